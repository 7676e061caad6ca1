/*
 * Navigation destination that reads two integer year arguments and passes them, as a range, to
 * YearlyBreakdownScreen.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ui.stats.YearlyBreakdownScreen

internal class YearRangeRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Bundle.getInt returns 0 for a missing key, so 2020 is used only when the whole bundle is
        // null.
        val firstYear = backStackEntry.arguments?.getInt("firstYear") ?: 2020
        // With a null bundle both years fall back, giving the range 2020 to 2020.
        val lastYear = backStackEntry.arguments?.getInt("lastYear") ?: firstYear
        YearlyBreakdownScreen(navController, firstYear, lastYear)
    }
}
