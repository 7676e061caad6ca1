package ui.stats

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.AppRule
import app.api.ApiClient
import app.repository.DailyStatRepository
import app.repository.HealthConnectRepository
import app.tap
import app.waitForText
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class StatsTest {
    /** A run on 10 Jun 2023, a day of steps on 29 Dec 2024 and a walk the day after, uploaded by the app before the start. */
    @get:Rule
    val app = AppRule {
        register()
        fun daysAgo(day: String) = ChronoUnit.DAYS.between(LocalDate.parse(day), LocalDate.now())
        healthConnect.load("""{"records": [
            {"type": "ExerciseSession", "id": "0d6c1f2a-3b4e-4c5d-8e6f-7a8b9c0d1e2f", "daysAgo": ${daysAgo("2023-06-10")}, "start": "07:00", "end": "07:45", "exerciseType": 56},
            {"type": "Distance", "daysAgo": ${daysAgo("2023-06-10")}, "start": "07:00", "end": "07:45", "value": 5000},
            {"type": "Steps", "daysAgo": ${daysAgo("2024-12-29")}, "start": "09:00", "end": "10:00", "value": 4000},
            {"type": "ExerciseSession", "id": "5e4d3c2b-1a09-4f8e-9d7c-6b5a4f3e2d1c", "daysAgo": ${daysAgo("2024-12-30")}, "start": "18:00", "end": "18:30", "exerciseType": 79},
            {"type": "Distance", "daysAgo": ${daysAgo("2024-12-30")}, "start": "18:00", "end": "18:30", "value": 2400}]}""")
        runBlocking(Dispatchers.IO) {
            val workouts = HealthConnectRepository(context)
            // One date range covers both sessions.
            workouts.getWorkouts(null, "2023-06-10", "2024-12-30")!!.forEach { workouts.uploadActivity(it) }
            val stats = DailyStatRepository(context)
            // The steps day is uploaded as a daily stat, keyed by local midnight of that day.
            stats.uploadStat(stats.store.loadStatsForDay(Date.from(LocalDate.parse("2024-12-29").atStartOfDay(ZoneId.systemDefault()).toInstant())))
        }
    }

    /** Waits until the card showing the text has loaded its stats (it is clickable then), and taps it. */
    private fun open(card: String) {
        app.compose.waitUntil(10_000) { app.compose.onAllNodes(hasText(card) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        app.compose.tap(card)
    }

    @Test
    fun statsGoFromAllTimeToTheYearsMonthsDaysAndADaysActivities() {
        app.compose.waitForText("Stats")
        app.compose.tap("Stats")
        app.compose.waitForText("2 activities · 2 pts")
        open("2023 – 2024")
        app.compose.waitForText("Stats by Year")
        open("2024")
        open("December")
        app.compose.waitForText("Dec 2024")
        open("Dec 30")
        app.compose.waitForText("Dec 30, 2024")
        app.compose.waitForText("Walk")
        // 2400 m is shown as 2.4 km, and 18:00 to 18:30 as 30m.
        app.compose.waitForText("18:00 · 2.4 km · 30m")

        // The day before has steps and no activity
        app.compose.onNodeWithContentDescription("Back").performClick()
        open("Dec 29")
        app.compose.waitForText("Dec 29, 2024")
        // The 4000 steps are shown with a thousands separator.
        app.compose.waitForText("4,000")
        app.compose.waitForText("No activities recorded")
    }
}

@RunWith(RobolectricTestRunner::class)
class StatsOfflineTest {
    @get:Rule
    val app = AppRule {
        register()
        // Stopping the server after registering leaves a registered app with nothing answering it.
        server.stop()
    }

    @Test
    fun withTheServerDownStatsOffersRetryWhichLoadsThemOnceItIsBack() {
        app.compose.waitForText("Stats")
        app.compose.tap("Stats")
        app.compose.waitForText("Could not load stats")

        // A new server, where the user registers again
        app.server = StubServer.start(0)
        System.setProperty(ApiClient.BASE_URL_SETTING, app.server.url())
        app.register()
        app.compose.tap("Retry")
        app.compose.waitForText("All Time")
    }
}
