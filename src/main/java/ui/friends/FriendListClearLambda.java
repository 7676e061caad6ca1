package ui.friends;

import core.UnitValue;

import functions.BinaryFunction;

import graphics.ColorValue;

import lang.Lambda;

import material.IconComposable;

import runtime.ComposerRef;
import runtime.ComposerUtils;

final class FriendListClearLambda extends Lambda implements BinaryFunction {
    public static final FriendListClearLambda INSTANCE = new FriendListClearLambda();

    FriendListClearLambda() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }

    /**
     * Skip test example: changed 2 gives 2 & 11 = 2, so drawing is skipped if the composer is
     * skipping; changed 3 gives 3 and draws.
     */
    public final void drawClearButton(ComposerRef composerRef, int changed) {
        // Nothing changed: skip this group.
        if ((changed & 11) == 2 && composerRef.isSkipping()) {
            composerRef.skipToGroupEnd();
            return;
        }
        // Trace start and end are each guarded, so nothing is recorded when tracing is off.
        if (ComposerUtils.isTraceInProgress()) {
            ComposerUtils.traceEventStart(2133087380, changed, -1, "com.sampleapp.android.ui.friends.ComposableSingletons$FriendListScreenKt.lambda-3.<anonymous> (FriendListScreen.kt:118)");
        }
        vector.VectorImage imageVector = filledicons.ClearIcon.get(iconsets.IconSet.INSTANCE.defaults());
        long tint = ColorValue.Companion.gray();
        // Unlike the other icons here, this one passes a 16 dp modifier and a gray tint.
        IconComposable.icon(imageVector, "Clear", androidx.compose.foundation.layout.m_2.r(androidx.compose.ui.d_2.a_5, unit.Dimension.fromDp(16)), tint, composerRef, 3504, 0);
        if (ComposerUtils.isTraceInProgress()) {
            ComposerUtils.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments must be a ComposerRef and a Number, or a ClassCastException is thrown.
        drawClearButton((ComposerRef)obj, ((Number)obj2).intValue());
        return UnitValue.INSTANCE;
    }
}
