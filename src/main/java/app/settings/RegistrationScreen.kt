/*
 * Renders a registration form whose every value comes from RegistrationViewModel state flows, and
 * sends each edit and button press back to the view model. The screen has two phases. Until the
 * view model sets showKey it offers a Register button. After that it asks the user to retype the
 * key the view model received, then confirm it or request a new one. While isLoading is true the
 * form is replaced by a loading view, and once registered turns true the screen navigates to the
 * settings route.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import ui.activitydetail.ActionButton
import ui.activitydetail.LoadingView
import ui.activitydetail.ScreenTitle

@Composable
fun RegistrationScreen(
    navController: NavController,
    viewModel: RegistrationViewModel = viewModel()
) {
    // Each collectAsState subscription recomposes the screen when its flow emits, so the
    // composable keeps no form state of its own and the view model stays the single owner.
    val email by viewModel.email.collectAsState()
    val password by viewModel.password.collectAsState()
    val confirmPassword by viewModel.confirmPassword.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    val showKey by viewModel.showKey.collectAsState()
    val keyConfirm by viewModel.keyConfirm.collectAsState()
    val registered by viewModel.registered.collectAsState()
    val keyInput by viewModel.keyInput.collectAsState()

    // Keyed on registered, the effect restarts only when that flag changes, so navigation happens
    // once on the switch to true and the initial false does nothing.
    LaunchedEffect(registered) {
        if (registered) navController.navigate("settings")
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        ScreenTitle(title = "Registration")

        // Replacing the form with the loading view also removes the buttons, so no second
        // submission can start until the view model clears isLoading.
        if (isLoading) {
            LoadingView(message = "Registering...")
        } else {
            // Step 1 & 2: Registration form
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Create Your Account",
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(32.dp))

                OutlinedTextField(
                    value = email,
                    onValueChange = { viewModel.setEmail(it) },
                    label = { Text("Email", fontSize = 12.sp) },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true
                )
                Spacer(modifier = Modifier.height(12.dp))
                OutlinedTextField(
                    value = password,
                    onValueChange = { viewModel.setPassword(it) },
                    label = { Text("Password (min 6)", fontSize = 12.sp) },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true
                )
                Spacer(modifier = Modifier.height(12.dp))
                OutlinedTextField(
                    value = confirmPassword,
                    onValueChange = { viewModel.setConfirmPassword(it) },
                    label = { Text("Confirm Password", fontSize = 12.sp) },
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true
                )

                // showKey can turn true after a successful submitRegistration or during the view
                // model's init when stored data already holds a user id and auth value but no key,
                // so this branch may show on first display.
                if (showKey) {
                    // Step 3: confirm the generated key
                    Spacer(modifier = Modifier.height(12.dp))
                    OutlinedTextField(
                        value = keyConfirm,
                        onValueChange = { viewModel.setKeyConfirm(it) },
                        label = { Text("Confirm Generated Key", fontSize = 12.sp) },
                        modifier = Modifier.fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                        singleLine = true
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // Enabled only when the trimmed entry is non-empty and equals the trimmed
                    // keyInput; with keyInput "abc", an entry of " abc " enables it, while "abd"
                    // or "   " leaves it disabled.
                    ActionButton(
                        text = "Confirm Key",
                        onClick = { viewModel.confirmKey() },
                        enabled = keyConfirm.trim().isNotEmpty() && keyConfirm.trim() == keyInput.trim()
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // Calls submitRegistration again with the current form fields, and on success
                    // that call replaces keyInput with the newly returned key, so any earlier key
                    // no longer matches.
                    ActionButton(
                        text = "Send New Key",
                        onClick = { viewModel.submitRegistration() },
                        enabled = email.isNotBlank() && password.isNotBlank() && confirmPassword.isNotBlank()
                    )
                } else {
                    // Step 1: Register button
                    Spacer(modifier = Modifier.height(24.dp))
                    // submitRegistration repeats this blank check and sets an error instead of
                    // submitting, so both checks must change together if the rule for required
                    // fields changes.
                    ActionButton(
                        text = "Register",
                        onClick = { viewModel.submitRegistration() },
                        enabled = email.isNotBlank() && password.isNotBlank() && confirmPassword.isNotBlank()
                    )
                }

                // An empty string means no message; submitRegistration clears it at the start of
                // each request, so an old error disappears when a new attempt begins.
                if (error.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = error,
                        color = Color.Red,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}
