package ui.friends;

import core.UnitValue;

import filledicons.AddToGroupIcon;

import functions.BinaryFunction;

import graphics.ColorFactory;

import lang.Lambda;

import material.IconComposable;

import runtime.ComposerRef;
import runtime.ComposerUtils;

final class FriendListAddToGroupLambda extends Lambda implements BinaryFunction {
    public static final FriendListAddToGroupLambda INSTANCE = new FriendListAddToGroupLambda();

    FriendListAddToGroupLambda() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }

    /**
     * Skip test example: changed 2 gives 2 & 11 = 2, so drawing is skipped if the composer is
     * skipping; changed 3 gives 3 and draws.
     */
    public final void drawAddToGroupButton(ComposerRef composerRef, int changed) {
        // Nothing changed: skip this group.
        if ((changed & 11) == 2 && composerRef.isSkipping()) {
            composerRef.skipToGroupEnd();
            return;
        }
        // Trace start and end are each guarded, so nothing is recorded when tracing is off.
        if (ComposerUtils.isTraceInProgress()) {
            ComposerUtils.traceEventStart(355566208, changed, -1, "com.sampleapp.android.ui.friends.ComposableSingletons$FriendListScreenKt.lambda-4.<anonymous> (FriendListScreen.kt:175)");
        }
        IconComposable.icon(AddToGroupIcon.get(iconsets.IconSet.INSTANCE.defaults()), "Add to Group", null, ColorFactory.fromArgb(4281648985L), composerRef, 3120, 4);
        if (ComposerUtils.isTraceInProgress()) {
            ComposerUtils.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments must be a ComposerRef and a Number, or a ClassCastException is thrown.
        drawAddToGroupButton((ComposerRef)obj, ((Number)obj2).intValue());
        return UnitValue.INSTANCE;
    }
}
