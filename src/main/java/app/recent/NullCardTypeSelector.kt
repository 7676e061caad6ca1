/*
 * Gives every workout a null content type, so all card rows share one type.
 */
package app.recent

object NullCardTypeSelector : Function1<com.brirora.android.domain.model.WorkoutData, Any?> {
    override fun invoke(item: com.brirora.android.domain.model.WorkoutData): Any? = null
}
