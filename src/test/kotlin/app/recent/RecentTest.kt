/*
 * Checks the recent-workouts screen: merging Health Connect sessions with workouts on the server,
 * changing the day by swipe and by calendar, a late day load not replacing a newer day, Upload All
 * with one refusal, and the buttons on a workout card. The rule loads three exercise sessions
 * before the activity starts: one yesterday, one two days back and one three days back with steps
 * and calories. Tests register only once the welcome shows, put workouts on the StubServer through
 * uploadOnServer, and open the screen by setting WorkoutOpener.pendingRoute.
 */
package app.recent

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import app.AppRule
import app.HeldReads
import app.staysFalse
import app.api.ApiClient
import app.repository.HealthConnectRepository
import app.sync.WorkoutOpener
import app.tap
import app.waitForText
import app.workout.HealthClientProvider
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecentTest {
    /**
     * Fixed session ids, so that a workout uploaded to the server can carry the same id as a
     * Health Connect session.
     */
    private val yesterdayWalk = "5c1d6a2e-0b7f-4e8a-9d3c-1a2b3c4d5e6f"
    private val pendingWalk = "7e2f8b3c-1d4a-4f6b-8c9d-2b3c4d5e6f70"
    private val overlappingWalk = "9a3b4c5d-6e7f-4a8b-9c0d-3c4d5e6f7081"

    @get:Rule
    val app = AppRule {
        healthConnect.load("""{"records": [
            {"type": "ExerciseSession", "id": "$yesterdayWalk", "daysAgo": 1, "start": "07:00", "end": "07:45", "exerciseType": 79},
            {"type": "ExerciseSession", "id": "$overlappingWalk", "daysAgo": 2, "start": "07:10", "end": "07:40", "exerciseType": 79},
            {"type": "ExerciseSession", "id": "$pendingWalk", "daysAgo": 3, "start": "18:00", "end": "18:30", "exerciseType": 79},
            {"type": "Steps", "daysAgo": 3, "start": "18:00", "end": "18:30", "value": 3000},
            {"type": "ActiveCaloriesBurned", "daysAgo": 3, "start": "18:00", "end": "18:30", "value": 320},
            {"type": "TotalCaloriesBurned", "daysAgo": 3, "start": "18:00", "end": "18:30", "value": 410}]}""")
    }

    /** Registers once the app has started, as the user would from the welcome. */
    private fun register(): String {
        app.compose.waitForText("Register to get started")
        return app.register()
    }

    private fun showRecent() {
        WorkoutOpener.pendingRoute.value = "recent"
        // The "Last 10 days" heading shows that the screen has opened.
        app.compose.waitForText("Last 10 days")
    }

    /** A workout on the server as an upload from another phone or an earlier upload sends it. */
    private fun uploadOnServer(userKey: String, id: String, daysAgo: Long, hour: Int, minutes: Int, fields: String) {
        val day = LocalDate.now().minusDays(daysAgo)
        // The start is the given hour on the day, in epoch seconds in the system zone, and the end
        // adds minutes times 60; hour 7 with 45 minutes gives 07:00 to 07:45, the same times as
        // yesterday's session.
        val start = day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        val json = """{"userKey":"$userKey","uploadType":"workout","id":"$id","date":"$day","start":$start,
            "end":${start + minutes * 60},"duration":$minutes,"timezone":"${ZoneId.systemDefault().id}",$fields}"""
        val result = ApiClient.getInstance().uploadWorkout(json.toRequestBody("application/json".toMediaType())).execute().body()!!
        // Fails the test if the server refuses the workout.
        assertEquals("Complete", result.status)
    }

    /**
     * The start as the cards show it: the ISO date, a space, and the time.
     */
    private fun startText(daysAgo: Long, time: String) = "${LocalDate.now().minusDays(daysAgo)} $time"

    /** Drags sideways by twice dx (px) across the day, through the node that shows the text. */
    private fun dragDay(text: String, dx: Float) = app.compose.onNodeWithText(text).performTouchInput {
        // Drags from centerX minus dx to centerX plus dx, so 150f moves 300 px to the right and
        // -150f moves 300 px to the left.
        swipe(Offset(centerX - dx, centerY), Offset(centerX + dx, centerY))
    }

    /** Picks the day in the calendar (this month or the one before). */
    private fun pickDate(day: LocalDate) {
        // A semantics click, as in tap, works wherever the control is scrolled to.
        app.compose.onNodeWithContentDescription("Pick a date").performSemanticsAction(SemanticsActions.OnClick)
        // Only one step back is made, so the day has to be in this month or the one before it.
        if (day.month != LocalDate.now().month) app.compose.onNodeWithContentDescription("Change to previous month").performSemanticsAction(SemanticsActions.OnClick)
        // Calendar days are found by the full date in their text, matched as a substring.
        app.compose.tap(day.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy")), substring = true)
        app.compose.tap("OK")
    }

    /**
     * The date in the form the day's heading shows it.
     */
    private fun dayTitle(daysAgo: Long) = LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("EEE d MMM yyyy"))

    @Test
    fun theDayMergesHealthConnectWithTheServerAndSwipingOrPickingChangesIt() {
        val userKey = register()
        val ridge = UUID.randomUUID().toString()
        // The server copy has the same id as yesterday's session; the Ridge hike exists only on
        // the server.
        uploadOnServer(userKey, yesterdayWalk, 1, 7, 45, """"type":"Walk","titlePrefix":"Morning","steps":6000""")
        uploadOnServer(userKey, ridge, 1, 12, 60, """"type":"Hike","titlePrefix":"Ridge","steps":4321,"distance":8200""")
        showRecent()

        // The last ten days: the server's copy stands for the walk it holds, the others stay pending
        app.compose.waitForText("Ridge Hike")
        app.compose.waitForText("Morning Walk")
        // Only one card starts at 07:00 yesterday, so the server copy replaced the session with
        // the same id instead of both being listed.
        app.compose.onAllNodesWithText(startText(1, "07:00")).assertCountEquals(1)
        app.compose.onNodeWithText(startText(3, "18:00")).assertExists()
        // Two workouts are pending: the sessions of two and three days back, which the server does
        // not hold.
        app.compose.waitForText("Upload All 2")

        // Today has nothing; a swipe to the right shows yesterday, one to the left today again
        app.compose.waitForText("No activities on this day")
        // A drag to the right goes back one day; 4,321 is the server hike's step count with a
        // thousands separator.
        dragDay("No activities on this day", 150f)
        app.compose.waitForText(dayTitle(1))
        app.compose.waitForText("4,321")
        dragDay("4,321", -150f)
        app.compose.waitForText("No activities on this day")
        app.compose.waitForText(dayTitle(0))

        // The calendar picks a day
        pickDate(LocalDate.now().minusDays(3))
        app.compose.waitForText(dayTitle(3))
        // 3,000 are the Health Connect steps of the session three days back.
        app.compose.waitForText("3,000")
    }

    @Test
    fun aDaysLoadThatEndsAfterALaterOneLeavesTheLaterDayShown() {
        register()
        // Wraps the client the rule loaded and is installed before the screen opens, so every read
        // of the screen goes through it.
        val reads = HeldReads(app.healthConnect)
        HealthClientProvider.getInstance(app.context).client = reads
        showRecent()
        app.compose.waitForText("Upload All 3")
        app.compose.waitForText("No activities on this day")

        // Yesterday's load waits on Health Connect while today is picked and loaded
        reads.hold()
        dragDay("No activities on this day", 150f)
        app.compose.waitForText(dayTitle(1))
        // Today is picked and loaded while yesterday's read is still held.
        pickDate(LocalDate.now())
        app.compose.waitForText(dayTitle(0))
        app.compose.waitForText("No activities on this day")

        // Yesterday's load ends last and leaves today's empty day in place
        reads.release()
        // For two seconds after yesterday's read is let go, the empty-day text never goes away, so
        // the late result did not replace today.
        assertTrue(app.compose.staysFalse { app.compose.onAllNodesWithText("No activities on this day").fetchSemanticsNodes().isEmpty() })
    }

    @Test
    fun uploadAllUploadsThePendingWorkoutsAndTheAcceptedOnesLeaveTheListThatHidesUploads() {
        val userKey = register()
        // The server refuses the walk that overlaps this run
        uploadOnServer(userKey, UUID.randomUUID().toString(), 2, 7, 60, """"type":"Run","titlePrefix":"Sunrise"""")
        showRecent()
        // All three sessions are pending, since the server holds only the run, which has a
        // different id.
        app.compose.waitForText("Upload All 3")
        app.compose.tap("Hide uploaded")
        app.compose.waitForText("Show uploaded")
        // The run is hidden, since a workout held by the server counts as uploaded.
        app.compose.onNodeWithText("Sunrise Run").assertDoesNotExist()

        app.compose.tap("Upload All 3")
        // One workout is left after the upload: the two walks were accepted and the overlapping
        // one was refused.
        app.compose.waitForText("Upload All 1")
        // The list follows the marks: the accepted walks leave it, the refused one stays
        app.compose.waitUntil(10_000) { app.compose.onAllNodesWithText(startText(3, "18:00")).fetchSemanticsNodes().isEmpty() }
        app.compose.onNodeWithText(startText(1, "07:00")).assertDoesNotExist()
        app.compose.onNodeWithText(startText(2, "07:10")).assertExists()
        val repository = HealthConnectRepository(app.context)
        assertTrue(repository.isWorkoutUploaded(UUID.fromString(pendingWalk)))
        assertFalse(repository.isWorkoutUploaded(UUID.fromString(overlappingWalk)))
        // The total calories go up as Health Connect counts them (active ones included)
        val day = LocalDate.now().minusDays(3).toString()
        // 410 is the total of Health Connect's TotalCaloriesBurned; the 320 active calories are
        // part of it, not added to it.
        assertEquals(410.0, repository.fetchRemote(null, day, day)!!.single().totalCalories, 0.0)
    }

    @Test
    fun aCardsShareLocationMediaAndMapButtonsAndATapOpenTheirPages() {
        val userKey = register()
        val id = UUID.randomUUID().toString()
        val place = UUID.randomUUID().toString()
        val location = """{"userKey":"$userKey","id":"$place","name":"Ridge Top","lat":1,"lng":2}"""
        ApiClient.getInstance().createLocation(location.toRequestBody("application/json".toMediaType())).execute()
        uploadOnServer(userKey, id, 0, 0, 30, """"type":"Hike","titlePrefix":"Ridge","locationId":"$place"""")
        showRecent()
        app.compose.waitForText("Ridge Top")
        val started = shadowOf(app.compose.activity)

        app.compose.onNodeWithContentDescription("Location link").performSemanticsAction(SemanticsActions.OnClick)
        // The location link opens a page that carries the workout's id as its key.
        assertEquals("https://www.trailstep.example/hikes/wolo?key=$id", started.nextStartedActivity.dataString)

        app.compose.onNodeWithContentDescription("Share").performSemanticsAction(SemanticsActions.OnClick)
        // Share goes through a chooser whose wrapped intent holds the shared text.
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://www.trailstep.example/hikes/share?key=$id", share.getStringExtra(Intent.EXTRA_TEXT))

        app.compose.onNodeWithContentDescription("Media").performSemanticsAction(SemanticsActions.OnClick)
        app.compose.waitForText("Media")
        // The media page is loaded into a WebView inside the activity, which loadedUrl finds.
        assertEquals("https://www.hikeapp.example/hikes/media?key=$id", loadedUrl())
        app.compose.onNodeWithContentDescription("Close").performSemanticsAction(SemanticsActions.OnClick)
        app.compose.waitForText("Ridge Top")
        app.compose.onNodeWithContentDescription("Map").performSemanticsAction(SemanticsActions.OnClick)
        app.compose.waitForText("Map")
        assertEquals("https://www.hikeapp.example/hikes/map?key=$id", loadedUrl())
        app.compose.onNodeWithContentDescription("Close").performSemanticsAction(SemanticsActions.OnClick)
        app.compose.waitForText("Ridge Top")

        // A tap opens the workout's page
        app.compose.tap("Self")
        // The workout's page shows a Back button once it is open.
        app.compose.waitUntil(10_000) { app.compose.onAllNodesWithContentDescription("Back").fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * The last URL loaded by the first WebView in the window's views, or null if there is none.
     */
    private fun loadedUrl(): String? = shadowOf(webView(app.compose.activity.window.decorView)).lastLoadedUrl

    /**
     * Searches depth first through each child of a ViewGroup and returns the first WebView it
     * finds.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
