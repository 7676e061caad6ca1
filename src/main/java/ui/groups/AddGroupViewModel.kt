/*
 * Holds the add-group form as StateFlows and turns a create request into a background repository
 * call. createGroup checks the name, ignores calls while a create runs, then on IO creates the
 * group, refreshes details and sets the created flag that the screen watches.
 */
package ui.groups

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.repository.JobRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AddGroupViewModel(application: Application) : AndroidViewModel(application) {
    private val repo = JobRepository(application)

    private val _name = MutableStateFlow("")
    val nameFlow: StateFlow<String> = _name

    private val _loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loading

    private val _created = MutableStateFlow(false)
    val createdFlow: StateFlow<Boolean> = _created

    private val _error = MutableStateFlow("")
    val errorFlow: StateFlow<String> = _error

    fun setGroupName(name: String) { _name.value = name }

    fun createGroup() {
        if (_name.value.isBlank()) {
            _error.value = "Group name is required"
            return
        }
        // A create under way takes no second tap.
        if (_loading.value) return
        _loading.value = true
        _error.value = ""
        viewModelScope.launch(Dispatchers.IO) {
            // The name is read inside the coroutine, so its value at run time is sent.
            val ok = repo.createGroup(_name.value)
            if (ok) {
                repo.refreshDetails()
                _created.value = true
            } else {
                _error.value = "Failed to create group"
            }
            // Cleared on both outcomes, so the form returns after a failure.
            _loading.value = false
        }
    }
}
