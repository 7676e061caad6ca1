package app.recent

import androidx.compose.runtime.State

/**
 * Flips the hide-uploaded flag from the value the state holds at click time.
 */
internal class HideUploadedToggleAction(private val viewModel: RecentViewModel, private val state: State<Boolean>) : Function0<kotlin.Unit> {
    override fun invoke() { toggleHideUploaded() }
    fun toggleHideUploaded() { viewModel.hideUploaded.value = isHidingUploaded(state).not() }
}
