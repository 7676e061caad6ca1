/*
 * Composable body for the filter edit screen that passes p0.a_2.a(o0.a_2.a), the string "Back" and
 * the composer to i1_2.b. The shared instance becomes backIcon in FilterEditComposables.
 */
package ui.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import q1.q1_2;

import t0.i1_2;

final class FilterEditBackIcon extends Lambda implements Function2 {
    public static final FilterEditBackIcon instance;
    static {
        FilterEditBackIcon filterEditBackIcon = new FilterEditBackIcon();
        instance = filterEditBackIcon;
    }
    FilterEditBackIcon() {
        super(2);
    }
    public final void render(Composer $composer, int $changed) {
        // Render unless nothing changed and the composer may skip
        if ((($changed & 11) ^ 2) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-235239137, $changed, -1, "com.brirora.android.ui.filters.ComposableSingletons$FilterEditScreenKt.lambda-1.<anonymous> (FilterEditScreen.kt:98)");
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
        // A ClassCastException or NullPointerException follows if the caller passes anything other
        // than a Composer and a non-null Number.
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
