/*
 * Keeps a list of period entries and fills each with statistics fetched for its start and end
 * dates using the stored user key. loadPeriods replaces the list, fetches every entry in parallel
 * and matches each result back by id. refreshEntry refetches one entry, setting its trailing flag
 * to false until the new stats arrive, and leaves the loading flag unchanged.
 */
package ui.stats

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.repository.SettingsRepository
import com.brirora.android.data.remote.dto.ReportStatsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.api.ApiClient

class StatsViewModel(application: Application) : AndroidViewModel(application) {
    private val settings = SettingsRepository(application)

    private val _periods = MutableStateFlow(emptyList<PeriodEntry>())
    val periods: StateFlow<List<PeriodEntry>> = _periods

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading

    /**
     * Returns null when the call throws or the response has no body, so callers cannot tell a
     * failure from empty data.
     */
    private fun fetch(start: String, end: String): ReportStatsDto? {
        return try {
            val key = settings.getUserKey()
            ApiClient.getInstance().fetchStats(key, start, end).execute().body()
        } catch (e: Exception) { null }
    }

    fun loadPeriods(periods: List<PeriodEntry>) {
        _periods.value = periods
        viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            // Waits for every entry's fetch before the loading flag is cleared
            coroutineScope {
                periods.forEach { entry ->
                    launch {
                        val stats = fetch(entry.start, entry.end)
                        // update applies the map atomically, so each parallel fetch writes only
                        // its own id without losing another's result; entries sharing an id all
                        // receive whichever result arrives last.
                        _periods.update { list ->
                            list.map { if (it.id == entry.id) it.copy(it.id, it.label, it.start, it.end, stats, true) else it }
                        }
                    }
                }
            }
            _loading.value = false
        }
    }

    fun refreshEntry(entry: PeriodEntry) {
        viewModelScope.launch(Dispatchers.IO) {
            _periods.update { list -> list.map { if (it.id == entry.id) it.copy(it.id, it.label, it.start, it.end, it.stats, false) else it } }
            val stats = fetch(entry.start, entry.end)
            _periods.update { list -> list.map { if (it.id == entry.id) it.copy(it.id, it.label, it.start, it.end, stats, true) else it } }
        }
    }
}
