/*
 * Navigation destination content for the daily stats screen. It holds only the controller, which
 * it forwards on each composition.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.dailystats.DailyStatsScreen

/**
 * Needs no route arguments; the back-stack entry and animation scope go unused.
 */
internal class DailyStatsRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        DailyStatsScreen(navController)

    }
}
