/*
 * Renders DailyBreakdownScreen for a year and month read as integers from the back-stack entry's
 * arguments, passing along the held navigation controller, so an instance can serve as a
 * destination's composable content.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ui.stats.DailyBreakdownScreen

internal class DailyBreakdownRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The 2025 and 1 fallbacks apply only when arguments is null, not when a key is absent.
        val year = backStackEntry.arguments?.getInt("year") ?: 2025
        val month = backStackEntry.arguments?.getInt("month") ?: 1
        // Named arguments keep year and month, both Int, from being swapped.
        DailyBreakdownScreen(navController = navController, year = year, month = month)
    }
}
