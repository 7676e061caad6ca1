/*
 * A composable singleton that draws the friend list's add-friend action: the default PersonAdd
 * icon, described as Add Friend and tinted white. FriendListScreenComposables wraps INSTANCE as
 * lambda2, and invoke forwards the cast Function2 arguments to drawAddFriendButton.
 */
package ui.friends;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonAddKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import material.IconComposable;

final class FriendListAddFriendLambda extends Lambda implements Function2 {
    public static final FriendListAddFriendLambda INSTANCE = new FriendListAddFriendLambda();

    FriendListAddFriendLambda() {
        // Arity 2 for Function2: the Composer and the changed flags.
        super(2);
    }

    public final void drawAddFriendButton(Composer composer, int changed) {
        // Nothing changed: skip this group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace key -1479057649 is the same one lambda2's wrapper uses. The matching guard around
        // traceEventEnd keeps the pair balanced.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1479057649, changed, -1, "com.sampleapp.android.ui.friends.ComposableSingletons$FriendListScreenKt.lambda-2.<anonymous> (FriendListScreen.kt:76)");
        }
        // Add Friend doubles as the accessibility content description.
        IconComposable.icon(PersonAddKt.getPersonAdd(Icons.INSTANCE.getDefault()), "Add Friend", null, ColorValue.Companion.white(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments must be a Composer and a Number, or a ClassCastException is thrown.
        drawAddFriendButton((Composer)obj, ((Number)obj2).intValue());
        return Unit.INSTANCE;
    }
}
