/*
 * Navigation destination that takes the "friendId" argument from the back-stack entry and passes
 * it, with the controller, to AddToGroupScreen.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ui.friends.AddToGroupScreen

internal class AddToGroupRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // A null bundle or absent key becomes an empty string here, so the screen always gets a
        // non-null id.
        val friendId = backStackEntry.arguments?.getString("friendId").orEmpty()
        AddToGroupScreen(navController, friendId)
    }
}
