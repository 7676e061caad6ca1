/*
 * Renders a full-screen editor for one job filter. Every value is read from FilterEditViewModel's
 * state flows and each edit goes straight back through a setter, so the screen keeps only UI-local
 * state: which dialog or dropdown is open, and the raw hours text. Loading starts from jobId.
 * Leaving the screen is driven by the view model's saved and deleted flags, not by the Save and
 * Delete clicks themselves. The FESection, FERow and FEDivider helpers give each group the same
 * card layout, and the functions at the end convert between stored "HH:mm" strings, displayed
 * times, the picker's UTC days and local-midnight dates.
 */
package ui.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.recent.localDateFromMillis
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale

/**
 * The viewModel parameter defaults to the instance returned by viewModel(), and the screen shares
 * state with it only through that instance. Passing a different one in also changes where
 * loadFilter, saveFilter and deleteFilter act.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterEditScreen(
    navController: NavHostController,
    jobId: String,
    viewModel: FilterEditViewModel = viewModel(),
) {
    // Each collectAsState turns a view-model flow into Compose state, so any emission recomposes
    // only the parts of this function that read that value.
    val jobFilter by viewModel.jobFilter.collectAsState()
    val locations by viewModel.locations.collectAsState()
    val groups by viewModel.groups.collectAsState()
    val attendees by viewModel.groupUsers.collectAsState()
    // attendeeMap and daySelection are read with == true further down, so an id or day missing
    // from either map shows as unselected rather than failing.
    val attendeeMap by viewModel.attendeeSelection.collectAsState()
    val daySelection by viewModel.selectedDays.collectAsState()
    val selectedActivityTypes by viewModel.selectedActivityTypes.collectAsState()
    val activityTypes by viewModel.activityTypes.collectAsState()
    // These two flags are the only route off the screen after Save or Delete; the click handlers
    // below just call the view model and rely on these flags changing.
    val saveRequested by viewModel.saved.collectAsState()
    val deleteRequested by viewModel.deleted.collectAsState()
    val isLoaded by viewModel.loaded.collectAsState()
    // The title switch between "Edit Filter" and "New Filter" and the presence of the delete
    // button both follow this value, which is taken directly from the loaded flag.
    val isEditMode = isLoaded

    // Keyed on jobId, so loading runs once when the screen enters composition and again only if a
    // different jobId is passed in.
    LaunchedEffect(jobId) { viewModel.loadFilter(jobId) }
    // Because the effect is keyed on the flag, the pop runs once when it turns true; later
    // recompositions while it stays true do not pop again.
    LaunchedEffect(saveRequested) { if (saveRequested) navController.popBackStack() }
    // After a delete, leave this screen and the one beneath it
    LaunchedEffect(deleteRequested) {
        if (deleteRequested) {
            navController.popBackStack()
            navController.popBackStack()
        }
    }

    // These are local values. feTextFieldColors and the delete and time dialogs repeat the same
    // literals, so changing one here does not recolour those.
    val accentColor = Color(0xFFFF9800)
    val dangerColor = Color(0xFFFF4430)
    val backgroundColor = Color(0xFF1E1E1E)
    val surfaceColor = Color(0xFF2E2E2E)

    // Dialog flags are plain remembered state; each dialog block at the end of this function is
    // composed only while its flag is true.
    var showStartDatePicker by remember { mutableStateOf(false) }
    var showEndDatePicker by remember { mutableStateOf(false) }
    var showStartTimePicker by remember { mutableStateOf(false) }
    var showEndTimePicker by remember { mutableStateOf(false) }
    var showDeleteDialog by remember { mutableStateOf(false) }
    // The hours field keeps its own text so that partial or empty input can be shown as typed
    // while the view model receives only an Int.
    var hourRangeText by remember { mutableStateOf("") }

    // Sync hour range text when loaded
    LaunchedEffect(jobFilter.hourRange) {
        // The stored value is copied into the text only when it is positive. At zero the text is
        // left alone, so clearing the field or typing something non-numeric does not overwrite
        // what the user sees.
        if (jobFilter.hourRange > 0) {
            hourRangeText = "${jobFilter.hourRange}"
        }
    }

    // Remembered so one formatter is reused across recompositions. The pattern gives an
    // abbreviated month, an unpadded day and a four-digit year, in the device locale and time
    // zone.
    val dateFmt = remember { SimpleDateFormat("MMM d, yyyy", Locale.getDefault()) }

    Column(
        Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        // The top bar has no start padding because the IconButton carries its own touch-target
        // spacing.
        Row(
            Modifier
                .fillMaxWidth()
                .background(surfaceColor)
                .padding(top = 8.dp, end = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back pops this screen without calling saveFilter.
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
            }
            Text(
                if (isEditMode) "Edit Filter" else "New Filter",
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Save only asks the view model to save; the screen closes when the saved flag later
            // turns true.
            TextButton(onClick = { viewModel.saveFilter() }) {
                Text("Save", color = accentColor, fontWeight = FontWeight.Bold, fontSize = 16.sp)
            }
        }

        // verticalScroll comes before padding, so the 16.dp inset scrolls with the content instead
        // of staying fixed around it.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Filters section
            FESection(title = "Filters") {
                FERow {
                    Text("Name", color = Color.White)
                    Spacer(Modifier.width(12.dp))
                    // Every keystroke goes to setName, and the field shows jobFilter.name back, so
                    // the view model's value is the only source of the text.
                    OutlinedTextField(
                        value = jobFilter.name,
                        onValueChange = { viewModel.setName(it) },
                        modifier = Modifier.weight(1f),
                        singleLine = true,
                        colors = feTextFieldColors()
                    )
                }
                FEDivider()
                FERow {
                    Text("Hours", color = Color.White)
                    Spacer(Modifier.width(12.dp))
                    // Input is sent as toIntOrNull() ?: 0, so "12" sends 12, while "", "1a" or a
                    // value too large for Int all send 0. The field still shows exactly what was
                    // typed.
                    OutlinedTextField(
                        value = hourRangeText,
                        onValueChange = {
                            hourRangeText = it
                            viewModel.setHourRange(it.toIntOrNull() ?: 0)
                        },
                        modifier = Modifier.weight(1f),
                        singleLine = true,
                        placeholder = { Text("Hours for grant filters") },
                        colors = feTextFieldColors(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                }
                FEDivider()
                FERow {
                    // A null startDate shows "None"; otherwise the stored Date is formatted in the
                    // device's zone.
                    val label = jobFilter.startDate?.let { dateFmt.format(it) } ?: "None"
                    Text("Start Date", color = Color.White)
                    Spacer(Modifier.weight(1f))
                    TextButton(onClick = { showStartDatePicker = true }) {
                        Text(label, color = accentColor)
                    }
                }
                FEDivider()
                FERow {
                    val label = jobFilter.endDate?.let { dateFmt.format(it) } ?: "None"
                    Text("End Date", color = Color.White)
                    Spacer(Modifier.weight(1f))
                    TextButton(onClick = { showEndDatePicker = true }) {
                        Text(label, color = accentColor)
                    }
                }
                FEDivider()
                FERow {
                    // A stored "08:30" parses to 8 and 30 and shows as "8:30 AM" in an English
                    // locale. A null value shows "12:00 AM", which matches the "00:00" default the
                    // start-time dialog opens at.
                    val label = jobFilter.startTimeFrom?.let { parseTimeRange(it).let { (h, m) -> formatTime(h, m) } }
                        ?: "12:00 AM"
                    Text("Start Time", color = Color.White)
                    Spacer(Modifier.weight(1f))
                    TextButton(onClick = { showStartTimePicker = true }) {
                        Text(label, color = accentColor)
                    }
                }
                FEDivider()
                FERow {
                    // A null end time shows "11:59 PM", matching the "23:59" default the end-time
                    // dialog opens at.
                    val label = jobFilter.startTimeTo?.let { parseTimeRange(it).let { (h, m) -> formatTime(h, m) } }
                        ?: "11:59 PM"
                    Text("End Time", color = Color.White)
                    Spacer(Modifier.weight(1f))
                    TextButton(onClick = { showEndTimePicker = true }) {
                        Text(label, color = accentColor)
                    }
                }
            }

            // Days section
            FESection(title = "Days") {
                // Keys 1 to 7 are the day values passed to setDaySelected and looked up in
                // daySelection, with key 1 shown first as "S". Two days share each of the "S" and
                // "T" labels, so only the key tells them apart.
                val dayLabels = listOf(1 to "S", 2 to "M", 3 to "T", 4 to "W", 5 to "T", 6 to "F", 7 to "S")
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    for ((dayIndex, dayLabel) in dayLabels) {
                        // A day counts as selected only when its map entry is exactly true.
                        val isSelected = daySelection[dayIndex] == true
                        // The click sends the negation of the state read in this composition, so
                        // each tap toggles that day in the view model.
                        Box(
                            Modifier
                                .size(36.dp)
                                .background(
                                    if (isSelected) accentColor else Color.White.copy(alpha = 0.08f),
                                    CircleShape
                                )
                                .clickable { viewModel.setDaySelected(dayIndex, !isSelected) },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                dayLabel,
                                color = if (isSelected) Color.White else Color.Gray,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }

            // Activity Type section
            FESection(title = "Activity") {
                // Remembered inside the section, so open or closed state is kept per dropdown and
                // survives recomposition.
                var showActivityDropdown by remember { mutableStateOf(false) }
                ExposedDropdownMenuBox(
                    expanded = showActivityDropdown,
                    onExpandedChange = { showActivityDropdown = it },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The summary counts the selected types; with three chosen it reads "3 types",
                    // and an empty selection shows "None (Any)".
                    FERow {
                        val summary =
                            if (selectedActivityTypes.isEmpty()) "None (Any)" else "${selectedActivityTypes.size} types"
                        Text("Activity Type", color = Color.White)
                        Spacer(Modifier.weight(1f))
                        // menuAnchor marks this summary text as the element the dropdown opens
                        // from and positions against.
                        Text(summary, color = accentColor, modifier = Modifier.menuAnchor())
                    }
                    ExposedDropdownMenu(
                        expanded = showActivityDropdown,
                        onDismissRequest = { showActivityDropdown = false }
                    ) {
                        activityTypes.forEach { type ->
                            val checked = selectedActivityTypes.contains(type)
                            // The checkbox has no handler of its own, so a tap anywhere on the
                            // item goes through toggleActivityType. The menu is not closed here,
                            // which allows several types to be toggled in one opening.
                            DropdownMenuItem(
                                text = { Text(type) },
                                onClick = { viewModel.toggleActivityType(type) },
                                leadingIcon = { Checkbox(checked = checked, onCheckedChange = null) }
                            )
                        }
                    }
                }
            }

            // Filter Options
            FESection(title = "Options") {
                FERow {
                    Text("Merge Activities", color = Color.White)
                    Spacer(Modifier.weight(1f))
                    // The switch shows jobFilter.isMerge and changes only through setMerge, so its
                    // position follows the view model.
                    Switch(
                        checked = jobFilter.isMerge,
                        onCheckedChange = { viewModel.setMerge(it) },
                        colors = switchColors(accentColor)
                    )
                }
                FEDivider()
                FERow {
                    Text("Activity Prefix", color = Color.White)
                    Spacer(Modifier.width(12.dp))
                    // Like the name field, the prefix text is owned by the view model and echoed
                    // back on each change.
                    OutlinedTextField(
                        value = jobFilter.titlePrefix,
                        onValueChange = { viewModel.setTitlePrefix(it) },
                        modifier = Modifier.weight(1f), singleLine = true,
                        placeholder = { Text("prefix") }, colors = feTextFieldColors()
                    )
                }

                // Locations
                if (locations.isNotEmpty()) {
                    FEDivider()
                    // Both this dropdown state and the location row exist only while locations is
                    // non-empty; if the list empties, the state is dropped.
                    var showLocationDropdown by remember { mutableStateOf(false) }
                    // A null locationId, or an id matching no listed location, leaves this null
                    // and the row shows "Any".
                    val selectedLocation = locations.firstOrNull { it.id == jobFilter.locationId }
                    ExposedDropdownMenuBox(
                        expanded = showLocationDropdown,
                        onExpandedChange = { showLocationDropdown = it },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        FERow {
                            Text("Location", color = Color.White)
                            Spacer(Modifier.weight(1f))
                            Text(selectedLocation?.name ?: "Any", color = accentColor, modifier = Modifier.menuAnchor())
                        }
                        ExposedDropdownMenu(
                            expanded = showLocationDropdown,
                            onDismissRequest = { showLocationDropdown = false }
                        ) {
                            // The "Any" item clears the location by passing null; every item also
                            // closes the menu, unlike the activity list.
                            DropdownMenuItem(
                                text = { Text("Any") },
                                onClick = {
                                    viewModel.setLocation(null)
                                    showLocationDropdown = false
                                }
                            )
                            locations.forEach { location ->
                                DropdownMenuItem(
                                    text = { Text(location.name) },
                                    onClick = {
                                        viewModel.setLocation(location.id)
                                        showLocationDropdown = false
                                    }
                                )
                            }
                        }
                    }
                }

                // Groups
                if (groups.isNotEmpty()) {
                    FEDivider()
                    var showGroupDropdown by remember { mutableStateOf(false) }
                    // Same pattern as locations: the group row shows "Any" when groupId is null or
                    // matches no group in the list.
                    val selectedGroup = groups.firstOrNull { it.id == jobFilter.groupId }
                    ExposedDropdownMenuBox(
                        expanded = showGroupDropdown,
                        onExpandedChange = { showGroupDropdown = it },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        FERow {
                            Text("Group", color = Color.White)
                            Spacer(Modifier.weight(1f))
                            Text(selectedGroup?.name ?: "Any", color = accentColor, modifier = Modifier.menuAnchor())
                        }
                        ExposedDropdownMenu(
                            expanded = showGroupDropdown,
                            onDismissRequest = { showGroupDropdown = false }
                        ) {
                            // Clearing and choosing a group go through selectGroup, the same call
                            // used for a specific group id.
                            DropdownMenuItem(
                                text = { Text("Any") },
                                onClick = {
                                    viewModel.selectGroup(null)
                                    showGroupDropdown = false
                                }
                            )
                            groups.forEach { group ->
                                DropdownMenuItem(
                                    text = { Text(group.name) },
                                    onClick = {
                                        viewModel.selectGroup(group.id)
                                        showGroupDropdown = false
                                    }
                                )
                            }
                        }
                    }
                }
            }

            // Attendees section
            if (attendees.isNotEmpty()) {
                FESection(title = "Attendees") {
                    // A divider is drawn before every row except the first, so dividers sit only
                    // between attendees.
                    attendees.forEachIndexed { index, attendee ->
                        if (index > 0) FEDivider()
                        FERow {
                            Text(attendee.displayName, color = Color.White)
                            Spacer(Modifier.weight(1f))
                            // Each switch reads the attendee's entry by id and writes the new
                            // checked value through setAttendeeSelected.
                            Switch(
                                checked = attendeeMap[attendee.id] == true,
                                onCheckedChange = { viewModel.setAttendeeSelected(attendee.id, it) },
                                colors = switchColors(accentColor)
                            )
                        }
                    }
                }
            }

            // Delete button
            if (isEditMode) {
                // The delete box only opens the confirmation dialog; nothing is deleted until the
                // dialog's Delete button is pressed.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .background(dangerColor.copy(alpha = 0.08f), RoundedCornerShape(12.dp))
                        .border(1.dp, dangerColor.copy(alpha = 0.2f), RoundedCornerShape(12.dp))
                        .clickable { showDeleteDialog = true }
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text("Delete Filter", color = dangerColor, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                }
            }
            // Bottom spacer so the last card is not flush against the end of the scrolled content.
            Spacer(Modifier.height(32.dp))
        }
    }

    // ---- Date Pickers ----
    if (showStartDatePicker) {
        // This state is created each time the dialog opens, starting at the stored date or today.
        // Confirming with no day chosen closes the dialog and leaves the date unchanged. The
        // picker counts in UTC days and the filter keeps local midnights, so each is turned into
        // the other's form of the same day.
        val dpState = rememberDatePickerState(pickerMillis(jobFilter.startDate) ?: System.currentTimeMillis())
        DatePickerDialog(
            onDismissRequest = { showStartDatePicker = false },
            confirmButton = {
                TextButton(onClick = { dpState.selectedDateMillis?.let { viewModel.setStartDate(localMidnight(it)) }; showStartDatePicker = false }) { Text("OK", color = accentColor) }
            },
            dismissButton = { TextButton(onClick = { showStartDatePicker = false }) { Text("Cancel") } }
        ) { DatePicker(state = dpState) }
    }
    if (showEndDatePicker) {
        // Mirrors the start-date dialog above, reading endDate and writing through setEndDate.
        val dpState = rememberDatePickerState(pickerMillis(jobFilter.endDate) ?: System.currentTimeMillis())
        DatePickerDialog(
            onDismissRequest = { showEndDatePicker = false },
            confirmButton = {
                TextButton(onClick = { dpState.selectedDateMillis?.let { viewModel.setEndDate(localMidnight(it)) }; showEndDatePicker = false }) { Text("OK", color = accentColor) }
            },
            dismissButton = { TextButton(onClick = { showEndDatePicker = false }) { Text("Cancel") } }
        ) { DatePicker(state = dpState) }
    }

    // ---- Time Pickers ----
    if (showStartTimePicker) {
        // Keyed on the stored string, so the parse is redone only when startTimeFrom changes. A
        // null value opens the picker at 0:00.
        val (hour, minute) = remember(jobFilter.startTimeFrom) { parseTimeRange(jobFilter.startTimeFrom ?: "00:00") }
        // The picker state lives only while this block is composed, so each opening starts from
        // the stored time, and Cancel leaves nothing behind.
        val ts = rememberTimePickerState(hour, minute)
        // On OK, the picker's hour and minute are written back zero-padded; for example, hour 9
        // and minute 5 become "09:05", the form parseTimeRange reads back.
        FETimePickerDialog(
            state = ts,
            accentColor = accentColor,
            onDismiss = { showStartTimePicker = false },
            onConfirm = {
                viewModel.setStartTimeFrom("%02d:%02d".format(ts.hour, ts.minute))
                showStartTimePicker = false
            }
        )
    }
    if (showEndTimePicker) {
        // A null end time opens the picker at 23:59.
        val (hour, minute) = remember(jobFilter.startTimeTo) { parseTimeRange(jobFilter.startTimeTo ?: "23:59") }
        val ts = rememberTimePickerState(hour, minute)
        // The end time is stored through setStartTimeTo, which the End Time row reads back as
        // jobFilter.startTimeTo.
        FETimePickerDialog(
            state = ts,
            accentColor = accentColor,
            onDismiss = { showEndTimePicker = false },
            onConfirm = {
                viewModel.setStartTimeTo("%02d:%02d".format(ts.hour, ts.minute))
                showEndTimePicker = false
            }
        )
    }

    // ---- Delete Dialog ----
    if (showDeleteDialog) {
        // Delete calls deleteFilter and closes the dialog; leaving the screen happens later,
        // through the deleted-flag effect near the top.
        AlertDialog(
            onDismissRequest = { showDeleteDialog = false },
            title = { Text("Delete \"${jobFilter.name}\"?", color = Color.White) },
            confirmButton = {
                TextButton(onClick = { viewModel.deleteFilter(); showDeleteDialog = false }) {
                    Text("Delete", color = dangerColor)
                }
            },
            dismissButton = { TextButton(onClick = { showDeleteDialog = false }) { Text("Cancel") } },
            text = { Text("This action cannot be undone.") },
            containerColor = Color(0xFF2E2E2E)
        )
    }
}

// ---- Reusable composables ----

@Composable
private fun FESection(title: String, content: @Composable ColumnScope.() -> Unit) {
    // The uppercase title sits outside the bordered card, with 6.dp between the title and the
    // card.
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(
            title.uppercase(), fontSize = 11.sp, color = Color.Gray, fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(start = 4.dp)
        )
        // clip comes before background, so both the fill and any child content such as dividers
        // follow the rounded corners.
        Column(
            Modifier
                .fillMaxWidth()
                .border(1.dp, Color.White.copy(alpha = 0.06f), RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFF2E2E2E))
        ) {
            content()
        }
    }
}

/**
 * Rows add 8.dp between children on top of any Spacer a caller adds, so a 12.dp Spacer gives a
 * 28.dp gap in total.
 */
