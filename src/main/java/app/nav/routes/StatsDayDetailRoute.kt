/*
 * Renders StatsDayDetailScreen for a year, month and day read as integers from the back-stack
 * entry's arguments, passing along the held controller, as a destination's composable content.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ui.stats.StatsDayDetailScreen

internal class StatsDayDetailRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The fallbacks 2025, 1 and 1 apply only when arguments is null.
        val year = backStackEntry.arguments?.getInt("year") ?: 2025
        val month = backStackEntry.arguments?.getInt("month") ?: 1
        val day = backStackEntry.arguments?.getInt("day") ?: 1
        // For arguments year 2024, month 3, day 15 the screen is composed with exactly those
        // values, each bound by name.
        StatsDayDetailScreen(navController = navController, year = year, month = month, day = day)
    }
}
