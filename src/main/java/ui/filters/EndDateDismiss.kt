/*
 * Closes the end date picker by clearing its open flag, without changing any date.
 */
package ui.filters

import androidx.compose.runtime.MutableState

internal class EndDateDismiss(
    private val endDatePickerOpen: MutableState<Boolean>
): Function0<Unit> {
    override fun invoke() {
        endDatePickerOpen.value = false
    }
}
