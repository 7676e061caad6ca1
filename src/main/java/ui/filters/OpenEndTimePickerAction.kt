/*
 * Invoking it sets the shared end-time picker flag to true, and whatever observes that flag shows
 * the picker.
 */
package ui.filters

import androidx.compose.runtime.MutableState

class OpenEndTimePickerAction(
    private val endTimePickerOpen: MutableState<Boolean>,
) : Function0<Unit> {

    private fun openEndTimePicker() {
        endTimePickerOpen.value = true
    }

    override fun invoke() {
        this.openEndTimePicker()
    }
}
