/*
 * Asks the view model to delete the current filter, then clears the dialog flag without waiting
 * for the delete to finish.
 */
package ui.filters

import androidx.compose.runtime.MutableState

internal class DeleteConfirm(
    private val viewModel: FilterEditViewModel,
    private val deleteDialogOpen: MutableState<Boolean>
): Function0<Unit> {
    override fun invoke() {
        viewModel.deleteFilter()
        deleteDialogOpen.value = false
    }
}
