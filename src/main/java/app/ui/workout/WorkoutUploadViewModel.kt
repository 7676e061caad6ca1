/*
 * Screen state for reviewing and uploading one workout, exposed as read-only StateFlows backed by
 * private mutable ones. loadWorkout must run first: it adopts the active session's workout only
 * when the id matches, and it fills the group and location lists. Group, location, attendee and
 * title edits are written both into the state flows and into the shared WorkoutData object itself.
 * uploadWorkout then passes that same object to the Health Connect repository and publishes the
 * returned text and the workout's uploaded flag.
 */
package app.ui.workout

import android.app.Application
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
import java.util.HashMap
import java.util.UUID

class WorkoutUploadViewModel(application: Application) : AndroidViewModel(application) {
    private val uploader = HealthConnectRepository(application)
    private val repository = JobRepository(application)

    /**
     * Stays null until loadWorkout finds a matching session, and every edit method does nothing to
     * the workout while it is null.
     */
    private val workoutState = MutableStateFlow<WorkoutData?>(null)
    val workout: StateFlow<WorkoutData?> = workoutState

    private val groupsState = MutableStateFlow<List<Group>>(emptyList())
    val groups: StateFlow<List<Group>> = groupsState

    private val locationsState = MutableStateFlow<List<Location>>(emptyList())
    val locations: StateFlow<List<Location>> = locationsState

    private val membersState = MutableStateFlow<List<GroupUser>>(emptyList())
    val members: StateFlow<List<GroupUser>> = membersState

    /**
     * Keyed by user id; a missing key counts as not attending.
     */
    private val attendeesState = MutableStateFlow<Map<UUID, Boolean>>(emptyMap())
    val attendees: StateFlow<Map<UUID, Boolean>> = attendeesState

    private val statusState = MutableStateFlow("")
    val status: StateFlow<String> = statusState

    private val uploadingState = MutableStateFlow(false)
    val uploading: StateFlow<Boolean> = uploadingState

    private val uploadedState = MutableStateFlow(false)
    val uploaded: StateFlow<Boolean> = uploadedState

    fun loadWorkout(workoutId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val current = ActiveWorkoutSession.current()
            // On a mismatch the workout is left unchanged, but groups and locations are still
            // loaded.
            if (current != null && current.id.toString() == workoutId) {
                workoutState.value = current
            }
            groupsState.value = repository.getGroups()
            locationsState.value = repository.getLocations()
        }
    }

    fun selectGroup(groupId: UUID?) {
        // Mutates the workout in place, then reassigns a copy so the flow holds a fresh instance.
        workoutState.value?.groupId = groupId
        workoutState.value = workoutState.value?.copy()
        if (groupId != null) {
            // Members load off the main thread, and the attendee selections are cleared only once
            // the list arrives.
            viewModelScope.launch(Dispatchers.IO) {
                val list = repository.getGroupUsers(groupId)
                membersState.value = list
                attendeesState.value = emptyMap()
                workoutState.value?.attendees = HashMap()
            }
        } else {
            // Clearing the group resets members and attendees at once, with no repository call.
            membersState.value = emptyList()
            attendeesState.value = emptyMap()
            workoutState.value?.attendees = HashMap()
        }
    }

    fun toggleAttendee(userId: UUID) {
        val current = attendeesState.value.toMutableMap()
        // Example: an unseen id reads as false and becomes true; a second toggle stores false
        // instead of removing the entry.
        val next = !(current[userId] ?: false)
        current[userId] = next
        attendeesState.value = current
        // Copies into a new HashMap, so the workout does not share its map with the flow's value.
        workoutState.value?.attendees = HashMap(current)
    }

    fun selectLocation(locationId: UUID?) {
        workoutState.value?.locationId = locationId
        workoutState.value = workoutState.value?.copy()
    }

    fun updateTitlePrefix(prefix: String) {
        workoutState.value?.titlePrefix = prefix
        workoutState.value = workoutState.value?.copy()
    }

    fun uploadWorkout() {
        // Captures the workout before launching, so later edits to the state do not switch which
        // object is uploaded.
        val workout = workoutState.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            uploadingState.value = true
            statusState.value = "Uploading..."
            val result = uploader.uploadActivity(workout)
            statusState.value = result
            uploadingState.value = false
            // Reads the flag after uploadActivity returns, so it reflects whatever that call set
            // on the workout.
            uploadedState.value = workout.isUploaded
        }
    }
}
