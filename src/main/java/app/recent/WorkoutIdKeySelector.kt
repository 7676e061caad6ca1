/*
 * Turns a workout into the string form of its id, which WorkoutListContent uses as the row key.
 */
package app.recent

import com.brirora.android.domain.model.WorkoutData

internal object WorkoutIdKeySelector : Function1<com.brirora.android.domain.model.WorkoutData, Any> {
    override fun invoke(item: WorkoutData): Any = idOf(item)

    fun idOf(it: com.brirora.android.domain.model.WorkoutData): Any {
        val id = it.id
        return id.toString()
    }
}
