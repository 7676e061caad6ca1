/*
 * Reads a workoutId string from the back-stack entry's arguments and renders mapScreen for it with
 * the held controller, serving as a destination's composable content.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.workout.mapScreen

internal class MapRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A null arguments bundle gives an empty workoutId rather than null.
        val workoutId = backStackEntry.arguments?.getString("workoutId") ?: ""
        // The controller comes first and the workout id second, passed by position.
        mapScreen(navController, workoutId)
    }
}
