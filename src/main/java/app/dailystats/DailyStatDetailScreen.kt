/*
 * Shows one day's activity totals and lets the user upload them. The view model loads the day
 * named by dateId, and the screen redraws from three flows it collects: the loaded stat, a loading
 * flag and an upload message. Each metric is read from the stat's aggregate map as a nested map
 * whose "selected" entry is a Double, and a missing value shows as zero. The upload button appears
 * only while the stat is not marked uploaded.
 */
package app.dailystats

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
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
import app.fitness.ActivityFormats
import ui.activitydetail.ActionButton
import ui.activitydetail.DateHeader
import ui.activitydetail.LoadingView
import ui.activitydetail.StatRow

@Composable
fun DailyStatDetailScreen(
    navController: NavController,
    dateId: String,
    viewModel: DailyStatDetailViewModel = viewModel()
) {
    // Load stats on first composition
    LaunchedEffect(dateId) {
        // The effect is keyed on dateId, so a new date restarts it and reloads, while
        // recompositions with the same dateId do not.
        viewModel.loadDailyStat(dateId)
    }

    // Each collected flow triggers a recomposition when the view model changes its value.
    val dailyStat by viewModel.dailyStat.collectAsState()
    val isLoading by viewModel.loading.collectAsState()
    val uploadMessage by viewModel.message.collectAsState()

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        DateHeader(dateId)

        // While loading, only the spinner shows; if loading ends with no stat, for example after a
        // failed parse, nothing appears below the header.
        if (isLoading) {
            LoadingView("Loading...")
        } else dailyStat?.let { stat ->
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())
            ) {
                // A null aggregate becomes an empty map, so every metric below reads as 0.0.
                val agg = stat.aggregate ?: emptyMap<String, Any>()
                Spacer(modifier = Modifier.height(8.dp))
                // Counts are truncated, not rounded: 8421.9 steps shows as 8421.
                StatRow("Steps", "${agg.metricOf("steps").toLong()}")
                StatRow("Distance", ActivityFormats.formatDistance(agg.metricOf("distance")))
                StatRow("Active Calories", ActivityFormats.formatCalories(agg.metricOf("activeCalories")))
                StatRow("Basal Calories", ActivityFormats.formatCalories(agg.metricOf("basalCalories")))
                StatRow("Active Minutes", "${agg.metricOf("activeMinutes").toLong()} min")
                StatRow("Elevation", ActivityFormats.formatElevation(agg.metricOf("elevationGain")))
                Spacer(modifier = Modifier.height(16.dp))

                // Upload message
                if (uploadMessage.isNotEmpty()) {
                    Text(
                        uploadMessage,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = MaterialTheme.colorScheme.onSurface
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }

                // The view model sets this flag from the repository while loading the day.
                if (!stat.isUploaded) {
                    ActionButton("Upload") {
                        viewModel.uploadDailyStat()
                    }
                } else {
                    Text(
                        "Uploaded",
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        color = Color(0xFF4CAF50),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun Map<String, Any?>.metricOf(key: String): Double {
    val m = this[key] as Map<String, Any?>?
    return (m?.get("selected") as Double?) ?: 0.0
}
