/*
 * Runs the same back-icon body as AddLocationBackIconLambda, passing "Back" and the composer to
 * i1_2.b with identical arguments. LocationListComposables registers it as backIcon under its own
 * key 1123098598, so each screen's wrapper has a distinct key.
 */
package app.location;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.q1_2;

import t0.i1_2;

final class LocationListBackIconLambda extends Lambda implements Function2 {
    
    public static final LocationListBackIconLambda INSTANCE = new LocationListBackIconLambda();
    
    LocationListBackIconLambda() {
        super(2);
    }
    
    public final void invoke(Composer $composer, int $changed) {
        // Inputs unchanged since the last composition: skip this group.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1123098598, $changed, -1, "com.example.android.ui.locations.ComposableSingletons$LocationListScreenKt.lambda-1.<anonymous> (LocationListScreen.kt:63)");
            }
            i1_2.b(p0.a_2.a(o0.a_2.a), "Back", null, q1_2.b.h(), (x0.m_2) (Object) $composer, 3120, 4);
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
