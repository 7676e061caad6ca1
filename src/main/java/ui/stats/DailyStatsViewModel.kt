package ui.stats

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.brirora.android.data.remote.dto.ReportStatsDto
import app.api.ApiClient
import app.repository.SettingsRepository
import app.repository.HealthConnectRepository

class DailyStatsViewModel(application: Application) : AndroidViewModel(application) {

    private val repo = SettingsRepository(application)
    private val dailyRepo = HealthConnectRepository(application)

    private val _reportFlow = MutableStateFlow<ReportStatsDto?>(null)
    val reportFlow: StateFlow<ReportStatsDto?> = _reportFlow

    private val _dailyListFlow = MutableStateFlow<List<PeriodEntry>>(emptyList())
    val dailyListFlow: StateFlow<List<PeriodEntry>> = _dailyListFlow

    /**
     * Starts true so the screen shows loading before the first loadDay finishes.
     */
    private val _loadingFlow = MutableStateFlow(true)
    val loadingFlow: StateFlow<Boolean> = _loadingFlow

    fun loadDay(year: Int, month: Int, day: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingFlow.value = true
            val userId = repo.getUserId()

            val start = formatDate(year, month, day)
            // End is the following day; LocalDate rolls over months and years, e.g. the 31st of a
            // month gives the 1st of the next.
            val end = LocalDate.of(year, month, day).plusDays(1).toString()

            // Both requests run in parallel; loading ends once both are done.
            coroutineScope {
                // Each child catches its own exceptions, so one failing request does not cancel
                // the other.
                launch {
                    try {
                        // The report is requested for the start day only.
                        val resp = ApiClient.getInstance().getReportStats(userId, start, start).execute()
                        _reportFlow.value = resp.body()
                    } catch (_: Exception) {
                        // On failure the report is cleared so data from a previously loaded day is
                        // not shown.
                        _reportFlow.value = null
                    }
                }
                launch {
                    try {
                        val periods = dailyRepo.getWorkouts(userId = null, startDate = start, endDate = end)
                        _dailyListFlow.value = periods ?: emptyList()
                    } catch (_: Exception) {
                        // A failed or null result leaves an empty list rather than the previous
                        // day's entries.
                        _dailyListFlow.value = emptyList()
                    }
                }
            }

            _loadingFlow.value = false
        }
    }
}
