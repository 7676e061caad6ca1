package ui.friends

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.repository.JobRepository
import com.brirora.android.domain.model.Group
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AddFriendViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = JobRepository(application)

    private val _firstName = MutableStateFlow("")
    val firstName: StateFlow<String> = _firstName

    private val _lastName = MutableStateFlow("")
    val lastName: StateFlow<String> = _lastName

    private val _displayName = MutableStateFlow("")
    val displayName: StateFlow<String> = _displayName

    private val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email

    private val _groups = MutableStateFlow<List<Group>>(listOf(Group.NONE))
    val groups: StateFlow<List<Group>> = _groups

    private val _selectedGroup = MutableStateFlow<Group>(Group.NONE)
    val selectedGroup: StateFlow<Group> = _selectedGroup

    private val _nameTaken = MutableStateFlow(false)
    val nameTaken: StateFlow<Boolean> = _nameTaken

    private val _submitting = MutableStateFlow(false)
    val submitting: StateFlow<Boolean> = _submitting

    private val _added = MutableStateFlow(false)
    val added: StateFlow<Boolean> = _added

    private val _error = MutableStateFlow("")
    val error: StateFlow<String> = _error

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val allGroups = repository.getGroups()
            // NONE stays first so the no-group choice is always offered. Until this load finishes,
            // the list holds only NONE.
            _groups.value = listOf(Group.NONE) + allGroups
        }
    }

    private fun checkExistingMember() {
        val group = _selectedGroup.value
        val identifier = _displayName.value
        if (group.id != Group.NONE.id && identifier.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                val members = repository.getGroupUsers(group.id)
                // A lookup overtaken by another group or name leaves the flag to the newer one.
                if (group == _selectedGroup.value && identifier == _displayName.value)
                    _nameTaken.value = members.any { it.displayName.equals(identifier, ignoreCase = true) }
            }
        } else {
            // With no group or no display name, there is nothing to look up, so the flag is cleared.
            _nameTaken.value = false
        }
    }

    fun selectGroup(group: Group) {
        _selectedGroup.value = group
        checkExistingMember()
    }

    fun updateDname(value: String) {
        _displayName.value = value
        checkExistingMember()
    }

    fun updateEmail(value: String) {
        _email.value = value
    }

    fun updateFname(value: String) {
        // Mirror the first name into the display name while it is empty or still matches the first name
        if (_displayName.value.isEmpty() || _displayName.value == _firstName.value) {
            _displayName.value = value
        }
        // Updated only after the mirror check, because that check compares the display name with the
        // previous first name. Updating it first would stop the mirroring after the first
        // keystroke.
        _firstName.value = value
        checkExistingMember()
    }

    fun updateLname(value: String) {
        _lastName.value = value
    }

    fun addFriend() {
        if (_firstName.value.isBlank()) {
            _error.value = "First name is required"
            return
        }
        // Returns without setting an error, so the name-taken flag alone blocks submitting.
        if (_nameTaken.value) return

        viewModelScope.launch(Dispatchers.IO) {
            _submitting.value = true
            _error.value = ""
            val groupId = _selectedGroup.value.id
            // The NONE placeholder maps to null, so createFriend gets no group.
            val targetGroupId = if (groupId == Group.NONE.id) null else groupId
            val success = repository.createFriend(
                _firstName.value.trim(),
                _lastName.value.trim(),
                _displayName.value.trim(),
                _email.value.trim(),
                targetGroupId
            )
            if (success) {
                repository.refreshDetails()
                _added.value = true
            } else {
                _error.value = "Failed to add friend. Please try again."
            }
            _submitting.value = false
        }
    }
}
