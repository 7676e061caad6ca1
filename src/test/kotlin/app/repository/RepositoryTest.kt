/*
 * Robolectric tests check that user settings and job filters written through one repository
 * instance are read back by a fresh instance of the same repository. Each test runs its suspending
 * repository calls with runBlocking on the IO dispatcher, and resetDatabase runs after every test.
 */
package app.repository

import androidx.test.core.app.ApplicationProvider
import app.resetDatabase
import com.brirora.android.domain.model.JobFilter
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    /**
     * One application context is shared by every repository the tests create, so a second instance
     * reads what the first one stored.
     */
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun closeDatabase() = resetDatabase()

    @Test
    fun settingsKeepTheUserKeyAndTheAccessFlag() = runBlocking(Dispatchers.IO) {
        val settings = SettingsRepository(context)
        // A key that was never stored reads back as an empty string rather than null.
        assertEquals("", settings.getSetting("missing"))
        assertFalse(settings.hasUserKey())
        assertFalse(settings.isAccessGranted())

        settings.setUserKey("key-1")
        settings.setAccessGranted(true)
        // A new instance is built on purpose, so the asserts below pass only if the key and flag
        // were stored rather than held in the first object.
        val again = SettingsRepository(context)
        assertEquals("key-1", again.userKey)
        assertTrue(again.hasUserKey())
        assertTrue(again.isAccessGranted())
        again.setAccessGranted(false)
        assertFalse(again.isAccessGranted())
    }

    @Test
    fun filtersAreSavedReadBackAndDeleted() = runBlocking(Dispatchers.IO) {
        val jobs = JobRepository(context)
        val friend = UUID.randomUUID()
        val filter = JobFilter().apply {
            name = "Morning runs"
            activityRaw = "running"
            // The "x" entry is not a number and is dropped on read-back, so the saved days become
            // {1: true, 3: true}.
            daysRaw = "1,3,x"
            startDate = Date(1_700_000_000_000)
            hourRange = 2
            attendeesRaw = "$friend"
        }
        jobs.saveFilter(filter)
        filter.name = "Early runs"
        // Saving the same filter a second time after the rename must update its row, which is why
        // jobs.single() below finds exactly one filter with the new name.
        jobs.saveFilter(filter)

        val saved = JobRepository(context).jobs.single()
        assertEquals(filter.id, saved.id)
        assertEquals("Early runs", saved.name)
        assertEquals(mapOf(1 to true, 3 to true), saved.days)
        assertEquals(Date(1_700_000_000_000), saved.startDate)
        // endDate was never set on the filter, so it reads back as null.
        assertEquals(null, saved.endDate)
        assertEquals(2, saved.hourRange)
        // The attendees picked read back under the name the edit screen loads them by
        assertEquals(mapOf(friend to true), saved.attendeeMap)

        jobs.deleteFilter(filter.id)
        assertTrue(jobs.jobs.isEmpty())
    }
}
