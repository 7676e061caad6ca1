/*
 * Stateless composable body that passes the value built by p0_2.a(o0.b_2.a.a()), the label
 * "Share", a value from s1_2.d(4294956800L) and the composer to i1_2.b, between optional trace
 * events. LocationListComposables exposes it as shareIcon under key 809938821.
 */
package app.location;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q0.p0_2;

import q1.s1_2;

import t0.i1_2;

final class LocationListShareLambda extends Lambda implements Function2 {
    
    public static final LocationListShareLambda INSTANCE = new LocationListShareLambda();
    
    LocationListShareLambda() {
        super(2);
    }
    
    public final void invoke(Composer $composer, int $changed) {
        // Inputs unchanged since the last composition: skip this group.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The final string argument only describes the trace event. The key and $changed
                // carry the values the tracer matches.
                ComposerKt.traceEventStart(809938821, $changed, -1, "com.example.android.ui.locations.ComposableSingletons$LocationListScreenKt.lambda-3.<anonymous> (LocationListScreen.kt:179)");
            }
            i1_2.b(p0_2.a(o0.b_2.a.a()), "Share", null, s1_2.d(4294956800L), (x0.m_2) (Object) $composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
    
    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
