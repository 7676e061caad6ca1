/*
 * Navigation destination that reads the "groupId" argument from the back-stack entry and hands it,
 * with the controller, to AddFriendToGroupScreen.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ui.friends.AddFriendToGroupScreen

internal class AddFriendToGroupRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // orEmpty turns a null arguments bundle or a missing key into an empty string, so the
        // screen never receives null.
        val groupId = backStackEntry.arguments?.getString("groupId").orEmpty()
        AddFriendToGroupScreen(navController, groupId)
    }
}
