/*
 * Stores the picked day, read as epoch milliseconds, as the filter's start date, then clears the
 * picker's open flag.
 */
package ui.filters

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import java.util.Date

@OptIn(ExperimentalMaterial3Api::class)
internal class StartDateConfirm(
    private val viewModel: FilterEditViewModel,
    private val datePickerState: DatePickerState,
    private val startDatePickerOpen: MutableState<Boolean>
): Function0<Unit> {
    override fun invoke() {
        // With no day picked, the start date stays unchanged, but the picker still closes.
        datePickerState.selectedDateMillis?.let { viewModel.setStartDate(Date(it)) }
        startDatePickerOpen.value = false
    }
}
