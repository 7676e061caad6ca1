package app.nav.routes

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.m_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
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
import p0.e_2
import q0.d_2
import q0.k_2
import q0.o0_2
import q0.q0_2
import q0.v_2

@Composable
fun MainScreen() {
    val navController = rememberNavController()
    val context = LocalContext.current
    val repo = remember { JobRepository(context) }
    // Start on "settings" unless a user key is already stored.
    val initialRoute = remember { mutableStateOf("settings") }
    val routeReady = remember { mutableStateOf(false) }

    // Settings are read inside withContext, off the composition, and routeReady flips only after
    // initialRoute is written, so NavHost never starts on the default route by mistake.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.b()) {
            val settings = SettingsRepository(context)
            initialRoute.value = if (settings.hasUserKey()) "dashboard" else "settings"
        }
        routeReady.value = true
    }

    // Nothing is shown until the start destination has been decided
    if (!routeReady.value) return

    // A tab shows as selected only when its route string equals the current destination's route
    // exactly.
    val navItems = listOf(
        NavItem("dashboard", "Dashboard", q0_2.a(Icons.Default)),
        NavItem("recent", "Recent", e_2.a(Icons.AutoMirrored.Filled)),
        NavItem("statsOverview", "Stats", d_2.a(Icons.Default)),
        NavItem("filters", "Filters", v_2.a(Icons.Default)),
        NavItem("monthly", "Monthly", k_2.a(Icons.Default)),
        NavItem("settings", "Settings", o0_2.a(Icons.Default)),
    )
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // This is null until the first destination is on the back stack, so no tab is highlighted at
    // that point.
    val currentRoute = navBackStackEntry?.destination?.route

    Scaffold(
        bottomBar = {
            if (currentRoute !in listOf("registration", "registration_confirm")) {
                NavigationBar(containerColor = Color(0xFF333333)) {
                    navItems.forEach { navItem ->
                        NavigationBarItem(
                            selected = currentRoute == navItem.route,
                            onClick = {
                                navController.navigate(navItem.route) {
                                    // Popping back to the start destination keeps repeated tab
                                    // switches from piling up back stack entries.
                                    popUpTo(navController.graph.findStartDestination().id) {
                                        c(true)
                                    }
                                    d(true)
                                    g(true)
                                }
                            },
                            icon = { Icon(navItem.icon, contentDescription = navItem.label) },
                            label = { Text(navItem.label) },
                            colors = NavigationBarItemDefaults.colors(
                                selectedIconColor = Color(0xFFFF8C00),
                                selectedTextColor = Color(0xFFFF8C00),
                                indicatorColor = Color(0xFF444444),
                                unselectedIconColor = Color.c(),
                                unselectedTextColor = Color.c(),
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
            modifier = m_2.f(Modifier, 0f, 1, null).padding(innerPadding),
        ) {
            bottomNavComposables(navController)
        }

        val selectedJob by WorkoutOpener.pendingRoute.collectAsState()
        // Keyed on the emitted route, so a new non-null value triggers one navigate() call, and
        // null is ignored.
        LaunchedEffect(selectedJob) {
            val route = selectedJob ?: return@LaunchedEffect
            navController.navigate(route)
        }
    }
}

fun ComponentActivity.applyDefaultTheme() {
    setContent {
        MainScreen()
    }
}
