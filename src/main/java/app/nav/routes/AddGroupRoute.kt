/*
 * Navigation destination content for the add-group screen. The controller given at construction is
 * its only state, and each composition passes it on unchanged.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ui.groups.AddGroupScreen

/**
 * Route content that ignores scope and backStackEntry and shows AddGroupScreen.
 */
internal class AddGroupRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        AddGroupScreen(navController = navController)
    }
}
