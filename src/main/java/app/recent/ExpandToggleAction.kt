package app.recent

import androidx.compose.runtime.State

/**
 * Flips the expanded flag from the value the state holds at click time.
 */
internal class ExpandToggleAction(private val viewModel: RecentViewModel, private val state: State<Boolean>) : Function0<kotlin.Unit> {
    override fun invoke() { toggleExpanded() }
    fun toggleExpanded() { viewModel.refreshing.value = isExpanded(state).not() }
}
