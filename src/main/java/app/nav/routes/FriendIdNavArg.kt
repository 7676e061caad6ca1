package app.nav.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object FriendIdNavArg : (NavArgumentBuilder) -> Unit {

    override operator fun invoke(
        navArgument: NavArgumentBuilder
    ) {
        // The route segment must parse as an Int or navigation throws.
        navArgument.type = NavType.IntType
    }
}
