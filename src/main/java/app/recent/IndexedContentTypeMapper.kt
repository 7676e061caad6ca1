/*
 * Resolves a list index to a content type by applying contentTypeSelector to the workout stored at
 * that index; a bad index throws.
 */
package app.recent

import com.brirora.android.domain.model.WorkoutData

class IndexedContentTypeMapper(private val contentTypeSelector: Function1<com.brirora.android.domain.model.WorkoutData, Any?>, private val items: List<com.brirora.android.domain.model.WorkoutData>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentTypeAt(index)
    fun contentTypeAt(index: Int): Any? = contentTypeSelector(items[index])
}
