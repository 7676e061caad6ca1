package app.location

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.repository.JobRepository
import com.brirora.android.domain.model.Location
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SavedLocationsViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = JobRepository(application)

    private val allLocations = MutableStateFlow<List<Location>>(emptyList())

    private val _searchQuery = MutableStateFlow("")
    val searchQueryFlow: StateFlow<String> = _searchQuery

    private val _filteredLocations = MutableStateFlow<List<Location>>(emptyList())
    val filteredLocationsFlow: StateFlow<List<Location>> = _filteredLocations

    private val _isLoading = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = _isLoading

    init {
        // Re-derive the filtered list whenever searchQuery or allLocations changes
        viewModelScope.launch {
            // A blank query shows every location. Otherwise names are matched as case-insensitive
            // substrings, so "koch" keeps "Kochi Port".
            combine(allLocations, _searchQuery) { locations, query ->
                if (query.isBlank()) locations
                else locations.filter { loc ->
                    loc.name.contains(query, ignoreCase = true)
                }
            }.collect { filtered ->
                _filteredLocations.value = filtered
            }
        }
        // Initial load. The collector above republishes its result into filteredLocations.
        loadLocations()
    }

    fun loadLocations() {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.value = true
            // Replacing allLocations triggers the combine again, so the current search query is
            // applied to the new list. A fresh repository reads the database: this one's cache
            // does not see a location saved through another screen's repository.
            allLocations.value = JobRepository(getApplication()).getLocations()
            _isLoading.value = false
        }
    }

    fun updateSearchQuery(text: String) {
        _searchQuery.value = text
    }

    fun deleteLocation(locationId: UUID) {
        viewModelScope.launch(Dispatchers.IO) {
            // The list is read again from the repository rather than edited locally.
            repository.deleteLocation(locationId)
            // Reload the list after deletion
            allLocations.value = repository.getLocations()
        }
    }
}
