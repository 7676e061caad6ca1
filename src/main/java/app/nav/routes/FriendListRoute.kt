/*
 * Renders the friend list as composable content for a navigation destination, handing it the held
 * controller and the current composer.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ui.friends.FriendListScreenKt

internal class FriendListRoute(private val navController: NavHostController) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // defaults bit 2: no view model passed, the screen gets its own.
        FriendListScreenKt.FriendListScreen(navController as p5.n_2, null, currentComposer as x0.m_2, 0, 2)
    }
}
