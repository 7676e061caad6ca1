/*
 * Loads the detail for one calendar day by fetching the server report for that day and the
 * workouts read through HealthConnectRepository, and exposes each result as its own StateFlow.
 * loadDay sets the loading flag, runs both fetches together and clears the flag only after both
 * have finished, whatever their outcome.
 */
package ui.stats

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.brirora.android.data.remote.dto.ReportStatsDto
import com.brirora.android.domain.model.WorkoutData
import app.api.ApiClient
import app.repository.SettingsRepository
import app.repository.HealthConnectRepository
import ui.stats.StatsComposablesKt.formatDate

class StatsDayDetailViewModel(application: Application) : AndroidViewModel(application) {

    private val settings = SettingsRepository(application)
    private val healthConnect = HealthConnectRepository(application)

    private val _reportFlow = MutableStateFlow<ReportStatsDto?>(null)
    val reportFlow: StateFlow<ReportStatsDto?> = _reportFlow

    private val _dailyListFlow = MutableStateFlow<List<WorkoutData>>(emptyList())
    val dailyListFlow: StateFlow<List<WorkoutData>> = _dailyListFlow

    /**
     * Starts as true, so a screen collecting it shows loading before loadDay is first called.
     */
    private val _loadingFlow = MutableStateFlow(true)
    val loadingFlow: StateFlow<Boolean> = _loadingFlow

    fun loadDay(year: Int, month: Int, day: Int) {
        // Runs on the IO dispatcher because both fetches block; the API call uses execute() rather
        // than an asynchronous callback.
        viewModelScope.launch(Dispatchers.IO) {
            _loadingFlow.value = true
            val userId = settings.getUserId()

            val start = formatDate(year, month, day)

            // Both requests run in parallel; loading ends once both are done.
            coroutineScope {
                launch {
                    // Each child catches its own exception and falls back to null or an empty
                    // list, so a failed request doesn't cancel its sibling or stop the flag from
                    // being cleared.
                    try {
                        // The report is requested for the start day only.
                        val resp = ApiClient.getInstance().getReportStats(userId, start, start).execute()
                        _reportFlow.value = resp.body()
                    } catch (_: Exception) {
                        _reportFlow.value = null
                    }
                }
                launch {
                    try {
                        // getWorkouts includes both dates: the day's activities
                        val workouts = healthConnect.getWorkouts(userId = null, startDate = start, endDate = start)
                        // A null result is stored as an empty list, so collectors of dailyListFlow
                        // never receive null.
                        _dailyListFlow.value = workouts ?: emptyList()
                    } catch (_: Exception) {
                        _dailyListFlow.value = emptyList()
                    }
                }
            }

            _loadingFlow.value = false
        }
    }
}
