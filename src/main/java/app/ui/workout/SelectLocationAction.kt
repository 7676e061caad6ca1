/*
 * Selects the captured location by passing its id to setLocation, then sets expanded to false. The
 * location is fixed at construction.
 */
package app.ui.workout

import com.brirora.android.domain.model.Location
import kotlin.jvm.internal.Lambda
import x0.q1_2

internal class SelectLocationAction(
  private val viewModel: WorkoutViewModel,
  private val location: Location,
  private val expanded: q1_2<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    this.viewModel.setLocation(locationId = this.location.id)
    this.expanded.value = false
  }
}
