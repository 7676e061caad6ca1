/*
 * Resets the selected group to none by calling setGroup(null), then sets expanded to false.
 */
package app.ui.workout

import kotlin.jvm.internal.Lambda
import x0.q1_2

internal class ClearGroupAction(
  private val viewModel: WorkoutViewModel,
  private val expanded: q1_2<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    this.viewModel.setGroup(groupId = null)
    this.expanded.value = false
  }
}
