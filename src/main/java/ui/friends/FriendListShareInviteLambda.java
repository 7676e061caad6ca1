/*
 * Renders the friend list's share-invite action as a composable singleton: the default Share icon,
 * described as Share invite, with a fixed ColorKt.Color tint. FriendListScreenComposables wraps
 * INSTANCE as lambda5, and invoke casts the Function2 arguments and calls drawShareInviteButton.
 */
package ui.friends;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import material.IconComposable;

final class FriendListShareInviteLambda extends Lambda implements Function2 {
    public static final FriendListShareInviteLambda INSTANCE = new FriendListShareInviteLambda();

    FriendListShareInviteLambda() {
        // Arity 2 for Function2: the Composer and the changed flags.
        super(2);
    }

    public final void drawShareInviteButton(Composer composer, int changed) {
        // Nothing changed: skip this group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Key -1007280471 matches lambda5's wrapper. Start and end share the isTraceInProgress
        // guard, so they pair up.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1007280471, changed, -1, "com.sampleapp.android.ui.friends.ComposableSingletons$FriendListScreenKt.lambda-5.<anonymous> (FriendListScreen.kt:196)");
        }
        // Share invite is also the accessibility content description.
        IconComposable.icon(ShareKt.getShare(Icons.INSTANCE.getDefault()), "Share invite", null, ColorKt.Color(4278241214L), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments must be a Composer and a Number, or a ClassCastException is thrown.
        drawShareInviteButton((Composer)obj, ((Number)obj2).intValue());
        return Unit.INSTANCE;
    }
}
