/*
 * Shows the friend list's view-activities action: the auto-mirrored DirectionsRun icon, described
 * as View activities, with a fixed ColorKt.Color tint. FriendListScreenComposables wraps INSTANCE
 * as lambda6, and invoke casts the Function2 arguments for drawViewActivitiesButton.
 */
package ui.friends;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.DirectionsRunKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import material.IconComposable;

final class FriendListViewActivitiesLambda extends Lambda implements Function2 {
    public static final FriendListViewActivitiesLambda INSTANCE = new FriendListViewActivitiesLambda();

    FriendListViewActivitiesLambda() {
        // Arity 2 for Function2: the Composer and the changed flags.
        super(2);
    }

    public final void drawViewActivitiesButton(Composer composer, int changed) {
        // Nothing changed: skip this group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Key 1633749320 matches lambda6's wrapper. Start and end share the isTraceInProgress
        // guard, so they pair up.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1633749320, changed, -1, "com.sampleapp.android.ui.friends.ComposableSingletons$FriendListScreenKt.lambda-6.<anonymous> (FriendListScreen.kt:211)");
        }
        // Unlike the sibling icons, which pass 3120, this call passes 48 as the fifth argument;
        // View activities is the content description.
        IconComposable.icon(DirectionsRunKt.getDirectionsRun(Icons.AutoMirrored.Filled.INSTANCE), "View activities", null, ColorKt.Color(4294937600L), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments must be a Composer and a Number, or a ClassCastException is thrown.
        drawViewActivitiesButton((Composer)obj, ((Number)obj2).intValue());
        return Unit.INSTANCE;
    }
}
