/*
 * Passes one group's name to y2_2.b together with q1_2.b.h() and fixed flags, between the Q and P
 * calls that p_2.H() guards.
 */
package app.ui.workout

import com.brirora.android.domain.model.Group
import kotlin.jvm.internal.Lambda
import q1.q1_2
import t0.y2_2
import x0.m_2

internal class GroupItemText(
  private val group: Group,
) : Lambda<Unit>(2), (m_2, Int) -> Unit {
  override fun invoke(composer: m_2, changed: Int) {
    // Early exit: with changed = 0b0010 or 0b0110, the masked bits equal 0b0010, and if
    // composer.s() is also true, composer.x() runs and the body is skipped.
    if ((changed and 0b1011) == 0b0010 && composer.s()) {
      composer.x()
      return
    }
    if (x0.p_2.H()) {
      x0.p_2.Q(298852853, changed, -0b0001, "com.brirora.android.ui.workout.WorkoutDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WorkoutDetailScreen.kt:277)")
    }
    y2_2.b(
      this@GroupItemText.group.name, null, q1_2.b.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
      0, 0, null, null, composer, 384, 0, 131066,
    )
    if (x0.p_2.H()) {
      x0.p_2.P()
    }
  }
}
