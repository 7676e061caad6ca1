/*
 * Maps an index to mapper(items[index]). An index outside items throws IndexOutOfBoundsException.
 */
package app.ui.workout

import kotlin.jvm.internal.Lambda

class IndexedMapper(
  private val mapper: (Any?) -> Any?,
  private val items: List<Any?>,
) : Lambda<Any?>(1), (Int) -> Any? {
  override fun invoke(index: Int): Any? = mapper(items[index])
}
