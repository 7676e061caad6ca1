package app.nav.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object YearNavArg : (NavArgumentBuilder) -> Unit {

    override operator fun invoke(
        navArgument: NavArgumentBuilder
    ) {
        // Any route text is accepted unchanged; no numeric parsing happens here.
        navArgument.type = NavType.StringType
    }
}
