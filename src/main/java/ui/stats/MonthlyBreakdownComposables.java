/*
 * Holds the monthly back-button lambda, wrapped by f1.c_2.b under -1230554877, the key
 * MonthlyBackButtonLambda traces; the field is not final.
 */
package ui.stats;

public final class MonthlyBreakdownComposables {
    public static final MonthlyBreakdownComposables INSTANCE = new MonthlyBreakdownComposables();
    public static a9.p_2 backButtonLambda = f1.c_2.b(-1230554877, false, MonthlyBackButtonLambda.INSTANCE);

    public final a9.p_2 getBackButtonLambda() {
        return backButtonLambda;
    }
}
