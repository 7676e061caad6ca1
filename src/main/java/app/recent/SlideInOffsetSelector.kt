/*
 * Gives the entering content's start offset: the negated width when forward is true, otherwise the
 * width.
 */
package app.recent

internal class SlideInOffsetSelector(private val forward: Boolean) : Function1<Int, Int> {
    override fun invoke(i: Int): Int = directionalOffset(i)
    fun directionalOffset(i: Int): Int = if (forward) -i else i
}
