/*
 * Sets a navigation argument's type to string, so its value has to be read back with getString.
 */
package app.nav.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object WorkoutDetailNavArg : (NavArgumentBuilder) -> Unit {

    override operator fun invoke(
        navArgument: NavArgumentBuilder
    ) {
        navArgument.type = NavType.StringType
    }
}
