/*
 * Opens the group list as a navigation destination: it takes a GroupsViewModel, starts a group
 * load when the destination enters composition, and hands the controller and that view model to
 * GroupListScreen.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ui.groups.GroupListScreen
import ui.groups.GroupsViewModel

/**
 * Implements the destination's content function type, so an instance can stand wherever a
 * composable taking the scope and back stack entry is expected.
 */
internal class GroupListRoute(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val viewModel: GroupsViewModel = viewModel()
        // The groups are read at each visit, so one added under "addGroup" shows on the way back.
        LaunchedEffect(Unit) { viewModel.loadGroups() }
        GroupListScreen.groupListScreen(navController as p5.n_2, viewModel, currentComposer as x0.m_2, 8, 0)
    }
}
