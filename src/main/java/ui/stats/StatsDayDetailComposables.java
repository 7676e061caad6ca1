/*
 * Holds the day-detail back-button and empty-item lambdas, each wrapped by f1.c_2.b under the key
 * its lambda traces, 1971636425 and 1694820000. Neither field is final.
 */
package ui.stats;

public final class StatsDayDetailComposables {
    public static final StatsDayDetailComposables INSTANCE = new StatsDayDetailComposables();
    public static a9.p_2 backButtonLambda = f1.c_2.b(1971636425, false, DayDetailBackButtonLambda.INSTANCE);
    public static a9.q_2 emptyItemLambda = f1.c_2.b(1694820000, false, EmptyActivityItemLambda.INSTANCE);

    public final a9.p_2 getBackButtonLambda() {
        return backButtonLambda;
    }

    public final a9.q_2 getEmptyItemLambda() {
        return emptyItemLambda;
    }
}
