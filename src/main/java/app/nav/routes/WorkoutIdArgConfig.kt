package app.nav.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Stateless singleton; every call sets the builder's type to NavType.StringType.
 */
private object WorkoutIdArgConfig : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
