package ui.friends;

import core.UnitValue;

import functions.TernaryFunction;

import graphics.ColorValue;

import lang.Lambda;

import layout.ButtonScope;

import material.TextComposable;

import runtime.ComposerRef;
import runtime.ComposerUtils;

import text.Weight;

import unit.TextSize;

final class AddFriendButtonLambda extends Lambda implements TernaryFunction {
    public static final AddFriendButtonLambda INSTANCE = new AddFriendButtonLambda();

    AddFriendButtonLambda() {
        // Arity 3 matches the three arguments of invoke.
        super(3);
    }

    /**
     * Skip test example: changed 16 gives 16 & 81 = 16, so drawing is skipped if the composer is
     * skipping; changed 17 gives 17 and draws.
     */
    public final void drawAddFriendButton(ButtonScope buttonScope, ComposerRef composerRef, int changed) {
        // Nothing changed: skip this group.
        if ((changed & 81) == 16 && composerRef.isSkipping()) {
            composerRef.skipToGroupEnd();
            return;
        }
        // Trace start and end are each guarded, so nothing is recorded when tracing is off.
        if (ComposerUtils.isTraceInProgress()) {
            ComposerUtils.traceEventStart(2129151078, changed, -1, "com.sampleapp.android.ui.friends.ComposableSingletons$AddFriendScreenKt.lambda-2.<anonymous> (AddFriendScreen.kt:182)");
        }
        Weight style = Weight.Companion.bold();
        // Bold label at 16 sp.
        long fontSize = TextSize.fromSp(16);
        TextComposable.text("Add Friend", null, ColorValue.Companion.white(), fontSize, null, style, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerRef, 200070, 0, 131026);
        if (ComposerUtils.isTraceInProgress()) {
            ComposerUtils.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments must be a ButtonScope, a ComposerRef and a Number, or a ClassCastException is
        // thrown.
        drawAddFriendButton((ButtonScope)obj, (ComposerRef)obj2, ((Number)obj3).intValue());
        return UnitValue.INSTANCE;
    }
}
