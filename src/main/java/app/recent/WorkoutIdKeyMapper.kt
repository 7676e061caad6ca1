/*
 * Gives each workout its id as a String, for use as a lazy list item key.
 */
package app.recent

import com.brirora.android.domain.model.WorkoutData

internal object WorkoutIdKeyMapper : Function1<com.brirora.android.domain.model.WorkoutData, Any> {
    override fun invoke(item: WorkoutData): Any = idOf(item)

    fun idOf(it: com.brirora.android.domain.model.WorkoutData): Any {
        val id = it.id
        return id.toString()
    }
}
