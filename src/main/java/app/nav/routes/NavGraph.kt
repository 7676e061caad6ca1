/*
 * Registers the app's destinations on one NavGraphBuilder. Each has a route pattern, typed
 * navArgument entries for its braced placeholders, and content that builds the destination's route
 * class with the shared NavHostController and invokes it with the AnimatedContentScope receiver
 * and the NavBackStackEntry. A few destinations skip the route class, call their screen directly
 * and read the argument inline. The route class holds only the controller and is built anew each
 * time the content composes.
 */
package app.nav.routes

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.dashboard.DashboardScreen
import ui.filters.FilterEditScreen
import ui.filters.FilterResultsScreen
import ui.stats.MonthlyBreakdownScreen

/**
 * The app's destinations: each route string with its arguments and the route class that shows it.
 * The route classes are called from the destination's content rather than handed to it, because
 * a class does not take part in the Compose compiler's rewriting of a composable function type.
 */
fun NavGraphBuilder.bottomNavComposables(navController: NavHostController) {
    // The one destination here whose content is given no controller.
    composable("dashboard") { DashboardScreen() }
    // Inside composable's content, this is the AnimatedContentScope and it is the
    // NavBackStackEntry, which together match the parameters of the route class's invoke.
    composable("settings") { SettingsRoute(navController)(this, it) }
    composable("registration") { RegistrationRoute(navController)(this, it) }
    composable("recent") { RecentRoute(navController)(this, it) }
    composable("friends") { FriendListRoute(navController)(this, it) }
    composable("addFriend") { AddFriendRoute(navController)(this, it) }
    // The name given to navArgument has to equal the braced segment. The segment's text is then
    // parsed as FriendIdNavArg describes and stored under friendId.
    composable("addToGroup/{friendId}", listOf(navArgument("friendId", FriendIdNavArg))) { AddToGroupRoute(navController)(this, it) }
    composable("addFriendToGroup/{groupId}", listOf(navArgument("groupId", GroupIdNavArg))) { AddFriendToGroupRoute(navController)(this, it) }
    composable("groups") { GroupListRoute(navController)(this, it) }
    composable("addGroup") { AddGroupRoute(navController)(this, it) }
    // map, media and match all use WorkoutIdNavArg, so their workoutId is parsed the same way.
    composable("map/{workoutId}", listOf(navArgument("workoutId", WorkoutIdNavArg))) { MapRoute(navController)(this, it) }
    composable("media/{workoutId}", listOf(navArgument("workoutId", WorkoutIdNavArg))) { MediaRoute(navController)(this, it) }
    composable("exerciseList") { ExerciseListRoute(navController)(this, it) }
    composable("match/{workoutId}", listOf(navArgument("workoutId", WorkoutIdNavArg))) { MatchRoute(navController)(this, it) }
    composable("locations") { LocationsRoute(navController)(this, it) }
    composable("addLocation") { AddLocationRoute(navController)(this, it) }
    composable("filters") { FilterListRoute(navController)(this, it) }
    // jobId is read here, not in a route class. A null arguments bundle becomes an empty string,
    // so FilterEditScreen always gets a String.
    composable("filterEdit/{jobId}", listOf(navArgument("jobId", StringArgConfig))) { FilterEditScreen(navController, it.arguments?.getString("jobId").orEmpty()) }
    composable("filterResults/{jobId}", listOf(navArgument("jobId", StringArgConfig))) { FilterResultsScreen(navController, it.arguments?.getString("jobId").orEmpty()) }
    // Two placeholders: the pattern matches only a path that has both segments, and each segment
    // is parsed by its own configuration.
    composable("workoutDetail/{workoutId}/{remote}", listOf(navArgument("workoutId", WorkoutDetailNavArg),
        navArgument("remote", RemoteArgConfig))) { WorkoutDetailRoute(navController)(this, it) }
    composable("workoutUpload/{workoutId}", listOf(navArgument("workoutId", WorkoutIdNavArg))) { WorkoutUploadRoute(navController)(this, it) }
    composable("dailyStats") { DailyStatsRoute(navController)(this, it) }
    composable("dailyStatDayList") { DailyStatDayListRoute(navController)(this, it) }
    composable("dailyStatDetail/{dateId}", listOf(navArgument("dateId", DateIdArgConfig))) { DailyStatDetailRoute(navController)(this, it) }
    composable("statsOverview") { StatsOverviewRoute(navController)(this, it) }
    // YearNavArg parses both bounds, and YearRangeRoute reads them.
    composable("statsYearly/{firstYear}/{lastYear}", listOf(navArgument("firstYear", YearNavArg), navArgument("lastYear", YearNavArg))) { YearRangeRoute(navController)(this, it) }
    // Bundle.getInt gives 0 for a missing key, so 2025 is used only when the whole arguments
    // bundle is null.
    composable("statsMonthly/{year}", listOf(navArgument("year", YearNavArg))) { MonthlyBreakdownScreen(navController, it.arguments?.getInt("year") ?: 2025) }
    composable("monthly") { MonthlyRoute(navController)(this, it) }
    composable("monthActivityList/{yearMonth}", listOf(navArgument("yearMonth", YearMonthNavArg))) { MonthActivityListRoute(navController)(this, it) }
    composable("statsDaily/{year}/{month}", listOf(navArgument("year", YearNavArg), navArgument("month", MonthNavArg))) { DailyBreakdownRoute(navController)(this, it) }
    // Three placeholders; StatsDayDetailRoute reads year, month and day with its own fallbacks for
    // a null bundle.
    composable("statsDayDetail/{year}/{month}/{day}", listOf(navArgument("year", YearNavArg), navArgument("month", MonthNavArg),
        navArgument("day", DayArgConfig))) { StatsDayDetailRoute(navController)(this, it) }
}
