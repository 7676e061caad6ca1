/*
 * Stateless composable body that, unless Compose skips it, passes the label "Back" and the current
 * composer to i1_2.b between optional trace events. AddLocationComposables wraps its one shared
 * INSTANCE under key 331432513, which is the same key this body gives to traceEventStart.
 */
package app.location;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.q1_2;

import t0.i1_2;

final class AddLocationBackIconLambda extends Lambda implements Function2 {
    
    public static final AddLocationBackIconLambda INSTANCE = new AddLocationBackIconLambda();
    
    AddLocationBackIconLambda() {
        super(2);
    }
    
    public final void invoke(Composer $composer, int $changed) {
        // Inputs unchanged since the last composition: skip this group.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            // For $changed = 2, 2 & 11 = 2, so the group is skipped when the composer allows it.
            // For $changed = 3 the result is 3, so the body runs.
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(331432513, $changed, -1, "com.example.android.ui.locations.ComposableSingletons$AddLocationScreenKt.lambda-1.<anonymous> (AddLocationScreen.kt:83)");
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
