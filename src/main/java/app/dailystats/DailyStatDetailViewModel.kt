/*
 * Loads one day's stats and uploads them, publishing the stat, a loading flag and a status message
 * as state flows for the screen. Both actions run on the IO dispatcher in viewModelScope, so they
 * stop when the view model is cleared. An upload needs a stat that has already been loaded.
 */
package app.dailystats

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.repository.DailyStatRepository
import com.brirora.android.domain.model.DailyStatData
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DailyStatDetailViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = DailyStatRepository(application)

    private val _dailyStat = MutableStateFlow<DailyStatData?>(null)
    val dailyStat: StateFlow<DailyStatData?> = _dailyStat

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _message = MutableStateFlow("")
    val message: StateFlow<String> = _message

    fun loadDailyStat(dateId: String) {
        // Loading is cleared after the try/catch, so a parse or read failure still ends the
        // spinner, and any earlier stat is kept.
        viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            try {
                // parse "yyyy-MM-dd" to Date
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val date = sdf.parse(dateId)
                if (date != null) {
                    val stat = repository.store.loadStatsForDay(date)
                    // Upload status is looked up by the dateId string, separately from the stored
                    // stats.
                    stat.isUploaded = repository.isUploaded(dateId)
                    _dailyStat.value = stat
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            _loading.value = false
        }
    }

    fun uploadDailyStat() {
        // With no stat loaded, the call does nothing and the message stays unchanged.
        val dailyStat = _dailyStat.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            _message.value = "Uploading..."
            val result = repository.uploadStat(dailyStat)
            // The message becomes whatever text the repository returns for the upload.
            _message.value = result
        }
    }
}
