/*
 * Composable body for the filter results screen that passes p0.a_2.a(o0.a_2.a), the string "Back",
 * q1_2.b.h() and the composer to i1_2.b. It matches the other two back icon classes except for its
 * trace key and label.
 */
package ui.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import q1.q1_2;

import t0.i1_2;

final class FilterResultsBackIcon extends Lambda implements Function2 {
    public static final FilterResultsBackIcon instance;
    static {
        FilterResultsBackIcon filterResultsBackIcon = new FilterResultsBackIcon();
        instance = filterResultsBackIcon;
    }
    FilterResultsBackIcon() {
        super(2);
    }
    public final void render(Composer $composer, int $changed) {
        // Render unless nothing changed and the composer may skip
        if ((($changed & 11) ^ 2) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-188777265, $changed, -1, "com.brirora.android.ui.filters.ComposableSingletons$FilterResultsScreenKt.lambda-1.<anonymous> (FilterResultsScreen.kt:67)");
            }
            i1_2.b(p0.a_2.a(o0.a_2.a), "Back", null, q1_2.b.h(), (x0.m_2) (Object) $composer, 3120, 4);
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
        // The boxed change flags are unboxed with Number.intValue before rendering.
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
