package ui.filters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Row with a switch that turns the start date on or off. While a date is set, it also shows a
 * button with the formatted date that opens the start date picker.
 */
class StartDateRow(
    private val switchColor: Long,
    private val jobFilterState: State<JobFilter>,
    private val startDatePickerOpenState: MutableState<Boolean>,
    private val dateFormat: SimpleDateFormat,
    private val viewModel: FilterEditViewModel,
    private val hourRangeText: MutableState<String>,
) : Function3<RowScope, Composer, Int, Unit> {

    /**
     * Turning on sets the start date to now and clears both the hour text and the hour value.
     * Turning off only nulls the start date and leaves the hour range as it is.
     */
    private class StartDateToggleListener(
        private val viewModel: FilterEditViewModel,
        private val hourRangeText: MutableState<String>,
    ) : Function1<Boolean, Unit> {
        override fun invoke(enabled: Boolean) {
            viewModel.setStartDate(date = if (enabled) Date() else null)
            if (enabled) {
                hourRangeText.setHourRangeText(value = "")
                viewModel.setHourRange(hours = 0)
            }
        }
    }

    /**
     * Only sets the start-date picker flag to true; the date itself is not changed here.
     */
    private class StartDateClearAction(
        private val startDatePickerOpen: MutableState<Boolean>,
    ) : Function0<Unit> {

        private fun clearStartDate() {
            startDatePickerOpen.setStartDatePickerOpen(open = true)
        }

        override fun invoke() {
            this.clearStartDate()
        }
    }

    /**
     * Button content that reads the start date from state each time it composes instead of keeping
     * a copy, so the label follows later date changes.
     */
    private class StartDateLabel(
        private val dateFormat: SimpleDateFormat,
        private val textColor: Long,
        private val jobFilterState: State<JobFilter>,
    ) : Function3<RowScope, Composer, Int, Unit> {

        override fun invoke(
            buttonScope: RowScope,
            composer: Composer,
            changed: Int,
        ) {
            // Returns early only when the incoming flags show nothing to redo and the composer
            // allows skipping.
            if ((changed and 0b1010001) == 0b10000 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -344364858,
                    changed,
                    -1,
                    "com.brirora.android.ui.filters.FilterEditScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterEditScreen.kt:163)"
                )
            }
            // The !! throws on a null start date. This label is only placed inside the startDate
            // != null branch.
            val tmp = dateFormat.format(jobFilterState.getJobFilter().startDate!!)
            Text(
                text = tmp,
                color = textColor,
                fontSize = 14.sp,
                composer = composer,
                changed = 3456
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        var nextChanged = changed
        if ((changed and 0b1110) == 0) {
            nextChanged = nextChanged or if (composer.changed(rowScope)) 0b0100 else 0b0010
        }
        // Skip when the row scope is unchanged and the composer may skip
        if ((nextChanged and 0b1011011) == 0b10010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1921579234,
                nextChanged,
                -1,
                "com.brirora.android.ui.filters.FilterEditScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterEditScreen.kt:160)"
            )
        }
        Text(
            text = "Start Date",
            modifier = with(rowScope) {
                Modifier.weight(weight = 1f)
            },
            color = Color.h(),
            fontSize = 15.sp,
            composer = composer,
            changed = 3462
        )
        // The date button appears only while a start date is set. The switch below is always
        // shown.
        if (jobFilterState.getJobFilter().startDate != null) {
            // The click action is remembered across recompositions
            var onClick = composer.rememberedValue()
            // Built only on first composition, then reused, so a new action is not created on
            // every pass.
            if (onClick === Composer.Empty) {
                onClick = StartDateClearAction(startDatePickerOpenState)
                composer.updateRememberedValue(onClick)
            }
            TextButton(
                onClick = onClick as () -> Unit,
                content = rememberComposableLambda(
                    key = -344364858,
                    tracked = true,
                    block = StartDateLabel(
                        dateFormat = dateFormat,
                        textColor = switchColor,
                        jobFilterState = jobFilterState
                    ),
                    composer = composer,
                    changed = 54
                ),
                composer = composer,
                changed = 805306374
            )
        }
        // The checked state comes from whether a start date exists, so the switch holds no state
        // of its own.
        Switch(
            checked = jobFilterState.getJobFilter().startDate != null,
            onCheckedChange = StartDateToggleListener(
                viewModel = viewModel,
                hourRangeText = hourRangeText
            ),
            colors = getSwitchColors(
                color = switchColor,
                composer = composer,
                changed = 6
            ),
            composer = composer,
            changed = 0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
