/*
 * Acts as a Compose row-scoped content lambda that passes the text OK and its stored color to
 * y2_2.b, skipping that call when the composer allows it and wrapping it in trace events while
 * tracing runs.
 */
package app.recent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import t0.y2_2

internal class RecentScreenOkButton(private val color: Long) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        showOkButton(scope, composer, changed)
    }

    fun showOkButton(scope: RowScope, composer: Composer, changed: Int) {
        // Skips only when the masked bits equal 16 and the composer allows skipping; for example,
        // changed 0x10 gives 0x10 and 0x51, which is 16.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-950088840, changed, -1, "com.brirora.android.ui.recent.RecentScreen.<anonymous>.<anonymous> (RecentScreen.kt:382)")
        }
        // "OK" label in the given color, every other text parameter left at its default
        y2_2.b("OK", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer as x0.m_2, 6, 0, 131066)
        // Closes the trace section that was opened above while tracing was active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
