package ui.filters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.brirora.android.domain.model.BriroraUser
import java.util.UUID

// One attendee line: the user's name and a switch that selects them for the filter
internal fun FilterEditUserRow(
    viewModel: FilterEditViewModel,
    user: BriroraUser,
    selection: State<Map<UUID, Boolean>>,
    color: Color
): @Composable RowScope.() -> Unit = {
    Text(
        user.displayName,
        modifier = Modifier.weight(1f),
        color = Color.White,
        fontSize = 15.sp
    )
    Switch(
        checked = selection.value[user.id] == true,
        onCheckedChange = { viewModel.setAttendeeSelected(user.id, it) },
        colors = switchColors(color)
    )
}
