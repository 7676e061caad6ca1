/*
 * Click handler for the location menu's "none" entry: it clears the view model's location, then
 * closes the menu.
 */
package ui.filters

import androidx.compose.runtime.MutableState

internal class ClearLocationClick(
    private val viewModel: FilterEditViewModel,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.setLocation(null)
        expanded.value = false
    }
}
