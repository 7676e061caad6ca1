/*
 * Reads the groups, adding flag, added flag and error text from AddFriendToGroupViewModel, and
 * draws from whichever of them applies. Entering the screen asks the view model once for the
 * groups. A tap on a group hands the friend and that group to the view model, which sets adding
 * during the request. When added turns true, the screen steps back.
 */
package ui.friends

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import java.util.UUID
import ui.activitydetail.BackBar
import ui.activitydetail.LoadingView

/**
 * Puts one friend into a group, friend first: lists the groups, and a tap adds the friend (friendId,
 * the friend's UUID from the route) to that group on the server, then leaves the screen.
 */
@Composable
fun AddToGroupScreen(
    navController: NavController,
    friendId: String,
    viewModel: AddFriendToGroupViewModel = viewModel()
) {
    // Each collected flow recomposes the screen on change, so the branch below always follows the
    // latest values.
    val groups by viewModel.groups.collectAsState()
    val adding by viewModel.adding.collectAsState()
    val added by viewModel.added.collectAsState()
    val error by viewModel.error.collectAsState()

    // Keyed on Unit, so the groups load once when the screen enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadGroups()
    }

    // Keyed on added, so this runs on entry and on each change, and navigates only while added is
    // true.
    LaunchedEffect(added) {
        if (added) navController.navigateUp()
    }

    Column(modifier = Modifier.fillMaxSize().background(Color(0xFF1C1C1E))) {
        // The screen's compiled back icon (AddToGroupScreenComposables), drawn with this composer.
        BackBar("Add to Group", { AddToGroupScreenComposables.lambda1.invoke(currentComposer, 0) }, { navController.popBackStack() })
        // The order matters: adding wins even when groups are present, and an empty list hides the
        // error text, which only the last branch draws.
        when {
            adding -> LoadingView("Adding to group...")
            groups.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("No groups yet", color = Color.Gray, fontSize = 16.sp)
            }
            else -> {
                // An empty string means no error.
                if (error.isNotEmpty()) {
                    Text(error, color = Color.Red, modifier = Modifier.padding(16.dp))
                }
                LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 4.dp)) {
                    // With no key, rows are told apart by position.
                    items(groups) { group ->
                        Text(
                            text = group.name,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { viewModel.addFriendToGroup(UUID.fromString(friendId), group.id) }
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            color = Color.White,
                            fontSize = 16.sp
                        )
                        // Every row gets a divider, the last one included.
                        HorizontalDivider(Modifier.padding(horizontal = 16.dp), color = Color(0xFF3A3A3A))
                    }
                }
            }
        }
    }
}
