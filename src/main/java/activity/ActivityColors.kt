package activity

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.brirora.android.domain.model.BriroraChart

/**
 * The accent colour of an activity, packed as a Compose Color: the workout's own colour when it has
 * one, otherwise its type's colour from the charts.
 */
class ActivityColors {
    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun colorFor(qColor: String?, type: String, context: Context): Long {
            val color = qColor?.takeIf { it.isNotBlank() } ?: BriroraChart.getColorForType(type)
            return Color(android.graphics.Color.parseColor(NAMED[color] ?: color)).value.toLong()
        }

        /** The chart colours that Android's colour parser does not know by name. */
        private val NAMED = mapOf("mint" to "#3EB489")
    }
}
