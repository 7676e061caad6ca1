/*
 * Shows a summary of recent daily stat records and lets the user upload the ones not yet uploaded.
 * It reads the list, loading flag and status text as state from DailyStatsViewModel, asks for a
 * load once when it first appears, and redraws whenever any of them changes. While loading is
 * true, only the loading view shows below the title. The uploaded and pending counts are worked
 * out again from the list on each redraw.
 */
package app.dailystats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import ui.activitydetail.ActionButton
import ui.activitydetail.LoadingView
import ui.activitydetail.ScreenTitle

@Composable
fun DailyStatsScreen(
    navController: NavController,
    viewModel: DailyStatsViewModel = viewModel(),
) {
    val stats by viewModel.stats.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val status by viewModel.status.collectAsState()

    // Keyed on Unit, so the load starts once when the screen enters composition, not on every
    // recomposition; leaving and coming back starts it again.
    LaunchedEffect(Unit) { viewModel.loadStats() }

    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        ScreenTitle("Daily Stats")
        if (loading) {
            LoadingView("Loading stats...")
        } else {
            Column(modifier = Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // Status is empty until an upload starts, so no line shows before then; after that
                // it holds progress or completion text.
                if (status.isNotEmpty()) Text(status, modifier = Modifier.padding(bottom = 8.dp), color = MaterialTheme.colorScheme.primary)
                // Pending plus uploaded always equals stats.size: 7 entries with 2 uploaded shows
                // Total days: 7, Uploaded: 2, Pending: 5.
                val pending = stats.count { !it.isUploaded }
                val uploaded = stats.count { it.isUploaded }
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                ) {
                    Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("Total days: ${stats.size}")
                        Text("Uploaded: $uploaded")
                        Text("Pending: $pending")
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The route string must match a destination registered in the NavController's
                // graph, or navigate throws.
                ActionButton("View Day List", onClick = { navController.navigate("dailyStatDayList") })
                Spacer(modifier = Modifier.height(12.dp))
                // The upload button is hidden when nothing is pending, including when the list is
                // empty.
                if (pending > 0) {
                    ActionButton("Upload All (${pending} days)", onClick = { viewModel.uploadAll() })
                }
            }
        }
    }

}
