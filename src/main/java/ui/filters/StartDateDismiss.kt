/*
 * Closes the start date picker by clearing its open flag, without changing any date.
 */
package ui.filters

import androidx.compose.runtime.MutableState

internal class StartDateDismiss(
    private val startDatePickerOpen: MutableState<Boolean>
): Function0<Unit> {
    override fun invoke() {
        startDatePickerOpen.value = false
    }
}
