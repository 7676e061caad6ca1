/*
 * Builds the app's main Compose screen: a bottom navigation bar over a NavHost whose start route
 * is picked from stored settings. MainScreen first checks on the IO dispatcher whether a user key
 * is saved and renders nothing until that check ends. It then reads the current back-stack entry
 * to highlight the matching tab and to hide the bar on the registration routes. It also watches
 * WorkoutOpener.pendingRoute so that a route set there is opened once and then cleared.
 * setMainContent installs the screen on an activity.
 */
package app.nav.routes

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.DirectionsWalk
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SpaceDashboard
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.JobRepository
import app.repository.SettingsRepository
import app.sync.WorkoutOpener

@Composable
fun MainScreen() {
    val navController = rememberNavController()
    val context = LocalContext.current
    val repo = remember { JobRepository(context) }
    // Defaults to "settings" and is only rewritten by the effect below, before routeReady turns
    // true, so NavHost reads the decided value.
    val initialRoute = remember { mutableStateOf("settings") }
    val routeReady = remember { mutableStateOf(false) }

    // Keyed on Unit, so the settings lookup runs once while MainScreen stays in the composition.
    // routeReady is set after withContext returns, which orders it after the initialRoute write.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) {
            val settings = SettingsRepository(context)
            initialRoute.value = if (settings.hasUserKey()) "dashboard" else "settings"
        }
        routeReady.value = true
    }

    // Nothing is shown until the start destination has been decided
    if (!routeReady.value) return

    // Each route here must also be a destination in the graph, or navigate() fails when its tab is
    // tapped. List order is the order of tabs in the bar.
    val navItems = listOf(
        NavItem("dashboard", "Dashboard", Icons.Default.SpaceDashboard),
        NavItem("recent", "Recent", Icons.AutoMirrored.Filled.DirectionsWalk),
        NavItem("statsOverview", "Stats", Icons.Default.BarChart),
        NavItem("filters", "Filters", Icons.Default.FilterList),
        NavItem("monthly", "Monthly", Icons.Default.DateRange),
        NavItem("settings", "Settings", Icons.Default.Settings),
    )
    // Read as state, so every navigation recomposes the bar with the new route. Before the graph
    // is set, the entry and so currentRoute are null.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = navBackStackEntry?.destination?.route

    // The bar is left out only while the route is "registration" or "registration_confirm". A null
    // route still shows it.
    Scaffold(
        bottomBar = {
            if (currentRoute !in listOf("registration", "registration_confirm")) {
                NavigationBar(containerColor = Color(0xFF333333)) {
                    navItems.forEach { navItem ->
                        NavigationBarItem(
                            selected = currentRoute == navItem.route,
                            onClick = {
                                navController.navigate(navItem.route) {
                                    // Popping to the start destination keeps at most one tab above
                                    // it. From dashboard, tapping Recent then Stats leaves
                                    // dashboard, statsOverview on the stack, with Recent's state
                                    // saved.
                                    popUpTo(navController.graph.findStartDestination().id) {
                                        saveState = true
                                    }
                                    // Re-tapping the current tab reuses its entry instead of
                                    // stacking a copy.
                                    launchSingleTop = true
                                    // Restores the state saved for this tab's route when it was
                                    // popped earlier.
                                    restoreState = true
                                }
                            },
                            icon = { Icon(navItem.icon, contentDescription = navItem.label) },
                            label = { Text(navItem.label) },
                            colors = NavigationBarItemDefaults.colors(
                                selectedIconColor = Color(0xFFFF8C00),
                                selectedTextColor = Color(0xFFFF8C00),
                                indicatorColor = Color(0xFF444444),
                                unselectedIconColor = Color.Gray,
                                unselectedTextColor = Color.Gray,
                            ),
                        )
                    }
                }
            }
        },
    ) { innerPadding ->
        NavHost(
            navController = navController,
            startDestination = initialRoute.value,
            modifier = Modifier.fillMaxSize().padding(innerPadding),
        ) {
            bottomNavComposables(navController)
        }

        val selectedJob by WorkoutOpener.pendingRoute.collectAsState()
        // Keyed on the emitted route, so a new non-null value triggers one navigate() call, and
        // null is ignored. The route is cleared once opened, so the same route can be handed again.
        LaunchedEffect(selectedJob) {
            val route = selectedJob ?: return@LaunchedEffect
            navController.navigate(route)
            WorkoutOpener.pendingRoute.value = null
        }
    }
}

/**
 * Makes MainScreen the root composable of the calling activity.
 */
fun ComponentActivity.setMainContent() {
    setContent {
        MainScreen()
    }
}
