/*
 * Builds the Recent tab from RecentViewModel flows collected as Compose State, plus three pieces
 * of remembered local state: a drag offset, a swiped flag and the date picker's visibility. A
 * horizontal drag on the day area runs ResetSwipeOffsetAction on start and SwipeDragHandler on
 * each move. The day content slides through AnimatedContent keyed by the selected date. The lower
 * half lists visibleWorkouts and drives hide-uploaded and upload-all through action classes. The
 * small getters and setters at the end let those actions and builders read and write the shared
 * State holders.
 */
package app.recent

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.brirora.android.domain.model.WorkoutData
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import ui.activitydetail.ActionButton

/**
 * Used for the toggle text and, as its packed Long value, for the OK button of the date picker.
 */
private val ACCENT = Color(0xFFFF8C00)

/**
 * The Recent tab. Above, one day's workouts as cards: a sideways swipe moves a day back or forward
 * (not past today), the calendar button picks a date. Below, the workouts of the last ten days as
 * rows, with the hide-uploaded toggle and Upload All. Both merge Health Connect with the server.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecentScreen(navController: NavController, viewModel: RecentViewModel = viewModel()) {
    // The State holders, not their values, go to the helpers and actions below, so each value is
    // read where it is used; for the toggle, that is at click time.
    val loading = viewModel.loading.collectAsState()
    val dayState = viewModel.recent.collectAsState()
    val selectedDate = viewModel.selectedDate.collectAsState()
    val visibleWorkouts = viewModel.visibleWorkouts.collectAsState()
    val hideUploaded = viewModel.hideUploaded.collectAsState()
    val canUploadAll = viewModel.canUploadAll.collectAsState()
    val uploadLabel = viewModel.uploadLabel.collectAsState()
    val uploading = viewModel.uploading.collectAsState()
    // Remembered so the drag start and drag handler share the same offset and swiped objects
    // across recompositions.
    val offset = remember { mutableFloatStateOf(0f) }
    val swiped = remember { mutableStateOf(false) }
    // The dialog block at the end is composed only while this is true.
    val datePickerVisible = remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs when the screen enters composition, not on recomposition. Leaving
    // this destination and coming back runs it again.
    LaunchedEffect(Unit) {
        viewModel.loadDay()
        viewModel.loadLast10Days()
    }

    Column(Modifier.fillMaxSize().background(Color(0xFF1C1C1E))) {
        Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The pattern gives short weekday, day without a leading zero, short month and
            // four-digit year, in the default locale.
            Text(
                selectedDate.value.format(DateTimeFormatter.ofPattern("EEE d MMM yyyy")),
                Modifier.weight(1f), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold,
            )
            // Only sets the flag; the dialog itself appears on the next composition.
            IconButton(onClick = { setDatePickerVisible(datePickerVisible, true) }) {
                Icon(Icons.Default.DateRange, "Pick a date", tint = Color.White)
            }
        }
        // Built once per composition from the State holders; AnimatedContent below calls its
        // renderDay for each date it shows.
        val day = RecentDayContent(loading, dayState, navController)
        Box(
            Modifier.weight(1f).fillMaxWidth().pointerInput(Unit) {
                detectHorizontalDragGestures(
                    onDragStart = ResetSwipeOffsetAction(offset, swiped),
                    onHorizontalDrag = SwipeDragHandler(viewModel, swiped, offset),
                )
            },
        ) {
            // During a transition the content runs for both the outgoing and the incoming date, so
            // renderDay receives the date it is drawing rather than reading selectedDate.
            AnimatedContent(selectedDate.value, transitionSpec = DateSlideTransform, label = "day") { date ->
                day.renderDay(this, date)
            }
        }
        HorizontalDivider(color = Color.DarkGray)
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Last 10 days", Modifier.weight(1f), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            // While hideUploaded is true the label offers Show uploaded, and a click writes false
            // to the view model.
            TextButton(onClick = HideUploadedToggleAction(viewModel, hideUploaded)) {
                Text(if (isHidingUploaded(hideUploaded)) "Show uploaded" else "Hide uploaded", color = ACCENT)
            }
        }
        Box(Modifier.padding(horizontal = 12.dp)) {
            // Disabled while an upload runs, so Upload All cannot be started a second time before
            // the first finishes.
            ActionButton(uploadLabel.value, enabled = canUploadAll.value && !uploading.value, onClick = UploadAllAction(viewModel))
        }
        // This list and the day Box both have weight 1f, so they split equally the height left
        // after the header, divider, toggle row and button.
        LazyColumn(
            Modifier.weight(1f).fillMaxWidth(),
            contentPadding = PaddingValues(12.dp, 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = WorkoutListContent(visibleWorkouts, navController),
        )
    }

    // Composed outside the Column and only while the flag is set. Hiding it drops the picker
    // state, so each opening starts from the current date.
    if (datePickerVisible.value) {
        // The initial selection is the selected date's midnight in UTC, matching
        // localDateFromMillis. Confirming without a change therefore selects the same day.
        val pickerState = rememberDatePickerState(
            initialSelectedDateMillis = selectedDate.value.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
        )
        DatePickerDialog(
            onDismissRequest = DismissDatePickerAction(datePickerVisible),
            confirmButton = {
                TextButton(onClick = SetDateAction(pickerState, viewModel, datePickerVisible)) {
                    RecentScreenOkButton(ACCENT.value.toLong())(this, currentComposer, 0)
                }
            },
        ) { DatePicker(pickerState) }
    }
}

// The screen's state reads and writes, shared with the list builders and actions beside it.

internal fun isLoading(state: State<Boolean>): Boolean = state.value

/**
 * Same body as workouts below; the two names serve the day cards and the ten-day list.
 */
internal fun dayWorkouts(state: State<List<WorkoutData>>): List<WorkoutData> = state.value

internal fun workouts(state: State<List<WorkoutData>>): List<WorkoutData> = state.value

internal fun isHidingUploaded(state: State<Boolean>): Boolean = state.value

/**
 * DismissDatePickerAction uses this to close the picker.
 */
internal fun setFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/**
 * floatValue reads the primitive without boxing, which matters because the drag handler calls this
 * on every move.
 */
internal fun dragOffset(state: MutableFloatState): Float = state.floatValue

internal fun setDragOffset(state: MutableFloatState, value: Float) { state.floatValue = value }

internal fun isSwiped(state: MutableState<Boolean>): Boolean = state.value

/**
 * Cleared together with the offset when a new drag starts.
 */
internal fun setSwiped(state: MutableState<Boolean>, value: Boolean) { state.value = value }

internal fun setDatePickerVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/** The date picker gives the chosen day's midnight in UTC. */
internal fun localDateFromMillis(millis: Long): LocalDate = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
