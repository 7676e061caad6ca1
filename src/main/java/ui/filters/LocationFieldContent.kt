/*
 * Draws the location field inside an exposed dropdown box: an anchor row with the label, the
 * chosen location's name and an arrow, plus the menu of locations beneath it. The arrow, the
 * menu's visibility, the dismiss handler and every item handler in LocationMenuContent all share
 * one expanded MutableState, so closing from any of them updates the rest. Picks go to the view
 * model, while the row text depends only on the location parameter.
 */
package ui.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brirora.android.domain.model.Location

/** Anchor row of the location dropdown (label, current value, trailing icon) and its menu. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.LocationFieldContent(
    location: Location?,
    color: Color,
    expanded: MutableState<Boolean>,
    viewModel: FilterEditViewModel,
    locations: State<List<Location>?>,
) {
    // menuAnchor makes this row the non-text anchor that opens the menu and positions it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .menuAnchor(MenuAnchorType.PrimaryNotEditable)
            .padding(horizontal = 14.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "Location",
            color = Color.White,
            fontSize = 15.sp,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null location shows "None".
            Text(
                text = location?.name ?: "None",
                color = color,
                fontSize = 14.sp,
            )
            // The arrow's direction follows the shared flag.
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
        }
    }
    // GroupMenuDismiss only clears the flag, so it works here too; remember keeps the instance
    // made at first composition.
    val onDismissRequest = remember { GroupMenuDismiss(expanded) }
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = onDismissRequest,
        modifier = Modifier.background(Color(4281084974L)),
    ) {
        // The same expanded state goes to each item so a pick closes the menu.
        LocationMenuContent(viewModel, expanded, locations)
    }
}
