/*
 * The operands are swapped, so larger lists sort first; equal sizes return 0, so a stable sort
 * such as sortedWith keeps their incoming order.
 */
package ui.monthly

import com.brirora.android.domain.model.WorkoutData

// Orders groups by descending number of workouts
class EntrySizeComparator :
  Comparator<Map.Entry<String, List<WorkoutData>>> {
  override fun compare (
    o1: Map.Entry<String, List<WorkoutData>>,
    o2: Map.Entry<String, List<WorkoutData>>
  ): Int {
    return o2.value.size.compareTo ( o1.value.size )
  }
}
