/*
 * Draws one day's workouts as the body of an animated date switch. It shows either a centered gray
 * walking icon with a no-activities message, or a scrolling column of cards built by
 * WorkoutCardList. Both branches read the two held State values, so the view recomposes when the
 * loading flag or the day's list changes.
 */
package app.recent

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DirectionsWalk
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.brirora.android.domain.model.WorkoutData
import java.time.LocalDate

internal class RecentDayContent(private val state: State<Boolean>, private val dayState: State<List<WorkoutData>>, private val navigator: NavController) {
    @Composable
    fun renderDay(scope: AnimatedContentScope, date: LocalDate) {
        // The empty message shows only when isLoading(state) is false and the list is empty. While
        // loading, the LazyColumn is drawn even if it has no items yet.
        if (!isLoading(state) && dayWorkouts(dayState).isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null content description marks the icon as decorative, so accessibility
                    // services read only the text below it.
                    Icon(Icons.Default.DirectionsWalk, null, Modifier.size(48.dp), Color.Gray)
                    Text(
                        "No activities on this day",
                        color = Color.Gray,
                        fontSize = 16.sp
                    )
                }
            }
        } else {
            // Padding is 12 dp left and right and 8 dp top and bottom, with 12 dp between cards.
            // WorkoutCardList reads dayState again each time the list content is built.
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(12.dp, 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = WorkoutCardList(dayState, navigator)
            )
        }
    }
}
