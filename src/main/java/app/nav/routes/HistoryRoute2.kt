package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.location.AddLocationScreen
import p5.w_2

/**
 * Neither scope nor entry is consulted; the screen depends on the controller alone.
 */
internal class HistoryRoute2(
    private val navController: w_2
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {

        AddLocationScreen(navController)
    }
}
