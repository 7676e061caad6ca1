package ui.groups

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.repository.JobRepository
import app.repository.SettingsRepository
import com.brirora.android.domain.model.Group
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GroupsViewModel(application: Application) : AndroidViewModel(application) {
    // A new repository at each use: a kept one would answer with its cached groups, without those
    // added since (under "addGroup").
    private val repo get() = JobRepository(getApplication<Application>())
    private val accountRepo = SettingsRepository(application)

    private val _groups = MutableStateFlow<List<Group>>(emptyList())
    val groupsFlow: StateFlow<List<Group>> = _groups

    private val _memberCounts = MutableStateFlow<Map<String, Int>>(emptyMap())
    val memberCountsFlow: StateFlow<Map<String, Int>> = _memberCounts

    private val _remoteGroups = MutableStateFlow<Any?>(null)
    val remoteGroupsFlow: StateFlow<Any?> = _remoteGroups

    private val _loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loading

    fun loadGroups() {
        // A local read that throws (a malformed stored id) ends the load with the spinner off.
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> _loading.value = false }) {
            _loading.value = true
            val local = repo.getGroups()
            _groups.value = local
            val counts = mutableMapOf<String, Int>()
            for (g in local) {
                val users = repo.getGroupUsers(g.id)
                // Groups without users get no entry, so readers need a default for missing keys;
                // keys are the ids as strings.
                if (users.isNotEmpty()) counts[g.id.toString()] = users.size
            }
            _memberCounts.value = counts
            // Failures of the remote call are swallowed; local groups and counts are already
            // published, and loading is still cleared.
            try {
                val key = accountRepo.getUserKey()
                val resp = ApiClient.getInstance().getData(key, "groups").execute()
                // Stored only when resp.isSuccessful is true; otherwise the previous value is kept.
                if (resp.isSuccessful) _remoteGroups.value = resp.body()
            } catch (_: Exception) {}
            _loading.value = false
        }
    }
}
