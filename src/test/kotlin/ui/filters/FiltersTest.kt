/*
 * Drives the filter screens of the running app against four workouts that the rule loads through
 * healthConnect.load after registering. Each test then checks its results in up to three places:
 * the screen, the filter stored in JobRepository, and, for uploads, the server's workout list. The
 * helpers find widgets by position or semantics, because several widgets share a label. The
 * time-zone test changes the JVM-wide default zone and puts it back in its finally block so that
 * later tests in the same process keep theirs.
 */
package ui.filters

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.AppRule
import app.api.ApiClient
import app.repository.JobRepository
import app.repository.SettingsRepository
import app.tap
import app.waitForText
import com.brirora.android.domain.model.Group
import com.brirora.android.domain.model.GroupUser
import com.brirora.android.domain.model.JobFilter
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FiltersTest {
    /**
     * These are fixed ids for the two sessions meant to match, so the upload check can compare
     * them with the ids the server holds.
     */
    private val yesterdayWalk = "3f1a2b4c-5d6e-4f70-8a9b-0c1d2e3f4a5b"
    private val hikeTwoDaysAgo = "4a2b3c5d-6e7f-4081-9bac-1d2e3f4a5b6c"

    @get:Rule
    val app = AppRule {
        register()
        // Walks and hikes of yesterday and the day before match; a run, and a walk on another day
        // and longer ago, do not
        healthConnect.load("""{"records": [
            {"type": "ExerciseSession", "id": "$yesterdayWalk", "daysAgo": 1, "start": "07:00", "end": "07:45", "exerciseType": 79},
            {"type": "ExerciseSession", "id": "$hikeTwoDaysAgo", "daysAgo": 2, "start": "09:00", "end": "11:00", "exerciseType": 37},
            {"type": "ExerciseSession", "daysAgo": 1, "start": "12:00", "end": "12:30", "exerciseType": 56},
            {"type": "ExerciseSession", "daysAgo": 6, "start": "08:00", "end": "08:30", "exerciseType": 79}]}""")
    }

    /**
     * This is the start text of a result row: LocalDate prints as year-month-day, so this gives
     * the date daysAgo before today, a space, then the time.
     */
    private fun startText(daysAgo: Long, time: String) = "${LocalDate.now().minusDays(daysAgo)} $time"

    /**
     * Text fields are indexed in semantics order: on the filter form 0 is the name and 1 is the
     * hours, as the saved hourRange of 72 after typing into 1 shows.
     */
    private fun textField(index: Int) = app.compose.onAllNodes(hasSetTextAction())[index]

    private fun waitUntilGone(text: String) =
        app.compose.waitUntil(10_000) { app.compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    /** Taps the day circle of the day daysAgo; the circles run Sunday to Saturday, "S M T W T F S". */
    private fun tapDay(daysAgo: Long) {
        val labels = listOf("S", "M", "T", "W", "T", "F", "S")
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so modulo 7 makes Sunday 0 as in
        // labels. Because letters repeat, the node taken is the number of equal letters before it:
        // Thursday is index 4 with one earlier T, so the second T; Saturday is index 6, the second
        // S.
        val index = LocalDate.now().minusDays(daysAgo).dayOfWeek.value % 7
        app.compose.onAllNodesWithText(labels[index])[labels.take(index).count { it == labels[index] }]
            .performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun showFilters() {
        app.compose.waitForText("Filters")
        app.compose.tap("Filters")
    }

    /** The switch on the same line as the text (lines below the fold are clipped: positions are not). */
    private fun switchBeside(text: String): SemanticsNodeInteraction {
        // This is the text's vertical span in root coordinates; for example, y 400 with height 50
        // gives 400..450.
        val line = app.compose.onNodeWithText(text).fetchSemanticsNode().let { it.positionInRoot.y..it.positionInRoot.y + it.size.height }
        // A switch is beside the text when its vertical centre lies in that span: y 410 with
        // height 48 gives 434. The interaction fails when used if no switch, or more than one,
        // matches.
        return app.compose.onNode(isToggleable() and SemanticsMatcher("beside $text") { it.positionInRoot.y + it.size.height / 2 in line })
    }

    /**
     * single() fails unless exactly one filter is stored, so each use also checks that a save did
     * not add a second one.
     */
    private fun savedFilter(): JobFilter = JobRepository(app.context).jobs.single()

    @Test
    fun aNewFilterShowsInTheListAndItsResultsUploadTheMatchingWorkouts() {
        showFilters()
        app.compose.waitForText("No filters yet")
        app.compose.onNodeWithContentDescription("Add filter").performSemanticsAction(SemanticsActions.OnClick)
        app.compose.waitForText("New Filter")
        // Each edit shows at once: the name typed replaces the default one
        textField(0).performTextClearance()
        textField(0).performTextInput("Trail days")
        app.compose.onNode(hasSetTextAction() and hasText("Trail days")).assertExists()
        textField(1).performTextInput("72")
        // One and two days ago always fall on different weekdays, so these two taps pick two days,
        // as the saved days.size checks.
        tapDay(1)
        tapDay(2)
        app.compose.tap("None (Any)")
        app.compose.tap("Walk")
        app.compose.tap("Hike")
        app.compose.waitForText("2 types")
        app.compose.tap("Save")

        app.compose.waitForText("Trail days")
        // The list row shows the picked types joined by a bare comma.
        app.compose.waitForText("Walk,Hike")
        val saved = savedFilter()
        assertEquals(72, saved.hourRange)
        assertEquals(2, saved.days.size)

        app.compose.tap("Trail days")
        // The count in the button is the number of matching workouts: yesterday's walk and the
        // hike of two days ago.
        app.compose.waitForText("Upload All 2")
        app.compose.onNodeWithText(startText(1, "07:00")).assertExists()
        app.compose.onNodeWithText(startText(2, "09:00")).assertExists()
        // The run is excluded by its type. The walk of six days ago is excluded both by the
        // 72-hour range and by the picked days, since six days ago is never the weekday of one or
        // two days ago.
        app.compose.onNodeWithText(startText(1, "12:00")).assertDoesNotExist()
        app.compose.onNodeWithText(startText(6, "08:00")).assertDoesNotExist()

        app.compose.tap("Upload All 2")
        // Upload All leaves once both are uploaded ("Uploaded 2 of 2")
        app.compose.waitUntil(10_000) { app.compose.onAllNodes(hasText("Upload", substring = true)).fetchSemanticsNodes().isEmpty() }
        val userKey = SettingsRepository(app.context).userKey
        // Passing the other three arguments as null asks for this user's workouts; body()!! throws
        // if the call failed.
        val onServer = ApiClient.getInstance().getWorkouts(userKey, null, null, null).execute().body()!!.workouts
        assertEquals(setOf(yesterdayWalk, hikeTwoDaysAgo), onServer.map { it.id.toString() }.toSet())
        // The uploaded workouts leave the list that hides them
        app.compose.tap("Hide uploaded")
        app.compose.waitForText("No matching workouts")
    }

    @Test
    fun aPickedStartDateIsThatDayWestOfUtc() {
        val zone = TimeZone.getDefault()
        // The default zone is shared by the whole JVM, so the zone saved above is restored in
        // finally.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            showFilters()
            app.compose.waitForText("No filters yet")
            app.compose.onNodeWithContentDescription("Add filter").performSemanticsAction(SemanticsActions.OnClick)
            app.compose.waitForText("New Filter")
            // The match is on the whole text, so "None (Any)" is not among these nodes; the first
            // plain "None" is the start-date field.
            app.compose.onAllNodesWithText("None")[0].performSemanticsAction(SemanticsActions.OnClick)
            // The picker opens on the month of today in UTC
            val day = YearMonth.now(ZoneOffset.UTC).atDay(15)
            app.compose.tap(day.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy")), substring = true)
            app.compose.tap("OK")
            app.compose.waitForText(day.format(DateTimeFormatter.ofPattern("MMM d, yyyy")))
            app.compose.tap("Save")
            waitUntilGone("New Filter")
            // The stored date must be midnight of the 15th in New York. UTC midnight of that day
            // is 19:00 or 20:00 on the 14th there, so that value would fail this check.
            assertEquals(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()), savedFilter().startDate)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun anEditedFilterKeepsTheChangeAndADeletedOneIsGone() {
        // A crew of three of whom two were picked
        val crew = Group(UUID.randomUUID(), "Crew")
        val (ann, ben, cy) = listOf("Ann", "Ben", "Cy").map { GroupUser(crew.id, UUID.randomUUID(), it) }
        val pair = Group(UUID.randomUUID(), "Pair")
        val (dee, eve) = listOf("Dee", "Eve").map { GroupUser(pair.id, UUID.randomUUID(), it) }
        // Both groups are stored with their members before the screen opens, so the form has
        // people to list.
        JobRepository(app.context).saveGroups(listOf(crew.apply { users = listOf(ann, ben, cy) }, pair.apply { users = listOf(dee, eve) }), true)
        JobRepository(app.context).saveFilter(JobFilter().apply {
            // attendeesRaw holds the picked users' ids joined by commas.
            name = "Walks"; activityRaw = "Walk"; hourRange = 72; groupId = crew.id; attendeesRaw = "${ann.userId},${ben.userId}"
        })
        showFilters()
        app.compose.waitForText("Walks")
        app.compose.tap("Walks")
        // Yesterday's walk appears because it is both within 72 hours and a Walk.
        app.compose.waitForText(startText(1, "07:00"))
        app.compose.tap("Edit")
        app.compose.waitForText("Edit Filter")
        // The picks read back: the one left out stays out
        app.compose.waitForText("Cy")
        switchBeside("Ann").assertIsOn()
        switchBeside("Cy").assertIsOff()
        textField(0).performTextClearance()
        textField(0).performTextInput("Morning walks")
        // Clearing Hours clears the range
        textField(1).performTextClearance()
        // Another group of up to four starts with all its members picked, and is saved so
        app.compose.tap("Crew")
        app.compose.tap("Pair")
        app.compose.waitForText("Eve")
        switchBeside("Dee").assertIsOn()
        app.compose.tap("Save")

        waitUntilGone("Edit Filter")
        app.compose.waitForText("Morning walks")
        assertEquals("Morning walks", savedFilter().name)
        // A cleared Hours field is stored as 0.
        assertEquals(0, savedFilter().hourRange)
        // Splitting on commas and comparing sets checks only who is picked, not the order of the
        // ids.
        assertEquals(setOf(dee.userId, eve.userId).map { it.toString() }.toSet(), savedFilter().attendeesRaw.split(",").toSet())
        // Without the range the walk of six days ago matches too
        app.compose.waitForText(startText(6, "08:00"))

        // Save led back to this filter's results, so Edit is tapped from there.
        app.compose.tap("Edit")
        app.compose.waitForText("Delete Filter")
        app.compose.tap("Delete Filter")
        // Delete asks for confirmation first; afterwards both the list and the store must be
        // empty.
        app.compose.tap("Delete")
        app.compose.waitForText("No filters yet")
        assertTrue(JobRepository(app.context).jobs.isEmpty())
    }
}
