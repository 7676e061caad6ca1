package app.location

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.repository.JobRepository
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LocationInputViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = JobRepository(application)

    // Status text ("Fetching GPS location...", "10.12345, 76.67890", etc.)
    private val _statusMessage = MutableStateFlow("Tap 'Get Location' to fetch GPS coordinates")
    val statusMessageFlow: StateFlow<String> = _statusMessage

    // GPS coordinates (latitude, longitude) once fetched
    private val _gpsLocation = MutableStateFlow<Pair<Double, Double>?>(null)
    val gpsLocationFlow: StateFlow<Pair<Double, Double>?> = _gpsLocation

    // Text field content (location name typed by user)
    private val _inputText = MutableStateFlow("")
    val inputTextFlow: StateFlow<String> = _inputText

    // Duplicate detection — checked on every text update
    private val _isDuplicate = MutableStateFlow(false)
    val isDuplicateFlow: StateFlow<Boolean> = _isDuplicate

    private val _isSaving = MutableStateFlow(false)
    val isSavingFlow: StateFlow<Boolean> = _isSaving

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessageFlow: StateFlow<String?> = _errorMessage

    // Emits true once the location has been saved
    private val _saved = MutableStateFlow(false)
    val savedFlow: StateFlow<Boolean> = _saved

    /**
     * Lowercased names of saved locations, filled once in the background. Until that load finishes
     * the set is empty, so no typed name is flagged as a duplicate.
     */
    private var existingNames: Set<String> = emptySet()

    // The fetch still waiting for a fix, removed when another starts or the view model is cleared
    private var pendingFetch: Pair<LocationManager, LocationListener>? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            existingNames = repository.getLocations()
                .map { it.name.lowercase() }
                .toSet()
        }
    }

    fun updateInputText(text: String) {
        _inputText.value = text
        checkDuplicate(text)
    }

    /**
     * Trims and lowercases the typed name to match the keys in existingNames, so " KOCHI " counts
     * as a duplicate of a saved "Kochi".
     */
    private fun checkDuplicate(name: String) {
        _isDuplicate.value = existingNames.contains(name.trim().lowercase())
    }

    /**
     * Save button enabled only when:
     *   - name is non-blank
     *   - name is not a duplicate
     *   - GPS coordinates have been fetched
     *   - no save is in progress
     */
    fun canSave(): Boolean =
        _inputText.value.trim().isNotBlank() &&
        !_isDuplicate.value &&
        _gpsLocation.value != null &&
        !_isSaving.value

    fun save() {
        // Repeats the checks from canSave, so a call with no fix, a blank name, a known name or a
        // save under way does nothing.
        val gps  = _gpsLocation.value ?: return
        val name = _inputText.value.trim()
        if (name.isBlank() || _isDuplicate.value || _isSaving.value) return
        _isSaving.value = true

        viewModelScope.launch(Dispatchers.IO) {
            _errorMessage.value = null
            // Each save gets a fresh random id.
            val id = UUID.randomUUID().toString()
            val ok = repository.createLocation(id, name, gps.first, gps.second)
            if (ok) {
                _saved.value = true
            } else {
                _errorMessage.value = "Could not save location. Check your connection and try again."
            }
            _isSaving.value = false
        }
    }

    fun fetchLocation(context: Context) {
        _statusMessage.value = "Fetching GPS location..."
        // Clears any earlier fix so canSave stays false until this request delivers a new one.
        _gpsLocation.value   = null

        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                _gpsLocation.value   = Pair(location.latitude, location.longitude)
                // Shows five decimals, so a latitude of 10.123456 is displayed as 10.12346.
                _statusMessage.value = "%.5f, %.5f".format(location.latitude, location.longitude)
                // Unregisters after the first fix, so this works as a one-shot request.
                lm.removeUpdates(this)
                pendingFetch = null
            }
            @Suppress("DEPRECATION")
            override fun onProviderDisabled(provider: String) {
                _statusMessage.value = "Location access denied — enable in Settings"
            }
        }

        pendingFetch?.let { (manager, earlier) -> manager.removeUpdates(earlier) }
        pendingFetch = lm to listener

        try {
            // GPS is preferred, and the network provider is used only when GPS is disabled.
            val provider = when {
                lm.isProviderEnabled(LocationManager.GPS_PROVIDER)     -> LocationManager.GPS_PROVIDER
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
                else -> null
            }
            if (provider != null) {
                // minTime=0 → no wait; minDistance=0 → fire as soon as any fix arrives
                lm.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
            } else {
                _statusMessage.value = "No location provider available"
            }
        } catch (e: SecurityException) {
            // Thrown by the location calls when location permission has not been granted.
            _statusMessage.value = "Location access denied — enable in Settings"
        }
    }

    override fun onCleared() {
        pendingFetch?.let { (manager, listener) -> manager.removeUpdates(listener) }
    }
}
