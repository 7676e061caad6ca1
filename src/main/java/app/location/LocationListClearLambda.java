/*
 * Stateless composable body that passes the label "Clear", a third argument computed through the
 * foundation layout helper m_2.r from h_2.k(16), and the composer to i1_2.b, with optional trace
 * events around the call. LocationListComposables exposes it as clearIcon under key 328908564.
 */
package app.location;

import a3.h_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q0.i_2;

import q1.q1_2;

import t0.i1_2;

final class LocationListClearLambda extends Lambda implements Function2 {
    
    public static final LocationListClearLambda INSTANCE = new LocationListClearLambda();
    
    LocationListClearLambda() {
        super(2);
    }
    
    public final void invoke(Composer $composer, int $changed) {
        // Inputs unchanged since the last composition: skip this group.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // For $changed = 10, 10 & 11 = 10, which is not 2, so the body runs even when the
            // composer reports skipping.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(328908564, $changed, -1, "com.example.android.ui.locations.ComposableSingletons$LocationListScreenKt.lambda-2.<anonymous> (LocationListScreen.kt:112)");
            }
            i1_2.b(i_2.a(o0.b_2.a.a()), "Clear", androidx.compose.foundation.layout.m_2.r(androidx.compose.ui.d_2.a_5, h_2.k(16)), q1_2.b.c(), (x0.m_2) (Object) $composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
    
    @Override
    public Object invoke(Object o, Object o1) {
        // Casts the untyped arguments. A non-Composer first argument or a non-Number second
        // argument throws ClassCastException.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
