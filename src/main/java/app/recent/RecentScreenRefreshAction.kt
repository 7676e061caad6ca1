package app.recent

import androidx.compose.runtime.MutableState

internal class RecentScreenRefreshAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        refresh()
    }

    /**
     * Each call sets the shared flag back to false.
     */
    private fun refresh() {
        setFlag(state, false)
    }
}
