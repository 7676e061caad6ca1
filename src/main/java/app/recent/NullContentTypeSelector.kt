/*
 * Returns null for any workout, so every list row counts as the same content type.
 */
package app.recent

object NullContentTypeSelector : Function1<com.brirora.android.domain.model.WorkoutData, Any?> {
    override fun invoke(item: com.brirora.android.domain.model.WorkoutData): Any? = null
}
