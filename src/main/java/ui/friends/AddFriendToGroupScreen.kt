/*
 * Lets the user pick a friend to add to a given group, then returns to the previous screen once
 * the add succeeds. The screen reads the view model's friends, adding, added and error flows and
 * starts the friend load once. Each row tap goes to addFriendToGroup with the group id parsed to a
 * UUID. While an add runs, the list is replaced by a loading view, and when added turns true a
 * keyed effect navigates up.
 */
package ui.friends

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import java.util.UUID
import ui.activitydetail.LoadingView
import ui.activitydetail.ScreenTitle

@Composable
fun AddFriendToGroupScreen(
    navController: NavController,
    groupId: String,
    viewModel: AddFriendToGroupViewModel = viewModel()
) {
    val friends by viewModel.friends.collectAsState()
    val adding by viewModel.adding.collectAsState()
    val added by viewModel.added.collectAsState()
    val error by viewModel.error.collectAsState()
    // Parsed once and kept across recompositions; UUID.fromString throws IllegalArgumentException
    // if groupId is not a UUID string, so the route must pass a well-formed id.
    val groupIdUuid = remember { UUID.fromString(groupId) }

    // Keyed on Unit, so the load runs on first composition only, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadFriends()
    }

    // Restarts only when added changes: the initial false does nothing, and the change to true
    // after a successful add triggers navigateUp.
    LaunchedEffect(added) {
        if (added) navController.navigateUp()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScreenTitle("Add to Group")
        when {
            // Takes priority over the error and the list, so neither is shown while the repository
            // call is in flight.
            adding -> LoadingView("Adding to group...")
            else -> {
                // The error stays above the list until the view model changes it; an empty string
                // means no error.
                if (error.isNotEmpty()) {
                    Text(error, color = Color.Red, modifier = Modifier.padding(16.dp))
                }
                // Also shown before loadFriends finishes, because the flow starts as an empty
                // list.
                if (friends.isEmpty()) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text("No friends available", color = MaterialTheme.colorScheme.onSurface)
                    }
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(vertical = 8.dp)
                    ) {
                        items(friends) { friend ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { viewModel.addFriendToGroup(friend.id, groupIdUuid) }
                                    .padding(horizontal = 16.dp, vertical = 12.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(friend.displayName, fontSize = 16.sp)
                            }
                            HorizontalDivider(Modifier.padding(horizontal = 16.dp))
                        }
                    }
                }
            }
        }
    }
}
