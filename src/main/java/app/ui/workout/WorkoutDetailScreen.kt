/*
 * Shows one workout's detail screen: a header with a back button and title, then either a loading
 * spinner or the workout's content. Data flows one way: the view model's StateFlows are collected
 * into Compose state, and each user action (location, group, attendee, activity upload, photo
 * upload) goes back as a view model call. Which controls appear depends on the loaded data.
 * Workouts from the site are read-only and offer only a photo upload when photos exist; workouts
 * that are neither uploaded nor from the site show options, attendees and an activity upload
 * button. Three keyed effects load the workout, request photo permission once data exists, and
 * leave the screen after a non-site workout is submitted.
 */
package app.ui.workout

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.brirora.android.domain.model.WorkoutData
import ui.activitydetail.ActivityDetailCard

/**
 * Dark grey palette for the screen. SectionColor, ButtonColor and TextColor are internal, so other
 * files in the module can reuse them; the rest are private to this file.
 */
private val CardColor = Color(0xFF1C1C1E)
internal val SectionColor = Color(0xFF2C2C2E)
internal val ButtonColor = Color(0xFF3A3A3C)
private val DividerColor = Color(0xFF48484A)
internal val TextColor = Color(0xFF8E8E93)
/**
 * The one warm accent here, used for the loading spinner, the activity upload button and the
 * checked switch track.
 */
private val AccentColor = Color(0xFFFF9500)
/**
 * Puts a small grey caption above a rounded card filled with ButtonColor. The content runs in
 * ColumnScope so rows stack vertically, and callers place UploadDivider between rows themselves.
 */
@Composable
private fun UploadSection(
    title: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column {
        Text(
            text = title,
            fontSize = 12.sp,
            color = TextColor,
            letterSpacing = 0.5.sp,
            modifier = Modifier.padding(start = 4.dp, bottom = 6.dp),
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = ButtonColor,
            ),
        ) {
            Column(
                content = content,
            )
        }
    }
}
/**
 * Splits the row 40/60 between the label and the trailing control, with the control right-aligned.
 * Because both sides use weights, a long label wraps inside its share instead of pushing the
 * dropdown or text field off the row.
 */
@Composable
private fun UploadRow(
    label: String,
    trailing: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            fontSize = 15.sp,
            color = Color.White,
            modifier = Modifier.weight(0.4f),
        )
        Row(
            modifier = Modifier.weight(0.6f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            content = trailing,
        )
    }
}
/**
 * The default startPadding of 0 draws a full-width line; the attendee list passes 16dp so the line
 * starts where the row text starts.
 */
@Composable
private fun UploadDivider(startPadding: Dp = 0.dp) {
    HorizontalDivider(
        modifier = Modifier.padding(start = startPadding),
        color = DividerColor,
    )
}
/**
 * Data comes from viewModel, which by default is obtained with viewModel() from the nearest
 * ViewModelStoreOwner, so state survives recomposition and configuration changes of that owner.
 */
