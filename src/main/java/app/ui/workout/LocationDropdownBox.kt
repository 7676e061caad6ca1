/*
 * Feeds the current location's label to y2_2.b and the location menu to boxScope.a. The label is
 * the location's name or "None", and its color argument depends on whether a location is set.
 * boxScope.a receives the expanded value, a dismiss action kept through composer.f and composer.I,
 * SectionColor, and a LocationMenuContent that shares expanded, viewModel and state with this
 * class.
 */
package app.ui.workout

import a3.w_2
import com.brirora.android.domain.model.Location
import kotlin.jvm.internal.Lambda
import t0.p1_2
import t0.u0_2
import t0.y2_2
import x0.m_2
import x0.p_2
import x0.q1_2
import x0.y3_2

internal class LocationDropdownBox(
  private val location: Location?,
  private val expanded: q1_2<Boolean>,
  private val viewModel: WorkoutViewModel,
  private val state: y3_2<List<Location>>,
) : Lambda<Unit>(3), (u0_2, m_2, Int) -> Unit {
  override fun invoke(
    boxScope: u0_2,
    composer: m_2,
    changed: Int,
  ) {
    var dirty = changed
    // When changed has no bits in 0b1110, dirty gets 0b0100 if composer.S(boxScope) is true and
    // 0b0010 otherwise. For example, changed = 0b10000 with S false gives 0b10010, which meets the
    // skip test below.
    if ((changed and 0b1110) == 0) {
      dirty = dirty or (if (composer.S(boxScope)) 0b0100 else 0b0010)
    }
    if ((dirty and 0b1011011) == 0b10010 && composer.s()) {
      composer.x()
      return
    }
    if (p_2.H()) {
      p_2.Q(-1457623170, dirty, -0b0001, "com.brirora.android.ui.workout.WorkoutDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WorkoutDetailScreen.kt:220)")
    }
    // A null location gives the text "None" with the TextColor color. A set location gives its
    // name with q1.q1_2.b.h().
    y2_2.b(
      this@LocationDropdownBox.location?.name ?: "None",
      androidx.compose.foundation.layout.j_2.m(
        u0_2.f(boxScope, androidx.compose.ui.d_2.a_5, p1_2.b.b(), false, 2, null),
        0f,
        0f,
        a3.h_2.k(4f),
        0f,
        11,
        null,
      ),
      if (this@LocationDropdownBox.location != null) {
        q1.q1_2.b.h()
      } else {
        TextColor.value.toLong()
      },
      w_2.f(14),
      null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
      composer,
      3072,
      0,
      131056,
    )
    // expanded is read before the remembered action is fetched, and this read value is what
    // boxScope.a receives.
    val isExpanded = this@LocationDropdownBox.expanded.value
    composer.T(-196591614)
    // The dismiss callback is remembered across recompositions.
    val rememberedValue = composer.f()
    // A new LocationCollapseAction is built only when composer.f() returns exactly m_2.a.a().
    // Otherwise the stored object is reused, and it still holds the expanded it was created with.
    val tmp = if (rememberedValue === m_2.a.a()) {
      val newReceiver = LocationCollapseAction(expanded = expanded)
      composer.I(newReceiver)
      newReceiver
    } else {
      rememberedValue as () -> Unit
    }
    // This call pairs with composer.T(-196591614) above, and only the remember step sits between
    // them.
    composer.H()
    // The last flags argument shifts dirty left by three and keeps bits 0b1110000. For example,
    // dirty = 0b0100 contributes 0b0100000.
    boxScope.a(
      isExpanded,
      tmp as () -> n8.g0_2,
      null,
      null,
      false,
      null,
      SectionColor.value.toLong(),
      0f,
      0f,
      null,
      f1.c_2.d(309974332, true, LocationMenuContent(viewModel = viewModel, expanded = expanded, state = state), composer, 54)
        as a9.q_2<a0.f_2, x0.m_2, Int, n8.g0_2>,
      composer,
      1572912,
      (u0_2.a shl 3) or 6 or ((dirty shl 3) and 0b1110000),
      956,
    )
    if (p_2.H()) {
      p_2.P()
    }
  }
}
