/*
 * Composable body passing the literal "Optional", q1_2.b.c(), w_2.f(14) and the composer to
 * y2_2.b. The call matches the Required and Any labels except for its string, and the instance is
 * wrapped as optionalLabel.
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

final class FilterEditOptionalLabel extends Lambda implements Function2 {
    public static final FilterEditOptionalLabel instance;
    static {
        FilterEditOptionalLabel filterEditOptionalLabel = new FilterEditOptionalLabel();
        instance = filterEditOptionalLabel;
    }
    FilterEditOptionalLabel() {
        super(2);
    }
    public final void render(Composer $composer, int $changed) {
        // Render unless nothing changed and the composer may skip
        if ((($changed & 11) ^ 2) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2008247009, $changed, -1, "com.brirora.android.ui.filters.ComposableSingletons$FilterEditScreenKt.lambda-5.<anonymous> (FilterEditScreen.kt:303)");
            }
            y2_2.b("Optional", null, q1_2.b.c(), w_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (x0.m_2) (Object) $composer, 3462, 0, 131058);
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
        // Unit.INSTANCE is returned because Function2.invoke must yield an Object.
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
