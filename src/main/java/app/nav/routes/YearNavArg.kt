/*
 * Sets a navigation argument's type to integer, matching the getInt reads of the year arguments in
 * YearRangeRoute.
 */
package app.nav.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object YearNavArg : (NavArgumentBuilder) -> Unit {

    override operator fun invoke(
        navArgument: NavArgumentBuilder
    ) {
        navArgument.type = NavType.IntType
    }
}
