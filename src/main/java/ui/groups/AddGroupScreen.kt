/*
 * Draws the add-group form and wires it to AddGroupViewModel: the text field writes through
 * setGroupName and reads back from nameFlow, the button calls createGroup, and a loading view
 * replaces the form while a create runs. When createdFlow turns true the screen navigates up and
 * leaves.
 */
package ui.groups

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import ui.activitydetail.LoadingView
import ui.activitydetail.ActionButton
import ui.activitydetail.ScreenTitle

@Composable
fun AddGroupScreen(
    navController: NavController,
    viewModel: AddGroupViewModel = viewModel()
) {
    val name by viewModel.nameFlow.collectAsState()
    val loading by viewModel.loadingFlow.collectAsState()
    val created by viewModel.createdFlow.collectAsState()
    val error by viewModel.errorFlow.collectAsState()

    // Keyed on created, so navigation runs when the flag changes to true rather than on every
    // recomposition.
    LaunchedEffect(created) {
        if (created) {
            navController.navigateUp()
        }
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        ScreenTitle("Add Group")

        // While loading, the field and button are not composed at all, so no second tap can reach
        // createGroup.
        if (loading) {
            LoadingView("Creating group...")
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                OutlinedTextField(
                    value = name,
                    onValueChange = { viewModel.setGroupName(it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Group Name") },
                    singleLine = true
                )

                // An empty string means no error, and the view model resets it to empty when a
                // create starts.
                if (error.isNotEmpty()) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = error,
                        color = Color.Red
                    )
                }

                Spacer(Modifier.height(24.dp))

                ActionButton(
                    text = "Create Group",
                    onClick = { viewModel.createGroup() },
                    enabled = name.isNotBlank()
                )
            }
        }
    }
}
