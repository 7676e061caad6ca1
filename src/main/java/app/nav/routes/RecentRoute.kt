/*
 * Adapts the Recent tab to the navigation content signature, handing RecentScreen only the
 * controller, so its viewModel parameter keeps its default.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.recent.RecentScreen

/**
 * Route content that ignores scope and backStackEntry and shows RecentScreen.
 */
internal class RecentRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // viewModel() is resolved inside RecentScreen from the current ViewModelStoreOwner, not
        // passed from here.
        RecentScreen(navController = navController)
    }
}
