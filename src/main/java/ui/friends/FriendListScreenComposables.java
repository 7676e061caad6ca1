package ui.friends;

import functions.BinaryFunction;

public final class FriendListScreenComposables {
    public static final FriendListScreenComposables INSTANCE = new FriendListScreenComposables();
    /**
     * Six singletons are built at class load, one per lambda class. Each key equals the
     * traceEventStart key in its class, for example -1748392090 in FriendListBackButtonLambda;
     * change both together.
     */
    public static BinaryFunction lambda1 = lambdas.ComposableLambdas.instance(-1748392090, false, FriendListBackButtonLambda.INSTANCE);
    public static BinaryFunction lambda2 = lambdas.ComposableLambdas.instance(-1479057649, false, FriendListAddFriendLambda.INSTANCE);
    public static BinaryFunction lambda3 = lambdas.ComposableLambdas.instance(2133087380, false, FriendListClearLambda.INSTANCE);
    public static BinaryFunction lambda4 = lambdas.ComposableLambdas.instance(355566208, false, FriendListAddToGroupLambda.INSTANCE);
    public static BinaryFunction lambda5 = lambdas.ComposableLambdas.instance(-1007280471, false, FriendListShareInviteLambda.INSTANCE);
    public static BinaryFunction lambda6 = lambdas.ComposableLambdas.instance(1633749320, false, FriendListViewActivitiesLambda.INSTANCE);

    public final BinaryFunction getLambda1$app_debug() {
        return lambda1;
    }

    public final BinaryFunction getLambda2$app_debug() {
        return lambda2;
    }

    public final BinaryFunction getLambda3$app_debug() {
        return lambda3;
    }

    public final BinaryFunction getLambda4$app_debug() {
        return lambda4;
    }

    public final BinaryFunction getLambda5$app_debug() {
        return lambda5;
    }

    public final BinaryFunction getLambda6$app_debug() {
        return lambda6;
    }
}
