package ui.friends;

import core.UnitValue;

import functions.BinaryFunction;

import graphics.ColorValue;

import lang.Lambda;

import material.IconComposable;

import runtime.ComposerRef;
import runtime.ComposerUtils;

final class AddFriendBackButtonLambda extends Lambda implements BinaryFunction {
    public static final AddFriendBackButtonLambda INSTANCE = new AddFriendBackButtonLambda();

    AddFriendBackButtonLambda() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }

    /**
     * Skip test example: changed 2 gives 2 & 11 = 2, so drawing is skipped if the composer is
     * skipping; changed 3 gives 3 and draws.
     */
    public final void drawBackButton(ComposerRef composerRef, int changed) {
        // Nothing changed: skip this group.
        if ((changed & 11) == 2 && composerRef.isSkipping()) {
            composerRef.skipToGroupEnd();
            return;
        }
        // Trace start and end are each guarded, so nothing is recorded when tracing is off.
        if (ComposerUtils.isTraceInProgress()) {
            ComposerUtils.traceEventStart(-1702920511, changed, -1, "com.sampleapp.android.ui.friends.ComposableSingletons$AddFriendScreenKt.lambda-1.<anonymous> (AddFriendScreen.kt:71)");
        }
        IconComposable.icon(mirroredicons.BackArrowIcon.get(iconsets.MirroredIconSet.INSTANCE), "Back", null, ColorValue.Companion.white(), composerRef, 3120, 4);
        if (ComposerUtils.isTraceInProgress()) {
            ComposerUtils.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments must be a ComposerRef and a Number, or a ClassCastException is thrown.
        drawBackButton((ComposerRef)obj, ((Number)obj2).intValue());
        return UnitValue.INSTANCE;
    }
}
