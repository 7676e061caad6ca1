package app.recent

/**
 * Reload callback; calls uploadAll and does not wait for any result.
 */
internal class ReloadAction(private val viewModel: RecentViewModel) : Function0<kotlin.Unit> {
    override fun invoke() { refresh() }
    fun refresh() { viewModel.uploadAll() }
}
