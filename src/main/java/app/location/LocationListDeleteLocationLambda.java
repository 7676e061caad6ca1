/*
 * Composable body with no receiver that passes the text "Delete Location", a value from q1_2.b.h()
 * and a value from t2.p_2.o.a() to y2_2.b. It is exposed as deleteLocationTitle under key
 * -533192821. It is a Function2, unlike the two button texts, which also take an e0_2 receiver.
 */
package app.location;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.q1_2;

import t0.y2_2;

final class LocationListDeleteLocationLambda extends Lambda implements Function2 {
    
    public static final LocationListDeleteLocationLambda INSTANCE = new LocationListDeleteLocationLambda();
    
    LocationListDeleteLocationLambda() {
        super(2);
    }
    
    public final void invoke(Composer $composer, int $changed) {
        // Inputs unchanged since the last composition: skip this group.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-533192821, $changed, -1, "com.example.android.ui.locations.ComposableSingletons$LocationListScreenKt.lambda-8.<anonymous> (LocationListScreen.kt:243)");
            }
            y2_2.b("Delete Location", null, q1_2.b.h(), 0L, null, t2.p_2.o.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (x0.m_2) (Object) $composer, 196998, 0, 131034);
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
