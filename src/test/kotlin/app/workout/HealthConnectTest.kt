package app.workout

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.ApiClient
import app.repository.HealthConnectRepository
import app.repository.SettingsRepository
import app.resetDatabase
import healthconnect.HealthConnectStandIn
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class HealthConnectTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val healthConnect = HealthConnectStandIn()

    @Before
    fun useStandIn() {
        HealthClientProvider.getInstance(context).client = healthConnect
    }

    @After
    fun closeDatabase() = resetDatabase()

    @Test
    fun workoutsComeBackWithTheirStatsAndRoute() = runBlocking(Dispatchers.IO) {
        val id = "ed730e40-b828-4b11-967f-513efd67abb9"
        healthConnect.load("""{"records": [
            {"type": "ExerciseSession", "id": "$id", "daysAgo": 2, "start": "07:00", "end": "07:45", "exerciseType": 56,
             "route": [[51.50, -0.12, 10.0], [51.51, -0.13, 12.5]]},
            {"type": "Steps", "daysAgo": 2, "start": "07:00", "end": "07:45", "value": 6000, "origin": "watch"},
            {"type": "Steps", "daysAgo": 2, "start": "07:00", "end": "07:45", "value": 5800, "origin": "phone"},
            {"type": "Steps", "daysAgo": 2, "start": "12:00", "end": "12:30", "value": 900, "origin": "watch"},
            {"type": "Distance", "daysAgo": 2, "start": "07:00", "end": "07:45", "value": 5100},
            {"type": "ActiveCaloriesBurned", "daysAgo": 2, "start": "07:00", "end": "07:45", "value": 320},
            {"type": "TotalCaloriesBurned", "daysAgo": 2, "start": "07:00", "end": "07:45", "value": 410},
            {"type": "ElevationGained", "daysAgo": 2, "start": "07:00", "end": "07:45", "value": 42}]}""")
        val repository = HealthConnectRepository(context)
        val day = LocalDate.now().minusDays(2).toString()

        val workout = repository.getWorkouts(null, day, day)!!.single()
        assertEquals(id, workout.id.toString())
        assertEquals("Run", workout.exerciseType)
        // Steps: the larger origin's total, within the session's time only
        assertEquals(6000.0, workout.steps, 0.0)
        assertEquals(5100.0, workout.distance, 0.0)
        assertEquals(320.0, workout.statMap["activeCalories"]!!, 0.0)
        // The TotalCaloriesBurned value of 410 is exposed under the "basalCalories" key.
        assertEquals(410.0, workout.statMap["basalCalories"]!!, 0.0)
        assertEquals(42.0, workout.statMap["elevation"]!!, 0.0)
        assertEquals(45.0, workout.statMap["duration"]!!, 0.0)
        // The run was two days ago, so a range from yesterday to today finds no workouts and gives
        // an empty list.
        assertTrue(repository.getWorkouts(null, LocalDate.now().minusDays(1).toString(), LocalDate.now().toString())!!.isEmpty())
        assertEquals(day, repository.earliestWorkoutDate())

        // The workout page's direct read by id, with the route
        val session = repository.queryService.readSessionById(id)!!
        assertEquals(listOf(listOf(51.50, -0.12, 10.0), listOf(51.51, -0.13, 12.5)),
            repository.queryService.buildWorkoutWithRoute(session).routeLocations)
    }

    @Test
    fun dailyStatsSumEachHourPerOriginAndTheDay() = runBlocking(Dispatchers.IO) {
        healthConnect.load("""{"records": [
            {"type": "Steps", "daysAgo": 1, "start": "09:00", "end": "10:00", "value": 1000, "origin": "watch"},
            {"type": "Steps", "daysAgo": 1, "start": "09:00", "end": "10:00", "value": 800, "origin": "phone"},
            {"type": "Steps", "daysAgo": 1, "start": "14:00", "end": "15:00", "value": 500, "origin": "phone"},
            {"type": "Steps", "daysAgo": 2, "start": "09:00", "end": "10:00", "value": 7000, "origin": "phone"},
            {"type": "Distance", "daysAgo": 1, "start": "09:00", "end": "10:00", "value": 750},
            {"type": "ActiveCaloriesBurned", "daysAgo": 1, "start": "09:00", "end": "10:00", "value": 60},
            {"type": "TotalCaloriesBurned", "daysAgo": 1, "start": "09:00", "end": "10:00", "value": 140},
            {"type": "ElevationGained", "daysAgo": 1, "start": "14:00", "end": "15:00", "value": 12}]}""")
        // The day is given as local midnight yesterday, so the record from two days ago (7000
        // steps) is left out.
        val day = Date.from(LocalDate.now().minusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant())

        val stats = DailyStatsQueryService(context).loadStatsForDay(day)
        // One slot per hour of the day, so index 9 holds the 09:00 to 10:00 records.
        assertEquals(24, stats.statsList.size)
        // The watch's 1000 is larger than the phone's 800, so "selected" is 1000.
        assertEquals(mapOf("watch" to 1000.0, "phone" to 800.0, "selected" to 1000.0), stats.statsList[9]["steps"])
        // An hour with no records still has a steps entry, with only "selected" set to 0.
        assertEquals(mapOf("selected" to 0.0), stats.statsList[10]["steps"])
        // The day: per origin sums, and the largest of them
        assertEquals(mapOf("watch" to 1000.0, "phone" to 1300.0, "selected" to 1300.0), stats.aggregate["steps"])
        assertEquals(750.0, stats.aggregate["distance"]!!["selected"]!!, 0.0)
        assertEquals(60.0, stats.aggregate["activeCalories"]!!["selected"]!!, 0.0)
        assertEquals(140.0, stats.aggregate["basalCalories"]!!["selected"]!!, 0.0)
        // The daily aggregate uses the key "elevationGain", while a workout's statMap uses
        // "elevation".
        assertEquals(12.0, stats.aggregate["elevationGain"]!!["selected"]!!, 0.0)
    }

    @Test
    fun anUploadedWorkoutReachesTheServerAndIsMarkedUploaded() = runBlocking(Dispatchers.IO) {
        val server = StubServer.start(0)
        try {
            // Set before the first API call, so that ApiClient sends its requests to this stub
            // server.
            System.setProperty(ApiClient.BASE_URL_SETTING, server.url())
            val settings = SettingsRepository(context)
            // Registration returns the new user id, which is stored as the user key that the
            // upload and fetch calls use.
            settings.setUserKey(settings.register("hiker@example.org", "secret", "secret").userId)
            val id = "9b0f3c1e-5a7d-4d2e-8c61-2f4e9a1b7c30"
            healthConnect.load("""{"records": [
                {"type": "ExerciseSession", "id": "$id", "daysAgo": 1, "start": "18:00", "end": "18:30", "exerciseType": 79},
                {"type": "Steps", "daysAgo": 1, "start": "18:00", "end": "18:30", "value": 3000}]}""")
            val repository = HealthConnectRepository(context)
            val day = LocalDate.now().minusDays(1).toString()
            val workout = repository.getWorkouts(null, day, day)!!.single()
            assertFalse(repository.isWorkoutUploaded(workout.id))

            repository.uploadActivity(workout)

            // The upload marks the workout object that was passed in.
            assertTrue(workout.isUploaded)
            // A fresh repository also reports the workout as uploaded, so the mark is stored and
            // not only kept in memory.
            assertTrue(HealthConnectRepository(context).isWorkoutUploaded(workout.id))
            // The server now returns exactly this session's id for that day.
            assertEquals(listOf(id), repository.fetchRemote(null, day, day)!!.map { it.id.toString() })
        } finally {
            // Stopped in finally so the server does not keep running when an assertion fails.
            server.stop()
        }
    }
}
