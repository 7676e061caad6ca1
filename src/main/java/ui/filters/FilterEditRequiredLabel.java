/*
 * Composable body passing the literal "Required", q1_2.b.c(), w_2.f(14) and the composer to
 * y2_2.b. FilterEditComposables wraps the one shared instance as requiredLabel and returns it from
 * getLambda2.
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

final class FilterEditRequiredLabel extends Lambda implements Function2 {
    public static final FilterEditRequiredLabel instance;
    static {
        FilterEditRequiredLabel filterEditRequiredLabel = new FilterEditRequiredLabel();
        instance = filterEditRequiredLabel;
    }
    FilterEditRequiredLabel() {
        super(2);
    }
    public final void render(Composer $composer, int $changed) {
        // Render unless nothing changed and the composer may skip
        if ((($changed & 11) ^ 2) != 0 || !$composer.getSkipping()) {
            // traceEventEnd below sits under the same isTraceInProgress check, which keeps trace
            // start and end paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-864343875, $changed, -1, "com.brirora.android.ui.filters.ComposableSingletons$FilterEditScreenKt.lambda-2.<anonymous> (FilterEditScreen.kt:128)");
            }
            y2_2.b("Required", null, q1_2.b.c(), w_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (x0.m_2) (Object) $composer, 3462, 0, 131058);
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
