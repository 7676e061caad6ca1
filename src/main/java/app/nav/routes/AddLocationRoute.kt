/*
 * Adapts AddLocationScreen to the navigation host's composable content type (AnimatedContentScope,
 * NavBackStackEntry) -> Unit, holding the controller it passes through.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.location.AddLocationScreen

internal class AddLocationRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {

        // Nothing is read from the back-stack entry or the animation scope.
        AddLocationScreen(navController)
    }
}
