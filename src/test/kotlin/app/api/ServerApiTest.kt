/*
 * Drives the app's registration, group, friend, location, upload and report code against a
 * StubServer, started on a free port before each test, with ApiClient pointed at it through a
 * system property. Each test runs its suspending and blocking calls inside runBlocking on
 * Dispatchers.IO and waits on view model flows with a 10 second limit. register stores the
 * returned user id as the user key, which the upload and fetch calls then send. After each test
 * the server stops and the database singleton is cleared, so the next test starts with an empty
 * Room database.
 */
package app.api

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.repository.JobRepository
import app.repository.SettingsRepository
import app.resetDatabase
import app.settings.RegistrationViewModel
import com.brirora.android.data.remote.dto.ReportStatsDto
import com.brirora.android.domain.model.DailyStatData
import com.brirora.android.domain.model.WorkoutData
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import ui.groups.GroupsViewModel
import ui.stats.ReportViewModel

/** The app's server calls, through its repositories and view models, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ServerApiTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * toRequestBody encodes each JSON string in the charset named here, UTF-8.
     */
    private val json = "application/json; charset=utf-8".toMediaType()
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // Port 0 lets the server take any free port; url() then gives the address that includes
        // it.
        server = StubServer.start(0)
        // Points ApiClient at this test's server through the BASE_URL_SETTING property.
        System.setProperty(ApiClient.BASE_URL_SETTING, server.url())
    }

    @After
    fun stopServer() {
        server.stop()
        // Clears the database singleton so repositories in the next test build a fresh one.
        resetDatabase()
    }

    /** Registers as RegistrationViewModel does: the user id becomes the stored user key. */
    private fun register(email: String): String {
        val settings = SettingsRepository(app)
        val userId = settings.register(email, "secret", "secret").userId
        settings.setUserKey(userId)
        return userId
    }

    /**
     * Skips nulls and returns the first real value, so a view model flow that starts as null is
     * read once its load ends; after 10 seconds withTimeout throws and the test fails.
     */
    private suspend fun <T> Flow<T?>.await(): T = withTimeout(10_000) { filterNotNull().first() }

    @Test
    fun registerThenTheProfile() = runBlocking(Dispatchers.IO) {
        val registration = RegistrationViewModel(app)
        registration.setEmail("ann@example.org")
        registration.setPassword("secret")
        registration.setConfirmPassword("secret")
        registration.submitRegistration()
        // confirmKey comes only after showKey turns true, and the test then waits for registered;
        // either wait fails after 10 seconds.
        withTimeout(10_000) { registration.showKey.first { it } }
        registration.confirmKey()
        withTimeout(10_000) { registration.registered.first { it } }

        // The profile is read back through a new SettingsRepository: its name is the registration
        // email and its counter stat starts at 0.
        val profile = SettingsRepository(app).profile!!
        assertEquals("ann@example.org", profile.name)
        assertEquals(0.0, profile.stat("counter"), 0.0)
    }

    @Test
    fun groupsFriendsAndLocationsReachRoom() = runBlocking(Dispatchers.IO) {
        register("cy@example.org")
        val jobs = JobRepository(app)
        assertTrue(jobs.createGroup("Hikers"))
        // refreshDetails copies the server's groups into Room, so jobs.groups shows the new group
        // only after it; single() fails unless exactly one group came back.
        assertTrue(jobs.refreshDetails())
        val hikers = jobs.groups.single()
        assertTrue(jobs.createFriend("Dee", "Fox", "Dee F", "dee@example.org", hikers.id))
        val park = UUID.randomUUID()
        assertTrue(jobs.createLocation(park.toString(), "Park", 51.5, -0.1))
        assertTrue(jobs.createGroup("Runners"))
        assertTrue(jobs.refreshDetails())

        // New JobRepository instances read the friend and the location back from Room, and the
        // location keeps the UUID the app chose for it.
        val dee = JobRepository(app).getGroupUsers(hikers.id).single()
        assertEquals("Dee F", dee.displayName)
        assertEquals(listOf(park), JobRepository(app).locations.map { it.id })
        val runners = jobs.groups.single { it.name == "Runners" }
        assertTrue(jobs.addFriendToGroup(dee.userId, runners.id))
        // A group id the server does not know makes addFriendToGroup return false.
        assertFalse(jobs.addFriendToGroup(dee.userId, UUID.randomUUID()))
        // The new membership shows in Room only after another refresh.
        assertTrue(jobs.refreshDetails())
        assertEquals(listOf("Dee F"), jobs.getGroupUsers(runners.id).map { it.displayName })
    }

    @Test
    fun uploadsShowInTheReportTheStatsAndTheGroupStats() = runBlocking(Dispatchers.IO) {
        val key = register("eve@example.org")
        val jobs = JobRepository(app)
        jobs.createGroup("Club")
        jobs.refreshDetails()
        val club = jobs.groups.single()
        // Noon in the local zone, so the stat, the workout and the queried day all fall on the
        // same calendar day.
        val noon = GregorianCalendar(2024, Calendar.MARCH, 5, 12, 0).time
        val stat = DailyStatData(noon).apply {
            // Stat values sit under their name and then "selected": 8000 steps and 6000 metres of
            // distance.
            aggregate = mapOf("steps" to mapOf("selected" to 8000.0), "distance" to mapOf("selected" to 6000.0))
        }
        // The end is 1,800,000 ms, that is 30 minutes, after the start.
        val workout = WorkoutData(UUID.randomUUID(), "Running", noon, Date(noon.time + 1_800_000)).apply {
            distance = 5000.0
            statMap["duration"] = 30.0
            // groupId ties the workout to the club, which is what makes it show in the group stats
            // below.
            groupId = club.id
        }
        val api = ApiClient.getInstance()
        // "Complete" is the status the server returns for an accepted upload.
        assertEquals("Complete", api.uploadDailyStat(stat.toUploadJson(key).toRequestBody(json)).execute().body()!!.status)
        assertEquals("Complete", api.uploadWorkout(workout.toUploadJson(key).toRequestBody(json)).execute().body()!!.status)

        val report = ReportViewModel(app).report.await()
        assertEquals("2024-03-05 to 2024-03-05", report.stats[0]["timeRange"])
        // Steps come back as the string "8000" in the report's first stats row.
        assertEquals("8000", report.stats[0]["Steps"])
        assertEquals("Running", report.activitiesBreakdown.single()["activity_key"])
        val day = api.fetchStats(key, "2024-03-05", "2024-03-05").execute().body()!!
        // Distance is reported in kilometres: 6000 m of daily distance gives "6", and the 5000 m
        // workout gives a tdistance of "5".
        assertEquals("6", day.stats[0]["Dist"])
        assertEquals("5", day.activities[0]["tdistance"])
        // A day with no uploads still returns a row, holding zeros rather than an empty list.
        val dayBefore = api.fetchStats(key, "2024-03-04", "2024-03-04").execute().body()!!
        assertEquals("0", dayBefore.stats[0]["Steps"])
        assertEquals("0", dayBefore.activities[0]["counter"])

        // The workout read back keeps the id, start time and distance that were uploaded.
        val remote = api.getWorkouts(key, null, "2024-03-05", "2024-03-05").execute().body()!!.workouts.single()
        assertEquals(workout.id, remote.id)
        assertEquals(noon, remote.startTime)
        assertEquals(5000.0, remote.distance, 0.0)
        // The cast fails the test if the groups flow delivers a type other than ReportStatsDto.
        val groups = GroupsViewModel(app).apply { loadGroups() }.remoteGroupsFlow.await() as ReportStatsDto
        assertEquals(club.id.toString(), groups.activities.single()["group_id"])
        // One workout with the club's group id gives a counter of "1".
        assertEquals("1", groups.activities.single()["counter"])
    }

    @Test
    fun refusalsComeBackAsTheErrorTheCallerShows() = runBlocking(Dispatchers.IO) {
        val registration = RegistrationViewModel(app)
        registration.setEmail("fay@example.org")
        registration.setPassword("secret")
        registration.setConfirmPassword("other")
        registration.submitRegistration()
        // The view model refuses mismatched passwords itself; its error flow starts empty, so the
        // wait takes the first non-empty message.
        assertEquals("Passwords do not match", withTimeout(10_000) { registration.error.first { it.isNotEmpty() } })
        val key = register("fay@example.org")
        // The server compares emails without regard to case, so the upper-case form of an address
        // already registered is refused.
        assertEquals("Email already registered", SettingsRepository(app).register("FAY@example.org", "a", "a").error)

        val api = ApiClient.getInstance()
        val start = Date(1_700_000_000_000)
        val first = WorkoutData(UUID.randomUUID(), "Walking", start, Date(start.time + 3_600_000))
        // This walk runs from 10 to 70 minutes after the start and the first from 0 to 60, so they
        // share 50 minutes.
        val overlapping = WorkoutData(UUID.randomUUID(), "Walking", Date(start.time + 600_000), Date(start.time + 4_200_000))
        api.uploadWorkout(first.toUploadJson(key).toRequestBody(json)).execute()
        val refused = api.uploadWorkout(overlapping.toUploadJson(key).toRequestBody(json)).execute().body()!!
        // A refused upload still returns a body, with isSuccess false and a status that names the
        // workout it overlaps.
        assertFalse(refused.isSuccess)
        assertEquals("Overlaps the uploaded workout ${first.id}", refused.status)
        // An unknown user key is refused with its own status message.
        val unknown = api.uploadDailyStat(DailyStatData(start).toUploadJson("no-such-key").toRequestBody(json)).execute().body()!!
        assertEquals("Unknown user key", unknown.status)
    }
}
