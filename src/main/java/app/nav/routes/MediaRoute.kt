/*
 * Navigation destination that reads the "workoutId" string argument from the back-stack entry and
 * passes it, with the controller, to mediaScreen.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.ui.workout.mediaScreen
import androidx.navigation.NavHostController

internal class MediaRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // A missing bundle or key yields an empty string instead of null, so mediaScreen may
        // receive an empty id.
        val workoutId = backStackEntry.arguments?.getString("workoutId").orEmpty()
        mediaScreen(navController, workoutId)
    }
}
