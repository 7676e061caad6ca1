package ui.filters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Row for the "within last N hours" filter. The raw text is kept apart from the view model so
 * partial or non-numeric input stays visible exactly as typed.
 */
class HoursFieldRow(
    private val hourRangeText: MutableState<String>,
    private val viewModel: FilterEditViewModel,
) : Function3<RowScope, Composer, Int, Unit> {

    private class HoursChangeListener(
        private val viewModel: FilterEditViewModel,
        private val hourRangeText: MutableState<String>,
    ) : Function1<String, Unit> {
        override fun invoke(value: String) {
            hourRangeText.setHourRangeText(value = value)
            // Text that does not parse as an Int becomes 0 hours. For example, "12" gives 12,
            // while "", "1a" and values beyond the Int range give 0.
            viewModel.setHourRange(hours = value.toIntOrNull() ?: 0)
            // Any non-empty text, even "0" or text that fails to parse, clears both date bounds.
            // Clearing the field leaves the dates as they are.
            if (value.isNotEmpty()) {
                viewModel.setStartDate(date = null)
                viewModel.setEndDate(date = null)
            }
        }
    }

    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        var nextChanged = changed
        // With no caller state for the row scope, ask the composer and record it as changed or
        // unchanged.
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
                -1845740673,
                nextChanged,
                -1,
                "com.brirora.android.ui.filters.FilterEditScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterEditScreen.kt:137)"
            )
        }
        Text(
            text = "Within last (hrs)",
            modifier = with(rowScope) {
                Modifier.weight(weight = 1f)
            },
            color = Color.h(),
            fontSize = 15.sp,
            composer = composer,
            changed = 3462
        )
        val tmp = hourRangeText.getHourRangeText()
        TextField(
            modifier = Modifier.width(width = 90.dp),
            value = tmp,
            onValueChange = HoursChangeListener(
                viewModel = viewModel,
                hourRangeText = hourRangeText
            ),
            singleLine = true,
            placeholder = anyValueLabel,
            colors = getTextFieldColors(composer = composer, changed = 0),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            composer = composer,
            changed = 12583296,
            changed1 = 12779520
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
