/*
 * Adapts SettingsScreen to the navigation host's composable content type, passing through the held
 * controller.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.settings.SettingsScreen
import androidx.navigation.NavHostController

internal class SettingsRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {

        // Nothing is read from the back-stack entry or scope, so the screen needs no route
        // arguments.
        SettingsScreen(navController)
    }
}
