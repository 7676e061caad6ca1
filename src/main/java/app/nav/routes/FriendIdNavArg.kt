/*
 * Sets a navigation argument's type to string; the object is itself the builder lambda, so it can
 * be passed wherever a navArgument setup block is expected.
 */
package app.nav.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object FriendIdNavArg : (NavArgumentBuilder) -> Unit {

    override operator fun invoke(
        navArgument: NavArgumentBuilder
    ) {
        // The friend's UUID, kept as text.
        navArgument.type = NavType.StringType
    }
}
