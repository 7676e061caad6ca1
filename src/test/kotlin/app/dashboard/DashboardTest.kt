/*
 * Checks the dashboard a registered user starts on: with one uploaded run it shows the server's
 * seven-day distance chart, and with no uploads it says there are no charts. The first rule loads
 * an exercise session with 5100 m of distance two days back and uploads it through
 * HealthConnectRepository before the activity starts.
 */
package app.dashboard

import app.AppRule
import app.repository.HealthConnectRepository
import app.waitForText
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val day = LocalDate.now().minusDays(2).toString()

    /** A registered user whose run of two days ago the app uploaded before the start. */
    @get:Rule
    val app = AppRule {
        register()
        healthConnect.load("""{"records": [
            {"type": "ExerciseSession", "id": "3f1c2a9e-7b64-4d0a-9e25-6c8d1b4f0a77", "daysAgo": 2, "start": "07:00", "end": "07:45", "exerciseType": 56},
            {"type": "Distance", "daysAgo": 2, "start": "07:00", "end": "07:45", "value": 5100}]}""")
        runBlocking(Dispatchers.IO) {
            val repository = HealthConnectRepository(context)
            // single() fails the setup unless that day's query returns exactly one workout.
            repository.uploadActivity(repository.getWorkouts(null, day, day)!!.single())
        }
    }

    @Test
    fun aRegisteredUserStartsOnTheChartsTheServerBuiltFromTheUploads() {
        app.compose.waitForText("Distance (km), last 7 days")
        app.compose.waitForText(day)
        // 5100 m appears as 5.1 km, and the 07:00 to 07:45 session as 45.0 minutes.
        app.compose.waitForText("5.1")
        app.compose.waitForText("Run: 45.0")
    }
}

@RunWith(RobolectricTestRunner::class)
class EmptyDashboardTest {
    @get:Rule
    val app = AppRule { register() }

    @Test
    fun withNoUploadsTheDashboardSaysItHasNoCharts() {
        app.compose.waitForText("No charts yet", substring = true)
    }
}
