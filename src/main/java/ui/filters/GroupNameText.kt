/*
 * Shows a group's name in white as the text of one entry in GroupMenuContent.
 */
package ui.filters

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.brirora.android.domain.model.Group

@Composable
internal fun GroupNameText(
    group: Group,
) {
    Text(
        text = group.name,
        color = Color.White,
    )
}
