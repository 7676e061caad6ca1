/*
 * Fills a lazy list with the day's workouts. It reads one list snapshot and shares it with the key
 * mapper, the content type mapper and the row renderer, so every index points to the same workout.
 */
package app.recent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.brirora.android.domain.model.WorkoutData

internal class WorkoutCardList(private val dayState: State<List<WorkoutData>>, private val navigator: NavController) : Function1<LazyListScope, kotlin.Unit> {
    override fun invoke(lazyListScope: LazyListScope) { buildList(lazyListScope) }

    fun buildList(lazyListScope: androidx.compose.foundation.lazy.LazyListScope) {
        val workoutList = dayWorkouts(dayState)
        // Keys are workout ids turned into strings. The lazy list requires unique keys, so two
        // workouts with the same id in one day would break it.
        val keyProvider = CardKeyMapper(WorkoutIdKeyMapper, workoutList)
        val typeProvider = CardContentTypeMapper(NullCardTypeSelector, workoutList)
        val content = WorkoutCardItem(workoutList, navigator)

        lazyListScope.items(
            workoutList.size,
            keyProvider,
            typeProvider
        ) { index -> content.renderItem(this, index) }
    }
}
