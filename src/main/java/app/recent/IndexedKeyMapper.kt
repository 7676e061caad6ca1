/*
 * Produces the key for a list index by running keySelector on the workout at that position in
 * items.
 */
package app.recent

import com.brirora.android.domain.model.WorkoutData

class IndexedKeyMapper(private val keySelector: Function1<com.brirora.android.domain.model.WorkoutData, Any>, private val items: List<com.brirora.android.domain.model.WorkoutData>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = keyAt(index)
    fun keyAt(index: Int): Any = keySelector(items[index])
}
