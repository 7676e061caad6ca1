package app.nav.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object YearMonthNavArg : (NavArgumentBuilder) -> Unit {

    override operator fun invoke(
        navArgument: NavArgumentBuilder
    ) {
        // A "yyyy-MM" month, read as text with getString.
        navArgument.type = NavType.StringType
    }
}
