/*
 * Renders StatsScreen as a navigation destination; the animation scope and back-stack entry the
 * host supplies are ignored, and only the controller reaches the screen.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ui.stats.StatsScreen

internal class StatsOverviewRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        StatsScreen(navController)
    }
}
