package ui.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import ui.activitydetail.BackBar
import ui.activitydetail.LoadingView

/**
 * The saved filters (FilterListScreen.kt): one row per filter that opens its results, where it is
 * edited, and Add in the top bar for a new one. The back icon is the compiled singleton of
 * FilterListComposables.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FilterListScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    viewModel: JobListViewModel = viewModel(),
) {
    val jobs by viewModel.jobs.collectAsState()
    val loading by viewModel.loading.collectAsState()

    // Reads the filters again each time the list shows, so a saved or deleted one is in step.
    LaunchedEffect(Unit) { viewModel.refreshJobs() }

    Column(modifier.fillMaxSize().background(Color(0xFF1C1C1E))) {
        BackBar("Filters", FilterListComposables.backIcon as @Composable () -> Unit, { navController.popBackStack() }) {
            // An id that no saved filter has opens the edit screen on a new filter.
            IconButton(onClick = { navController.navigate("filterEdit/new") }) {
                Icon(Icons.Default.Add, "Add filter", tint = Color.White)
            }
        }
        if (loading && jobs.isEmpty()) {
            LoadingView("Loading filters...")
        } else if (jobs.isEmpty()) {
            Text("No filters yet", Modifier.padding(16.dp), color = Color.Gray, fontSize = 15.sp)
        } else {
            LazyColumn(contentPadding = PaddingValues(vertical = 4.dp)) {
                items(jobs, key = { it.id }) { job ->
                    Column(
                        Modifier.fillMaxWidth().clickable { navController.navigate("filterResults/${job.id}") }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    ) {
                        Text(job.name, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                        Text(job.activityRaw ?: "Any activity", color = Color.Gray, fontSize = 13.sp)
                    }
                    HorizontalDivider(color = Color(0xFF2A2A2A))
                }
            }
        }
    }
}
