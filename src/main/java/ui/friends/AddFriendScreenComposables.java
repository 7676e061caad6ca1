package ui.friends;

import functions.BinaryFunction;
import functions.TernaryFunction;

public final class AddFriendScreenComposables {
    public static final AddFriendScreenComposables INSTANCE = new AddFriendScreenComposables();
    /**
     * Built once at class load. The keys equal the traceEventStart keys in the lambda classes,
     * -1702920511 and 2129151078; change both together.
     */
    public static BinaryFunction lambda1 = lambdas.ComposableLambdas.instance(-1702920511, false, AddFriendBackButtonLambda.INSTANCE);
    public static TernaryFunction lambda2 = lambdas.ComposableLambdas.instance(2129151078, false, AddFriendButtonLambda.INSTANCE);

    public final BinaryFunction getLambda1$app_debug() {
        return lambda1;
    }

    public final TernaryFunction getLambda2$app_debug() {
        return lambda2;
    }
}
