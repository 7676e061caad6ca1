/*
 * Adapts a row's Boolean change callback into an attendance toggle for one user, ignoring the
 * checked value passed in.
 */
package app.ui.workout

import com.brirora.android.domain.model.GroupUser

/** Wraps [WorkoutViewModel.toggleAttendee] for a single row. */
internal class AttendeeToggleHandler(
    private val viewModel: WorkoutViewModel,
    private val user: GroupUser
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        viewModel.toggleAttendee(user.userId)
    }
}
