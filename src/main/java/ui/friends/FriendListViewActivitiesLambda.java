package ui.friends;

import core.UnitValue;

import functions.BinaryFunction;

import graphics.ColorFactory;

import lang.Lambda;

import material.IconComposable;

import runtime.ComposerRef;
import runtime.ComposerUtils;

final class FriendListViewActivitiesLambda extends Lambda implements BinaryFunction {
    public static final FriendListViewActivitiesLambda INSTANCE = new FriendListViewActivitiesLambda();

    FriendListViewActivitiesLambda() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }

    /**
     * Skip test example: changed 2 gives 2 & 11 = 2, so drawing is skipped if the composer is
     * skipping; changed 3 gives 3 and draws.
     */
    public final void drawViewActivitiesButton(ComposerRef composerRef, int changed) {
        // Nothing changed: skip this group.
        if ((changed & 11) == 2 && composerRef.isSkipping()) {
            composerRef.skipToGroupEnd();
            return;
        }
        // Trace start and end are each guarded, so nothing is recorded when tracing is off.
        if (ComposerUtils.isTraceInProgress()) {
            ComposerUtils.traceEventStart(1633749320, changed, -1, "com.sampleapp.android.ui.friends.ComposableSingletons$FriendListScreenKt.lambda-6.<anonymous> (FriendListScreen.kt:211)");
        }
        IconComposable.icon(mirroredicons.ActivitiesIcon.get(iconsets.MirroredIconSet.INSTANCE), "View activities", null, ColorFactory.fromArgb(4294937600L), composerRef, 48, 4);
        if (ComposerUtils.isTraceInProgress()) {
            ComposerUtils.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments must be a ComposerRef and a Number, or a ClassCastException is thrown.
        drawViewActivitiesButton((ComposerRef)obj, ((Number)obj2).intValue());
        return UnitValue.INSTANCE;
    }
}
