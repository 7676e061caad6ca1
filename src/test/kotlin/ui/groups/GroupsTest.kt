/*
 * Tests the group screens in three cases: stats and members fetched from the stub server, a group
 * created from the list, and a group already in the local database whose member cannot be read
 * back. Server data is set up directly through ApiClient, and each screen is reached by setting
 * WorkoutOpener.pendingRoute. Results are checked on screen, and for the new group also through
 * getDetails.
 */
package ui.groups

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.AppRule
import app.api.ApiClient
import app.entity.GroupEntity
import app.entity.GroupUserEntity
import app.sync.WorkoutOpener
import app.tap
import app.waitForText
import com.brirora.android.data.local.BriroraDatabase
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class GroupsTest {
    @get:Rule
    val app = AppRule()

    private fun json(text: String) = text.toRequestBody("application/json".toMediaType())

    private fun serverGroups(userId: String) = ApiClient.getInstance().getDetails(userId).execute().body()!!.groups

    /**
     * Waits up to 10 seconds until no node has exactly this text.
     */
    private fun gone(text: String) =
        app.compose.waitUntil(10_000) { app.compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    @Test
    fun settingsOpensTheGroupsWithTheirMembersAndStatsFromTheServer() {
        app.compose.waitForText("Register to get started")
        val userId = app.register()
        val api = ApiClient.getInstance()
        api.createGroup(json("""{"userKey":"$userId","name":"Ridge Walkers"}""")).execute()
        api.createGroup(json("""{"userKey":"$userId","name":"Valley Runners"}""")).execute()
        val ridge = serverGroups(userId).first { it.name == "Ridge Walkers" }.id
        api.createFriend(json("""{"userKey":"$userId","fname":"Ann","lname":"Lee","dname":"Ann","email":"ann@example.org","group":"$ridge"}""")).execute()
        // There are two workouts in Ridge Walkers: index 0 is a Hike of 6000 and index 1 a Run of
        // 6000 + 5000 = 11000. Their total of 17000 is the 17.0 checked below.
        for ((i, type) in listOf("Hike", "Run").withIndex())
            api.uploadWorkout(json("""{"userKey":"$userId","uploadType":"workout","id":"w$i","date":"2024-05-0${i + 1}",
                "start":${i * 10000},"end":${i * 10000 + 3600},"type":"$type","distance":${6000 + i * 5000},"duration":60,
                "activeCalories":300,"groupId":"$ridge"}""")).execute()

        WorkoutOpener.pendingRoute.value = "settings"
        app.compose.waitForText("Refresh Settings")
        // The test waits for the refresh button's text to go away before opening Groups.
        app.compose.tap("Refresh Settings")
        gone("Refresh Settings")
        app.compose.waitForText("Groups")
        app.compose.tap("Groups")
        app.compose.waitForText("Ridge Walkers")
        // Each text must match a node exactly; Ridge Walkers has Ann as its one member and the two
        // workouts above.
        for (text in listOf("1 members", "2 activities · 2 pts", "17.0", "Hike", "Run", "Valley Runners"))
            app.compose.onNodeWithText(text).assertExists()
    }

    @Test
    fun aGroupAddedFromTheListIsOnTheServerAndInTheListAndABlankNameCannotBeSent() {
        app.compose.waitForText("Register to get started")
        val userId = app.register()
        WorkoutOpener.pendingRoute.value = "groups"
        app.compose.waitForText("No group stats available")
        app.compose.onNodeWithContentDescription("Add Group").performClick()
        app.compose.waitForText("Group Name")
        app.compose.onNodeWithText("Create Group").assertIsNotEnabled()
        // A name of spaces alone keeps Create Group disabled, just like an empty one.
        app.compose.onNode(hasSetTextAction()).performTextInput("   ")
        app.compose.onNodeWithText("Create Group").assertIsNotEnabled()

        app.compose.onNode(hasSetTextAction()).performTextReplacement("Summit Club")
        app.compose.onNodeWithText("Create Group").performClick()
        gone("Create Group")
        app.compose.waitForText("Summit Club")
        // The server must hold exactly this one group.
        assertEquals(listOf("Summit Club"), serverGroups(userId).map { it.name })
    }

    @Test
    fun aStoredGroupTheLoadCannotReadLeavesNoSpinner() {
        val group = UUID.randomUUID().toString()
        // The member's userId is not a UUID. The screen must still show the group rather than a
        // spinner that never ends.
        BriroraDatabase.getInstance(app.context).groupDao().insert(GroupEntity().apply { id = group; name = "Old Crew" })
        BriroraDatabase.getInstance(app.context).groupUserDao()
            .insert(GroupUserEntity().apply { groupId = group; userId = "not-an-id"; displayName = "Bo" })
        // There is no registration here, so only the stored group has anything to show.
        app.compose.waitForText("Register to get started")
        WorkoutOpener.pendingRoute.value = "groups"
        app.compose.waitForText("Old Crew")
    }
}
