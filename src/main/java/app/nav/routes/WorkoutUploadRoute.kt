/*
 * Reads a workoutId string from the back-stack entry's arguments and renders WorkoutUploadScreen
 * for it with the held controller, so an instance can act as a destination's composable content.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.workout.WorkoutUploadScreen

/**
 * Only the controller is kept as state; the workout id is read anew from the entry on each
 * composition.
 */
internal class WorkoutUploadRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A null arguments bundle yields an empty workoutId, so WorkoutUploadScreen never receives
        // null.
        val workoutId = backStackEntry.arguments?.getString("workoutId") ?: ""
        WorkoutUploadScreen(navController = navController, workoutId = workoutId)
    }
}
