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

    fun refreshJobs() {
        // Loading is true only while getJobs runs on Dispatchers.Default. Each call replaces the
        // whole jobs list rather than merging with the previous one.
        viewModelScope.launch(Dispatchers.Default) {
            _loading.value = true
            val jobList = repository.getJobs()
            _jobs.value = jobList
            _loading.value = false
        }
    }
}
