/*
 * Composable body passing the literal "None", q1_2.b.h() and the composer to y2_2.b.
 * FilterEditComposables wraps it as noneValueLabel and returns it from getLambda7.
 */
package ui.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import q1.q1_2;

import t0.y2_2;

final class FilterEditNoneValueLabel extends Lambda implements Function2 {
    public static final FilterEditNoneValueLabel instance;
    static {
        FilterEditNoneValueLabel filterEditNoneValueLabel = new FilterEditNoneValueLabel();
        instance = filterEditNoneValueLabel;
    }
    FilterEditNoneValueLabel() {
        super(2);
    }
    public final void render(Composer $composer, int $changed) {
        // Render unless nothing changed and the composer may skip
        if ((($changed & 11) ^ 2) != 0 || !$composer.getSkipping()) {
            // Traced with the same key that FilterEditComposables passes when it wraps this
            // instance.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(129102081, $changed, -1, "com.brirora.android.ui.filters.ComposableSingletons$FilterEditScreenKt.lambda-7.<anonymous> (FilterEditScreen.kt:387)");
            }
            y2_2.b("None", null, q1_2.b.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (x0.m_2) (Object) $composer, 390, 0, 131066);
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
