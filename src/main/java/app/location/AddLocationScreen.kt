/*
 * Renders a Compose screen for adding a location, with a header holding back and save actions, a
 * GPS row that shows status and can request a position fix, and a single-line name field with
 * duplicate and error messages. Every value shown is read from LocationInputViewModel flows
 * collected as Compose state, so each emission recomposes the screen, and user actions go back to
 * the view model through updateInputText, fetchLocation and save. Getting a position goes through
 * requestLocation, which either fetches at once or launches the permission request. The permission
 * callback then fetches if either permission was granted. When the saved flow becomes true, the
 * screen pops itself off the navigation back stack.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

@Composable
fun AddLocationScreen(
    navController: NavController,
    viewModel: LocationInputViewModel = viewModel()
) {
    val context = LocalContext.current
    val locationText by viewModel.statusMessageFlow.collectAsState()
    val locationResult by viewModel.gpsLocationFlow.collectAsState()
    val nameText by viewModel.inputTextFlow.collectAsState()
    val isDuplicate by viewModel.isDuplicateFlow.collectAsState()
    val isLoading by viewModel.isSavingFlow.collectAsState()
    val errorMessage by viewModel.errorMessageFlow.collectAsState()
    val saveComplete by viewModel.savedFlow.collectAsState()

    val accentOrange = Color(0xFFFF8C00)
    val locatedGreen = Color(0xFF34C759)

    // Keyed on saveComplete, so the effect reruns each time that value changes. Only a true value
    // pops the screen, and a false value does nothing; a screen composed while saveComplete is
    // already true pops at once.
    LaunchedEffect(saveComplete) {
        if (saveComplete) navController.popBackStack()
    }

    // Created with rememberLauncherForActivityResult during composition, so the same launcher
    // survives recomposition and can be handed to requestLocation. A response counts as granted
    // when either entry is true. For example, a user who allows only approximate location yields
    // fine false and coarse true, which still leads to fetchLocation. A missing key is null, which
    // does not equal true.
    val locationPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val granted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        if (!granted) {
            // On denial the current name is passed to updateInputText unchanged and no fetch
            // happens. locationResult stays null, so the Get Location button remains offered.
            viewModel.updateInputText(nameText)
            return@rememberLauncherForActivityResult
        }
        // Uses the composition's context captured above, the same one requestLocation checks
        // permissions against.
        viewModel.fetchLocation(context)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF1C1C1E))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(accentOrange)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(
                text = "New Location",
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            // While isSavingFlow is true, the Save button is replaced by a small spinner, so save
            // cannot be tapped again until saving ends.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(24.dp)
                        .padding(end = 8.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
            } else {
                // canSave() is called once for the enabled flag and once more below for the text
                // colour, which drops to 40 percent alpha when saving is not allowed.
                TextButton(onClick = { viewModel.save() }, enabled = viewModel.canSave()) {
                    Text(
                        text = "Save",
                        color = if (viewModel.canSave()) Color.White else Color.White.copy(alpha = 0.4f),
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = "GPS",
                color = Color.Gray,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFF2A2A2A), RoundedCornerShape(10.dp))
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A non-null locationResult switches the icon to a green check, and null keeps a
                // gray location pin.
                Icon(
                    imageVector = if (locationResult != null) Icons.Filled.CheckCircle else Icons.Filled.LocationOn,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = if (locationResult == null) Color.Gray else locatedGreen
                )
                // The status text from statusMessageFlow is always shown, and only its colour
                // depends on whether a position has been obtained.
                Text(
                    text = locationText,
                    modifier = Modifier.weight(1f),
                    color = if (locationResult != null) Color.White else Color.Gray,
                    fontSize = 14.sp
                )
                // The button is only offered while no position has been obtained
                if (locationResult == null) {
                    TextButton(onClick = { requestLocation(context, viewModel, locationPermissionLauncher) }) {
                        Text(
                            text = "Get Location",
                            color = accentOrange,
                            fontSize = 13.sp
                        )
                    }
                }
            }

            Text(
                text = "Name",
                color = Color.Gray,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
            // The field is controlled: it displays nameText from the view model, and each
            // keystroke goes through updateInputText, so the visible text changes only once
            // inputTextFlow emits the new value. The decorationBox draws the placeholder only
            // while nameText is empty, and inner() must still be called or the editable text would
            // not be drawn.
            BasicTextField(
                value = nameText,
                onValueChange = { viewModel.updateInputText(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFF2A2A2A), RoundedCornerShape(10.dp))
                    .padding(12.dp),
                textStyle = TextStyle(color = Color.White, fontSize = 16.sp),
                singleLine = true,
                decorationBox = { inner ->
                    if (nameText.isEmpty()) {
                        Text(
                            text = "Enter location name",
                            color = Color.Gray,
                            fontSize = 16.sp
                        )
                    }
                    inner()
                }
            )
            // Driven entirely by isDuplicateFlow, so this screen does no name comparison itself.
            if (isDuplicate) {
                Text(
                    text = "A location with this name already exists",
                    color = Color(0xFFFF3B30),
                    fontSize = 12.sp
                )
            }

            // Shown only when errorMessageFlow holds a non-null message, which is displayed as
            // given.
            if (errorMessage != null) {
                Text(
                    text = errorMessage!!,
                    color = Color(0xFFFF3B30),
                    fontSize = 14.sp
                )
            }
        }
    }
}

// Fetches the position directly when either location permission is held, otherwise asks for both.
private fun requestLocation(
    context: Context,
    viewModel: LocationInputViewModel,
    locationPermissionLauncher: ActivityResultLauncher<Array<String>>
) {
    // Each check yields PERMISSION_GRANTED or PERMISSION_DENIED for the given context.
    val fineState = ContextCompat.checkSelfPermission(
        context, Manifest.permission.ACCESS_FINE_LOCATION
    )
    val coarseState = ContextCompat.checkSelfPermission(
        context, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    // The request is launched only when both permissions are missing. Holding either one, for
    // example coarse alone, skips straight to fetchLocation. Both are requested together so the
    // user can grant either.
    if (fineState != PackageManager.PERMISSION_GRANTED && coarseState != PackageManager.PERMISSION_GRANTED) {
        locationPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
        // The permission result arrives later in the launcher callback inside AddLocationScreen,
        // which does the fetch itself. Returning here keeps fetchLocation from running before
        // permission exists.
        return
    }
    // Reached only when at least one location permission is already held.
    viewModel.fetchLocation(context)
}
