/*
 * Holds the screen state for one workout as StateFlows and does loading, editing and uploading on
 * the IO dispatcher. loadWorkout fills the workout, groups and locations, then searches the
 * gallery for photos; refreshPhotos repeats that search. Edits to group, location and title prefix
 * mutate the current WorkoutData and then publish a copy. setGroup also clears attendance and
 * loads that group's users, whom toggleAttendee then marks. Both upload methods send the current
 * workout through the health repository and report status and flags.
 */
package app.ui.workout

import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.repository.HealthConnectRepository
import app.repository.JobRepository
import com.brirora.android.domain.model.Group
import com.brirora.android.domain.model.GroupUser
import com.brirora.android.domain.model.Location
import com.brirora.android.domain.model.WorkoutData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.UUID

class WorkoutViewModel(application: Application) : AndroidViewModel(application) {

    private val workoutRepository = HealthConnectRepository(application)
    private val referenceRepository = JobRepository(application)

    private val _workout = MutableStateFlow<WorkoutData?>(null)
    val workout: StateFlow<WorkoutData?> = _workout

    private val _groups = MutableStateFlow<List<Group>>(emptyList())
    val groups: StateFlow<List<Group>> = _groups

    private val _locations = MutableStateFlow<List<Location>>(emptyList())
    val locations: StateFlow<List<Location>> = _locations

    private val _groupUsers = MutableStateFlow<List<GroupUser>>(emptyList())
    val groupUsers: StateFlow<List<GroupUser>> = _groupUsers

    private val _attendance = MutableStateFlow<Map<UUID, Boolean>>(emptyMap())
    val attendance: StateFlow<Map<UUID, Boolean>> = _attendance

    private val _isUploading = MutableStateFlow(false)
    val isUploading: StateFlow<Boolean> = _isUploading

    private val _statusMessage = MutableStateFlow("")
    val statusMessage: StateFlow<String> = _statusMessage

    private val _isUploaded = MutableStateFlow(false)
    val isUploaded: StateFlow<Boolean> = _isUploaded

