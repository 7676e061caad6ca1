/*
 * Takes a colour, a title and a start text from the WorkoutData, each with fallbacks, and lays
 * them out as a coloured bar, a title column and a right-aligned distance and duration column
 * formatted by ActivityDetailCardKt. The whole row is clickable and tinted with the colour at 18%
 * alpha.
 */
package ui.filters

import activity.ActivityColors
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brirora.android.domain.model.WorkoutData
import java.text.SimpleDateFormat
import java.util.Locale
import ui.activitydetail.ActivityDetailCardKt

/**
 * A compact workout row: an accent bar, the title, the start and the distance and time. Without an
 * accent the workout's own colour is used, as on the workout card.
 */
@Composable
fun ActivityRowCard(activity: WorkoutData, accent: Color? = null, onClick: () -> Unit) {
    val context = LocalContext.current
    // The result of ActivityColors.colorFor is turned into a Color through toULong. A null workout
    // type is passed as an empty string.
    val color = accent ?: Color(ActivityColors.colorFor(activity.qColor, activity.qWorkoutType ?: "", context).toULong())
    // Uses fullTitle only when it is non-empty, then displayExercise, then the workout type, then
    // "". For example, a fullTitle of "" with a displayExercise of "Run" shows "Run". An empty
    // displayExercise is still taken, since only null falls through.
    val title = activity.fullTitle?.takeIf { it.isNotEmpty() } ?: activity.displayExercise ?: activity.qWorkoutType ?: ""
    // Uses qStartDate when it is non-empty. Otherwise startTime is formatted as yyyy-MM-dd HH:mm
    // in Locale.US, and with no startTime the text is empty.
    val start = activity.qStartDate.orEmpty().ifEmpty { activity.startTime?.let { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(it) }.orEmpty() }
    // A null flag counts as false, just as an explicit false does.
    val imperial = activity.imperial == true
    // clip comes before background so the tint follows the rounded corners. clickable comes before
    // padding so the tap area covers the whole card, padding included.
    Row(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(color.copy(alpha = 0.18f)).clickable(onClick = onClick).padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.width(4.dp).height(40.dp).background(color))
        // weight(1f) gives the title column the leftover width, so the distance and duration
        // column keeps its natural width at the right.
        Column(Modifier.weight(1f)) {
            Text(title, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Text(start, color = Color.Gray, fontSize = 13.sp)
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(ActivityDetailCardKt.formatDistance(activity.distance, imperial), color = Color.White, fontSize = 14.sp)
            Text(ActivityDetailCardKt.formatDuration(activity.durationDisplay), color = Color.Gray, fontSize = 13.sp)
        }
    }
}
