/*
 * Backs the settings screen with read-only StateFlows, each mirroring a private MutableStateFlow
 * that only this class writes. On creation it loads the stored key flags, health access, groups,
 * locations, friends and cached profile on the IO dispatcher. It also flags an available update
 * from a stored version code. The refresh methods all call refreshDetails and then reread lists;
 * each toggles its own loading flag and clears it in finally, so a failure never leaves a spinner
 * stuck.
 */
package app.settings

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.repository.JobRepository
import app.repository.SettingsRepository
import com.brirora.android.data.remote.dto.UserProfileDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    private val preferences = SettingsRepository(application)
    private val dataRepository = JobRepository(application)

    private val _userKey = MutableStateFlow("")
    private val userKey: StateFlow<String> = _userKey

    private val _isRegistered = MutableStateFlow(false)
    /**
     * JvmName fixes the Java getter name as getIsRegistered; isUpdateAvailable and the loading
     * flags below do the same.
     */
    @get:JvmName("getIsRegistered") val isRegistered: StateFlow<Boolean> = _isRegistered

    private val _hasHealthAccess = MutableStateFlow(false)
    val hasHealthAccess: StateFlow<Boolean> = _hasHealthAccess

    private val _groups = MutableStateFlow<List<Any?>>(emptyList())
    val groups: StateFlow<List<Any?>> = _groups

    private val _locations = MutableStateFlow<List<Any?>>(emptyList())
    val locations: StateFlow<List<Any?>> = _locations

    private val _friends = MutableStateFlow<List<Any?>>(emptyList())
    val friends: StateFlow<List<Any?>> = _friends

    private val _profile = MutableStateFlow<UserProfileDto?>(null)
    val profile: StateFlow<UserProfileDto?> = _profile

    private val _updateAvailable = MutableStateFlow(false)
    @get:JvmName("getIsUpdateAvailable") val isUpdateAvailable: StateFlow<Boolean> = _updateAvailable

    /**
     * Compares latest_version_code from the version_check preferences, which defaults to 0 when
     * absent, with the installed versionCode, which is 0 if the package lookup fails.
     */
    private fun checkForUpdate() {
        val ctx = getApplication<Application>()
        val prefs = ctx.getSharedPreferences("version_check", Context.MODE_PRIVATE)
        val latestCode = prefs.getInt("latest_version_code", 0)
        val currentCode = try {
            val pInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
            pInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) { 0 }
        // Stored 42 against installed 40 gives true; a missing stored code gives 0, and 0 is never
        // above an installed code of 0 or more.
        _updateAvailable.value = latestCode > currentCode
    }

    private val _settingsLoading = MutableStateFlow(false)
    /**
     * Driven only by refresh(); the three per-list refresh methods use their own flags instead.
     */
    @get:JvmName("getIsSyncing") val isSyncing: StateFlow<Boolean> = _settingsLoading

    private val _groupsLoading = MutableStateFlow(false)
    @get:JvmName("getIsRefreshingGroups") val isRefreshingGroups: StateFlow<Boolean> = _groupsLoading

    private val _friendsLoading = MutableStateFlow(false)
    @get:JvmName("getIsRefreshingFriends") val isRefreshingFriends: StateFlow<Boolean> = _friendsLoading

    private val _locationsLoading = MutableStateFlow(false)
    @get:JvmName("getIsRefreshingLocations") val isRefreshingLocations: StateFlow<Boolean> = _locationsLoading

    init {
        // loadSettings only launches a coroutine and returns, so checkForUpdate runs right after
        // on the constructing thread, usually before the lists arrive.
        loadSettings()
        checkForUpdate()
    }

    fun loadSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Steps run in order, so an exception midway keeps the values already set and
                // leaves the later flows at their previous values.
                _userKey.value = preferences.getUserKey()
                _isRegistered.value = preferences.hasUserKey()
                _hasHealthAccess.value = preferences.isAccessGranted()
                _groups.value = dataRepository.getGroups()
                _locations.value = dataRepository.getLocations()
                _friends.value = dataRepository.getFriends()
            } catch (e: Exception) {
                android.util.Log.e("SettingsViewModel", "Failed to load settings", e)
            }
            // Load profile independently, even if loading the lists above failed
            launch {
                try {
                    val cached = preferences.getProfile()
                    // A null cache keeps whatever profile is already shown rather than clearing
                    // it.
                    if (cached != null) _profile.value = cached
                } catch (e: Exception) {
                    android.util.Log.e("SettingsViewModel", "Failed to load profile", e)
                }
            }
        }
    }

    fun refreshFriends() {
        viewModelScope.launch(Dispatchers.IO) {
            // Set before any work, so observers see loading even while refreshDetails blocks.
            _friendsLoading.value = true
            try {
                // All refresh methods share this call, but each rereads only its own list
                // afterwards.
                dataRepository.refreshDetails()
                _friends.value = dataRepository.getFriends()
            } catch (e: Exception) {
                android.util.Log.e("SettingsViewModel", "Failed to refresh friends", e)
            } finally { _friendsLoading.value = false }
        }
    }

    fun refreshGroups() {
        viewModelScope.launch(Dispatchers.IO) {
            _groupsLoading.value = true
            try {
                dataRepository.refreshDetails()
                _groups.value = dataRepository.getGroups()
            } catch (e: Exception) {
                android.util.Log.e("SettingsViewModel", "Failed to refresh groups", e)
            } finally { _groupsLoading.value = false }
        }
    }

    fun refreshLocations() {
        viewModelScope.launch(Dispatchers.IO) {
            _locationsLoading.value = true
            try {
                dataRepository.refreshDetails()
                _locations.value = dataRepository.getLocations()
            } catch (e: Exception) {
                android.util.Log.e("SettingsViewModel", "Failed to refresh locations", e)
            } finally { _locationsLoading.value = false }
        }
    }

    /**
     * Refreshes every list and the cached profile under the single isSyncing flag. A failure in
     * one step skips the steps after it.
     */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            _settingsLoading.value = true
            try {
                dataRepository.refreshDetails()
                _groups.value = dataRepository.getGroups()
                _locations.value = dataRepository.getLocations()
                _friends.value = dataRepository.getFriends()
                val cached = preferences.getProfile()
                if (cached != null) _profile.value = cached
            } catch (e: Exception) {
                android.util.Log.e("SettingsViewModel", "Failed to refresh settings", e)
            } finally { _settingsLoading.value = false }
        }
    }

    fun setHealthAccessGranted(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The flow changes only after the preference write returns, so a throwing write leaves
            // hasHealthAccess as it was.
            preferences.setAccessGranted(enabled)
            _hasHealthAccess.value = enabled
        }
    }
}
