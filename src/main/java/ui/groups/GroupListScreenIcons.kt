package ui.groups

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The icons of the group list's top bar, handed to its IconButtons: a back arrow and an add icon,
 * white on the orange bar.
 */
object GroupListScreenIcons {
    private val back: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White) }
    private val add: @Composable () -> Unit = { Icon(Icons.Filled.Add, "Add Group", tint = Color.White) }

    fun backIcon() = back as a9.p_2<Any?, Any?, Any?>

    fun addIcon() = add as a9.p_2<Any?, Any?, Any?>
}
