/*
 * Shows a form for uploading one workout. It collects the view model's state flows, displays the
 * workout's stats, and lets the user edit a title prefix, pick a location and group, and tick
 * attendees before upload. Data moves one way: user actions call view model methods, those update
 * the flows, and the new values recompose this screen. Loading is started from workoutId, and the
 * screen leaves the back stack once the uploaded flag becomes true.
 */
package app.ui.workout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.fitness.ActivityFormats
import app.fitness.DateFormats
import ui.activitydetail.ActionButton
import ui.activitydetail.LoadingView
import ui.activitydetail.ScreenTitle
import ui.activitydetail.StatRow

/**
 * The opt-in is required because ExposedDropdownMenuBox and its menu are experimental Material3
 * APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WorkoutUploadScreen(
    navController: NavController,
    workoutId: String,
    viewModel: WorkoutUploadViewModel = viewModel(),
) {
    // Each collectAsState subscribes to a flow, so any new emission recomposes the screen. The
    // status flow is read as error and serves both as the loading message and as the inline error
    // text.
    val workout by viewModel.workout.collectAsState()
    val groups by viewModel.groups.collectAsState()
    val locations by viewModel.locations.collectAsState()
    val members by viewModel.members.collectAsState()
    val attendance by viewModel.attendees.collectAsState()
    val error by viewModel.status.collectAsState()
    val uploading by viewModel.uploading.collectAsState()
    val uploaded by viewModel.uploaded.collectAsState()

    // Keyed on workoutId, so the load runs on first composition and again only if the id changes;
    // a change cancels the previous effect's coroutine.
    LaunchedEffect(workoutId) { viewModel.loadWorkout(workoutId) }
    // Keyed on uploaded, so this runs on entry, where false does nothing, and again when the flag
    // flips to true, popping back exactly once.
    LaunchedEffect(uploaded) { if (uploaded) navController.popBackStack() }

    Column(modifier = Modifier.fillMaxSize()) {
        ScreenTitle("Upload Workout")
        // While uploading, return@Column ends this Column's content early, so only the title and
        // the loading view with the current status are drawn.
        if (uploading) {
            LoadingView(error)
            return@Column
        }
        // Until the workout has loaded and the value is non-null, only the title is shown.
        val wd = workout ?: return@Column

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            StatRow("Type", wd.exerciseType)
            StatRow("Date", DateFormats.formatDate(wd.startTime))
            // A missing "duration" entry falls back to 0.0 instead of failing; elevation below
            // does the same.
            StatRow("Duration", ActivityFormats.formatDuration(wd.statMap.getOrDefault("duration", 0.0)))
            // Printed as a plain whole number with no digit grouping, so 12000 steps shows as
            // "12000".
            StatRow("Steps", wd.steps.toLong().toString())
            StatRow("Elevation", ActivityFormats.formatElevation(wd.statMap.getOrDefault("elevation", 0.0)))
            StatRow("Distance", ActivityFormats.formatDistance(wd.distance))
            Spacer(Modifier.height(16.dp))

            // The field is controlled: each keystroke goes to updateTitlePrefix and appears only
            // when the workout flow re-emits. A null prefix displays as empty.
            OutlinedTextField(
                value = wd.titlePrefix ?: "",
                onValueChange = { viewModel.updateTitlePrefix(it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Title Prefix") },
                singleLine = true
            )
            Spacer(Modifier.height(12.dp))

            // The whole location picker is omitted when there are no locations. Its expanded flag
            // is remembered separately from the group picker's flag.
            if (locations.isNotEmpty()) {
                var expanded by remember { mutableStateOf(false) }
                // This is null when locationId is null or matches no listed location, and in both
                // cases the field reads "No Location".
                val selectedLoc = locations.firstOrNull { it.id == wd.locationId }

                // Clicking the anchor field flips the menu open or closed.
                ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = !expanded }) {
                    OutlinedTextField(
                        value = selectedLoc?.name ?: "No Location",
                        onValueChange = {},
                        modifier = Modifier.fillMaxWidth().menuAnchor(),
                        readOnly = true,
                        label = { Text("Location") },
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded) }
                    )
                    // Dismissing the menu only closes it and leaves the selection unchanged.
                    ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                        // Passing null clears the location choice.
                        DropdownMenuItem(
                            text = { Text("No Location") },
                            onClick = { viewModel.selectLocation(null); expanded = false }
                        )
                        for (loc in locations) {
                            DropdownMenuItem(
                                text = { Text(loc.name) },
                                onClick = { viewModel.selectLocation(loc.id); expanded = false }
                            )
                        }
                    }
                }
                Spacer(Modifier.height(12.dp))
            }

            // Mirrors the location picker, with selectGroup(null) meaning no group.
            if (groups.isNotEmpty()) {
                var expanded by remember { mutableStateOf(false) }
                val selectedGroup = groups.firstOrNull { it.id == wd.groupId }

                ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = !expanded }) {
                    OutlinedTextField(
                        value = selectedGroup?.name ?: "No Group",
                        onValueChange = {},
                        modifier = Modifier.fillMaxWidth().menuAnchor(),
                        readOnly = true,
                        label = { Text("Group") },
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded) }
                    )
                    ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                        DropdownMenuItem(
                            text = { Text("No Group") },
                            onClick = { viewModel.selectGroup(null); expanded = false }
                        )
                        for (g in groups) {
                            DropdownMenuItem(
                                text = { Text(g.name) },
                                onClick = { viewModel.selectGroup(g.id); expanded = false }
                            )
                        }
                    }
                }
                Spacer(Modifier.height(12.dp))
            }

            if (members.isNotEmpty()) {
                Text("Attendees", fontWeight = FontWeight.Bold, fontSize = 14.sp, modifier = Modifier.padding(bottom = 4.dp))
                for (m in members) {
                    // Members with no entry in the attendance map count as unchecked.
                    val checked = attendance[m.userId] ?: false
                    Row(verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
                        // The checkbox's new value is ignored. toggleAttendee is expected to flip
                        // the stored state, and the box redraws from the attendance flow.
                        Checkbox(checked = checked, onCheckedChange = { viewModel.toggleAttendee(m.userId) })
                        Text(m.displayName, fontSize = 16.sp, modifier = Modifier.padding(start = 8.dp))
                    }
                }
                Spacer(Modifier.height(12.dp))
            }

            // The status text appears inline only when it is non-empty and the upload has not
            // finished.
            if (error.isNotEmpty() && !uploaded) {
                Text(error, color = Color.Red, modifier = Modifier.padding(vertical = 8.dp))
            }

            Spacer(Modifier.height(16.dp))
            // Starts the upload. Progress and the final navigation come back through the uploading
            // and uploaded flows.
            ActionButton("Upload") { viewModel.uploadWorkout() }
            Spacer(Modifier.height(24.dp))
        }
    }
}
