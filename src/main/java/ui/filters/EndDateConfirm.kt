/*
 * Stores the picked day, read as epoch milliseconds, as the filter's end date, then clears the
 * picker's open flag.
 */
package ui.filters

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import java.util.Date

@OptIn(ExperimentalMaterial3Api::class)
internal class EndDateConfirm(
    private val viewModel: FilterEditViewModel,
    private val datePickerState: DatePickerState,
    private val endDatePickerOpen: MutableState<Boolean>
): Function0<Unit> {
    override fun invoke() {
        // With no day picked, the end date stays unchanged.
        datePickerState.selectedDateMillis?.let { viewModel.setEndDate(Date(it)) }
        endDatePickerOpen.value = false
    }
}