@Composable
fun WorkoutDetailScreen(
    navController: NavController,
    workoutId: String,
    remote: Boolean,
    viewModel: WorkoutViewModel = viewModel(),
) {
    // Each collectAsState triggers recomposition when its flow emits; isUploaded is read under the
    // name isSubmitted and drives both navigation and the button labels.
    val workoutState by viewModel.workout.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val isUploading by viewModel.isUploading.collectAsState()
    val isSubmitted by viewModel.isUploaded.collectAsState()
    val statusMessage by viewModel.statusMessage.collectAsState()
    val groups by viewModel.groups.collectAsState()
    val locations by viewModel.locations.collectAsState()
    val groupUsers by viewModel.groupUsers.collectAsState()
    val attendance by viewModel.attendance.collectAsState()
    val selectedPhotos by viewModel.photoUris.collectAsState()
    val context = LocalContext.current
    // From API 33 (TIRAMISU), image access uses the media-specific permission; older versions need
    // READ_EXTERNAL_STORAGE instead.
    val photoPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        android.Manifest.permission.READ_MEDIA_IMAGES
    } else {
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    }
    // Photos are refreshed only when the user grants the permission; on denial nothing is called,
    // so the view model's photo list stays as it was.
    val photoPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) {
            viewModel.refreshPhotos()
        }
    }
    // Loads again whenever the id or the remote flag changes.
    LaunchedEffect(workoutId, remote) {
        viewModel.loadWorkout(workoutId, remote, false)
    }
    // Also runs on first composition with false, which does nothing. When the flag turns true,
    // only a workout that is not from the site leaves the screen. A site workout stays so its
    // button can show "Photos Uploaded".
    LaunchedEffect(isSubmitted) {
        if (isSubmitted) {
            val data = workoutState
            if (data != null && !data.isFromSite) {
                navController.popBackStack()
            }
        }
    }
    // The null guard stops the prompt from appearing over the spinner. Because the effect is keyed
    // on the workout value, the permission check runs again each time a different workout value is
    // emitted, and the request is launched only while the permission is still missing.
    LaunchedEffect(workoutState) {
        if (workoutState == null) return@LaunchedEffect
        val hasPermission = ContextCompat.checkSelfPermission(context, photoPermission) ==
            PackageManager.PERMISSION_GRANTED
        if (!hasPermission) {
            photoPermissionLauncher.launch(photoPermission)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(CardColor),
    ) {
        // The title falls back from displayExercise to fullTitle to "Activity", so the header has
        // text while loading or when neither field is set.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(SectionColor)
                .padding(top = 8.dp, end = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.Default.ArrowBack, contentDescription = "Back")
            }
            Text(
                text = workoutState?.displayExercise ?: workoutState?.fullTitle ?: "Activity",
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f),
            )
        }
        // Loading takes priority over any workout already held. When not loading and no workout
        // exists, only the header is shown.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = AccentColor)
            }
        } else if (workoutState != null) {
            // A property read through a delegate cannot be smart-cast, so the value is copied into
            // a local before its fields are used.
            val data = workoutState!!
            // The two flags do not cover every case. For example, isUploaded = true with
            // isFromSite = false makes both false, so only the detail card and photos are shown.
            val isEditable = !data.isUploaded && !data.isFromSite
            val isReadOnly = data.isFromSite
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                ActivityDetailCard(data, navController)
                if (selectedPhotos.isNotEmpty()) {
                    PhotoStrip(selectedPhotos)
                }
                // The site-workout status text is green after a successful submission and red
                // otherwise, because here it reports either outcome.
                if (isReadOnly && selectedPhotos.isNotEmpty()) {
                    if (statusMessage.isNotEmpty()) {
                        Text(
                            text = statusMessage,
                            color = if (isSubmitted) Color(0xFF30D158) else Color(0xFFFF3B30),
                            fontSize = 13.sp,
                            modifier = Modifier.padding(horizontal = 4.dp),
                        )
                    }
                    // Disabled both during upload and after success, so the same photos cannot be
                    // sent twice from this screen.
                    val canUpload = !isUploading && !isSubmitted
                    Button(
                        onClick = { viewModel.uploadPhotos() },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = canUpload,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(0xFF30B0C7),
                        ),
                        shape = RoundedCornerShape(12.dp),
                    ) {
                        // The label follows the upload lifecycle in priority order: in progress,
                        // then done, then idle.
                        if (isUploading) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(18.dp),
                                color = Color.White,
                                strokeWidth = 2.dp,
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                "Uploading\u2026",
                                color = Color.White,
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 16.sp,
                            )
                        } else if (isSubmitted) {
                            Text(
                                "Photos Uploaded",
                                color = Color.White,
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 16.sp,
                            )
                        } else {
                            Text(
                                "Upload Photos",
                                color = Color.White,
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 16.sp,
                            )
                        }
                    }
                }
                if (isEditable) {
                    UploadSection("OPTIONS") {
                        UploadRow(
                            label = "Title Prefix",
                            trailing = {
                                TitleField(data, viewModel)
                            },
                        )
                        UploadDivider()
                        // The remember sits inside the section's content lambda and is tied to
                        // that call position, so the menu's open state lasts across recompositions
                        // while the editable layout stays shown.
                        var locationExpanded by remember { mutableStateOf(false) }
                        // Matched by id. If the workout's locationId is absent from the list, or
                        // the list has not arrived yet, the field shows an empty label.
                        val location = locations.find { it.id == data.locationId }
                        UploadRow(
                            label = "Location",
                            trailing = {
                                DropdownField(
                                    expanded = locationExpanded,
                                    onExpandedChange = { locationExpanded = it },
                                    label = location?.name ?: "",
                                    options = locations,
                                    onSelected = { viewModel.setLocation(it.id) },
                                    getLabel = { it.name },
                                )
                            },
                        )
                        UploadDivider()
                        var groupExpanded by remember { mutableStateOf(false) }
                        // Same lookup as location. Selecting a group is reported to the view
                        // model, which owns groupUsers, so the attendee list below follows
                        // whatever it emits.
                        val group = groups.find { it.id == data.groupId }
                        UploadRow(
                            label = "Group",
                            trailing = {
                                DropdownField(
                                    expanded = groupExpanded,
                                    onExpandedChange = { groupExpanded = it },
                                    label = group?.name ?: "",
                                    options = groups,
                                    onSelected = { viewModel.setGroup(it.id) },
                                    getLabel = { it.name },
                                )
                            },
                        )
                    }
                    // The attendee section is omitted entirely for an empty group, rather than
                    // drawing an empty card.
                    if (groupUsers.isNotEmpty()) {
                        UploadSection("ATTENDEES") {
                            // A user missing from the attendance map counts as not attending. Each
                            // toggle is passed to the view model, and the switch redraws from the
                            // map it emits.
                            groupUsers.forEachIndexed { index, user ->
                                val isAttending = attendance[user.userId] ?: false
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp, vertical = 10.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        text = user.displayName,
                                        fontSize = 15.sp,
                                        color = Color.White,
                                    )
                                    Switch(
                                        checked = isAttending,
                                        onCheckedChange = { viewModel.toggleAttendee(user.userId) },
                                        colors = SwitchDefaults.colors(
                                            checkedThumbColor = Color.White,
                                            checkedTrackColor = AccentColor,
                                            uncheckedThumbColor = Color.White,
                                            uncheckedTrackColor = Color(0xFF636366),
                                        ),
                                    )
                                }
                                // Dividers go between rows only: with 3 users, they follow indices
                                // 0 and 1 but not 2.
                                if (index < (groupUsers.size - 1)) {
                                    UploadDivider(16.dp)
                                }
                            }
                        }
                    }
                    // In the editable layout the message is always red and hidden once submitted,
                    // because a successful submission pops this screen.
                    if (statusMessage.isNotEmpty() && !isSubmitted) {
                        Text(
                            statusMessage,
                            color = Color(0xFFFF3B30),
                            fontSize = 13.sp,
                            modifier = Modifier.padding(horizontal = 4.dp),
                        )
                    }
                    // Unlike the photo button, this one is not disabled after success; success
                    // leaves the screen instead.
                    val canUpload = !isUploading
                    Button(
                        onClick = { viewModel.uploadActivity() },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = canUpload,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AccentColor,
                        ),
                        shape = RoundedCornerShape(12.dp),
                    ) {
                        if (isUploading) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(18.dp),
                                color = Color.White,
                                strokeWidth = 2.dp,
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                "Uploading\u2026",
                                color = Color.White,
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 16.sp,
                            )
                        } else {
                            Text(
                                "Upload Activity",
                                color = Color.White,
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 16.sp,
                            )
                        }
                    }
                }
                // Leaves room below the last control so it is not flush with the end of the scroll
                // area.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
