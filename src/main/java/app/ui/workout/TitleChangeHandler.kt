/*
 * Forwards each new text value unchanged to setTitlePrefix on the view model.
 */
package app.ui.workout

import kotlin.jvm.internal.Lambda

internal class TitleChangeHandler(
  private val viewModel: WorkoutViewModel,
) : Lambda<Unit>(1), (String) -> Unit {
  override fun invoke(it: String) {
    this.viewModel.setTitlePrefix(prefix = it)
  }
}
