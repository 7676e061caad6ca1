/*
 * Renders the start-date row of a filter editor: a fixed label, a button showing the current start
 * date, and a switch that toggles it. Both the switch's checked state and whether the button
 * appears follow whether jobFilterState holds a startDate, so the row draws from the view model's
 * filter. Enabling the start date resets the shared hour-range text and value, so a date bound and
 * an hour range are not set together. Tapping the date only sets startDatePickerOpenState to true,
 * and whatever observes that flag shows the picker.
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

class StartDateRow(
    private val switchColor: Long,
    private val jobFilterState: State<JobFilter>,
    private val startDatePickerOpenState: MutableState<Boolean>,
    private val dateFormat: SimpleDateFormat,
    private val viewModel: FilterEditViewModel,
    private val hourRangeText: MutableState<String>,
) : @Composable (RowScope) -> Unit {

    /**
     * When enabled, the start date begins at the current moment; when disabled, it becomes null
     * and the hour-range text is kept.
     */
    private class StartDateToggleListener(
        private val viewModel: FilterEditViewModel,
        private val hourRangeText: MutableState<String>,
    ) : Function1<Boolean, Unit> {
        override fun invoke(enabled: Boolean) {
            viewModel.setStartDate(if (enabled) Date() else null)
            if (enabled) {
                // The text and the view model value are reset together so the hours field and the
                // filter stay in step, e.g. "6" becomes "" and the range becomes 0.
                hourRangeText.value = ""
                viewModel.setHourRange(0)
            }
        }
    }

    private class OpenStartDatePickerAction(
        private val startDatePickerOpen: MutableState<Boolean>,
    ) : Function0<Unit> {

        private fun openStartDatePicker() {
            startDatePickerOpen.value = true
        }

        override fun invoke() {
            this.openStartDatePicker()
        }
    }

    /**
     * Composed only under the null check in invoke, which keeps the non-null assertion on
     * startDate from throwing.
     */
    private class StartDateLabel(
        private val dateFormat: SimpleDateFormat,
        private val textColor: Long,
        private val jobFilterState: State<JobFilter>,
    ) : @Composable (RowScope) -> Unit {

        @Composable
        override fun invoke(
            buttonScope: RowScope,
        ) {
            val tmp = dateFormat.format(jobFilterState.value.startDate!!)
            // switchColor doubles as the label color, with its Long bits read as a packed Compose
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
            text = "Start Date",
            modifier = with(rowScope) {
                Modifier.weight(weight = 1f)
            },
            color = Color.White,
            fontSize = 15.sp,
        )
        if (jobFilterState.value.startDate != null) {
            // The click action is remembered across recompositions
            // Built only on first composition, then reused, so a new action is not created on
            // every pass.
            val onClick = remember { OpenStartDatePickerAction(startDatePickerOpenState) }
            TextButton(
                onClick = onClick,
                content = {
                    StartDateLabel(
                        dateFormat = dateFormat,
                        textColor = switchColor,
                        jobFilterState = jobFilterState
                    )(this)
                },
            )
        }
        Switch(
            checked = jobFilterState.value.startDate != null,
            onCheckedChange = StartDateToggleListener(
                viewModel = viewModel,
                hourRangeText = hourRangeText
            ),
            colors = switchColors(
                color = Color(switchColor.toULong()),
            ),
        )
    }
}
