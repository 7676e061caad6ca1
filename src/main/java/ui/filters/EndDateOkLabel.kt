/*
 * Returns a RowScope composable lambda that shows the word "OK" in the given color.
 */
package ui.filters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal fun EndDateOkLabel(
    color: Color
): @Composable RowScope.() -> Unit = {
    Text("OK", color = color)
}
