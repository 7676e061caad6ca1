/*
 * A no-argument callback that does nothing when invoked.
 */
package app.recent

internal object NoOpAction : Function0<kotlin.Unit> {
    override fun invoke() { noOp() }
    fun noOp() {}
}
