package ui.filters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * Name row: a fixed label and a text field that sends each edit straight to the view model.
 */
class NameFieldRow(
    private val jobFilterState: State<JobFilter>,
    private val viewModel: FilterEditViewModel,
) : Function3<RowScope, Composer, Int, Unit> {

    private class NameChangeListener(
        private val viewModel: FilterEditViewModel,
    ) : Function1<String, Unit> {
        override fun invoke(value: String) {
            viewModel.setName(name = value)
        }
    }

    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        var nextChanged = changed
        // When the caller gives no state for the row scope (low three bits zero), ask the composer
        // and record it as changed (0b0100) or unchanged (0b0010).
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
                -339388010,
                nextChanged,
                -1,
                "com.brirora.android.ui.filters.FilterEditScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterEditScreen.kt:124)"
            )
        }
        Text(
            text = "Name",
            modifier = with(rowScope) {
                // Weights 1 and 1.5 split the row's spare width 2:3 between label and field.
                Modifier.weight(weight = 1f)
            },
            color = Color.h(),
            fontSize = 15.sp,
            composer = composer,
            changed = 3462
        )
        // The !! throws if the filter name is null, so the name must stay non-null while this row
        // is shown.
        val tmp = jobFilterState.getJobFilter().name!!
        TextField(
            modifier = with(rowScope) {
                Modifier.weight(weight = 1.5f)
            },
            value = tmp,
            onValueChange = NameChangeListener(viewModel = viewModel),
            singleLine = true,
            placeholder = requiredLabel,
            colors = getTextFieldColors(composer = composer, changed = 0),
            composer = composer,
            changed = 12582912,
            changed1 = 12582912
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
