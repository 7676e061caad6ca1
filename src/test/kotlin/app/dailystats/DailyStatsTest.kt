/*
 * Checks the daily-stats screens: the week summary and Upload All, a single day's detail and its
 * Upload, and that DailyStatData works out the right id when built on two threads at once. Before
 * the activity starts, the rule registers a user, loads Health Connect records for one and three
 * days ago and marks today uploaded, so the summary opens at 7 days with 1 uploaded and 6 pending.
 * Tests open the screen by setting WorkoutOpener.pendingRoute and check what was sent against the
 * StubServer's totals.
 */
package app.dailystats

import androidx.compose.ui.test.onAllNodesWithContentDescription
import app.AppRule
import app.api.ApiClient
import app.repository.DailyStatRepository
import app.repository.SettingsRepository
import app.sync.WorkoutOpener
import app.tap
import app.waitForText
import com.brirora.android.domain.model.DailyStatData
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DailyStatsTest {
    /**
     * The ISO date n days before today, in the form used for day ids and server date ranges.
     */
    private fun day(daysAgo: Long) = LocalDate.now().minusDays(daysAgo).toString()

    /** A registered user with steps, distance and calories on two of the last 7 days; today is already uploaded. */
    @get:Rule
    val app = AppRule {
        register()
        // Yesterday holds two Steps records for the same 45 minutes from two origins; the totals
        // checked below (6200, not 12100) count only one of them.
        healthConnect.load("""{"records": [
            {"type": "Steps", "daysAgo": 1, "start": "07:00", "end": "07:45", "value": 6200, "origin": "watch"},
            {"type": "Steps", "daysAgo": 1, "start": "07:00", "end": "07:45", "value": 5900, "origin": "phone"},
            {"type": "Distance", "daysAgo": 1, "start": "07:00", "end": "07:45", "value": 5400},
            {"type": "ActiveCaloriesBurned", "daysAgo": 1, "start": "07:00", "end": "07:45", "value": 410},
            {"type": "TotalCaloriesBurned", "daysAgo": 1, "start": "07:00", "end": "07:45", "value": 480},
            {"type": "Steps", "daysAgo": 3, "start": "18:10", "end": "18:55", "value": 4800}]}""")
        // Marking today as already uploaded is what makes the summary start at Uploaded: 1 and
        // Pending: 6.
        DailyStatRepository(context).markUploaded(day(0))
    }

    /** The server's totals of the daily stats uploaded for the days in [start, end]. */
    private fun serverStats(start: String, end: String) =
        ApiClient.getInstance().fetchStats(SettingsRepository(app.context).userKey, start, end).execute().body()!!.stats.single()

    @Test
    fun theSummaryCountsTheWeekAndUploadAllSendsThePendingDays() {
        WorkoutOpener.pendingRoute.value = "dailyStats"
        app.compose.waitForText("Total days: 7")
        app.compose.waitForText("Uploaded: 1")
        app.compose.waitForText("Pending: 6")

        // A second tap while the first upload waits on the server sends no day twice
        synchronized(app.server) {
            // Both taps happen while this thread holds app.server's lock, the same lock taken
            // below to read its request log.
            app.compose.tap("Upload All (6 days)")
            app.compose.tap("Upload All (6 days)")
        }
        app.compose.waitForText("Upload complete")
        app.compose.waitForText("Pending: 0")
        // Six POSTs means each of the six pending days was sent exactly once, despite the second
        // tap.
        assertEquals(6, synchronized(app.server) { app.server.requests.count { it == "POST api/upload" } })
        val stats = serverStats(day(6), day(1))
        // 6200 steps yesterday plus 4800 three days ago gives 11000; 5400 m of distance comes back
        // as 5.4 km.
        assertEquals("11000", stats["Steps"])
        assertEquals("5.4", stats["Dist"])

        app.compose.tap("View Day List")
        // The list goes back past the seven summary days; once it has loaded, exactly 7 rows carry
        // the Uploaded mark: today and the six days just sent.
        app.compose.waitForText(day(8))
        assertEquals(7, app.compose.onAllNodesWithContentDescription("Uploaded").fetchSemanticsNodes().size)
    }

    @Test
    fun daysMadeOnTwoThreadsAtOnceKeepTheirIds() {
        // Counts each build whose id differs from the parsed date, or that throws, since
        // runCatching turns a failure into null.
        val wrong = AtomicInteger()
        // Two dates far apart, each built 20,000 times on its own thread, so any state the threads
        // share would show up as a wrong id.
        listOf(day(0), day(400)).map { id ->
            val date = java.sql.Date.valueOf(id)
            thread { repeat(20_000) { if (runCatching { DailyStatData(date).id }.getOrNull() != id) wrong.incrementAndGet() } }
        }.forEach { it.join() }
        assertEquals(0, wrong.get())
    }

    @Test
    fun aDaysDetailShowsItsValuesFromHealthConnectAndUploadSendsIt() {
        WorkoutOpener.pendingRoute.value = "dailyStats"
        app.compose.waitForText("View Day List")
        app.compose.tap("View Day List")
        app.compose.waitForText(day(1))
        app.compose.tap(day(1))
        // Steps show one origin's 6200, distance is shown in metres and calories with two
        // decimals.
        app.compose.waitForText("6200")
        app.compose.waitForText("5400 m")
        app.compose.waitForText("410.00 kcal")
        app.compose.waitForText("480.00 kcal")

        app.compose.tap("Upload")
        app.compose.waitForText("Complete")
        val stats = serverStats(day(1), day(1))
        assertEquals("6200", stats["Steps"])
        // Base carries the total calories, 480, not the 410 active ones.
        assertEquals("480", stats["Base"])
    }
}
