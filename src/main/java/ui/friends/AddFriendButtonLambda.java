/*
 * Renders a button's content inside a RowScope as a composable singleton: the text Add Friend in
 * bold, 16 sp and white. AddFriendScreenComposables wraps INSTANCE as lambda2, a Function3 whose
 * third argument carries the changed flags.
 */
package ui.friends;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import material.TextComposable;

final class AddFriendButtonLambda extends Lambda implements Function3 {
    public static final AddFriendButtonLambda INSTANCE = new AddFriendButtonLambda();

    AddFriendButtonLambda() {
        // Arity 3 matches Function3: the row scope, the Composer and the changed flags.
        super(3);
    }

    public final void drawAddFriendButton(RowScope buttonScope, Composer composer, int changed) {
        // Nothing changed: skip this group.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Uses the same trace key as lambda2's wrapper. Start and end are both guarded by
        // isTraceInProgress, so they pair up.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2129151078, changed, -1, "com.sampleapp.android.ui.friends.ComposableSingletons$AddFriendScreenKt.lambda-2.<anonymous> (AddFriendScreen.kt:182)");
        }
        FontWeight style = FontWeight.Companion.getBold();
        long fontSize = TextUnitKt.getSp(16);
        // Only the text, color, font size and weight are set here; the remaining arguments are
        // passed as null or zero.
        TextComposable.text("Add Friend", null, ColorValue.Companion.white(), fontSize, null, style, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments must be a RowScope, a Composer and a Number, or a ClassCastException is
        // thrown.
        drawAddFriendButton((RowScope)obj, (Composer)obj2, ((Number)obj3).intValue());
        return Unit.INSTANCE;
    }
}
