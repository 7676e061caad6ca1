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
 * Row with a switch that turns the end date on or off. While a date is set, it also shows a button
 * with the formatted date that opens the end date picker.
 */
class EndDateRow(
    private val switchColor: Long,
    private val jobFilterState: State<JobFilter>,
    private val endDatePickerOpenState: MutableState<Boolean>,
    private val dateFormat: SimpleDateFormat,
    private val viewModel: FilterEditViewModel,
    private val hourRangeText: MutableState<String>,
) : Function3<RowScope, Composer, Int, Unit> {

    /**
     * Turning on sets the end date to now and clears both the hour text and the hour value.
     * Turning off only nulls the end date and keeps the hour range.
     */
    private class EndDateToggleListener(
        private val viewModel: FilterEditViewModel,
        private val hourRangeText: MutableState<String>,
    ) : Function1<Boolean, Unit> {
        override fun invoke(enabled: Boolean) {
            viewModel.setEndDate(date = if (enabled) Date() else null)
            if (enabled) {
                hourRangeText.setHourRangeText(value = "")
                viewModel.setHourRange(hours = 0)
            }
        }
    }

    /**
     * Only sets the end-date picker flag to true; the date itself is not changed here.
     */
    private class EndDateClearAction(
        private val endDatePickerOpen: MutableState<Boolean>,
    ) : Function0<Unit> {

        private fun clearEndDate() {
            endDatePickerOpen.setEndDatePickerOpen(open = true)
        }

        override fun invoke() {
            this.clearEndDate()
        }
    }

    /**
     * Button content that reads the end date from state each time it composes, so the label tracks
     * later changes.
     */
    private class EndDateLabel(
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
                    -420203419,
                    changed,
                    -1,
                    "com.brirora.android.ui.filters.FilterEditScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterEditScreen.kt:181)"
                )
            }
            // The !! throws on a null end date. This label is only placed inside the endDate !=
            // null branch.
            val tmp = dateFormat.format(jobFilterState.getJobFilter().endDate!!)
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
                -1997417795,
                nextChanged,
                -1,
                "com.brirora.android.ui.filters.FilterEditScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterEditScreen.kt:178)"
            )
        }
        Text(
            text = "End Date",
            modifier = with(rowScope) {
                Modifier.weight(weight = 1f)
            },
            color = Color.h(),
            fontSize = 15.sp,
            composer = composer,
            changed = 3462
        )
        // The date button appears only while an end date is set. The switch below is always shown.
        if (jobFilterState.getJobFilter().endDate != null) {
            // The click action is remembered across recompositions
            var onClick = composer.rememberedValue()
            // Built only on first composition, then reused across later passes.
            if (onClick === Composer.Empty) {
                onClick = EndDateClearAction(endDatePickerOpenState)
                composer.updateRememberedValue(onClick)
            }
            TextButton(
                onClick = onClick as () -> Unit,
                content = rememberComposableLambda(
                    key = -420203419,
                    tracked = true,
                    block = EndDateLabel(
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
        // The checked state comes from whether an end date exists, so the switch holds no state of
        // its own.
        Switch(
            checked = jobFilterState.getJobFilter().endDate != null,
            onCheckedChange = EndDateToggleListener(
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
