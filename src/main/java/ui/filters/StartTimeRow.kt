package ui.filters

import androidx.compose.foundation.layout.RowScope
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

/**
 * Row showing the "from" time as a button that opens the start time picker. There is no switch, so
 * a time is always displayed, even when none is set.
 */
class StartTimeRow(
    private val jobFilterState: State<JobFilter>,
    private val startTimePickerOpenState: MutableState<Boolean>,
    private val textColor: Long,
) : Function3<RowScope, Composer, Int, Unit> {

    /**
     * Only sets the start-time picker flag to true; the stored time is not changed here.
     */
    private class StartTimeClearAction(
        private val startTimePickerOpen: MutableState<Boolean>,
    ) : Function0<Unit> {

        private fun clearStartTime() {
            startTimePickerOpen.setStartTimePickerOpen(open = true)
        }

        override fun invoke() {
            this.clearStartTime()
        }
    }

    /**
     * Receives hour and minute as plain ints already split out of the parsed pair, and formats
     * them only when it composes.
     */
    private class StartTimeLabel(
        private val hour: Int,
        private val minute: Int,
        private val textColor: Long,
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
                    -1791349825,
                    changed,
                    -1,
                    "com.brirora.android.ui.filters.FilterEditScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterEditScreen.kt:199)"
                )
            }
            Text(
                text = formatTime(
                    hour = hour,
                    minute = minute
                ),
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
                -2073256356,
                nextChanged,
                -1,
                "com.brirora.android.ui.filters.FilterEditScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterEditScreen.kt:196)"
            )
        }
        Text(
            text = "From",
            modifier = with(rowScope) {
                Modifier.weight(weight = 1f)
            },
            color = Color.h(),
            fontSize = 15.sp,
            composer = composer,
            changed = 3462
        )
        // A null start time is shown as "00:00", so an unset filter reads as midnight rather than
        // blank.
        val tmp = parseTimeRange(
            jobFilterState.getJobFilter().startTimeFrom ?: "00:00"
        )
        // The click action is remembered across recompositions
        var onClick = composer.rememberedValue()
        // Built only on first composition, then reused, so each pass does not allocate a new
        // action.
        if (onClick === Composer.Empty) {
            onClick = StartTimeClearAction(startTimePickerOpenState)
            composer.updateRememberedValue(onClick)
        }
        TextButton(
            onClick = onClick as () -> Unit,
            content = rememberComposableLambda(
                key = -1791349825,
                tracked = true,
                block = StartTimeLabel(
                    hour = tmp.component1(),
                    minute = tmp.component2(),
                    textColor = textColor
                ),
                composer = composer,
                changed = 54
            ),
            composer = composer,
            changed = 805306374
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
