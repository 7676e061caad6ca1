/*
 * Composable singleton for the friend list's clear action: the default Clear icon, described as
 * Clear and tinted gray, with a modifier built from the value 16. FriendListScreenComposables
 * wraps INSTANCE as lambda3, and invoke casts the Function2 arguments for drawClearButton.
 */
package ui.friends;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import material.IconComposable;

final class FriendListClearLambda extends Lambda implements Function2 {
    public static final FriendListClearLambda INSTANCE = new FriendListClearLambda();

    FriendListClearLambda() {
        // Arity 2 for Function2: the Composer and the changed flags.
        super(2);
    }

    public final void drawClearButton(Composer composer, int changed) {
        // Nothing changed: skip this group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Key 2133087380 matches lambda3's wrapper. Both trace calls share the isTraceInProgress
        // guard, so they pair up.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2133087380, changed, -1, "com.sampleapp.android.ui.friends.ComposableSingletons$FriendListScreenKt.lambda-3.<anonymous> (FriendListScreen.kt:118)");
        }
        ImageVector imageVector = ClearKt.getClear(Icons.INSTANCE.getDefault());
        long tint = ColorValue.Companion.gray();
        // Unlike the sibling icon lambdas, this call passes a modifier instead of null, and 0
        // instead of 4 as the last argument.
        IconComposable.icon(imageVector, "Clear", (Modifier) (Object) androidx.compose.foundation.layout.m_2.r(androidx.compose.ui.d_2.a_5, a3.h_2.k(16)), tint, composer, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments must be a Composer and a Number, or a ClassCastException is thrown.
        drawClearButton((Composer)obj, ((Number)obj2).intValue());
        return Unit.INSTANCE;
    }
}
