/*
 * Builds the location dropdown's entries. Each entry gets a handler object that writes the choice
 * to the view model and then closes the menu through the shared expanded flag.
 */
package ui.filters

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brirora.android.domain.model.Location

/** Items of the location dropdown: a "none" entry followed by one entry per location. */
@Composable
internal fun ColumnScope.LocationMenuContent(
    viewModel: FilterEditViewModel,
    expanded: MutableState<Boolean>,
    locations: State<List<Location>?>,
) {
    // Comes first and is shown even when there are no locations; picking it sets the location to
    // null.
    DropdownMenuItem(
        text = FilterEditComposables.noneLabel as @Composable () -> Unit,
        onClick = ClearLocationClick(viewModel, expanded),
    )
    // A null list counts as empty, which leaves only the "none" entry.
    for (l in locations.value.orEmpty()) {
        DropdownMenuItem(
            text = { LocationNameText(location = l) },
            onClick = LocationItemClick(
                viewModel = viewModel,
                location = l,
                expanded = expanded,
            ),
        )
    }
}
