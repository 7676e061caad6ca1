package activityclass

import activity.ActivityColors
import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** The colour (ARGB) of an activity type, as activity.ActivityColors gives it. */
object ActivityClassRegistry {
    fun lookup(type: String, context: Context): Int =
        Color(ActivityColors.colorFor(null, type, context).toULong()).toArgb()
}
