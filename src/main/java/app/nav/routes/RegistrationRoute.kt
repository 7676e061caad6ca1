/*
 * Gives NavGraph's registration destination its content: NavGraph builds it with the shared
 * controller and invokes it, and only that controller reaches RegistrationScreen.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.settings.RegistrationScreen

/**
 * Route content that ignores scope and backStackEntry and shows RegistrationScreen.
 */
internal class RegistrationRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Nothing is read from backStackEntry, matching the argument-free registration route.
        RegistrationScreen(navController = navController)
    }
}
