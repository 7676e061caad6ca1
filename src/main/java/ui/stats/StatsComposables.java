/*
 * Holds the refresh-button lambda, wrapped by f1.c_2.b under -2099471805, the key
 * RefreshButtonLambda traces; the field is not final.
 */
package ui.stats;

public final class StatsComposables {
    public static final StatsComposables INSTANCE = new StatsComposables();
    public static a9.p_2 refreshButtonLambda = f1.c_2.b(-2099471805, false, RefreshButtonLambda.INSTANCE);

    public final a9.p_2 getRefreshButtonLambda() {
        return refreshButtonLambda;
    }
}
