/*
 * Turns a boolean Compose state into a no-argument callback that passes false to setFlag.
 */
package app.recent

import androidx.compose.runtime.MutableState

internal class DismissDatePickerAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dismiss()
    }

    private fun dismiss() {
        setFlag(state, false)
    }
}
