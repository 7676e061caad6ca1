package ui.friends

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.repository.JobRepository
import com.brirora.android.domain.model.BriroraUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The friend list: the friends synced from the server, narrowed by the search query.
 */
class FriendListViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = JobRepository(application)

    private val _allFriends = MutableStateFlow<List<BriroraUser>>(emptyList())

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery

    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing

    // Friends whose display name holds the query, ignoring case; a blank query keeps them all.
    val friends: StateFlow<List<BriroraUser>> = combine(_allFriends, _searchQuery) { all, query ->
        if (query.isBlank()) all else all.filter { it.displayName.contains(query.trim(), ignoreCase = true) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        refresh()
    }

    fun setSearchQuery(query: String) {
        _searchQuery.value = query
    }

    /** Syncs the groups and their members from the server, then reads the friends from them. */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            _refreshing.value = true
            try {
                repository.refreshDetails()
                _allFriends.value = repository.getFriends()
            } catch (e: Exception) {
                android.util.Log.e("FriendListViewModel", "Failed to refresh friends", e)
            } finally {
                _refreshing.value = false
            }
        }
    }
}
