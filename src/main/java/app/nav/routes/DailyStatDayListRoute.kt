/*
 * Navigation destination that ignores its animation scope and back-stack entry and renders
 * DailyStatDayListScreen with the shared controller, so this destination reads no route arguments.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.dailystats.DailyStatDayListScreen

internal class DailyStatDayListRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        DailyStatDayListScreen(navController = navController)
    }
}
