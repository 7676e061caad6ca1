/*
 * Stateless composable body that passes the value built by l_2.a(o0.b_2.a.a()), the label
 * "Delete", a value from s1_2.d(4294916912L) and the composer to i1_2.b. That s1_2.d argument
 * matches the one LocationListDeleteConfirmLambda passes. The body is exposed as deleteIcon under
 * key 565830221.
 */
package app.location;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q0.l_2;

import q1.s1_2;

import t0.i1_2;

final class LocationListDeleteIconLambda extends Lambda implements Function2 {
    
    public static final LocationListDeleteIconLambda INSTANCE = new LocationListDeleteIconLambda();
    
    LocationListDeleteIconLambda() {
        super(2);
    }
    
    public final void invoke(Composer $composer, int $changed) {
        // Inputs unchanged since the last composition: skip this group.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(565830221, $changed, -1, "com.example.android.ui.locations.ComposableSingletons$LocationListScreenKt.lambda-4.<anonymous> (LocationListScreen.kt:204)");
            }
            // The cast of the composer to x0.m_2 through Object compiles for any type. It fails at
            // run time only if the composer is not an x0.m_2.
            i1_2.b(l_2.a(o0.b_2.a.a()), "Delete", null, s1_2.d(4294916912L), (x0.m_2) (Object) $composer, 48, 4);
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
