/*
 * Draws one lazy list row by looking up the workout at the index and showing an ActivityDetailCard
 * inside a clickable box.
 */
package app.recent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.brirora.android.domain.model.WorkoutData
import ui.activitydetail.ActivityDetailCard

class WorkoutCardItem(private val workouts: List<com.brirora.android.domain.model.WorkoutData>, private val navigator: NavController) {
    @Composable
    fun renderItem(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int) {
        val workout = workouts[index]
        // Tapping anywhere in the box opens the detail route, and the second segment is always
        // false, whatever the workout's own site flag is.
        Box(Modifier.clickable(onClick = WorkoutDetailNavigator(navigator, workout))) {
            ActivityDetailCard(workout, navigator)
        }
    }
}