@Composable
private fun FERow(
    content: @Composable RowScope.() -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

/**
 * The divider's horizontal padding matches FERow's 14.dp, so it lines up with the row content
 * rather than the card edge.
 */
@Composable
private fun FEDivider() {
    Divider(modifier = Modifier.padding(horizontal = 14.dp), color = Color.White.copy(alpha = 0.06f))
}

/**
 * The caller owns the TimePickerState. OK only invokes onConfirm, which reads the state, and this
 * dialog never writes a value itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FETimePickerDialog(
    state: TimePickerState,
    accentColor: Color,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text("OK", color = accentColor) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        text = {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                TimePicker(state = state)
            }
        },
        containerColor = Color(0xFF2E2E2E)
    )
}

/**
 * The cursor and focused-border colours are literals here and do not follow the screen's
 * accentColor value.
 */
@Composable
internal fun feTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = Color.White,
    unfocusedTextColor = Color.White,
    cursorColor = Color(0xFFFF9800),
    focusedBorderColor = Color(0xFFFF9800),
    unfocusedBorderColor = Color.White.copy(alpha = 0.2f),
)

/**
 * Only the checked thumb and track are set, the track being the given colour at 40% alpha;
 * unchecked colours stay at the library defaults.
 */
@Composable
internal fun switchColors(color: Color): SwitchColors = SwitchDefaults.colors(
    checkedThumbColor = color,
    checkedTrackColor = color.copy(alpha = 0.4f),
)

