/*
 * Click handler for one location entry: it sends that location's id to the view model, then closes
 * the menu by setting the shared flag to false.
 */
package ui.filters

import androidx.compose.runtime.MutableState
import com.brirora.android.domain.model.Location

internal class LocationItemClick(
    private val viewModel: FilterEditViewModel,
    private val location: Location,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.setLocation(location.id)
        expanded.value = false
    }
}
