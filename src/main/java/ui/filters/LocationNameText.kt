/*
 * Shows a location's name in white as the text of one entry in LocationMenuContent.
 */
package ui.filters

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.brirora.android.domain.model.Location

@Composable
internal fun LocationNameText(
    location: Location,
) {
    Text(
        text = location.name,
        color = Color.White,
    )
}
