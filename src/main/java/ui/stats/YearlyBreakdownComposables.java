/*
 * Holds the yearly back-button lambda, wrapped by f1.c_2.b under 198681328, the key
 * YearlyBackButtonLambda traces; the field is not final.
 */
package ui.stats;

public final class YearlyBreakdownComposables {
    public static final YearlyBreakdownComposables INSTANCE = new YearlyBreakdownComposables();
    public static a9.p_2 backButtonLambda = f1.c_2.b(198681328, false, YearlyBackButtonLambda.INSTANCE);

    public final a9.p_2 getBackButtonLambda() {
        return backButtonLambda;
    }
}
