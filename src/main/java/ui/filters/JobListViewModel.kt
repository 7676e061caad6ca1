package ui.filters

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.repository.JobRepository
import com.brirora.android.domain.model.JobFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * JobListViewModel: Manages job list (filters)
 */
class JobListViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = JobRepository(application)
    
    private val _jobs = MutableStateFlow<List<JobFilter>>(emptyList())
    val jobs: StateFlow<List<JobFilter>> = _jobs
    
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    // Counts the refreshes: only the latest one publishes its list and ends loading
    @Volatile private var refreshes = 0

    fun refreshJobs() {
        // Loading is true from the call until the latest getJobs returns on Dispatchers.Default.
        // Each call replaces the whole jobs list rather than merging with the previous one.
        val refresh = ++refreshes
        _loading.value = true
        viewModelScope.launch(Dispatchers.Default) {
            val jobList = repository.getJobs()
            if (refresh != refreshes) return@launch
            _jobs.value = jobList
            _loading.value = false
        }
    }
}
