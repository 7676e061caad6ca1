/*
 * Holds the registration form's text and progress as StateFlows and calls SettingsRepository on
 * the IO dispatcher. submitRegistration sends the credentials, saves the returned key as the auth
 * value along with the user id, and opens the key-confirmation step. confirmKey then writes the
 * user key and auth entries and raises registered for the screen to react to. init resumes at the
 * confirmation step when storage already has a user id and auth value but no key.
 */
package app.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.repository.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RegistrationViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = SettingsRepository(application)

    private val _email = MutableStateFlow<String>("")
    val email: StateFlow<String> = _email

    private val _password = MutableStateFlow<String>("")
    val password: StateFlow<String> = _password

    private val _confirmPassword = MutableStateFlow<String>("")
    val confirmPassword: StateFlow<String> = _confirmPassword

    private val _isLoading = MutableStateFlow<Boolean>(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _error = MutableStateFlow<String>("")
    val error: StateFlow<String> = _error

    // After registration: user must verify the generated key
    private val _showKey = MutableStateFlow<Boolean>(false)
    val showKey: StateFlow<Boolean> = _showKey
    private val _keyConfirm = MutableStateFlow<String>("")
    val keyConfirm: StateFlow<String> = _keyConfirm
    // After confirming key, registration is complete — navigate to settings
    private val _registered = MutableStateFlow<Boolean>(false)
    val registered: StateFlow<Boolean> = _registered
    // Key retrieved from server for confirmation
    private val _keyInput = MutableStateFlow<String>("")
    val keyInput: StateFlow<String> = _keyInput

    /**
     * Runs once per view model instance and reads storage off the main thread. A saved id and auth
     * value with an empty key means a registration passed submitRegistration but never reached
     * confirmKey, so the confirmation step is restored.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            val existingId = repository.getUserId()
            val existingKey = repository.getUserKey()
            val existingAuth = repository.getUserAuth()
            if (existingId.isNotEmpty() && existingKey.isEmpty() && existingAuth.isNotEmpty()) {
                // The isEmpty check stops a key set by a submitRegistration that finished before
                // this lookup from being overwritten by the older stored value.
                if (_keyInput.value.isEmpty()) _keyInput.value = existingAuth
                _showKey.value = true
            }
        }
    }

    fun setEmail(value: String) { _email.value = value }
    fun setPassword(value: String) { _password.value = value }
    fun setConfirmPassword(value: String) { _confirmPassword.value = value }
    fun setKeyConfirm(value: String) { _keyConfirm.value = value }

    /**
     * Only blankness is checked here, before any coroutine or network call starts; length and
     * whether the two passwords match are left to the repository's response.
     */
    fun submitRegistration() {
        if (_email.value.isBlank() || _password.value.isBlank() || _confirmPassword.value.isBlank()) {
            _error.value = "All fields are required"
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.value = true
            _error.value = ""
            val response = repository.register(_email.value, _password.value, _confirmPassword.value)
            // A null response and a response with an empty key both count as failure, so success
            // always leaves a non-empty keyInput for the confirm button to compare against.
            if (response != null && response.key.isNotEmpty()) {
                repository.setUserAuth(response.key)
                repository.setUserId(response.userId)
                _keyInput.value = response.key
                _showKey.value = true
                _isLoading.value = false
            } else {
                // The fallback text is used when response is null or its error is empty; for
                // example, an error of "" becomes "Registration failed — please try again".
                _error.value = response?.error?.takeIf { it.isNotEmpty() } ?: "Registration failed — please try again"
                _isLoading.value = false
            }
        }
    }

    /**
     * registered is set only after both repository writes return. Once the saved user id is
     * non-empty, getUserKey is no longer empty, so init stops reopening the confirmation step.
     */
    fun confirmKey() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.setUserKey(repository.getUserId())
            repository.setUserAuth(repository.getUserAuth())
            _registered.value = true
        }
    }
}
