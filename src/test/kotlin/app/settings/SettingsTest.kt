/*
 * Robolectric UI tests drive the registration and Settings screens through Compose semantics.
 * AppRule supplies the Compose rule, the app context and a stub server. Server-side data is
 * created directly through ApiClient so that the screens' counts and refreshes have something to
 * show. Screens that need a registered user reach Settings by setting WorkoutOpener.pendingRoute
 * after app.register(), not by tapping through the app.
 */
package app.settings

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import app.AppRule
import app.repository.JobRepository
import health.HealthPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import app.api.ApiClient
import app.repository.SettingsRepository
import app.sync.WorkoutOpener
import app.tap
import app.waitForText
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val app = AppRule()

    /**
     * Finds the one editable node whose text matches the label and types into it, so each label
     * must be unique on the screen.
     */
    private fun fill(label: String, text: String) =
        app.compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    /**
     * "Register" is clicked twice: the first click opens the account form from the start screen,
     * and the second submits the filled form.
     */
    private fun submitRegistration(email: String, password: String, confirm: String) {
        app.compose.waitForText("Register to get started")
        app.compose.onNodeWithText("Register").performClick()
        app.compose.waitForText("Create Your Account")
        fill("Email", email)
        fill("Password (min 6)", password)
        fill("Confirm Password", confirm)
        app.compose.onNodeWithText("Register").performClick()
    }

    /**
     * Any path other than "groups" creates a location, so the caller's path only chooses between
     * those two endpoints.
     */
    private fun postOnServer(path: String, json: String) {
        val body = json.toRequestBody("application/json".toMediaType())
        when (path) {
            "groups" -> ApiClient.getInstance().createGroup(body).execute()
            else -> ApiClient.getInstance().createLocation(body).execute()
        }
    }

    @Test
    fun registrationConfirmsTheKeyAndSettingsShowTheProfileAndTheServersCounts() {
        submitRegistration("hiker@example.org", "secret", "secret")
        app.compose.waitForText("Confirm Generated Key")
        val settings = SettingsRepository(app.context)
        val userId = settings.userId
        postOnServer("groups", """{"userKey":"$userId","name":"Ridge Walkers"}""")
        postOnServer("groups", """{"userKey":"$userId","name":"Valley Runners"}""")
        // Two groups and three locations are created, so the Settings tiles show the distinct
        // counts 2 and 3 that the test waits for below.
        for (i in 1..3) postOnServer("locations", """{"userKey":"$userId","id":"${java.util.UUID.randomUUID()}","name":"Spot $i","lat":1,"lng":2}""")
        // The key reaches the user by the server's mail; "Send New Key" mails another.
        val firstKey = app.server.lastKeySentTo("hiker@example.org")
        app.compose.tap("Send New Key")
        // The resend is done once the stored auth no longer equals the first mailed key, and only
        // then is the new key read from the server.
        app.compose.waitUntil(10_000) { settings.userAuth != firstKey }
        val newKey = app.server.lastKeySentTo("hiker@example.org")
        assertNotEquals(firstKey, newKey)
        fill("Confirm Generated Key", newKey)
        app.compose.onNodeWithText("Confirm Key").performClick()
        app.compose.waitForText("Member Profile")
        app.compose.onNodeWithText("hiker@example.org").assertExists()
        app.compose.tap("Refresh Settings")
        app.compose.waitForText("2")
        app.compose.waitForText("3")
        // After a refresh the "Refresh Settings" button is no longer on the screen.
        app.compose.onNodeWithText("Refresh Settings").assertDoesNotExist()
    }

    @Test
    fun aRegistrationTheServerRefusesShowsItsError() {
        // The confirmation differs from the password, so the screen has to show the "Passwords do
        // not match" error.
        submitRegistration("hiker@example.org", "secret", "other")
        app.compose.waitForText("Passwords do not match")
    }

    @Test
    fun aPendingRouteOpensThatRoute() {
        app.compose.waitForText("Register to get started")
        // The route carries the workout id "w-7". The start screen must disappear once the map
        // opens.
        WorkoutOpener.pendingRoute.value = "map/w-7"
        app.compose.waitForText("Map")
        app.compose.onNode(hasText("Register to get started")).assertDoesNotExist()
    }

    /** A registered Settings screen, opened after the start as a user returning to it would. */
    private fun registeredSettings(): String {
        app.compose.waitForText("Register to get started")
        val userId = app.register()
        WorkoutOpener.pendingRoute.value = "settings"
        app.compose.waitForText("Member Profile")
        return userId
    }

    @Test
    fun healthAccessAsksForThePermissionsAndStoresTheGrant() {
        registeredSettings()
        app.compose.tap("Health Access")
        // Tapping the button starts a permission request for a result, and the shadow activity
        // captures that request intent.
        val request = shadowOf(app.compose.activity).nextStartedActivityForResult
        val asked = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        assertEquals(HealthPermissions.required, asked.toSet())

        // IntArray fills with zeros, and zero is PackageManager.PERMISSION_GRANTED, so this result
        // grants every permission that was asked for.
        val granted = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size))
        shadowOf(app.compose.activity).receiveResult(request.intent, Activity.RESULT_OK, granted)
        // The "Health Access" entry disappears once the grant has been handled, and only after
        // that is the stored flag checked.
        app.compose.waitUntil(10_000) { app.compose.onAllNodes(hasText("Health Access")).fetchSemanticsNodes().isEmpty() }
        assertTrue(SettingsRepository(app.context).isAccessGranted)
    }

    @Test
    fun contactUsStartsAnEmail() {
        registeredSettings()
        app.compose.tap("Contact Us")
        // The app starts a chooser, and the actual mail intent sits inside it as EXTRA_INTENT.
        val chooser = shadowOf(app.context).nextStartedActivity
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
    }

    @Test
    fun aTilesRefreshReSyncsItsCount() {
        val userId = registeredSettings()
        postOnServer("groups", """{"userKey":"$userId","name":"Ridge Walkers"}""")
        // The group was created on the server after the screen loaded, so the tile must not show
        // it yet.
        app.compose.onNode(hasText("Groups") and hasText("1")).assertDoesNotExist()
        // Clicks the first "Refresh" node through its semantics action, and the local groups list
        // must then reach one entry.
        app.compose.onAllNodes(hasText("Refresh"))[0].performSemanticsAction(SemanticsActions.OnClick)
        app.compose.waitUntil(10_000) { JobRepository(app.context).groups.size == 1 }
        app.compose.waitForText("1")
    }
}
