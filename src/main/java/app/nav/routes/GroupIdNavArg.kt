/*
 * Marks a navigation argument as a string, so it suits a getString read such as the "groupId" one
 * in AddFriendToGroupRoute.
 */
package app.nav.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object GroupIdNavArg : (NavArgumentBuilder) -> Unit {

    override operator fun invoke(
        navArgument: NavArgumentBuilder
    ) {
        navArgument.type = NavType.StringType
    }
}
