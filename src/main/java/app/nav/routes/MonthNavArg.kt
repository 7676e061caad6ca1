package app.nav.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object MonthNavArg : (NavArgumentBuilder) -> Unit {

    override operator fun invoke(
        navArgument: NavArgumentBuilder
    ) {
        // Kept as raw text, so any segment, including non-numeric, passes through.
        navArgument.type = NavType.StringType
    }
}
