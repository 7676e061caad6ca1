/*
 * Builds the day list for the stats screen, from today backwards, and looks up in the repository
 * whether each day was uploaded. Results go out through read-only StateFlows.
 */
package app.dailystats

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.repository.DailyStatRepository
import com.brirora.android.domain.model.DailyStatData
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DailyStatViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = DailyStatRepository(application)

    private val _days = MutableStateFlow<List<DailyStatData>>(emptyList())
    val days: StateFlow<List<DailyStatData>> = _days

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    /**
     * With the default count of 30, i = 0 is today and i = 29 is 29 days earlier, so the list is
     * newest first. A count of zero or less gives an empty list.
     */
    fun loadDays(count: Int = 30) {
        viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            val result = mutableListOf<DailyStatData>()
            val cal = Calendar.getInstance()
            for (i in 0 until count) {
                val date = cal.time
                val dailyStat = DailyStatData(date)
                dailyStat.isUploaded = repository.isUploaded(dailyStat.id)
                result.add(dailyStat)
                // Stepping DAY_OF_YEAR back by one rolls correctly across month and year
                // boundaries.
                cal.add(Calendar.DAY_OF_YEAR, -1)
            }
            // The whole list is published in one step after all lookups, so observers never see a
            // partial list.
            _days.value = result
            _loading.value = false
        }
    }
}
