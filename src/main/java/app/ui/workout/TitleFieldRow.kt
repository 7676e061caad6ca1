/*
 * Feeds the workout's title prefix and a change handler to w2_2.a, along with colors from
 * v2_2.a.d, a text style from o0_2.c and a modifier from e0_2.b. Edits reach viewModel through
 * TitleChangeHandler. The shown value always comes from data, which is fixed for this instance, so
 * it changes only when a new TitleFieldRow is given different data.
 */
package app.ui.workout

import a0.e0_2
import a3.w_2
import com.brirora.android.domain.model.WorkoutData
import kotlin.jvm.internal.Lambda
import o2.o0_2
import q1.q1_2
import t0.u2_2
import t0.v2_2
import t0.w2_2
import t0.y2_2
import x0.m_2
import x0.p_2

internal class TitleFieldRow(
  private val data: WorkoutData,
  private val viewModel: WorkoutViewModel,
) : Lambda<Unit>(3), (e0_2, m_2, Int) -> Unit {
  override fun invoke(
    rowScope: e0_2,
    composer: m_2,
    changed: Int,
  ) {
    var dirty = changed
    // When changed has no bits in 0b1110, composer.S(rowScope) chooses 0b0100 or 0b0010. For
    // example, changed = 0 with S true gives dirty = 0b0100, which does not meet the skip test.
    if ((changed and 0b1110) == 0) {
      dirty = dirty or (if (composer.S(rowScope)) 0b0100 else 0b0010)
    }
    if ((dirty and 0b1011011) == 0b10010 && composer.s()) {
      composer.x()
      return
    }
    if (p_2.H()) {
      p_2.Q(-598125903, dirty, -0b0001, "com.brirora.android.ui.workout.WorkoutDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WorkoutDetailScreen.kt:188)")
    }
    // A null titlePrefix becomes "", so w2_2.a never receives null as its value.
    val title = this@TitleFieldRow.data.titlePrefix ?: ""
    val colors: u2_2 = v2_2.a.d(
      q1_2.b.h(), q1_2.b.h(), 0L, 0L, q1_2.b.f(), q1_2.b.f(), 0L, 0L, 0L, 0L, null, q1_2.b.f(), q1_2.b.f(),
      0L, 0L, 0L, 0L, 0L, 0L,
      0L, 0L, 0L, 0L, 0L, 0L,
      0L, 0L, 0L, 0L, 0L, 0L,
      0L, 0L, 0L, 0L, 0L, 0L,
      0L, 0L, 0L, 0L, 0L, 0L,
      composer,
      221238, 432, 0, 0, 3072, 2147477452, 4095,
    )
    // The style starts from composer.y(y2_2.c()) cast to o0_2, and w_2.f(14) is given as its size
    // argument.
    val textStyle = o0_2.c(
      composer.y(y2_2.c()) as o0_2, 0L, w_2.f(14), null, null, null, null, null, 0L, null, null, null, 0L,
      null, null, null, z2.j_2.b.b(), 0, 0L, null, null, null, 0, 0, null, 16744445, null,
    )
    val modifier = e0_2.b(rowScope, androidx.compose.ui.d_2.a_5, 1f, false, 2, null)
    // TitleChangeHandler is built anew on each invocation, unlike the location callbacks, which
    // are kept through composer.f and composer.I.
    w2_2.a(
      title,
      TitleChangeHandler(viewModel = viewModel) as a9.l_2<String, n8.g0_2>,
      modifier,
      false,
      false,
      textStyle,
      null,
      WorkoutDetailScreenComposables.optionalComposable as a9.p_2<x0.m_2, Int, n8.g0_2>,
      null,
      null,
      null,
      null,
      null,
      false,
      null,
      null,
      null,
      true,
      0,
      0,
      null,
      null,
      colors,
      composer,
      12582912,
      12582912,
      0,
      4063064,
    )
    if (p_2.H()) {
      p_2.P()
    }
  }
}
