/*
 * Confirms a date picker choice. If a millisecond value is selected, it is converted to a
 * LocalDate and sent to the view model, and then the picker is hidden.
 */
package app.recent

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal class SetDateAction(private val pickerState: DatePickerState, private val viewModel: RecentViewModel, private val datePickerVisible: MutableState<Boolean>) : Function0<kotlin.Unit> {
    override fun invoke() { applyDate() }

    // Applies the picked date, if any, and closes the picker.
    fun applyDate() {
        // When nothing is selected, the current date stays unchanged and only the picker closes.
        pickerState.selectedDateMillis?.let { viewModel.selectDate(localDateFromMillis(it)) }
        setDatePickerVisible(datePickerVisible, false)
    }
}
