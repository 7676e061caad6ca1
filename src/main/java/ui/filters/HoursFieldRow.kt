/*
 * Renders an hours field whose text lives in hourRangeText, which the date rows also share, while
 * the parsed number goes to the view model. Typing any non-empty text clears both the start and
 * end dates, and the date rows clear this text when they are switched on, so the two ways of
 * bounding time exclude each other.
 */
package ui.filters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class HoursFieldRow(
    private val hourRangeText: MutableState<String>,
    private val viewModel: FilterEditViewModel,
) : @Composable (RowScope) -> Unit {

    private class HoursChangeListener(
        private val viewModel: FilterEditViewModel,
        private val hourRangeText: MutableState<String>,
    ) : Function1<String, Unit> {
        /**
         * Keeps the raw text so partial input still shows, while the view model gets the parsed
         * number. For example, "12" gives 12, and "" or "1.5" gives 0, yet "1.5" still clears the
         * dates because it is not empty.
         */
        override fun invoke(value: String) {
            hourRangeText.value = value
            viewModel.setHourRange(value.toIntOrNull() ?: 0)
            if (value.isNotEmpty()) {
                viewModel.setStartDate(null)
                viewModel.setEndDate(null)
            }
        }
    }

    @Composable
    override fun invoke(
        rowScope: RowScope,
    ) {
        Text(
            text = "Within last (hrs)",
            modifier = with(rowScope) {
                Modifier.weight(weight = 1f)
            },
            color = Color.White,
            fontSize = 15.sp,
        )
        val tmp = hourRangeText.value
        TextField(
            modifier = Modifier.width(width = 90.dp),
            value = tmp,
            onValueChange = HoursChangeListener(
                viewModel = viewModel,
                hourRangeText = hourRangeText
            ),
            singleLine = true,
            placeholder = FilterEditComposables.anyLabel as @Composable () -> Unit,
            colors = feTextFieldColors(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
    }
}
