/*
 * Composable body that hands the literal "Any", w_2.f(14) and the composer to y2_2.b.
 * FilterEditComposables wraps the shared instance as anyLabel, under the same key used here for
 * tracing.
 */
package ui.filters;

import a3.w_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import q1.q1_2;

import t0.y2_2;

final class FilterEditAnyLabel extends Lambda implements Function2 {
    public static final FilterEditAnyLabel instance;
    static {
        FilterEditAnyLabel filterEditAnyLabel = new FilterEditAnyLabel();
        instance = filterEditAnyLabel;
    }
    FilterEditAnyLabel() {
        super(2);
    }
    public final void render(Composer $composer, int $changed) {
        // Render unless nothing changed and the composer may skip
        if ((($changed & 11) ^ 2) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(477813990, $changed, -1, "com.brirora.android.ui.filters.ComposableSingletons$FilterEditScreenKt.lambda-3.<anonymous> (FilterEditScreen.kt:148)");
            }
            y2_2.b("Any", null, q1_2.b.c(), w_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (x0.m_2) (Object) $composer, 3462, 0, 131058);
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
        // Casts and unboxes the boxed arguments; a non-Composer first argument or a null second
        // argument throws.
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
