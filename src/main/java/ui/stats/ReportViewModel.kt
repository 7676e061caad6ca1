/*
 * Fetches report statistics for the stored user key off the main thread and publishes the result
 * with a loading flag; construction starts the first fetch, and reload repeats it.
 */
package ui.stats

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.repository.SettingsRepository
import com.brirora.android.data.remote.dto.ReportStatsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.api.ApiClient

class ReportViewModel(application: Application) : AndroidViewModel(application) {
    private val settings = SettingsRepository(application)

    private val _report = MutableStateFlow<ReportStatsDto?>(null)
    val report: StateFlow<ReportStatsDto?> = _report

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading

    init { reload() }

    fun reload() {
        viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            val key = settings.getUserKey()
            // Any exception from the call yields null, so a failure and a missing body look the
            // same to observers, and loading is still cleared afterwards.
            val data = try {
                ApiClient.getInstance().getReport(key).execute().body()
            } catch (e: Exception) { null }
            _report.value = data
            _loading.value = false
        }
    }
}
