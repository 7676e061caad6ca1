/*
 * Tests the friend screens against the stub server. Each test registers, creates its groups and
 * friends directly through ApiClient, and then moves the app to a screen by setting
 * WorkoutOpener.pendingRoute. Results are checked on screen or through the group members that
 * getDetails returns. The helpers read userId, which only openFriends sets, so any server read
 * must come after openFriends. The last test inspects the intents the app starts, using
 * Robolectric's record of started activities.
 */
package ui.friends

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.AppRule
import app.staysFalse
import app.api.ApiClient
import app.sync.WorkoutOpener
import app.tap
import app.waitForText
import com.brirora.android.domain.model.Group
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call

@RunWith(RobolectricTestRunner::class)
class FriendsTest {
    @get:Rule
    val app = AppRule()

    private val api get() = ApiClient.getInstance()
    private lateinit var userId: String

    /**
     * This wraps the JSON in a request body and runs the given call synchronously; the response is
     * not checked, so a failed create only shows up in later steps.
     */
    private fun post(call: (RequestBody) -> Call<Void>, json: String) =
        call(json.toRequestBody("application/json".toMediaType())).execute()

    /**
     * body()!! throws if the details call did not succeed.
     */
    private fun groups(): List<Group> = api.getDetails(userId).execute().body()!!.groups

    /**
     * This throws NoSuchElementException when no group has that name.
     */
    private fun group(name: String) = groups().first { it.name == name }

    private fun members(name: String) = group(name).users.map { it.displayName }

    /** Registers, makes the groups on the server with Ann and Bob in the first, and opens the friend list. */
    private fun openFriends(vararg groupNames: String) {
        app.compose.waitForText("Register to get started")
        userId = app.register()
        for (name in groupNames) post(api::createGroup, """{"userKey":"$userId","name":"$name"}""")
        // groupNames must not be empty: both friends go into the first group only.
        val first = group(groupNames[0]).id
        post(api::createFriend, """{"userKey":"$userId","fname":"Ann","lname":"Lee","dname":"Ann","email":"ann@example.org","group":"$first"}""")
        post(api::createFriend, """{"userKey":"$userId","fname":"Bob","lname":"Ray","dname":"Bob","email":"bob@example.org","group":"$first"}""")
        WorkoutOpener.pendingRoute.value = "friends"
        app.compose.waitForText("Ann")
    }

    private fun waitUntil(check: () -> Boolean) = app.compose.waitUntil(10_000, check)

    /** Types into the search field until only that friend is listed. */
    private fun showOnly(name: String) {
        // The name is typed in lower case so the field's own text never equals "Ann" or "Bob"
        // exactly. The count of one then counts only list rows, which also shows that the search
        // ignores case.
        app.compose.onNode(hasSetTextAction()).performTextInput(name.lowercase())
        waitUntil { app.compose.onAllNodes(hasText("Bob") or hasText("Ann")).fetchSemanticsNodes().size == 1 }
    }

    @Test
    fun theListShowsTheServersFriendsAndTheSearchNarrowsIt() {
        openFriends("Ridge Walkers")
        app.compose.waitForText("Bob")
        showOnly("Ann")
        app.compose.onNode(hasText("Ann")).assertExists()
    }

    @Test
    fun addFriendWarnsOfATakenDisplayNameAndAddsAFreeOne() {
        openFriends("Ridge Walkers")
        app.compose.onNodeWithContentDescription("Add Friend").performClick()
        app.compose.waitForText("First Name")
        val fields = app.compose.onAllNodes(hasSetTextAction())
        // The display name follows the first name until it is edited.
        fields[0].performTextInput("Ann")
        // Once the group is picked, the display name "Ann", copied from the first name, clashes
        // with the Ann already in that group.
        app.compose.tap("Group")
        app.compose.tap("Ridge Walkers")
        app.compose.waitForText("Display name is already taken", substring = true)
        // Field 2 is the display name and field 3 the email; replacing the display name with a
        // free one should clear the warning.
        fields[2].performTextReplacement("Annie")
        fields[3].performTextInput("annie@example.org")
        waitUntil { app.compose.onAllNodes(hasText("Display name is already taken", true)).fetchSemanticsNodes().isEmpty() }
        // The click action singles out the button among the nodes with this text.
        app.compose.onNode(hasText("Add Friend") and hasClickAction()).performClick()
        // Adding counts as done once the server lists Annie as a member.
        waitUntil { "Annie" in members("Ridge Walkers") }
        app.compose.waitForText("Friends")

        // A lookup of a taken name, overtaken by a switch to no group, leaves the warning off
        val form = AddFriendViewModel(app.context)
        form.selectGroup(group("Ridge Walkers"))
        form.updateDname("Bob")
        // Bob is taken in Ridge Walkers, so the lookup started by updateDname would warn.
        // Switching to Group.NONE straight after must win, even if that lookup answers later.
        form.selectGroup(Group.NONE)
        assertTrue(app.compose.staysFalse { form.nameTaken.value })
    }

    @Test
    fun addToGroupFromAFriendRowPutsTheFriendInThatGroup() {
        openFriends("Ridge Walkers", "Valley Runners")
        showOnly("Ann")
        app.compose.onNodeWithContentDescription("Add to Group").performClick()
        app.compose.waitForText("Valley Runners")
        app.compose.tap("Valley Runners")
        // The list must be exactly Ann, since Valley Runners started with no members.
        waitUntil { members("Valley Runners") == listOf("Ann") }
    }

    @Test
    fun addFriendToGroupGroupFirstAddsTheTappedFriend() {
        openFriends("Ridge Walkers", "Valley Runners")
        // The route carries the group's id, so the group is fixed first and the screen offers
        // friends to add to it.
        WorkoutOpener.pendingRoute.value = "addFriendToGroup/${group("Valley Runners").id}"
        app.compose.waitForText("Add to Group")
        app.compose.waitForText("Bob")
        app.compose.tap("Bob")
        waitUntil { members("Valley Runners") == listOf("Bob") }
    }

    @Test
    fun shareInviteSendsTheFriendsLinkAndViewOpensTheirActivities() {
        openFriends("Ridge Walkers")
        val annId = group("Ridge Walkers").users.first { it.displayName == "Ann" }.userId
        showOnly("Ann")
        app.compose.onNodeWithContentDescription("Share invite").performClick()
        // nextStartedActivity takes the started intents in order, so this one is the share chooser
        // and the next one is the view.
        val chooser = shadowOf(app.context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra without a class argument is deprecated on newer Android versions,
        // hence the suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/users/invite/$annId"))
        app.compose.onNodeWithContentDescription("View activities").performClick()
        val view = shadowOf(app.context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(view.dataString!!.endsWith("/hikes/user/$annId"))
    }
}
