/*
 * Renders the end-date row of a filter editor: a fixed label, a button showing the current end
 * date, and a switch that turns the end date on or off. The switch's checked state and the
 * button's presence both come from whether jobFilterState holds an endDate, so the row draws from
 * the view model's filter rather than from local state. Turning the end date on resets the
 * hour-range text and value, so a date bound and an hour range are not set together. Tapping the
 * date only sets endDatePickerOpenState to true, and whatever observes that flag shows the picker.
 */
package ui.filters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.brirora.android.domain.model.JobFilter
import java.text.SimpleDateFormat
import java.util.Date

class EndDateRow(
    private val switchColor: Long,
    private val jobFilterState: State<JobFilter>,
    private val endDatePickerOpenState: MutableState<Boolean>,
    private val dateFormat: SimpleDateFormat,
    private val viewModel: FilterEditViewModel,
    private val hourRangeText: MutableState<String>,
) : @Composable (RowScope) -> Unit {

    /**
     * Switch callback: when enabled, the end date starts at the current moment; when disabled, it
     * becomes null and the hour-range text is left as it is.
     */
    private class EndDateToggleListener(
        private val viewModel: FilterEditViewModel,
        private val hourRangeText: MutableState<String>,
    ) : Function1<Boolean, Unit> {
        override fun invoke(enabled: Boolean) {
            viewModel.setEndDate(if (enabled) Date() else null)
            if (enabled) {
                // Clears both the visible text and the view model value so the hours field and the
                // filter agree, e.g. "24" becomes "" and the range becomes 0.
                hourRangeText.value = ""
                viewModel.setHourRange(0)
            }
        }
    }

    private class OpenEndDatePickerAction(
        private val endDatePickerOpen: MutableState<Boolean>,
    ) : Function0<Unit> {

        private fun openEndDatePicker() {
            endDatePickerOpen.value = true
        }

        override fun invoke() {
            this.openEndDatePicker()
        }
    }

    /**
     * Only composed inside the null check in invoke, which is what keeps the non-null assertion on
     * endDate from failing.
     */
    private class EndDateLabel(
        private val dateFormat: SimpleDateFormat,
        private val textColor: Long,
        private val jobFilterState: State<JobFilter>,
    ) : @Composable (RowScope) -> Unit {

        @Composable
        override fun invoke(
            buttonScope: RowScope,
        ) {
            val tmp = dateFormat.format(jobFilterState.value.endDate!!)
            // switchColor is reused as the text color, with its Long bits read as a packed Compose
            // color.
            Text(
                text = tmp,
                color = Color(textColor.toULong()),
                fontSize = 14.sp,
            )
        }
    }

    @Composable
    override fun invoke(
        rowScope: RowScope,
    ) {
        Text(
            text = "End Date",
            modifier = with(rowScope) {
                Modifier.weight(weight = 1f)
            },
            color = Color.White,
            fontSize = 15.sp,
        )
        if (jobFilterState.value.endDate != null) {
            // The click action is remembered across recompositions
            // Built only on first composition, then reused across later passes.
            val onClick = remember { OpenEndDatePickerAction(endDatePickerOpenState) }
            TextButton(
                onClick = onClick,
                content = {
                    EndDateLabel(
                        dateFormat = dateFormat,
                        textColor = switchColor,
                        jobFilterState = jobFilterState
                    )(this)
                },
            )
        }
        Switch(
            checked = jobFilterState.value.endDate != null,
            onCheckedChange = EndDateToggleListener(
                viewModel = viewModel,
                hourRangeText = hourRangeText
            ),
            colors = switchColors(
                color = Color(switchColor.toULong()),
            ),
        )
    }
}
