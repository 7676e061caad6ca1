/*
 * Draws one lazy list row: the index picks the workout, which is shown as an ActivityRowCard whose
 * click opens its detail route with the workout's own site flag.
 */
package app.recent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.brirora.android.domain.model.WorkoutData
import ui.filters.ActivityRowCard

class WorkoutItemContent(private val workouts: List<com.brirora.android.domain.model.WorkoutData>, private val navigator: NavController) {
    @Composable
    fun renderItem(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int) {
        val workout = workouts[index]
        ActivityRowCard(workout, onClick = WorkoutDetailNavigation(navigator, workout))
    }
}
