/*
 * Closes the delete dialog by clearing its open flag, without deleting anything.
 */
package ui.filters

import androidx.compose.runtime.MutableState

internal class DeleteDismiss(
    private val deleteDialogOpen: MutableState<Boolean>
): Function0<Unit> {
    override fun invoke() {
        deleteDialogOpen.value = false
    }
}
