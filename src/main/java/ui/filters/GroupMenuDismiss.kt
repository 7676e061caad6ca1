/*
 * Dismiss handler that only closes the menu and leaves the selection unchanged; both dropdown
 * fields use it.
 */
package ui.filters

import androidx.compose.runtime.MutableState

internal class GroupMenuDismiss(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
