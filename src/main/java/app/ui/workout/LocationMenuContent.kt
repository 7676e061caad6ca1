/*
 * Builds the location choices. There is one fixed entry that clears the location, then one entry
 * for each location in state.value. Every entry's action calls setLocation on viewModel and then
 * sets the shared expanded flag to false.
 */
package app.ui.workout

import com.brirora.android.domain.model.Location
import kotlin.jvm.internal.Lambda
import t0.e_2
import x0.m_2
import x0.p_2
import x0.q1_2
import x0.y3_2

internal class LocationMenuContent(
  private val viewModel: WorkoutViewModel,
  private val expanded: q1_2<Boolean>,
  private val state: y3_2<List<Location>>,
) : Lambda<Unit>(3), (a0.f_2, m_2, Int) -> Unit {
  override fun invoke(
    columnScope: a0.f_2,
    composer: m_2,
    changed: Int,
  ) {
    // Skips only when the masked bits are exactly 0b00010000 and composer.s() is true. For
    // example, changed = 0b00010001 keeps the low bit, so it does not skip.
    if ((changed and 0b01010001) == 0b00010000 && composer.s()) {
      composer.x()
      return
    }
    if (p_2.H()) {
      p_2.Q(309974332, changed, -0b0001, "com.brirora.android.ui.workout.WorkoutDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WorkoutDetailScreen.kt:233)")
    }
    // The clearing entry always comes first and is added even when state.value is empty.
    e_2.b(
      WorkoutDetailScreenComposables.locationNoneComposable as a9.p_2<x0.m_2, Int, n8.g0_2>,
      ClearLocationAction(viewModel = viewModel, expanded = expanded) as a9.a_2<n8.g0_2>,
      null,
      null,
      null,
      false,
      null,
      null,
      null,
      composer,
      6,
      508,
    )
    // Entries follow list order, so an empty list leaves only the clearing entry. Each
    // SelectLocationAction captures its own item.
    for (item in state.value) {
      e_2.b(
        f1.c_2.d(-1634581344, true, LocationItemText(location = item), composer, 54) as a9.p_2<x0.m_2, Int, n8.g0_2>,
        SelectLocationAction(viewModel = viewModel, location = item, expanded = expanded) as a9.a_2<n8.g0_2>,
        null,
        null,
        null,
        false,
        null,
        null,
        null,
        composer,
        6,
        508,
      )
    }
    if (p_2.H()) {
      p_2.P()
    }
  }
}
