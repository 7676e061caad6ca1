/*
 * Composable body with a RowScope receiver passing the literal "Cancel", q1_2.b.c() and the
 * composer to y2_2.b. It is wrapped as cancelButtonSecond and returned by getLambda9, and its body
 * is identical to the other cancel buttons.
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

final class FilterEditCancelButtonSecond extends Lambda implements Function3 {
    public static final FilterEditCancelButtonSecond instance;
    static {
        FilterEditCancelButtonSecond filterEditCancelButtonSecond = new FilterEditCancelButtonSecond();
        instance = filterEditCancelButtonSecond;
    }
    FilterEditCancelButtonSecond() {
        super(3);
    }
    public final void render(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Render unless nothing changed and the composer may skip
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            // Trace start and trace end share the isTraceInProgress guard, so events stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1654127989, $changed, -1, "com.brirora.android.ui.filters.ComposableSingletons$FilterEditScreenKt.lambda-9.<anonymous> (FilterEditScreen.kt:470)");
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
        // Unit.INSTANCE is the only result, since the body returns nothing.
        render((RowScope) $this$TextButton, (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
