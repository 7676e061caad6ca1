/*
 * Renders the "From" row, which shows the filter's start time on a button; tapping it sets
 * startTimePickerOpenState to true so that whatever observes the flag can show a picker. The time
 * text is rebuilt on each composition from jobFilterState's startTimeFrom, split by parseTimeRange
 * into hour and minute, and formatted by formatTime. Unlike the date rows, this row has no switch
 * and the button always shows.
 */
package ui.filters

import androidx.compose.foundation.layout.RowScope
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

class StartTimeRow(
    private val jobFilterState: State<JobFilter>,
    private val startTimePickerOpenState: MutableState<Boolean>,
    private val textColor: Long,
) : @Composable (RowScope) -> Unit {

    private class OpenStartTimePickerAction(
        private val startTimePickerOpen: MutableState<Boolean>,
    ) : Function0<Unit> {

        private fun openStartTimePicker() {
            startTimePickerOpen.value = true
        }

        override fun invoke() {
            this.openStartTimePicker()
        }
    }

    /**
     * Holds the hour and minute captured at composition, so a changed start time shows only after
     * the row recomposes and builds a new label.
     */
    private class StartTimeLabel(
        private val hour: Int,
        private val minute: Int,
        private val textColor: Long,
    ) : @Composable (RowScope) -> Unit {

        @Composable
        override fun invoke(
            buttonScope: RowScope,
        ) {
            Text(
                text = formatTime(
                    hour = hour,
                    minute = minute
                ),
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
            text = "From",
            modifier = with(rowScope) {
                Modifier.weight(weight = 1f)
            },
            color = Color.White,
            fontSize = 15.sp,
        )
        // A missing start time falls back to "00:00", so the button always has a time to show.
        val tmp = parseTimeRange(
            jobFilterState.value.startTimeFrom ?: "00:00"
        )
        // The click action is remembered across recompositions
        // Built only on first composition, then reused, so each pass does not allocate a new
        // action.
        val onClick = remember { OpenStartTimePickerAction(startTimePickerOpenState) }
        TextButton(
            onClick = onClick,
            content = {
                StartTimeLabel(
                    hour = tmp.component1(),
                    minute = tmp.component2(),
                    textColor = textColor
                )(this)
            },
        )
    }
}
