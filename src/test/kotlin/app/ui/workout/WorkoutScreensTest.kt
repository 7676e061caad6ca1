package app.ui.workout

import android.Manifest
import android.content.ContentValues
import android.provider.MediaStore.Images.Media
import androidx.compose.ui.semantics.SemanticsActions.OnClick
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import app.AppRule
import app.api.ApiClient
import app.api.ApiService
import app.repository.JobRepository
import app.sync.WorkoutOpener
import app.tap
import app.waitForText
import com.brirora.android.domain.model.WorkoutData
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call

@RunWith(RobolectricTestRunner::class)
class WorkoutScreensTest {
    /**
     * The session id loaded into Health Connect, which is also the key the server stores that
     * workout's photos under.
     */
    private val id = "4f6c2a8e-1d3b-4e5f-9a7c-0b2d4e6f8a1c"
    private val photo = byteArrayOf(1, 2, 3, 4)
    /**
     * Set inside the rule's setup block, so it is only ready once the rule has run.
     */
    private lateinit var userId: String

    /**
     * A registered user with yesterday's run in Health Connect, a group with two friends and a
     * location on the server (synced).
     */
    @get:Rule
    val app = AppRule {
        userId = register()
        healthConnect.load("""{"records": [
            {"type": "ExerciseSession", "id": "$id", "daysAgo": 1, "start": "07:00", "end": "07:45", "exerciseType": 56}]}""")
        post("""{"userKey":"$userId","name":"Trail Crew"}""") { createGroup(it) }
        // The group id comes back from the server's details, and single() requires that exactly
        // one group exists at this point.
        val groupId = ApiClient.getInstance().getDetails(userId).execute().body()!!.groups.single().id
        for (name in listOf("Ann", "Ben")) post("""{"userKey":"$userId","group":"$groupId","dname":"$name"}""") { createFriend(it) }
        post("""{"userKey":"$userId","id":"${UUID.randomUUID()}","name":"Glacier Hut","lat":1,"lng":2}""") { createLocation(it) }
        // Pulls the server's group, friends and location into local storage so that the pickers on
        // the workout screen can list them.
        JobRepository(context).refreshDetails()
        // Without this grant the gallery photos inserted by photo() could not be read by the app.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    /** A gallery photo taken yesterday at hour:minute, in the media store. */
    private fun photo(hour: Int, minute: Int, bytes: ByteArray) {
        val taken = LocalDate.now().minusDays(1).atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val uri = app.context.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(Media.DISPLAY_NAME, "photo$hour.jpg")
            put(Media.MIME_TYPE, "image/jpeg")
            put(Media.DATE_TAKEN, taken)
        })!!
        app.context.contentResolver.openOutputStream(uri)!!.use { it.write(bytes) }
    }

    /**
     * The receiver lambda chooses which ApiService call gets the JSON body, and the call runs
     * synchronously.
     */
    private fun post(json: String, call: ApiService.(RequestBody) -> Call<Void>) =
        ApiClient.getInstance().call(json.toRequestBody("application/json".toMediaType())).execute()

    /** Opens yesterday's run from the Recent list. */
    private fun openWorkout() {
        app.compose.waitForText("Dashboard")
        WorkoutOpener.pendingRoute.value = "recent"
        // A Recent row is labelled with the session's date and start time, for example "2024-05-01
        // 07:00" for a run that started at 07:00 yesterday.
        val start = "${LocalDate.now().minusDays(1)} 07:00"
        app.compose.waitForText(start)
        app.compose.tap(start)
        app.compose.waitForText("Upload Activity")
    }

    private fun uploaded(): WorkoutData {
        // The upload finishes asynchronously, so the server is polled for up to ten seconds before
        // its one workout is read.
        app.compose.waitUntil(10_000) {
            ApiClient.getInstance().getWorkouts(userId, null, null, null).execute().body()!!.workouts.isNotEmpty()
        }
        return ApiClient.getInstance().getWorkouts(userId, null, null, null).execute().body()!!.workouts.single()
    }

    @Test
    fun aWorkoutOpenedFromRecentUploadsItsPrefixLocationGroupAttendeesAndPhoto() {
        photo(7, 10, photo)
        // Taken at 12:00, outside the 07:00 to 07:45 run, so it must not be uploaded. The single()
        // check on the server's photos relies on this.
        photo(12, 0, byteArrayOf(9))   // taken after the run
        openWorkout()
        // The title prefix, location and group fields, top to bottom
        val fields = app.compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText))
        fields[0].performTextInput("Dawn Patrol")
        app.compose.waitForText("Dawn Patrol")
        fields[1].performSemanticsAction(OnClick)
        app.compose.tap("Glacier Hut")
        fields[2].performSemanticsAction(OnClick)
        app.compose.tap("Trail Crew")
        app.compose.waitForText("Ben")
        // The first toggle in the attendee list selects one friend, so the user count becomes two.
        app.compose.onAllNodes(isToggleable())[0].performSemanticsAction(OnClick)
        app.compose.tap("Upload Activity")

        val workout = uploaded()
        assertEquals("Dawn Patrol", workout.titlePrefix)
        assertEquals("Glacier Hut", workout.location)
        assertEquals("Trail Crew", workout.groupName)
        assertEquals(2, workout.userCount)  // the user and Ann
        // Once uploaded, the workout screen closes: back on Recent
        app.compose.waitForText("Last 10 days")
        assertArrayEquals(photo, app.server.photos[id]!!.single())
    }

    @Test
    fun theUploadScreenOpenedThroughItsRouteUploadsItsWorkout() {
        openWorkout()
        // This opens the upload screen directly by its route with the same session id, on top of
        // the workout screen opened above.
        WorkoutOpener.pendingRoute.value = "workoutUpload/$id"
        val titlePrefix = hasSetTextAction() and hasText("Title Prefix")
        // The field appears only after navigation, so the test waits for it instead of asserting
        // at once.
        app.compose.waitUntil(10_000) { app.compose.onAllNodes(titlePrefix).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNode(titlePrefix).performTextInput("Ridge Run")
        app.compose.waitForText("Ridge Run")
        // Tapping the current "No Group" choice opens the group picker.
        app.compose.tap("No Group")
        app.compose.tap("Trail Crew")
        app.compose.waitForText("Ann")
        app.compose.onAllNodes(isToggleable())[0].performSemanticsAction(OnClick)
        app.compose.tap("Upload")

        val workout = uploaded()
        assertEquals("Ridge Run", workout.titlePrefix)
        assertEquals("Trail Crew", workout.groupName)
        assertEquals(2, workout.userCount)
        // Once uploaded, the upload screen goes back to the workout screen
        app.compose.waitForText("Upload Activity")
    }
}
