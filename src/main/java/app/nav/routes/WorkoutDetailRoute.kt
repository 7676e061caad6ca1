package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.workout.WorkoutDetailScreen

/**
 * Route content that takes workoutId and the remote flag from backStackEntry.
 */
internal class WorkoutDetailRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // With a null arguments bundle, workoutId falls back to an empty string and isRemote falls
        // back to false.
        val workoutId = backStackEntry.arguments?.getString("workoutId") ?: ""
        val isRemote = backStackEntry.arguments?.getBoolean("remote") ?: false
        WorkoutDetailScreen(navController, workoutId, isRemote)
    }
}
