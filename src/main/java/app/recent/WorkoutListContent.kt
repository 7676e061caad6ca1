/*
 * Fills a lazy list with the workouts read from state. The list is read once and shared by the
 * key, content type and row lookups, so positions always match.
 */
package app.recent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.brirora.android.domain.model.WorkoutData

internal class WorkoutListContent(private val state: State<List<WorkoutData>>, private val navigator: NavController) : Function1<LazyListScope, kotlin.Unit> {
    override fun invoke(lazyListScope: LazyListScope) { buildList(lazyListScope) }

    fun buildList(lazyListScope: androidx.compose.foundation.lazy.LazyListScope) {
        val workoutList = workouts(state)
        // Keys are id strings and every content type is null; duplicate ids in the list would
        // collide as keys.
        val keyProvider = IndexedKeyMapper(WorkoutIdKeySelector, workoutList)
        val typeProvider = IndexedContentTypeMapper(NullContentTypeSelector, workoutList)
        val content = WorkoutItemContent(workoutList, navigator)

        lazyListScope.items(
            workoutList.size,
            keyProvider,
            typeProvider
        ) { index -> content.renderItem(this, index) }
    }
}
