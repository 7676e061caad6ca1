/*
 * Flips expanded on each call and ignores its Boolean argument, so passing true or false does the
 * same thing.
 */
package app.ui.workout

import kotlin.jvm.internal.Lambda
import x0.q1_2

internal class GroupExpandToggle(
  private val expanded: q1_2<Boolean>,
) : Lambda<Unit>(1), (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
    this.expanded.value = !this.expanded.value
  }
}
