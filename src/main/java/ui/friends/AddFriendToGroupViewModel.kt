/*
 * Holds the state for adding a friend to a group and runs the repository calls on the IO
 * dispatcher inside viewModelScope, so they are cancelled when the view model is cleared. The load
 * methods fill the friends or groups flow; addFriendToGroup raises adding, then sets either added
 * or error from the result.
 */
package ui.friends

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.repository.JobRepository
import com.brirora.android.domain.model.BriroraUser
import com.brirora.android.domain.model.Group
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AddFriendToGroupViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * One repository per view model instance, built from the application passed to the
     * constructor.
     */
    private val repository = JobRepository(application)

    private val _friends = MutableStateFlow<List<BriroraUser>>(emptyList())
    val friends: StateFlow<List<BriroraUser>> = _friends

    // The groups a friend can be put into, for the friend-first screen (AddToGroupScreen).
    private val _groups = MutableStateFlow<List<Group>>(emptyList())
    val groups: StateFlow<List<Group>> = _groups

    private val _adding = MutableStateFlow(false)
    val adding: StateFlow<Boolean> = _adding

    private val _added = MutableStateFlow(false)
    val added: StateFlow<Boolean> = _added

    private val _error = MutableStateFlow("")
    val error: StateFlow<String> = _error

    fun loadFriends() {
        viewModelScope.launch(Dispatchers.IO) {
            _friends.value = repository.getFriends()
        }
    }

    fun loadGroups() {
        viewModelScope.launch(Dispatchers.IO) {
            _groups.value = repository.getGroups()
        }
    }

    fun addFriendToGroup(friendId: UUID, groupId: UUID) {
        viewModelScope.launch(Dispatchers.IO) {
            // Set before the call so the screen shows its loading view for the whole add; it is
            // reset at the end after both success and failure.
            _adding.value = true
            val success = repository.addFriendToGroup(friendId, groupId)
            if (success) {
                // Runs before added is set, so the details are refreshed before the screen
                // navigates up.
                repository.refreshDetails()
                _added.value = true
            } else {
                _error.value = "Failed to add friend to group"
            }
            _adding.value = false
        }
    }
}
