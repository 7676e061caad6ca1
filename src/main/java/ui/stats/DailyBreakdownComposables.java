package ui.stats;

public final class DailyBreakdownComposables {
    public static final DailyBreakdownComposables INSTANCE = new DailyBreakdownComposables();
    /**
     * The key 1085927462 is the one DailyBackButtonLambda passes to Q. The field is not final.
     */
    public static a9.p_2 backButtonLambda = f1.c_2.b(1085927462, false, DailyBackButtonLambda.INSTANCE);

    public final a9.p_2 getBackButtonLambda() {
        return backButtonLambda;
    }
}
