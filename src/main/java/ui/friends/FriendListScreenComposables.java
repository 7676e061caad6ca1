/*
 * Holds six composableLambdaInstance wrappers for the friend list screen, all created with tracked
 * set to false: back, add friend, clear, add to group, share invite and view activities, as
 * lambda1 to lambda6. Each key equals the key its lambda passes to traceEventStart, and the
 * lambda-N in each trace string matches field lambdaN. The static fields are set when the class
 * loads, so every getter returns the same wrapper on each call.
 */
package ui.friends;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class FriendListScreenComposables {
    public static final FriendListScreenComposables INSTANCE = new FriendListScreenComposables();
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1748392090, false, FriendListBackButtonLambda.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1479057649, false, FriendListAddFriendLambda.INSTANCE);
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(2133087380, false, FriendListClearLambda.INSTANCE);
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(355566208, false, FriendListAddToGroupLambda.INSTANCE);
    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-1007280471, false, FriendListShareInviteLambda.INSTANCE);
    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(1633749320, false, FriendListViewActivitiesLambda.INSTANCE);

    public final Function2 getLambda1$app_debug() {
        return lambda1;
    }

    public final Function2 getLambda2$app_debug() {
        return lambda2;
    }

    public final Function2 getLambda3$app_debug() {
        return lambda3;
    }

    public final Function2 getLambda4$app_debug() {
        return lambda4;
    }

    public final Function2 getLambda5$app_debug() {
        return lambda5;
    }

    public final Function2 getLambda6$app_debug() {
        return lambda6;
    }
}
