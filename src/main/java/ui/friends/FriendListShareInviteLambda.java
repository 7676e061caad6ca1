package ui.friends;

import core.UnitValue;

import filledicons.ShareIcon;

import functions.BinaryFunction;

import graphics.ColorFactory;

import lang.Lambda;

import material.IconComposable;

import runtime.ComposerRef;
import runtime.ComposerUtils;

final class FriendListShareInviteLambda extends Lambda implements BinaryFunction {
    public static final FriendListShareInviteLambda INSTANCE = new FriendListShareInviteLambda();

    FriendListShareInviteLambda() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }

    /**
     * Skip test example: changed 2 gives 2 & 11 = 2, so drawing is skipped if the composer is
     * skipping; changed 3 gives 3 and draws.
     */
    public final void drawShareInviteButton(ComposerRef composerRef, int changed) {
        // Nothing changed: skip this group.
        if ((changed & 11) == 2 && composerRef.isSkipping()) {
            composerRef.skipToGroupEnd();
            return;
        }
        // Trace start and end are each guarded, so nothing is recorded when tracing is off.
        if (ComposerUtils.isTraceInProgress()) {
            ComposerUtils.traceEventStart(-1007280471, changed, -1, "com.sampleapp.android.ui.friends.ComposableSingletons$FriendListScreenKt.lambda-5.<anonymous> (FriendListScreen.kt:196)");
        }
        IconComposable.icon(ShareIcon.get(iconsets.IconSet.INSTANCE.defaults()), "Share invite", null, ColorFactory.fromArgb(4278241214L), composerRef, 3120, 4);
        if (ComposerUtils.isTraceInProgress()) {
            ComposerUtils.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments must be a ComposerRef and a Number, or a ClassCastException is thrown.
        drawShareInviteButton((ComposerRef)obj, ((Number)obj2).intValue());
        return UnitValue.INSTANCE;
    }
}
