/*
 * Renders the filter's name row: a weighted label and a wider text field that reads the name from
 * jobFilterState and writes every edit straight to the view model. There is no local copy, so the
 * field shows only what the view model publishes back.
 */
package ui.filters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.brirora.android.domain.model.JobFilter

class NameFieldRow(
    private val jobFilterState: State<JobFilter>,
    private val viewModel: FilterEditViewModel,
) : @Composable (RowScope) -> Unit {

    private class NameChangeListener(
        private val viewModel: FilterEditViewModel,
    ) : Function1<String, Unit> {
        override fun invoke(value: String) {
            viewModel.setName(name = value)
        }
    }

    @Composable
    override fun invoke(
        rowScope: RowScope,
    ) {
        Text(
            text = "Name",
            modifier = with(rowScope) {
                Modifier.weight(weight = 1f)
            },
            color = Color.White,
            fontSize = 15.sp,
        )
        // The name must be non-null whenever this row composes; a null name throws here.
        val tmp = jobFilterState.value.name!!
        TextField(
            modifier = with(rowScope) {
                // Weights of 1 and 1.5 split the row's free width 2:3 between the label and the
                // field.
                Modifier.weight(weight = 1.5f)
            },
            value = tmp,
            onValueChange = NameChangeListener(viewModel = viewModel),
            singleLine = true,
            placeholder = FilterEditComposables.requiredLabel as @Composable () -> Unit,
            colors = feTextFieldColors(),
        )
    }
}
