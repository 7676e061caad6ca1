package app.recent

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.brirora.android.domain.model.WorkoutData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID

import s4.a_2

import app.repository.HealthConnectRepository

class RecentViewModel(application: Application) : AndroidViewModel(application) {

    private val healthConnect = HealthConnectRepository(application)

    private val _recent = MutableStateFlow<List<WorkoutData>>(emptyList())
    val recent: StateFlow<List<WorkoutData>> = _recent

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _selectedDate = MutableStateFlow(LocalDate.now())
    val selectedDate: StateFlow<LocalDate> = _selectedDate

    /**
     * Set only after a successful merge, so a failed load runs again on the next call without
     * force.
     */
    private var initialLoadDone = false

    // All workouts fetched for the current 10-day window
    private val _dayWorkouts    = MutableStateFlow<List<WorkoutData>>(emptyList())
    private val _syncing        = MutableStateFlow(false)  // true while the 10-day list is loading
    val syncing:         StateFlow<Boolean>           = _syncing

    /**
     * While true, visibleWorkouts hides uploaded items, but canUploadAll still counts the whole
     * window.
     */
    val hideUploaded: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Counts the uploads: they mark the workouts in place, so the flows below are worked out again
    // on each one
    private val _uploads = MutableStateFlow(0)

    // What the list shows: when hideUploaded is set, hide uploaded items
    val visibleWorkouts: StateFlow<List<WorkoutData>> = combine(_dayWorkouts, hideUploaded, _uploads) { list, hide, _ ->
        if (hide) list.filter { !it.isUploaded } else list
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    // Upload All is disabled when every item in the 10-day window is already uploaded
    val canUploadAll: StateFlow<Boolean> = combine(_dayWorkouts, hideUploaded, _uploads) { list, _, _ ->
        list.any { !it.isUploaded }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val _uploadLabel = MutableStateFlow("Upload All")
    val uploadLabel: StateFlow<String> = _uploadLabel

    private val _uploading = MutableStateFlow(false)
    val uploading: StateFlow<Boolean> = _uploading

    /**
     * Load every workout from the last 10 days (today through today-10).
     * Sets [syncing] while it runs.
     */
    fun loadLast10Days(force: Boolean = false) {
        if (initialLoadDone && !force) return
        viewModelScope.launch(Dispatchers.IO) {
            _syncing.value = true
            try {
                val zone  = ZoneId.systemDefault()
                // The window covers 11 calendar days: midnight ten days ago up to, but not
                // including, tomorrow's midnight in the device zone.
                val start = LocalDate.now().minusDays(10)

                val startInstant = start.atStartOfDay(zone).toInstant()
                val endInstant   = LocalDate.now().plusDays(1).atStartOfDay(zone).toInstant()
                val timeRange    = a_2.e.a(startInstant, endInstant)

                var failed = false
                val local = try {
                    healthConnect.queryService.findWorkouts(timeRange)
                } catch (e: Exception) {
                    Log.w("RecentViewModel", "Health Connect query failed (list)", e)
                    failed = true
                    emptyList()
                }
                // Each workout's upload status is checked one by one before the server list is
                // read.
                local.forEach { w -> w.isUploaded = healthConnect.isWorkoutUploaded(w.id) }

                val remote = try {
                    healthConnect.fetchRemote(
                        null,
                        start.toString(),
                        LocalDate.now().plusDays(1).toString()
                    ) ?: emptyList()
                } catch (e: Exception) {
                    Log.w("RecentViewModel", "Server sync failed (list)", e)
                    failed = true
                    emptyList()
                }

                val remoteIds = remote.map { it.id }.toSet()
                // Server entries win. associateBy keeps one entry per id, and local workouts with
                // a server id are dropped. The result is sorted newest first.
                val merged = (remote.associateBy { it.id }.values.map {
                    it.apply { isUploaded = true }
                } + local.filter { it.id !in remoteIds })
                    .sortedByDescending { it.startTime }

                _dayWorkouts.value = merged

                // Build the label from the merged list directly
                val pending = merged.count { !it.isUploaded }
                // For example, 3 unmarked items give "Upload All 3", and none give "All Uploaded".
                _uploadLabel.value = if (pending > 0) "Upload All $pending" else "All Uploaded"

                initialLoadDone = !failed

            } catch (e: Exception) {
                Log.e("RecentViewModel", "loadLast10Days failed", e)
                // On failure the list is emptied but the label keeps its previous text.
                _dayWorkouts.value = emptyList()
            }
            // This runs after both success and failure, so syncing always ends false.
            _syncing.value = false
        }
    }

    /** Re-runs the query for the currently selected date */
    fun refresh() = loadDay()

    /** Navigate to a date, not later than today */
    fun selectDate(date: LocalDate) {
        // Future dates are ignored and nothing is reloaded.
        if (date <= LocalDate.now()) {
            _selectedDate.value = date
            loadDay()
        }
    }

    fun uploadAll() {
        viewModelScope.launch(Dispatchers.IO) {
            _uploading.value = true
            // Only items pending when the upload starts are handled.
            val toUpload = _dayWorkouts.value.filter { !it.isUploaded }
            val total = toUpload.size
            toUpload.forEachIndexed { index, workout ->
                _uploadLabel.value = "Uploaded ${index + 1} of $total"
                // Marks the workout uploaded only when the server accepts it
                healthConnect.uploadActivity(workout)
                _uploads.value++
            }
            // Derive final count from the now-updated in-memory list
            val remaining = _dayWorkouts.value.count { !it.isUploaded }
            // Count again from the list so items marked elsewhere are included.
            _uploadLabel.value = if (remaining > 0) "Upload All $remaining" else "All Uploaded"
            _uploading.value = false
        }
    }

    /** Go forward one day, capped at today */
    fun nextDay() {
        // This stops at today. previousDay has no lower bound.
        if (_selectedDate.value < LocalDate.now()) {
            _selectedDate.value = _selectedDate.value.plusDays(1)
            loadDay()
        }
    }

    /** Go back one day */
    fun previousDay() {
        _selectedDate.value = _selectedDate.value.minusDays(1)
        loadDay()
    }

    // Counts the day loads: only the latest one shows its list and ends loading
    @Volatile private var dayLoads = 0

    /** Query Health Connect + server for the currently selected date */
    fun loadDay() {
        // The date is read before launching, so later date changes don't alter this query.
        val date = _selectedDate.value
        val load = ++dayLoads
        _loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 1) Read from Health Connect
                val zone  = ZoneId.systemDefault()
                // One local calendar day, which is 23 or 25 hours on a clock-change day.
                val start = date.atStartOfDay(zone).toInstant()
                val end   = date.plusDays(1).atStartOfDay(zone).toInstant()
                val timeRange = a_2.e.a(start, end)
                val localWorkouts = try {
                    healthConnect.queryService.findWorkouts(timeRange)
                } catch (e: Exception) {
                    Log.w("RecentViewModel", "Health Connect query failed", e)
                    emptyList()
                }

                // 2) Mark which ones are already uploaded
                localWorkouts.forEach { w ->
                    w.isUploaded = healthConnect.isWorkoutUploaded(w.id)
                }

                // 3) Fetch server-side uploaded workouts for this date
                val remoteWorkouts = try {
                    // Start and end are the same date so the server returns a single day.
                    healthConnect.fetchRemote(null, date.toString(), date.toString()) ?: emptyList()
                } catch (e: Exception) {
                    Log.w("RecentViewModel", "Server sync failed (offline?)", e)
                    emptyList()
                }

                // 4) Merge: server entries are always uploaded; local entries fill the gaps
                val remoteIds = remoteWorkouts.map { it.id }.toSet()
                val localById: Map<UUID, WorkoutData> = localWorkouts.associateBy { it.id }
                val merged = (remoteWorkouts.associateBy { it.id }.values.map {
                    it.apply { isUploaded = true }
                } + localWorkouts.filter { it.id !in remoteIds })
                    .sortedByDescending { it.startTime }

                if (load == dayLoads) _recent.value = merged
            } catch (e: Exception) {
                Log.e("RecentViewModel", "loadDay failed", e)
                if (load == dayLoads) _recent.value = emptyList()
            }
            // This runs after both success and failure, so the latest load always ends loading.
            if (load == dayLoads) _loading.value = false
        }
    }
}
