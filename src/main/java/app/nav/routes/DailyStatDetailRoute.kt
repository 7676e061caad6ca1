package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.dailystats.DailyStatDetailScreen

/**
 * Route content for a single dateId taken from backStackEntry.
 */
internal class DailyStatDetailRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A null arguments bundle gives an empty dateId, so the screen never gets null.
        val dateId = backStackEntry.arguments?.getString("dateId") ?: ""
        DailyStatDetailScreen(navController = navController, dateId = dateId)
    }
}
