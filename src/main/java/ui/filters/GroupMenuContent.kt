/*
 * Builds the group dropdown's entries. Each entry gets a small handler object that updates the
 * view model and then closes the menu through the shared expanded flag.
 */
package ui.filters

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brirora.android.domain.model.Group

/** Items of the group dropdown: a "none" entry followed by one entry per group. */
@Composable
internal fun ColumnScope.GroupMenuContent(
    viewModel: FilterEditViewModel,
    expanded: MutableState<Boolean>,
    groups: State<List<Group>?>,
) {
    // Comes first and is shown even when there are no groups; picking it clears the group
    // selection.
    DropdownMenuItem(
        text = FilterEditComposables.noneValueLabel as @Composable () -> Unit,
        onClick = GroupClearClick(viewModel, expanded),
    )
    // A null list is treated as empty, which leaves only the "none" entry.
    for (g in groups.value.orEmpty()) {
        DropdownMenuItem(
            text = { GroupNameText(group = g) },
            onClick = GroupItemClick(
                viewModel = viewModel,
                group = g,
                expanded = expanded,
            ),
        )
    }
}
