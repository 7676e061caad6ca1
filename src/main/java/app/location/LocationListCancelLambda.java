/*
 * Composable content for a text button, called with the button's e0_2 receiver, the composer and
 * the change flags. It passes the text "Cancel" to y2_2.b between optional trace events.
 * LocationListComposables exposes it as cancelButtonText, a Function3, under key -408304720.
 */
package app.location;

import a0.e0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.q1_2;

import t0.y2_2;

final class LocationListCancelLambda extends Lambda implements Function3 {
    
    public static final LocationListCancelLambda INSTANCE = new LocationListCancelLambda();
    
    LocationListCancelLambda() {
        super(3);
    }
    
    public final void invoke(e0_2 TextButton, Composer $composer, int $changed) {
        // A null receiver throws here, before any composition work starts.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Inputs unchanged since the last composition: skip this group.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            // Only bits inside the mask 81 count. For $changed = 16, 16 & 81 = 16, so the group
            // may be skipped. For 17 the result is 17, so the body always runs.
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-408304720, $changed, -1, "com.example.android.ui.locations.ComposableSingletons$LocationListScreenKt.lambda-7.<anonymous> (LocationListScreen.kt:261)");
            }
            y2_2.b("Cancel", null, q1_2.b.c(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (x0.m_2) (Object) $composer, 390, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
    
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((e0_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
