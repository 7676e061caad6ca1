/*
 * Opens a workout's detail screen with its id and a fixed false last segment, e.g.
 * workoutDetail/42/false for id 42.
 */
package app.recent

import androidx.navigation.NavController
import com.brirora.android.domain.model.WorkoutData

internal class WorkoutDetailNavigator(private val navigator: NavController, private val data: com.brirora.android.domain.model.WorkoutData) : Function0<kotlin.Unit> {
    override fun invoke() { openDetail() }
    fun openDetail() {
        val id = data.id
        navigator.navigate("workoutDetail/$id/false")
    }
}
