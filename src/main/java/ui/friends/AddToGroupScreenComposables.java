package ui.friends;

import functions.BinaryFunction;

public final class AddToGroupScreenComposables {
    public static final AddToGroupScreenComposables INSTANCE = new AddToGroupScreenComposables();
    /**
     * Key -1882020062 must equal the traceEventStart key in AddToGroupBackButtonLambda.
     */
    public static BinaryFunction lambda1 = lambdas.ComposableLambdas.instance(-1882020062, false, AddToGroupBackButtonLambda.INSTANCE);

    public final BinaryFunction getLambda1$app_debug() {
        return lambda1;
    }
}
