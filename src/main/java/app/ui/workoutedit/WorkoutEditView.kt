package app.ui.workoutedit

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import app.fitness.ActivityFormats
import app.fitness.DateFormats
import com.brirora.android.domain.model.WorkoutData
import ui.activitydetail.DetailRow

/**
 * The workout's details at the top of the workout screen, in white on its dark page. The one
 * workout card is ui.activitydetail's ActivityDetailCard(workout, navController), which the Recent
 * screen's issue brings into the build; until then this shows the workout's date and main values.
 */
@Composable
fun WorkoutEditView(workout: WorkoutData, navController: NavController) {
    CompositionLocalProvider(LocalContentColor provides Color.White) {
        Column {
            DetailRow("Date", workout.startTime?.let { DateFormats.dateTimeFormat.format(it) } ?: "")
            DetailRow("Duration", ActivityFormats.formatMinutes(workout.statMap["duration"]))
            DetailRow("Distance", ActivityFormats.formatDistance(workout.distance))
        }
    }
}
