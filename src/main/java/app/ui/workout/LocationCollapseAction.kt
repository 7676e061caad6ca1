/*
 * Sets the shared expanded flag to false, and reads and calls nothing else.
 */
package app.ui.workout

import kotlin.jvm.internal.Lambda
import x0.q1_2

/** Collapse a Location dropdown. */
internal class LocationCollapseAction(
  private val expanded: q1_2<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    this.expanded.value = false
  }
}
