package ui.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import ui.activitydetail.ActionButton
import ui.activitydetail.BackBar
import ui.activitydetail.LoadingView

/**
 * A filter's results (FilterResultsScreen.kt): the Health Connect workouts that match it, with a
 * toggle that hides the uploaded ones and Upload All for the rest. Edit opens the filter on the
 * edit screen, whose delete leaves it and this screen for the list. The back icon is the compiled
 * singleton of FilterResultsComposables.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FilterResultsScreen(
    navController: NavController,
    jobId: String,
    viewModel: FilterResultsViewModel = viewModel(),
) {
    val filter by viewModel.selectedFilter.collectAsState()
    val workouts by viewModel.visibleWorkouts.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val hideUploaded by viewModel.hideUploaded.collectAsState()
    val showUploadAll by viewModel.showUploadAll.collectAsState()
    val uploadLabel by viewModel.uploadLabel.collectAsState()
    val uploading by viewModel.uploading.collectAsState()

    // Runs again each time the screen shows, so an edit saved on the edit screen applies here.
    LaunchedEffect(jobId) { viewModel.selectJob(jobId) }

    Column(Modifier.fillMaxSize().background(Color(0xFF1C1C1E))) {
        BackBar(filter?.name.orEmpty(), FilterResultsComposables.backIcon as @Composable () -> Unit, { navController.popBackStack() }) {
            TextButton(onClick = { navController.navigate("filterEdit/$jobId") }) {
                Text("Edit", color = Color.White, fontWeight = FontWeight.Bold)
            }
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Matching workouts", Modifier.weight(1f), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            TextButton(onClick = { viewModel.hideUploaded.value = !hideUploaded }) {
                Text(if (hideUploaded) "Show uploaded" else "Hide uploaded", color = Color(0xFFFF8C00))
            }
        }
        if (showUploadAll) {
            Box(Modifier.padding(horizontal = 12.dp)) {
                ActionButton(uploadLabel, enabled = !uploading) { viewModel.uploadAll() }
            }
        }
        if (loading && workouts.isEmpty()) {
            LoadingView("Finding workouts...")
        } else if (workouts.isEmpty()) {
            Text("No matching workouts", Modifier.padding(16.dp), color = Color.Gray, fontSize = 15.sp)
        } else {
            LazyColumn(
                Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(12.dp, 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A row opens the workout's page, as on the Recent tab.
                items(workouts, key = { it.id }) { workout ->
                    ActivityRowCard(workout) { navController.navigate("workoutDetail/${workout.id}/${workout.isFromSite}") }
                }
            }
        }
    }
}
