/*
 * Boolean-change handler that passes the new value straight to the view model as this user's
 * attendee selection.
 */
package ui.filters

import com.brirora.android.domain.model.BriroraUser

internal class UserSelectClick(
    private val viewModel: FilterEditViewModel,
    private val user: BriroraUser,
) : (Boolean) -> Unit {
    override fun invoke(`it`: Boolean) {
        viewModel.setAttendeeSelected(user.id, it)
    }
}
