/*
 * Passes the expanded value, a remembered toggle and a LocationDropdownBox to y0_2.a within a row
 * scope. The toggle and the box share one expanded flag, so a toggle changes what the box reads
 * the next time it is invoked.
 */
package app.ui.workout

import a0.e0_2
import com.brirora.android.domain.model.Location
import kotlin.jvm.internal.Lambda
import t0.y0_2
import x0.m_2
import x0.p_2
import x0.q1_2
import x0.y3_2

internal class LocationDropdownRow(
  private val expanded: q1_2<Boolean>,
  private val location: Location?,
  private val viewModel: WorkoutViewModel,
  private val state: y3_2<List<Location>>,
) : Lambda<Unit>(3), (e0_2, m_2, Int) -> Unit {
  override fun invoke(
    rowScope: e0_2,
    composer: m_2,
    changed: Int,
  ) {
    var dirty = changed
    // Same dirty rule as LocationDropdownBox: when no bits of 0b1110 are set, composer.S(rowScope)
    // chooses 0b0100 or 0b0010.
    if ((changed and 0b1110) == 0) {
      dirty = dirty or (if (composer.S(rowScope)) 0b0100 else 0b0010)
    }
    if ((dirty and 0b1011011) == 0b10010 && composer.s()) {
      composer.x()
      return
    }
    if (p_2.H()) {
      p_2.Q(-1725912472, dirty, -0b0001, "com.brirora.android.ui.workout.WorkoutDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WorkoutDetailScreen.kt:215)")
    }
    val isExpanded = this@LocationDropdownRow.expanded.value
    composer.T(-659454390)
    // The toggle callback is remembered across recompositions.
    val rememberedValue = composer.f()
    // A LocationExpandToggle is created and handed to composer.I only when composer.f() returns
    // m_2.a.a() itself. A reused toggle keeps its original expanded.
    val tmp = if (rememberedValue === m_2.a.a()) {
      val newReceiver = LocationExpandToggle(expanded = expanded)
      composer.I(newReceiver)
      newReceiver
    } else {
      rememberedValue as (Boolean) -> Unit
    }
    composer.H()
    // The modifier comes from e0_2.b(rowScope, ..., 1f, ...), the same call TitleFieldRow uses for
    // its field.
    y0_2.a(
      isExpanded,
      tmp as (Boolean) -> n8.g0_2,
      e0_2.b(rowScope, androidx.compose.ui.d_2.a_5, 1f, false, 2, null),
      f1.c_2.d(
        -1457623170,
        true,
        LocationDropdownBox(location = location, expanded = expanded, viewModel = viewModel, state = state),
        composer,
        54,
      ) as a9.q_2<t0.u0_2, x0.m_2, Int, n8.g0_2>,
      composer,
      3120,
      0,
    )
    if (p_2.H()) {
      p_2.P()
    }
  }
}
