/*
 * Loads one stat record per recent day and uploads those not yet marked uploaded, exposing the
 * list, a loading flag and status text as read-only StateFlows. Both loadStats and uploadAll run
 * in viewModelScope on the IO dispatcher. uploadAll works on whatever list was last loaded, so it
 * has nothing to send before a load finishes. After a batch it calls loadStats again to refresh
 * the upload flags.
 */
package app.dailystats

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import app.repository.DailyStatRepository
import app.workout.DailyStatsQueryService

import com.brirora.android.domain.model.DailyStatData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DailyStatsViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = DailyStatRepository(application)
    private val store: DailyStatsQueryService = repository.getStore()

    private val _stats = MutableStateFlow<List<DailyStatData>>(emptyList())
    val stats: StateFlow<List<DailyStatData>> = _stats

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _status = MutableStateFlow("")
    val status: StateFlow<String> = _status

    /**
     * Fetches each day back from today and asks the repository whether that record's id was
     * uploaded: days = 7 gives today and the six days before it, while 0 or less gives an empty
     * list.
     */
    fun loadStats(days: Int = 7) {
        viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            val list = ArrayList<DailyStatData>()
            val cal = java.util.Calendar.getInstance()
            try {
                // Walk back one day per iteration, starting with today
                for (i in 0 until days) {
                    val stat = store.loadStatsForDay(cal.time)
                    stat.isUploaded = repository.isUploaded(stat.id)
                    list.add(stat)
                    cal.add(java.util.Calendar.DAY_OF_YEAR, -1)
                }
            } catch (e: Exception) {
                // An exception stops the walk but keeps the days already read, so a failure on the
                // fourth day publishes three entries.
                android.util.Log.e("DailyStatsViewModel", "loadStats failed", e)
            }
            _stats.value = list
            _loading.value = false
        }
    }

    // The upload under way: a second tap while it runs starts no second batch of the same rows.
    private var uploadJob: Job? = null

    fun uploadAll() {
        // Returns without starting anything while the previous upload job is still running.
        if (uploadJob?.isActive == true) return
        uploadJob = viewModelScope.launch(Dispatchers.IO) {
            // Takes the list as it stands when the job starts, so a reload during the upload does
            // not change this batch.
            val toUpload = _stats.value.filter { !it.isUploaded }
            for ((i, stat) in toUpload.withIndex()) {
                _status.value = "Uploading ${i + 1} of ${toUpload.size}..."
                // No catch here: if uploadStat throws, the job ends, the status keeps its last
                // progress text and no reload happens.
                repository.uploadStat(stat)
            }
            _status.value = "Upload complete"
            // Reloads the default 7 days so isUploaded is read again from the repository.
            loadStats()
        }
    }

}
