/*
 * Composable body with a RowScope receiver passing the literal "Cancel", q1_2.b.c() and the
 * composer to y2_2.b. FilterEditComposables wraps it as cancelButtonThird, which getLambda10
 * returns.
 */
package ui.filters;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.q1_2;

import t0.y2_2;

final class FilterEditCancelButtonThird extends Lambda implements Function3 {
    public static final FilterEditCancelButtonThird instance;
    static {
        FilterEditCancelButtonThird filterEditCancelButtonThird = new FilterEditCancelButtonThird();
        instance = filterEditCancelButtonThird;
    }
    FilterEditCancelButtonThird() {
        super(3);
    }
    public final void render(RowScope $this$TextButton, Composer $composer, int $changed) {
        // A null receiver throws here before any composer call, so the composer state is untouched
        // on that path.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Render unless nothing changed and the composer may skip
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1248522518, $changed, -1, "com.brirora.android.ui.filters.ComposableSingletons$FilterEditScreenKt.lambda-10.<anonymous> (FilterEditScreen.kt:519)");
            }
            y2_2.b("Cancel", null, q1_2.b.c(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (x0.m_2) (Object) $composer, 390, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override 
    public Object invoke(Object $this$TextButton, Object $composer, Object $changed) {
        // Unboxes the change flags through Number.intValue; a null third argument throws
        // NullPointerException.
        render((RowScope) $this$TextButton, (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