/**
 * Reads "H:mm"-style text. For example, "08:30" gives 8 to 30, "7" gives 7 to 0, and null, "" or
 * "ab:cd" give 0 to 0. No range check is made, so "25:70" gives 25 to 70.
 */
internal fun parseTimeRange(timeStr: String?): Pair<Int, Int> {
    if (timeStr.isNullOrEmpty()) return 0 to 0
    val parts = timeStr.split(":")
    // Each part falls back to 0 on its own, so "x:15" gives 0 to 15.
    val hour = parts.getOrNull(0)?.toIntOrNull() ?: 0
    val minute = parts.getOrNull(1)?.toIntOrNull() ?: 0
    return hour to minute
}

/**
 * Shows an hour and minute as 12-hour clock text in the device locale, such as 13 and 5 giving
 * "1:05 PM" in English.
 */
internal fun formatTime(hour: Int, minute: Int): String {
    // The calendar starts at the current moment in the default zone; only hour and minute are
    // replaced. Because Calendar is lenient by default, out-of-range values roll over, so hour 25
    // shows as 1 AM.
    val cal = java.util.Calendar.getInstance()
    cal.set(java.util.Calendar.HOUR_OF_DAY, hour)
    cal.set(java.util.Calendar.MINUTE, minute)
    // A new formatter is built on each call, so this function keeps no shared formatter state
    // between callers.
    val fmt = SimpleDateFormat("h:mm a", Locale.getDefault())
    return fmt.format(cal.time)
}

/** The date picker's UTC midnight of the day that the date falls on here. */
private fun pickerMillis(date: Date?): Long? =
    date?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()

/** The local midnight of the day that the date picker's millis stand for. */
private fun localMidnight(millis: Long): Date = Date.from(localDateFromMillis(millis).atStartOfDay(ZoneId.systemDefault()).toInstant())
