package ui.filters

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.fitness.ActivityTypes
import app.repository.JobRepository
import com.brirora.android.domain.model.Group
import com.brirora.android.domain.model.JobFilter
import com.brirora.android.domain.model.Location
import com.brirora.android.domain.model.BriroraUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID

class FilterEditViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = JobRepository(application)

    private val _jobFilter = MutableStateFlow(JobFilter())
    val jobFilter: StateFlow<JobFilter> = _jobFilter

    private val _groups = MutableStateFlow<List<Group>>(emptyList())
    val groups: StateFlow<List<Group>> = _groups

    private val _locations = MutableStateFlow<List<Location>>(emptyList())
    val locations: StateFlow<List<Location>> = _locations

    private val _activityTypes = MutableStateFlow<List<String>>(emptyList())
    val activityTypes: StateFlow<List<String>> = _activityTypes

    /** The activity types picked, kept comma-joined in the filter's activity (none: any activity). */
    val selectedActivityTypes: StateFlow<Set<String>> =
        _jobFilter.map { pickedTypes(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    /**
     * Days are keyed 1 to 7 and all start off until a loaded filter sets them.
     */
    private val _selectedDays = MutableStateFlow((1..7).associateWith { false })
    val selectedDays: StateFlow<Map<Int, Boolean>> = _selectedDays

    private val _groupUsers = MutableStateFlow<List<BriroraUser>>(emptyList())
    val groupUsers: StateFlow<List<BriroraUser>> = _groupUsers

    private val _attendeeSelection = MutableStateFlow<Map<UUID, Boolean>>(emptyMap())
    val attendeeSelection: StateFlow<Map<UUID, Boolean>> = _attendeeSelection

    private val _saved = MutableStateFlow(false)
    val saved: StateFlow<Boolean> = _saved

    private val _deleted = MutableStateFlow(false)
    val deleted: StateFlow<Boolean> = _deleted

    private val _loaded = MutableStateFlow(false)
    val loaded: StateFlow<Boolean> = _loaded

    fun loadFilter(jobId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _groups.value = repository.getGroups()
            _locations.value = repository.getLocations()
            _activityTypes.value = (ActivityTypes.getActivityTypes() as List<ActivityTypes.ActivityType>).map { it.name }
            
            // Matches on the id's string form. With no match, the filter stays default and loaded
            // stays false.
            val filter = repository.getJobs().find { it.id.toString() == jobId }
            if (filter != null) {
                _jobFilter.value = filter
                // Loaded turns true before the days are set and before attendees load in their own
                // coroutine.
                _loaded.value = true
                
                // Update selected days map
                filter.days?.let { map ->
                    _selectedDays.value = (1..7).associateWith { map[it] == true }
                }
                
                // Load group users if groupId exists
                filter.groupId?.let { groupId ->
                    loadGroupAttendees(groupId, filter.attendeeMap)
                }
            }
        }
    }

    /**
     * These setters edit a copy of the current JobFilter, so jobFilter emits it and the screen shows
     * the change at once.
     */
    private fun edit(change: JobFilter.() -> Unit) {
        _jobFilter.value = _jobFilter.value.copy().apply(change)
    }

    fun setName(name: String) {
        edit { this.name = name }
    }

    fun setStartDate(startDate: java.util.Date?) {
        edit { this.startDate = startDate }
    }

    fun setEndDate(endDate: java.util.Date?) {
        edit { this.endDate = endDate }
    }

    fun setDaySelected(day: Int, selected: Boolean) {
        val newMap = _selectedDays.value.toMutableMap()
        newMap[day] = selected
        _selectedDays.value = newMap
        // Keys keep their 1 to 7 order, so picking days 5 and 2 gives "2,5". Picking no days sets
        // daysRaw to null.
        val trueDays = newMap.filter { it.value }.keys.toList()
        edit { daysRaw = if (trueDays.isEmpty()) null else trueDays.joinToString(","); days = newMap }
    }

    fun setAttendeeSelected(userId: UUID, selected: Boolean) {
        val newMap = _attendeeSelection.value.toMutableMap()
        newMap[userId] = selected
        _attendeeSelection.value = newMap
        // An empty selection stores an empty string here, not null as for days.
        edit { attendeesRaw = pickedIds(newMap) }
    }

    /** The ids switched on, comma-joined, as the filter keeps its attendees. */
    private fun pickedIds(selection: Map<UUID, Boolean>) = selection.filter { it.value }.keys.joinToString(",") { it.toString() }

    private fun loadGroupAttendees(groupId: UUID, existingAttendeeMap: Map<UUID, Boolean> = emptyMap()) {
        viewModelScope.launch(Dispatchers.IO) {
            val users = repository.getGroupUsers(groupId).map {
                com.brirora.android.domain.model.BriroraUser(it.userId, it.displayName)
            }
            // A group picked since then has its own load.
            if (_jobFilter.value.groupId != groupId) return@launch
            _groupUsers.value = users
            
            // Saved selections win; otherwise everyone is selected when the group has at most 4 users
            val newAttendeeMap = mutableMapOf<UUID, Boolean>()
            // Saved picks win, and a user they leave out was not picked. Without any, a group of 4
            // starts all on, and a group of 5 starts all off.
            users.forEach { user ->
                newAttendeeMap[user.id] = existingAttendeeMap[user.id] ?: (existingAttendeeMap.isEmpty() && users.size <= 4)
            }
            _attendeeSelection.value = newAttendeeMap
            // Without saved picks the filter keeps those the switches start with.
            if (existingAttendeeMap.isEmpty()) edit { attendeesRaw = pickedIds(newAttendeeMap) }
        }
    }

    fun saveFilter() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveFilter(_jobFilter.value)
            // Saved is set only after the repository call returns, so a throw leaves it false.
            _saved.value = true
        }
    }

    fun deleteFilter() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteFilter(_jobFilter.value.id)
            _deleted.value = true
        }
    }
    
    fun setTitlePrefix(titlePrefix: String) {
        edit { this.titlePrefix = titlePrefix }
    }
    
    fun setActivity(activity: String?) {
        // Both activity fields always get the same value.
        edit { activityRaw = activity; activityType = activity }
    }

    /** Adds the type to the picked ones, or takes it out when it is among them. */
    fun toggleActivityType(type: String) {
        val picked = pickedTypes(_jobFilter.value)
        setActivity((if (type in picked) picked - type else picked + type).joinToString(",").ifEmpty { null })
    }

    private fun pickedTypes(filter: JobFilter): Set<String> = filter.activityRaw?.split(",")?.filter { it.isNotEmpty() }?.toSet().orEmpty()
    
    fun setStartTimeFrom(startTimeFrom: String?) {
        edit { this.startTimeFrom = startTimeFrom }
    }
    
    fun setStartTimeTo(startTimeTo: String?) {
        edit { this.startTimeTo = startTimeTo }
    }
    
    fun setHourRange(hourRange: Int) {
        edit { this.hourRange = hourRange }
    }
    
    fun setLocation(location: UUID?) {
        edit { locationId = location }
    }
    
    fun setMerge(merge: Boolean) {
        edit { isMerge = merge }
    }

    fun selectGroup(groupId: java.util.UUID?) {
        edit { this.groupId = groupId; attendeesRaw = null }
        // The previous group's users, switches and picks are cleared before the new group loads.
        _groupUsers.value = emptyList()
        _attendeeSelection.value = emptyMap()
        
        // Group.NONE loads no attendees. Any other group is loaded with no saved picks, so the
        // size default applies.
        if (groupId != null && groupId != Group.NONE.id) {
            loadGroupAttendees(groupId)
        }
    }
}
