/*
 * Composable body for the filter list screen that passes p0.a_2.a(o0.a_2.a), the string "Back",
 * q1_2.b.h() and the composer to i1_2.b. FilterListComposables wraps its shared instance as
 * backIcon.
 */
package ui.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import q1.q1_2;

import t0.i1_2;

final class FilterListBackIcon extends Lambda implements Function2 {
    public static final FilterListBackIcon instance;
    static {
        FilterListBackIcon filterListBackIcon = new FilterListBackIcon();
        instance = filterListBackIcon;
    }
    FilterListBackIcon() {
        super(2);
    }
    public final void render(Composer $composer, int $changed) {
        // Render unless nothing changed and the composer may skip
        if ((($changed & 11) ^ 2) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2028408730, $changed, -1, "com.brirora.android.ui.filters.ComposableSingletons$FilterListScreenKt.lambda-1.<anonymous> (FilterListScreen.kt:59)");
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
        // Throws on a null or non-Number second argument while unboxing it.
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
