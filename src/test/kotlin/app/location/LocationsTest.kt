/*
 * Checks the locations screens through MainActivity: adding a location from a simulated GPS
 * reading, searching, the warning for a name already saved, dropping a pending location request,
 * and delete with its confirmation. Location requests go to Robolectric's shadow LocationManager,
 * whose list of update listeners shows how many requests are open, and saved locations are checked
 * on the StubServer through getDetails. Each test waits for the welcome text before registering,
 * so the app has started as an unregistered user.
 */
package app.location

import android.Manifest
import android.content.Context
import android.location.LocationManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.AppRule
import app.api.ApiClient
import app.repository.JobRepository
import app.sync.WorkoutOpener
import app.tap
import app.waitForText
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class LocationsTest {
    @get:Rule
    val app = AppRule()

    /**
     * Waits up to 10 seconds until no node in the merged tree shows exactly this text.
     */
    private fun waitUntilGone(text: String) =
        app.compose.waitUntil(10_000) { app.compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    @Test
    fun aLocationAddedWithAGpsFixReachesTheServerAndTheList() {
        app.compose.waitForText("Register to get started")
        val userId = app.register()
        // The permission is granted before Get Location is tapped.
        shadowOf(app.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        WorkoutOpener.pendingRoute.value = "settings"
        app.compose.waitForText("Locations")
        app.compose.tap("Locations")
        app.compose.waitForText("No locations yet")
        app.compose.onNodeWithContentDescription("Add Location").performClick()
        app.compose.waitForText("New Location")
        // A second fetch replaces the first request
        app.compose.tap("Get Location")
        app.compose.tap("Get Location")
        val locations = shadowOf(app.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // After two taps only one listener is registered: the second request took the place of the
        // first.
        assertEquals(1, locations.locationUpdateListeners.size)
        val fix = android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 46.55812; longitude = 7.83517; time = System.currentTimeMillis()
        }
        // The shadow delivers the reading to the registered listener, and the screen shows it as
        // latitude and longitude with the five decimals given.
        locations.simulateLocation(fix)
        app.compose.waitForText("46.55812, 7.83517")
        app.compose.onNode(hasSetTextAction()).performTextInput("Glacier Hut")
        // A second tap while the first save waits on the server saves nothing more
        synchronized(app.server) {
            app.compose.tap("Save")
            app.compose.tap("Save")
        }
        // The add screen closes once the save has gone through.
        waitUntilGone("New Location")
        app.compose.waitForText("Glacier Hut")
        val onServer = ApiClient.getInstance().getDetails(userId).execute().body()!!.locations
        // Exactly one location on the server, although Save was tapped twice.
        assertEquals(listOf("Glacier Hut"), onServer.map { it.name })
    }

    @Test
    fun searchNarrowsTheListAKnownNameWarnsAndDeleteAsksFirst() {
        app.compose.waitForText("Register to get started")
        val userId = app.register()
        for (name in listOf("Summit Ridge", "Lake View")) {
            // These locations are created straight on the server; refreshDetails then copies them
            // into Room before the screen opens.
            val json = """{"userKey":"$userId","id":"${UUID.randomUUID()}","name":"$name","lat":1,"lng":2}"""
            ApiClient.getInstance().createLocation(json.toRequestBody("application/json".toMediaType())).execute()
        }
        JobRepository(app.context).refreshDetails()
        WorkoutOpener.pendingRoute.value = "locations"
        app.compose.waitForText("Summit Ridge")
        // The search "lake" still matches "Lake View", so case is ignored.
        app.compose.onNode(hasSetTextAction()).performTextInput("lake")
        waitUntilGone("Summit Ridge")
        app.compose.onNodeWithText("Lake View").assertExists()
        app.compose.onNodeWithContentDescription("Clear").performClick()
        app.compose.waitForText("Summit Ridge")

        // A saved name, in other case and spacing, is flagged on the add screen.
        app.compose.onNodeWithContentDescription("Add Location").performClick()
        app.compose.waitForText("New Location")
        // Lower case and surrounding spaces still match the saved "Summit Ridge".
        app.compose.onNode(hasSetTextAction()).performTextInput(" summit ridge ")
        app.compose.waitForText("A location with this name already exists")
        // A fetch still waiting for a fix when the screen closes is given up
        shadowOf(app.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.compose.tap("Get Location")
        val locations = shadowOf(app.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        assertEquals(1, locations.locationUpdateListeners.size)
        // Going back closes the add screen while its location request is still open; the wait
        // below passes only once the listener has been removed.
        app.compose.runOnUiThread { app.compose.activity.onBackPressedDispatcher.onBackPressed() }

        app.compose.waitForText("Lake View")
        app.compose.waitUntil(10_000) { locations.locationUpdateListeners.isEmpty() }
        // The first Delete button belongs to Summit Ridge: Cancel leaves it listed, and Delete
        // then removes it while Lake View stays.
        app.compose.onAllNodesWithContentDescription("Delete")[0].performClick()
        app.compose.waitForText("Delete Location")
        app.compose.tap("Cancel")
        waitUntilGone("Delete Location")
        app.compose.onNodeWithText("Summit Ridge").assertExists()
        app.compose.onAllNodesWithContentDescription("Delete")[0].performClick()
        app.compose.waitForText("Delete Location")
        app.compose.tap("Delete")
        waitUntilGone("Summit Ridge")
        app.compose.onNodeWithText("Lake View").assertExists()
    }
}
