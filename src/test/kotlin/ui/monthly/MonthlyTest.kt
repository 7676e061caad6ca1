package ui.monthly

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.AppRule
import app.HeldReads
import app.staysFalse
import app.workout.HealthClientProvider
import app.repository.HealthConnectRepository
import app.tap
import app.waitForText
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MonthlyTest {
    private val run = "3f1e2d4c-5b6a-4798-8a9b-0c1d2e3f4a5b"

    /** The 10th of the month n months back. */
    private fun month(n: Long) = YearMonth.now().minusMonths(n)
    private fun daysAgo(n: Long) = ChronoUnit.DAYS.between(month(n).atDay(10), LocalDate.now())
    private fun title(n: Long) = month(n).format(DateTimeFormatter.ofPattern("MMMM, yyyy"))

    /** A walk three months back, two walks and a run two months back, and a hike last month, uploaded by the app. */
    @get:Rule
    val app = AppRule {
        register()
        healthConnect.load("""{"records": [
            {"type": "ExerciseSession", "daysAgo": ${daysAgo(3)}, "start": "07:00", "end": "07:30", "exerciseType": 79},
            {"type": "ExerciseSession", "daysAgo": ${daysAgo(2)}, "start": "07:00", "end": "07:30", "exerciseType": 79},
            {"type": "ExerciseSession", "id": "$run", "daysAgo": ${daysAgo(2)}, "start": "12:00", "end": "12:40", "exerciseType": 56},
            {"type": "ExerciseSession", "daysAgo": ${daysAgo(2)}, "start": "18:00", "end": "18:30", "exerciseType": 79},
            {"type": "ExerciseSession", "daysAgo": ${daysAgo(1)}, "start": "09:00", "end": "11:00", "exerciseType": 37}]}""")
        runBlocking(Dispatchers.IO) {
            val workouts = HealthConnectRepository(context)
            val day = month(1).atDay(10).toString()
            workouts.getWorkouts(null, day, day)!!.forEach { workouts.uploadActivity(it) }
        }
    }

    /** Waits until the month's row shows its number of workouts. */
    private fun waitForCount(n: Long, count: Int) = app.compose.waitUntil(10_000) {
        app.compose.onAllNodes(hasText(title(n)) and hasText("$count")).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun monthsFromTheEarliestWorkoutOpenTheirListsOrTheUploadedMonthsDays() {
        app.compose.waitForText("Monthly")
        app.compose.tap("Monthly")
        app.compose.waitForText("Monthly Activities")

        // The months from the earliest workout's to this one, each with its count
        waitForCount(3, 1)
        waitForCount(2, 3)
        waitForCount(1, 1)
        app.compose.waitForText(title(0))
        app.compose.onNodeWithText(title(4)).assertDoesNotExist()

        // A pull reloads the summaries of the rows on screen
        app.compose.onNodeWithText(title(3)).performTouchInput { swipeDown(startY = centerY, endY = centerY + 1500f) }
        waitForCount(2, 3)

        // The summary ranks the month's types by their counts, each with its colour
        val calendar = WorkoutCalendarViewModel(app.context)
        calendar.loadMonthSummary(month(2).toString())
        app.compose.waitUntil(10_000) { calendar.monthCache.value.isNotEmpty() }
        val summary = calendar.monthCache.value.getValue(month(2).toString())
        assertEquals(listOf("Walk", "Run"), summary.recentActivities.map { it.second })
        assertEquals(0xFF006600.toInt(), summary.recentActivities[1].first)
        assertFalse(summary.isFullySynced)

        // A month not fully uploaded opens its list, titled with its month; a workout opens its detail
        app.compose.tap(title(2))
        app.compose.waitForText("Run")
        app.compose.onNodeWithText(title(2)).assertExists()
        app.compose.tap("Run")
        app.compose.waitForText("Upload Activity")

        // The uploaded month opens its days
        app.compose.runOnUiThread { app.compose.activity.onBackPressedDispatcher.onBackPressed() }
        app.compose.waitUntil(10_000) { app.compose.onAllNodes(hasText("Upload Activity")).fetchSemanticsNodes().isEmpty() }
        app.compose.runOnUiThread { app.compose.activity.onBackPressedDispatcher.onBackPressed() }
        waitForCount(1, 1)
        app.compose.tap(title(1))
        app.compose.waitForText(month(1).format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH)))
    }

    @Test
    fun aMonthsLoadThatEndsAfterALaterOneLeavesTheLaterMonthsWorkouts() {
        val reads = HeldReads(app.healthConnect)
        HealthClientProvider.getInstance(app.context).client = reads
        val calendar = WorkoutCalendarViewModel(app.context)
        reads.hold()
        calendar.loadWorkouts(month(3).toString())
        reads.awaitHeld()
        calendar.loadWorkouts(month(1).toString())
        app.compose.waitUntil(10_000) { calendar.workouts.value.isNotEmpty() }
        assertEquals(listOf("Hike"), calendar.workouts.value.map { it.displayExercise })

        // The first month's load, held until now, ends last
        reads.release()
        assertTrue(app.compose.staysFalse { calendar.workouts.value.map { it.displayExercise } != listOf("Hike") })
    }
}
