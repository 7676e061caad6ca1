package app.nav.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.dashboard.DashboardScreen

/**
 * The app's destinations: each route string with its arguments and the route class that shows it.
 * The route classes are called from the destination's content rather than handed to it, because
 * a class does not take part in the Compose compiler's rewriting of a composable function type.
 */
fun NavGraphBuilder.bottomNavComposables(navController: NavHostController) {
    composable("dashboard") { DashboardScreen() }
    composable("settings") { ProgressRoute(navController)(this, it) }
    composable("registration") { StatsRoute(navController)(this, it) }
    composable("map/{workoutId}", listOf(navArgument("workoutId", WorkoutIdNavArg))) { WorkoutSummaryRoute(navController)(this, it) }
    composable("media/{workoutId}", listOf(navArgument("workoutId", WorkoutIdNavArg))) { WorkoutDetailRoute2(navController)(this, it) }
    composable("exerciseList") { ExerciseListRoute(navController)(this, it) }
    composable("match/{workoutId}", listOf(navArgument("workoutId", WorkoutIdNavArg))) { WorkoutEditRoute2(navController)(this, it) }
    composable("locations") { StatsRoute2(navController)(this, it) }
    composable("addLocation") { HistoryRoute2(navController)(this, it) }
    composable("workoutDetail/{workoutId}/{remote}", listOf(navArgument("workoutId", WorkoutDetailNavArg),
        navArgument("remote", RemoteArgConfig as NavArgumentBuilder.() -> Unit))) { WorkoutDetailRoute(navController)(this, it) }
    composable("workoutUpload/{workoutId}", listOf(navArgument("workoutId", WorkoutIdNavArg))) { WorkoutEditRoute(navController)(this, it) }
}
