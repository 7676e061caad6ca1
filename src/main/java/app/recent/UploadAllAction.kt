package app.recent

/**
 * Upload All callback; calls uploadAll and does not wait for any result.
 */
internal class UploadAllAction(private val viewModel: RecentViewModel) : Function0<kotlin.Unit> {
    override fun invoke() { uploadAll() }
    fun uploadAll() { viewModel.uploadAll() }
}
