/*
 * Selects the captured group by passing its id to setGroup, then sets expanded to false. The group
 * is fixed at construction.
 */
package app.ui.workout

import com.brirora.android.domain.model.Group
import kotlin.jvm.internal.Lambda
import x0.q1_2

internal class SelectGroupAction(
  private val viewModel: WorkoutViewModel,
  private val group: Group,
  private val expanded: q1_2<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    this.viewModel.setGroup(groupId = this.group.id)
    this.expanded.value = false
  }
}