/**
 * The editable prefix: the screen's compiled field (TitleFieldRow), a single-line TextField with the
 * "Optional" placeholder that hands each edit to the view model.
 */
@Composable
private fun RowScope.TitleField(data: WorkoutData, viewModel: WorkoutViewModel) {
    TitleFieldRow(data, viewModel)(this as a0.e0_2, currentComposer as x0.m_2, 0)
}
/**
 * Shows the current choice in a read-only TextField with an anchored menu. The caller owns the
 * expanded flag and updates it through onExpandedChange. Choosing an option reports it and then
 * closes the menu; dismissing closes it without a selection. onValueChange is empty because the
 * text cannot be edited.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun <T> DropdownField(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    label: String,
    options: List<T>,
    onSelected: (T) -> Unit,
    getLabel: (T) -> String,
    modifier: Modifier = Modifier,
) {
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier,
    ) {
        TextField(
            value = label,
            onValueChange = {},
            readOnly = true,
            modifier = Modifier
                .menuAnchor()
                .fillMaxWidth(),
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
            },
            colors = ExposedDropdownMenuDefaults.textFieldColors(),
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { onExpandedChange(false) },
        ) {
            // Each option's label comes from getLabel, so the same helper serves both the location
            // list and the group list.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(getLabel(option)) },
                    onClick = {
                        onSelected(option)
                        onExpandedChange(false)
                    },
                )
            }
        }
    }
}
/**
 * Shows a captioned horizontal strip of 120dp square thumbnails that Coil loads from each Uri,
 * cropped to fill and rounded. LazyRow composes only the visible items, so a long list does not
 * load every image at once.
 */
@Composable
private fun PhotoStrip(photos: List<Uri>) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = "PHOTOS",
            fontSize = 12.sp,
            color = TextColor,
            letterSpacing = 0.5.sp,
            modifier = Modifier.padding(start = 4.dp),
        )
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(horizontal = 4.dp),
        ) {
            // No key is given, so items are identified by position; changing the list order
            // re-binds thumbnails to different slots.
            items(photos) { uri ->
                AsyncImage(
                    model = uri,
                    contentDescription = "Photo",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(120.dp)
                        .clip(RoundedCornerShape(6.dp)),
                )
            }
        }
    }
}
