/*
 * Opens a workout's detail screen with its id and site flag in the route; id 42 with the flag true
 * gives workoutDetail/42/true.
 */
package app.recent

import androidx.navigation.NavController
import com.brirora.android.domain.model.WorkoutData

internal class WorkoutDetailNavigation(private val navigator: NavController, private val data: com.brirora.android.domain.model.WorkoutData) : Function0<kotlin.Unit> {
    override fun invoke() { openDetail() }
    fun openDetail() {
        val id = data.id
        val isFromSite = data.isFromSite
        navigator.navigate("workoutDetail/$id/$isFromSite")
    }
}
