/*
 * Holds the refresh-icon and retry-button lambdas, each wrapped by f1.c_2.b under the key its
 * lambda traces, 181981670 and -38435430. Neither field is final.
 */
package ui.stats;

public final class StatsScreenComposables {
    public static final StatsScreenComposables INSTANCE = new StatsScreenComposables();
    public static a9.p_2 refreshButtonLambda = f1.c_2.b(181981670, false, RefreshIconLambda.INSTANCE);
    public static a9.q_2 retryButtonLambda = f1.c_2.b(-38435430, false, RetryButtonLambda.INSTANCE);

    public final a9.p_2 getRefreshButtonLambda() {
        return refreshButtonLambda;
    }

    public final a9.q_2 getRetryButtonLambda() {
        return retryButtonLambda;
    }
}
