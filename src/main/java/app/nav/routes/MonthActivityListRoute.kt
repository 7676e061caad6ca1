/*
 * Navigation destination that reads the "yearMonth" argument as text and hands it, with the
 * controller, to MonthActivityListScreen.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ui.monthly.MonthActivityListScreen

internal class MonthActivityListRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The value is read with getString, so it has to be registered as a string argument; an
        // absent bundle or key gives an empty string.
        val yearMonth = backStackEntry.arguments?.getString("yearMonth").orEmpty()
        MonthActivityListScreen(navController, yearMonth)
    }
}
