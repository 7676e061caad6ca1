package ui.filters

import androidx.compose.runtime.MutableState

/**
 * Only sets the end-time picker flag to true; the end time is unchanged.
 */
class EndTimeClearAction(
    private val endTimePickerOpen: MutableState<Boolean>,
) : Function0<Unit> {

    private fun clearEndTime() {
        endTimePickerOpen.value = true
    }

    override fun invoke() {
        this.clearEndTime()
    }
}
