/*
 * Runs when a drag starts and ignores the start position. It zeroes the shared offset and clears
 * the swiped flag, so SwipeDragHandler can switch days again in the new gesture.
 */
package app.recent

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class ResetSwipeOffsetAction(private val offset: MutableFloatState, private val swiped: MutableState<Boolean>) : Function1<Offset, kotlin.Unit> {
    override fun invoke(start: Offset) { onDragReset(start) }

    fun onDragReset(start: Offset) {
        setDragOffset(offset, 0f)
        setSwiped(swiped, false)
    }
}
