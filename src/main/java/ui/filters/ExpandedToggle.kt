/*
 * Toggles a dropdown's shared expanded flag each time it is invoked.
 */
package ui.filters

import androidx.compose.runtime.MutableState

internal class ExpandedToggle(
    private val expanded: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(`it`: Boolean) {
        // Ignores the argument, so true becomes false and false becomes true.
        expanded.value = !expanded.value
    }
}
