/*
 * Asks StatsDayDetailViewModel to load a day, then draws its report, activity list and loading
 * flag. A spinner fills the screen while loading. Otherwise a lazy list shows the report card if
 * present, an "Activities" heading, one ActivityRow per workout, and a placeholder after the
 * heading when the list is empty. ActivityRow gets each workout's colour from ActivityColors and
 * its icon from activityIcon, then formats its start time, distance and duration.
 */
package ui.stats

import activity.ActivityColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.DirectionsWalk
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.fitness.DateFormats
import com.brirora.android.domain.model.WorkoutData
import ui.stats.StatsComposablesKt.activityIcon
import ui.stats.StatsComposablesKt.formatDistance
import ui.stats.StatsComposablesKt.formatDuration
import ui.stats.StatsComposablesKt.getShortMonthNames

/**
 * One day: its report from the server and its activities from Health Connect, or "No activities
 * recorded" when it has none.
 */
@Composable
fun StatsDayDetailScreen(navController: NavController, year: Int, month: Int, day: Int) {
    val viewModel: StatsDayDetailViewModel = viewModel()
    val report by viewModel.reportFlow.collectAsState()
    val activities by viewModel.dailyListFlow.collectAsState()
    val loading by viewModel.loadingFlow.collectAsState()
    // month is 1-based, so month 3 and day 5 give the third short month name followed by " 5"; a
    // month outside 1..12 gives "?" instead of failing.
    val dayName = "${getShortMonthNames().getOrElse(month - 1) { "?" }} $day"
    // Reloads whenever any of year, month or day changes; recomposition alone does not reload.
    LaunchedEffect(year, month, day) { viewModel.loadDay(year, month, day) }
    Column(Modifier.fillMaxSize().background(Color(0xFF1C1C1E))) {
        StatsBar("$dayName, $year") { navController.popBackStack() }
        // The loading flag starts true in the view model and is set true again on each load, so
        // the list is replaced by the spinner even on reloads.
        if (loading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color(0xFFFF8C00))
            }
        } else {
            // Item order is fixed: report card, heading, activities, then the placeholder.
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // The day's report, when the server gave one
                report?.let { item { CombinedStatsCard(dayName, it) } }
                item { Text("Activities", Modifier.padding(horizontal = 16.dp), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold) }
                // Keys are the workout ids as strings; two workouts with the same id in one list
                // would make LazyColumn throw.
                items(activities, key = { it.id.toString() }) { ActivityRow(it) }
                // The placeholder comes after the heading, so "Activities" shows even when the day
                // has none.
                if (activities.isEmpty()) {
                    item {
                        Box(Modifier.fillMaxWidth().padding(top = 32.dp), contentAlignment = Alignment.Center) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                                Icon(Icons.AutoMirrored.Filled.DirectionsWalk, contentDescription = null, modifier = Modifier.size(40.dp), tint = Color.Gray)
                                Text("No activities recorded", color = Color.Gray, fontSize = 14.sp)
                            }
                        }
                    }
                }
            }
        }
    }
}

/** An activity in its colour: its icon and name, then its start time, distance and duration. */
@Composable
private fun ActivityRow(activity: WorkoutData) {
    // A missing exercise name becomes an empty string, which is then shown as the name and passed
    // to the colour and icon lookups.
    val type = activity.displayExercise ?: ""
    // The int from colorFor is converted to ULong and taken as Compose's packed colour value.
    val color = Color(ActivityColors.colorFor(activity.qColor, type, LocalContext.current).toULong())
    // The first padding sits outside the background, so the tinted rounded box is inset 12dp at
    // each side; the last padding spaces the content inside it.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp).background(color.copy(alpha = 0.15f), RoundedCornerShape(16.dp)).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon lookup's result is cast to ImageVector, so a value of any other type throws
        // here.
        Icon(activityIcon(type) as ImageVector, contentDescription = null, tint = color, modifier = Modifier.size(28.dp))
        Column {
            Text(type, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // Health Connect gives metres; the stats show km
            Text("${DateFormats.timeFormat24.get().format(activity.startTime)} · ${formatDistance(activity.distance / 1000, false)} · ${formatDuration(activity.durationDisplay)}",
                color = Color.Gray, fontSize = 13.sp)
        }
    }
}
