/*
 * Click handler for the group menu's "none" entry: it clears the selected group, then closes the
 * menu.
 */
package ui.filters

import androidx.compose.runtime.MutableState

internal class GroupClearClick(
    private val viewModel: FilterEditViewModel,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.selectGroup(null)
        expanded.value = false
    }
}
