/*
 * Sets a navigation argument's type to string, matching the getString reads of "workoutId" in
 * MatchRoute and MediaRoute.
 */
package app.nav.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object WorkoutIdNavArg : (NavArgumentBuilder) -> Unit {

    override operator fun invoke(
        navArgument: NavArgumentBuilder
    ) {
        navArgument.type = NavType.StringType
    }
}
