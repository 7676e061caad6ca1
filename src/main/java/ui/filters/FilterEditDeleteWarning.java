/*
 * Composable body that passes the literal sentence "This filter will be permanently deleted." with
 * the composer to y2_2.b. FilterEditComposables exposes it as deleteWarning through getLambda11.
 */
package ui.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import q1.q1_2;

import t0.y2_2;

final class FilterEditDeleteWarning extends Lambda implements Function2 {
    public static final FilterEditDeleteWarning instance;
    static {
        FilterEditDeleteWarning filterEditDeleteWarning = new FilterEditDeleteWarning();
        instance = filterEditDeleteWarning;
    }
    FilterEditDeleteWarning() {
        super(2);
    }
    public final void render(Composer $composer, int $changed) {
        // Render unless nothing changed and the composer may skip
        if ((($changed & 11) ^ 2) != 0 || !$composer.getSkipping()) {
            // Only the trace calls depend on isTraceInProgress; the body runs the same way whether
            // or not tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(369377488, $changed, -1, "com.brirora.android.ui.filters.ComposableSingletons$FilterEditScreenKt.lambda-11.<anonymous> (FilterEditScreen.kt:512)");
            }
            y2_2.b("This filter will be permanently deleted.", null, q1_2.b.c(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (x0.m_2) (Object) $composer, 390, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
    @Override 
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
