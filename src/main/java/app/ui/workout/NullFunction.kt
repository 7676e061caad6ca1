/*
 * Returns null for any argument. INSTANCE is one shared object exposed as a plain static field.
 */
package app.ui.workout

import kotlin.jvm.internal.Lambda

class NullFunction : Lambda<Void?>(1), (Any?) -> Void? {
  override fun invoke(p1: Any?): Void? = null

  companion object {
    @JvmField
    val INSTANCE = NullFunction()
  }
}
