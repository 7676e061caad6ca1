/*
 * Holds two composableLambdaInstance wrappers created with tracked set to false. lambda1 wraps the
 * back-button lambda, and lambda2, a Function3, wraps the row-scoped Add Friend text. Each key
 * equals the one its lambda passes to traceEventStart, and each getter returns the same static
 * wrapper on every call.
 */
package ui.friends;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AddFriendScreenComposables {
    public static final AddFriendScreenComposables INSTANCE = new AddFriendScreenComposables();
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1702920511, false, AddFriendBackButtonLambda.INSTANCE);
    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(2129151078, false, AddFriendButtonLambda.INSTANCE);

    public final Function2 getLambda1$app_debug() {
        return lambda1;
    }

    public final Function3 getLambda2$app_debug() {
        return lambda2;
    }
}
