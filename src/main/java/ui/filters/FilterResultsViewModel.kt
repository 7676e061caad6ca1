package ui.filters

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.repository.HealthConnectRepository
import app.repository.JobRepository
import com.brirora.android.domain.model.JobFilter
import com.brirora.android.domain.model.WorkoutData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * FilterResultsViewModel: Manages workout finding and upload
 *
 * Features:
 * - Find workouts matching job filters
 * - Upload workouts one by one
 * - Hide uploaded workouts toggle
 * - Upload All button
 */
class FilterResultsViewModel(application: Application) : AndroidViewModel(application) {

    private val jobRepository = JobRepository(application)
    private val workoutRepository = HealthConnectRepository(application)

    // Workouts matching the current filter
    private val _workouts = MutableStateFlow<List<WorkoutData>>(emptyList())
    val workouts: StateFlow<List<WorkoutData>> = _workouts

    // Selected filter job
    private val _selectedFilter = MutableStateFlow<JobFilter?>(null)
    val selectedFilter: StateFlow<JobFilter?> = _selectedFilter

    // Loading workouts
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    // Upload status message
    private val _uploadLabel = MutableStateFlow("")
    val uploadLabel: StateFlow<String> = _uploadLabel

    // Upload of all pending workouts in progress
    private val _uploading = MutableStateFlow(false)
    val uploading: StateFlow<Boolean> = _uploading

    // Whether to hide already-uploaded workouts
    val hideUploaded = MutableStateFlow(false)

    // While true (an Upload All runs), the list is shown unfiltered
    private val _busy = MutableStateFlow(false)

    // Filtered workouts based on hideUploaded toggle
    val visibleWorkouts: StateFlow<List<WorkoutData>> = combine(
        _workouts,
        hideUploaded,
        _busy
    ) { wks, hideUploaded, isBusy ->
        if (isBusy || !hideUploaded) wks
        else wks.filter { !it.isUploaded }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    // Show upload all button
    val showUploadAll: StateFlow<Boolean> = combine(
        _workouts,
        _selectedFilter,
        _busy
    ) { wks, filter, _ ->
        filter?.activityId.isNullOrEmpty() && wks.isNotEmpty() && wks.any { !it.isUploaded }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Select a job filter and find matching workouts.
     */
    fun selectJob(jobId: String) {
        viewModelScope.launch(Dispatchers.Default) {
            _loading.value = true

            // All jobs are reloaded on every selection and matched by the string form of id, since
            // jobId arrives as a String.
            val filter = jobRepository.getJobs().firstOrNull {
                it.id.toString() == jobId
            }

            // An unknown jobId clears the selection to null, and the workout list keeps its
            // previous contents.
            _selectedFilter.value = filter

            if (filter == null) {
                _loading.value = false
                return@launch
            }

            // Find matching workouts
            val workouts = if (!filter.activityId.isNullOrEmpty()) {
                // If there's a required activity, try to get it directly
                workoutRepository.getWorkoutsForActivity(
                    filter.activityId,
                    null,
                    null
                ) ?: emptyList()
            } else {
                // Otherwise, use query service to find matching workouts
                val queryService = workoutRepository.queryService
                queryService.findWorkoutsForJob(filter)
            }

            // Check upload status, before the list is published so that what it shows follows
            // the flags
            workouts.forEach { wk ->
                wk.isUploaded = workoutRepository.isWorkoutUploaded(wk.id)
            }
            _workouts.value = workouts

            val pendingCount = _workouts.value.count { !it.isUploaded }
            // For example, 5 workouts with 2 already uploaded give "Upload All 3", and zero
            // pending gives "All Uploaded".
            _uploadLabel.value = if (pendingCount > 0) "Upload All $pendingCount" else "All Uploaded"

            _loading.value = false
        }
    }

    /**
     * Upload all pending workouts for the selected filter.
     */
    fun uploadAll() {
        viewModelScope.launch(Dispatchers.Default) {
            _uploading.value = true
            _busy.value = true

            // The pending set is fixed here, so workouts loaded after this point are not uploaded
            // by this run.
            val pending = _workouts.value.filter { !it.isUploaded }
            val total = pending.size
            var completed = 0

            for (wk in pending) {
                // The counter advances before the upload, so with 3 pending the label reads
                // "Uploaded 1 of 3" while the first is still being sent.
                completed++
                _uploadLabel.value = "Uploaded $completed of $total"

                // Upload; only a workout the server accepts is marked uploaded
                workoutRepository.uploadActivity(wk)

                // Update the list
                _workouts.value = _workouts.value.toList()
            }

            // Counted over the whole list rather than assumed to be zero, since _workouts may have
            // been replaced while the loop ran.
            val remaining = _workouts.value.count { !it.isUploaded }
            _uploadLabel.value = if (remaining == 0) "All Uploaded" else "Upload All $remaining"
            _uploading.value = false
            // The list and Upload All are worked out again from the marks
            _busy.value = false
        }
    }
}
