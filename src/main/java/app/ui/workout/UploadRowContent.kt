/*
 * Renders the group picker in a row as an exposed dropdown whose anchor text shows the chosen
 * group's name, or "None" when no group is set. One expanded MutableState drives both the box and
 * its menu. That same state is handed to the expand callback, the collapse callback and the menu
 * content, so all of them read and write a single flag. The menu content also receives the view
 * model and the group-list state.
 */
package app.ui.workout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brirora.android.domain.model.Group
import x0.q1_2
import x0.y3_2

/** Upload row: dropdown for picking the group. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RowScope.UploadRowContent(
    expanded: MutableState<Boolean>,
    group: Group?,
    viewModel: WorkoutViewModel,
    state: State<List<Group>>
) {
    val isExpanded = expanded.value
    // remember builds this callback once and keeps it across recompositions, bound to the expanded
    // instance seen on first composition.
    val onExpandedChange = remember { GroupExpandToggle(expanded as q1_2<Boolean>) }
    ExposedDropdownMenuBox(
        expanded = isExpanded,
        modifier = Modifier.weight(1f),
        onExpandedChange = onExpandedChange
    ) {
        // A picked group shows in white; with a null group the text reads "None" in TextColor.
        Text(
            color = if (group != null) Color.White else TextColor,
            text = group?.name ?: "None",
            modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable)
                .padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 0.dp),
            fontSize = 14.sp
        )
        val isExpanded2 = expanded.value
        // Built once like the expand callback, so both callbacks act on the same captured expanded
        // state.
        val onDismissRequest = remember { GroupCollapseAction(expanded as q1_2<Boolean>) }
        ExposedDropdownMenu(
            content = { GroupMenuContent(viewModel, expanded as q1_2<Boolean>, state as y3_2<List<Group>>)(this as a0.f_2, currentComposer as x0.m_2, 0) },
            expanded = isExpanded2,
            onDismissRequest = onDismissRequest,
            containerColor = SectionColor
        )
    }
}
