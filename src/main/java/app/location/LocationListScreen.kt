package app.location

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.brirora.android.domain.model.Location
import ui.activitydetail.BackBar
import ui.activitydetail.LoadingView

/**
 * The saved locations (LocationListScreen.kt): a search field, one row per location with Share and
 * Delete, Add Location in the top bar, and a confirmation before a delete. The fixed icons and
 * texts are the compiled singletons of LocationListComposables.
 */
@Composable
fun LocationsScreen(
    navController: NavController,
    viewModel: SavedLocationsViewModel = viewModel()
) {
    val context = LocalContext.current
    val locations by viewModel.filteredLocationsFlow.collectAsState()
    val searchQuery by viewModel.searchQueryFlow.collectAsState()
    val isLoading by viewModel.isLoadingFlow.collectAsState()
    // The location whose Delete was tapped; the confirmation shows while it is set.
    var pendingDelete by remember { mutableStateOf<Location?>(null) }
    val singletons = LocationListComposables.INSTANCE

    // Reads the list again each time the screen shows, so a location saved on "addLocation" is in it.
    LaunchedEffect(Unit) { viewModel.loadLocations() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF1C1C1E))
    ) {
        BackBar("Locations", slot(singletons.backIcon), { navController.popBackStack() }) {
            IconButton(onClick = { navController.navigate("addLocation") }, content = slot(singletons.addLocationIcon))
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .background(Color(0xFF2A2A2A), RoundedCornerShape(10.dp))
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicTextField(
                value = searchQuery,
                onValueChange = { viewModel.updateSearchQuery(it) },
                modifier = Modifier.weight(1f),
                textStyle = TextStyle(color = Color.White, fontSize = 16.sp),
                singleLine = true,
                decorationBox = { inner ->
                    if (searchQuery.isEmpty()) {
                        Text(text = "Search locations", color = Color.Gray, fontSize = 16.sp)
                    }
                    inner()
                }
            )
            // The clear button is offered only while there is a query.
            if (searchQuery.isNotEmpty()) {
                IconButton(
                    onClick = { viewModel.updateSearchQuery("") },
                    modifier = Modifier.size(20.dp),
                    content = slot(singletons.clearIcon)
                )
            }
        }

        if (isLoading && locations.isEmpty()) {
            LoadingView("Loading locations...")
        } else if (locations.isEmpty()) {
            Text(
                text = if (searchQuery.isNotEmpty()) "No locations match \"$searchQuery\"" else "No locations yet",
                modifier = Modifier.padding(16.dp),
                color = Color.Gray,
                fontSize = 15.sp
            )
        } else {
            LazyColumn(contentPadding = PaddingValues(vertical = 4.dp)) {
                items(locations, key = { it.id }) { location ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = location.name,
                            modifier = Modifier.weight(1f),
                            color = Color.White,
                            fontSize = 16.sp
                        )
                        IconButton(onClick = { shareLocation(context, location) }, content = slot(singletons.shareIcon))
                        IconButton(onClick = { pendingDelete = location }, content = slot(singletons.deleteIcon))
                    }
                    HorizontalDivider(color = Color(0xFF2A2A2A))
                }
            }
        }
    }

    pendingDelete?.let { location ->
        AlertDialog(
            onDismissRequest = { pendingDelete = null },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.deleteLocation(location.id)
                    pendingDelete = null
                }) { singletons.deleteButtonText.invoke(this, currentComposer, 0) }
            },
            dismissButton = {
                TextButton(onClick = { pendingDelete = null }) { singletons.cancelButtonText.invoke(this, currentComposer, 0) }
            },
            title = slot(singletons.deleteLocationTitle),
            text = { Text("Delete \"${location.name}\"?", color = Color.LightGray) },
            containerColor = Color(0xFF2C2C2E)
        )
    }
}

// The icons and the title are compiled (Composer, changed) lambdas, so they stand as slots as they
// are. The button texts, (RowScope, Composer, changed), are called from the slot: a cast to a
// three-argument function type would be refused, as the lambda class is a Function2 first.
@Suppress("UNCHECKED_CAST")
private fun slot(lambda: Function2<*, *, *>) = lambda as @Composable () -> Unit

// Sends the location's name through the share sheet; a saved location holds only its id and name.
private fun shareLocation(context: Context, location: Location) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, location.name)
    }
    context.startActivity(Intent.createChooser(send, null))
}
