/*
 * Backs a monthly workout calendar by listing each month from the earliest recorded workout up to
 * now, loading the workouts of one selected month, and building per-month summaries of counts,
 * sync state and leading activity types. Each public load method starts a coroutine on the IO
 * dispatcher and publishes through read-only StateFlow views of private MutableStateFlows.
 * Summaries are cached under a "yyyy-MM" key and computed one at a time behind a single-permit
 * semaphore. All month queries take their first and last day from calculateMonthRange.
 */
package ui.monthly

import activityclass.ActivityClassRegistry
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.brirora.android.domain.model.WorkoutData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import app.repository.HealthConnectRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WorkoutCalendarViewModel(
  application: Application
) : AndroidViewModel( application ) {

  private val workoutRepository = HealthConnectRepository(application)
  // Lets only one month summary load run at a time
  private val semaphore = Semaphore(1)

  private val monthsMutable = MutableStateFlow<List<MonthItem>>(emptyList())
  val months: StateFlow<List<MonthItem>> = monthsMutable

  private val loadingMutable = MutableStateFlow(false)
  val loading: StateFlow<Boolean> = loadingMutable

  private val monthCacheMutable = MutableStateFlow<Map<String, MonthSummary>>(emptyMap())
  val monthCache: StateFlow<Map<String, MonthSummary>> = monthCacheMutable

  private val workoutsMutable = MutableStateFlow<List<WorkoutData>>(emptyList())
  val workouts: StateFlow<List<WorkoutData>> = workoutsMutable

  private val selectedMonthMutable = MutableStateFlow("")
  private val selectedMonth: StateFlow<String> = selectedMonthMutable

  // A new format at each use: SimpleDateFormat is not thread-safe and the loads run at once on IO.
  private val monthKeyFormat get() = SimpleDateFormat("yyyy-MM", Locale.getDefault())
  private val monthLabelFormat get() = SimpleDateFormat("MMMM, yyyy", Locale.getDefault())
  private val dayFormat get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

  /**
   * Returns the first and last day of a "yyyy-MM" month as "yyyy-MM-dd" strings; getActualMaximum
   * reads the length of the month that is set, so a February in a leap year ends on day 29.
   */
  private fun calculateMonthRange(yearMonth: String): Pair<String, String> {
    val date = monthKeyFormat.parse(yearMonth) ?: return Pair("", "")
    val cal = Calendar.getInstance()
    cal.time = date

    cal.set(Calendar.DAY_OF_MONTH, 1)
    val start = dayFormat.format(cal.time)

    cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
    val end = dayFormat.format(cal.time)

    return Pair(start, end)
  }

  /**
   * Selection and loading are set before the launch, so a later call replaces the selection at
   * once; only the load that still matches the selection clears the loading flag.
   */
  fun loadWorkouts(yearMonth: String) {
    loadingMutable.value = true
    selectedMonthMutable.value = yearMonth
    viewModelScope.launch(Dispatchers.IO) {
      val (startDate, endDate) = calculateMonthRange(yearMonth)
      val result = workoutRepository.getWorkouts(null, startDate, endDate)
      // A slower load of a month picked before is dropped: only the selected month is shown.
      if (selectedMonth.value != yearMonth) return@launch
      // A null result from the repository is shown as a month with no workouts.
      workoutsMutable.value = result ?: emptyList()
      loadingMutable.value = false
    }
  }

  fun loadMonths() {
    // Clearing the cache makes every month's summary recompute on its next loadMonthSummary call.
    monthCacheMutable.value = emptyMap()
    viewModelScope.launch(Dispatchers.IO) {
      loadingMutable.value = true
      val earliestDate = workoutRepository.earliestWorkoutDate()
      val list = mutableListOf<MonthItem>()
      val calendar = Calendar.getInstance()
      val nowCal = Calendar.getInstance()

      // The list starts on the first of the earliest workout's month; with no earliest date, or
      // one that fails to parse, it starts one year before now, which gives thirteen months ending
      // with the current one.
      if ( earliestDate != null && earliestDate.isNotEmpty() ) {
        try {
          val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
          val parsedDate = sdf.parse( earliestDate )
          if ( parsedDate != null ) {
            calendar.time = parsedDate
            calendar.set ( Calendar.DAY_OF_MONTH, 1 )
          }
        } catch ( _: Exception ) {
          calendar.add ( Calendar.YEAR, -1 )
        }
      } else {
        calendar.add ( Calendar.YEAR, -1 )
      }

      // The loop is inclusive, so the current month is added because its start is not after now.
      while (!calendar.after ( nowCal ) ) {
        // Calendar.MONTH is zero-based, so January is stored as 0.
        val calMonth = calendar.get ( Calendar.MONTH )
        val yearMonth = monthKeyFormat.format ( calendar.time )
        val monthLabel = monthLabelFormat.format ( calendar.time )
        list.add(MonthItem(yearMonth, monthLabel, calMonth ) )
        calendar.add(Calendar.MONTH, 1)
      }

      monthsMutable.value = list.toList ()
      loadingMutable.value = false
    }
  }

  fun loadMonthSummary ( yearMonth: String ) {
    // A month with no cache entry counts as not loaded and is computed.
    if ( monthCacheMutable.value[ yearMonth ] ?.isLoaded ?: false ) return
    viewModelScope.launch(Dispatchers.IO) {
      // With one permit, summaries run one after another; the finally block releases the permit
      // even when the repository throws or the coroutine is cancelled.
      semaphore.acquire()
      try {
        val ( startDate, endDate ) = calculateMonthRange( yearMonth )
        val workouts = workoutRepository.getWorkouts( null, startDate, endDate )
        // A null result leaves the cache unchanged, so a later call tries the month again.
        if ( workouts != null ) {
          for ( workout in workouts ) {
            // Each upload flag comes from its own repository lookup, made in sequence, before the
            // counts are taken.
            workout.isUploaded = workoutRepository.isWorkoutUploaded( workout.id )
          }
          val totalCount = workouts.size
          val uploadedCount = workouts.count { it.isUploaded }
          val hasEntries = totalCount > 0
          // An empty month is never fully synced: 0 of 0 uploaded gives false, while 4 of 4 gives
          // true.
          val isFullySynced = hasEntries && uploadedCount == totalCount

          // Empty types fall through to the next one, then to "Walking"
          val workoutsByType = workouts.groupBy { workout ->
            workout.exerciseType.takeUnless { it.isNullOrEmpty() }
              ?: workout.qWorkoutType.takeUnless { it.isNullOrEmpty() }
              ?: "Walking"
          }

          // Keeps the three types with the most workouts; with fewer types, all are kept.
          val sortedTypes = workoutsByType
            .entries
            .sortedWith ( EntrySizeComparator() )
            .take ( 3 )

          val activities = sortedTypes.map { entry ->
            val type = entry.key
            val classInfo = ActivityClassRegistry.lookup ( type, getApplication<Application>() )
            Pair ( classInfo, type )
          }

          val cache = MonthSummary (
            recentActivities = activities,
            entryCount = totalCount,
            isFullySynced = isFullySynced,
            isLoaded = true
          )

          // The map is copied and reassigned, so observers receive a new map instead of a change
          // inside the old one.
          val updatedCache = monthCacheMutable.value.toMutableMap()
          updatedCache[ yearMonth ] = cache
          monthCacheMutable.value = updatedCache
        }
      } finally {
        semaphore.release()
      }
    }
  }
}
