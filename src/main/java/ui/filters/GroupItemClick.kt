/*
 * Click handler for one group entry: it sends that group's id to the view model, then closes the
 * menu by setting the shared flag to false.
 */
package ui.filters

import androidx.compose.runtime.MutableState
import com.brirora.android.domain.model.Group

internal class GroupItemClick(
    private val viewModel: FilterEditViewModel,
    private val group: Group,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.selectGroup(group.id)
        expanded.value = false
    }
}
