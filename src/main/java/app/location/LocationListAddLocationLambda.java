/*
 * Stateless composable body that passes the label "Add Location" and the composer to i1_2.b. A
 * trace event surrounds the call only while tracing is on. LocationListComposables exposes it as
 * addLocationIcon under key -1368277313, and this body reports the same key to traceEventStart.
 */
package app.location;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import t0.i1_2;

final class LocationListAddLocationLambda extends Lambda implements Function2 {
    
    public static final LocationListAddLocationLambda INSTANCE = new LocationListAddLocationLambda();
    
    LocationListAddLocationLambda() {
        super(2);
    }
    
    public final void invoke(Composer $composer, int $changed) {
        // Inputs unchanged since the last composition: skip this group.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Start and end use the same isTraceInProgress guard, so while tracing stays on they
            // are emitted as a pair around the call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1368277313, $changed, -1, "com.example.android.ui.locations.ComposableSingletons$LocationListScreenKt.lambda-5.<anonymous> (LocationListScreen.kt:232)");
            }
            i1_2.b(q0.b_2.a(o0.b_2.a.a()), "Add Location", null, 0L, (x0.m_2) (Object) $composer, 48, 12);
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
