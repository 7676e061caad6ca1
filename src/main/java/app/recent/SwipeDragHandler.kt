/*
 * Handles each horizontal drag step for the day view. The step is consumed and added to the shared
 * offset. Once the total goes past 80 either way, the view model moves one day and the swiped flag
 * blocks further steps until ResetSwipeOffsetAction clears it.
 */
package app.recent

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange

internal class SwipeDragHandler(private val viewModel: RecentViewModel, private val swiped: MutableState<Boolean>, private val offset: MutableFloatState) : Function2<PointerInputChange, Float, kotlin.Unit> {
    override fun invoke(change: PointerInputChange, f: Float) { onDrag(change, f) }

    fun onDrag(change: PointerInputChange, f: Float) {
        change.consume()
        // Only one day switch per gesture, once the drag passes 80 px either way.
        if (isSwiped(swiped)) return
        setDragOffset(offset, dragOffset(offset) + f)

        // Leftward drags give negative sums: steps of -50 then -40 reach -90 and call nextDay,
        // while rightward steps totalling above 80 call previousDay.
        if (dragOffset(offset) < -80f) {
            viewModel.nextDay()
            setSwiped(swiped, true)
            return
        }

        if (dragOffset(offset) > 80f) {
            viewModel.previousDay()
            setSwiped(swiped, true)
        }
    }
}
