/*
 * Shows AddFriendScreen as a navigation destination: the host calls this object with an animation
 * scope and back-stack entry, and neither is used, so only the controller is passed on.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ui.friends.AddFriendScreen

internal class AddFriendRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        AddFriendScreen(navController)
    }
}
