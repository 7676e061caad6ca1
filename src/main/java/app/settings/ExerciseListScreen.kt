/*
 * Lists the exercise types from the ActivityTypes registry under a title, one text row with a
 * divider each.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.fitness.ActivityTypes
import ui.activitydetail.ScreenTitle

/** The exercise types the app knows (ActivityTypes), one row each, in the registry's order. */
@Composable
fun ExerciseListScreen(navController: NavController, modifier: Modifier = Modifier) {
    // filterIsInstance keeps only ActivityType elements, in their original order, and drops
    // anything else the registry returns.
    val types = ActivityTypes.getActivityTypes().filterIsInstance<ActivityTypes.ActivityType>()
    Column(modifier = modifier.fillMaxSize()) {
        ScreenTitle("Exercise Types")
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // No key is given, so the lazy list identifies rows by position.
            items(types) { type ->
                Text(type.name, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp))
                // The divider follows every row, including the last.
                HorizontalDivider()
            }
        }
    }
}
