/*
 * Holds the Map screen's two wrapped contents, each built once by c_2.b from a key, false and a
 * shared lambda instance.
 */
package app.ui.workout;

import a9.p_2;

import f1.c_2;

public final class MapScreenComposables {

    public static final MapScreenComposables INSTANCE = new MapScreenComposables();

    /**
     * Each key here equals the one its lambda passes to Q.
     */
    public static p_2 titleComposable = c_2.b(2079412806, false, MapTitleLambda.instance);
    public static p_2 closeIconComposable = c_2.b(-1589490297, false, MapCloseIconLambda.instance);

    public final p_2 getTitleComposable() {
        return titleComposable;
    }

    public final p_2 getCloseIconComposable() {
        return closeIconComposable;
    }
}
