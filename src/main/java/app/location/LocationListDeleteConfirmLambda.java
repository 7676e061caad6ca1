/*
 * Text-button content that passes "Delete", a value from s1_2.d(4294916912L) and a value from
 * t2.p_2.o.d() to y2_2.b. LocationListComposables exposes it as deleteButtonText under key
 * -621921806. Callers must supply a non-null e0_2 receiver.
 */
package app.location;

import a0.e0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.s1_2;

import t0.y2_2;

final class LocationListDeleteConfirmLambda extends Lambda implements Function3 {
    
    public static final LocationListDeleteConfirmLambda INSTANCE = new LocationListDeleteConfirmLambda();
    
    LocationListDeleteConfirmLambda() {
        super(3);
    }
    
    public final void invoke(e0_2 TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Inputs unchanged since the last composition: skip this group.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            // For $changed = 80, 80 & 81 = 80, which is not 16, so recomposition runs the body.
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-621921806, $changed, -1, "com.example.android.ui.locations.ComposableSingletons$LocationListScreenKt.lambda-6.<anonymous> (LocationListScreen.kt:256)");
            }
            y2_2.b("Delete", null, s1_2.d(4294916912L), 0L, null, t2.p_2.o.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (x0.m_2) (Object) $composer, 196614, 0, 131034);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
    
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Casts the three untyped arguments in order. A non-Number third argument throws
        // ClassCastException before any composition happens.
        invoke((e0_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