    private val _photoUris = MutableStateFlow<List<Uri>>(emptyList())
    val photoUris: StateFlow<List<Uri>> = _photoUris

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * Find photos from device gallery that match the workout time window.
     */
    private fun findPhotos(wd: WorkoutData) {
        // If either bound is missing, it returns before touching photoUris, so the earlier list
        // stays.
        val start = wd.startTime?.time ?: return
        val end = wd.endTime?.time ?: return

        // Both bounds are inclusive, so a photo taken exactly at the end time is included.
        val selection = "${MediaStore.Images.Media.DATE_TAKEN} >= ? AND ${MediaStore.Images.Media.DATE_TAKEN} <= ?"
        val args = arrayOf(start.toString(), end.toString())
        val uris = mutableListOf<Uri>()

        try {
            getApplication<Application>().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                selection,
                args,
                "${MediaStore.Images.Media.DATE_TAKEN} ASC"
            )?.use { cursor ->
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                // Each row's _ID is appended to the external images URI, giving content URIs
                // ordered oldest first.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idCol)
                    val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
                    uris.add(uri)
                }
            }
        } catch (e: Exception) {
            // Keep the photos found before the failure
        }

        // This replaces the list wholesale, so an empty result clears earlier photos.
        _photoUris.value = uris
    }

    /**
     * Reload photos from gallery for the current workout's time window.
     */
    fun refreshPhotos() {
        val wd = _workout.value ?: return
        // The query runs on the snapshot wd, even if the workout changes meanwhile.
        viewModelScope.launch(Dispatchers.IO) {
            findPhotos(wd)
        }
    }

    fun loadWorkout(workoutId: String, remote: Boolean, usePreview: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.value = true

            // Fast path: try direct read by known ID
            val directRecord = workoutRepository.queryService.readSessionById(workoutId)
            // cachedWorkout is overwritten on every load, with null when the direct read finds
            // nothing.
            val directWd = if (directRecord != null) workoutRepository.queryService.buildWorkoutWithRoute(directRecord) else null
            // Store in static cache
            cachedWorkout = directWd

            // Try to get from the static cache
            val cached = cachedWorkout
            // Since the cache was just set, this checks that the direct read found a workout whose
            // id string equals workoutId. Otherwise the two searches are tried in order, each
            // taking its first hit.
            if (cached != null && cached.id.toString() == workoutId) {
                _workout.value = cached
            } else {
                // Full search as fallback
                val workouts = workoutRepository.getWorkoutsForActivity(workoutId, null, null)
                if (!workouts.isNullOrEmpty()) {
                    _workout.value = workouts[0]
                } else {
                    val all = workoutRepository.findWorkoutsForId(workoutId)
                    // If both searches come back empty, _workout keeps whatever value it already
                    // had.
                    if (!all.isNullOrEmpty()) _workout.value = all[0]
                }
            }

            // Load reference data
            _groups.value = referenceRepository.getGroups()
            _locations.value = referenceRepository.getLocations()

            // Loading ends before the photo search, so the workout can show while photos are still
            // pending.
            _isLoading.value = false

            // Find photos after workout is loaded
            _workout.value?.let { findPhotos(it) }
        }
    }

    fun toggleAttendee(userId: UUID) {
        val map = _attendance.value.toMutableMap()
        // A missing key counts as false, so the first toggle sets true. For example, {} becomes
        // {u:true}, then {u:false}.
        map[userId] = !(map[userId] ?: false)
        // Assigning a new map instance lets the StateFlow emit the change.
        _attendance.value = map
        // The workout gets its own HashMap copy rather than sharing the map held by the flow.
        _workout.value?.attendees = HashMap(map)
    }

    fun setGroup(groupId: UUID?) {
        _workout.value?.groupId = groupId
        // Hand the mutated workout on as a new object: the StateFlow drops the same one
        _workout.value = _workout.value?.copy()
        // Users and attendance belong to the previous group, so they are cleared before any
        // reload.
        _groupUsers.value = emptyList()
        _attendance.value = emptyMap()
        // This resets attendees on the copy that was just published.
        _workout.value?.attendees = HashMap()

        if (groupId != null) {
            viewModelScope.launch(Dispatchers.IO) {
                // Users arrive asynchronously; with a null groupId the list stays empty.
                _groupUsers.value = referenceRepository.getGroupUsers(groupId)
            }
        }
    }

    fun setLocation(locationId: UUID?) {
        _workout.value?.locationId = locationId
        // Hand the mutated workout on as a new object: the StateFlow drops the same one
        _workout.value = _workout.value?.copy()
    }

    fun setTitlePrefix(prefix: String) {
        _workout.value?.titlePrefix = prefix
        _workout.value = _workout.value?.copy()
    }

    fun uploadActivity() {
        // The workout is captured before the launch, and the upload uses that object.
        val wd = _workout.value ?: return

        viewModelScope.launch(Dispatchers.IO) {
            _isUploading.value = true
            val uris = _photoUris.value
            // For example, with 3 photos this shows "Uploading activity + 3 photo(s)…".
            _statusMessage.value = if (uris.isEmpty()) "Uploading…"
                                    else "Uploading activity + ${uris.size} photo(s)…"

            val result = workoutRepository.uploadActivity(wd, if (uris.isEmpty()) null else uris)
            _statusMessage.value = result
            _isUploading.value = false
            // The flag is read back from the same WorkoutData object that was passed to the
            // repository.
            _isUploaded.value = wd.isUploaded
        }
    }

    fun uploadPhotos() {
        val wd = _workout.value ?: return
        val uris = _photoUris.value
        // With no photos it returns at once and leaves all flags untouched.
        if (uris.isEmpty()) return

        viewModelScope.launch(Dispatchers.IO) {
            _isUploading.value = true
            _statusMessage.value = "Uploading ${uris.size} photo(s)…"

            val result = workoutRepository.uploadPhotos(wd, uris)
            _statusMessage.value = result
            _isUploading.value = false
            // Success is judged from the result text: either failure phrase marks the workout as
            // not uploaded.
            _isUploaded.value = !result.contains("Upload failed") && !result.contains("Upload error")
        }
    }

    companion object {
        /**
         * The companion holds a single value shared by all instances, namely the latest
         * direct-read result.
         */
        var cachedWorkout: WorkoutData? = null
    }
}
