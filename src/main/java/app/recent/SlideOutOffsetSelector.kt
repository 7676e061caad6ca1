/*
 * Gives the exiting content's end offset: the width when forward is true, otherwise the negated
 * width.
 */
package app.recent

internal class SlideOutOffsetSelector(private val forward: Boolean) : Function1<Int, Int> {
    override fun invoke(i: Int): Int = reverseDirectionalOffset(i)
    fun reverseDirectionalOffset(i: Int): Int = if (!forward) -i else i
}
