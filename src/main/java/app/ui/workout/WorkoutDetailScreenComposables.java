/*
 * Builds five wrapped detail-screen contents once, each by c_2.b from a key, false and a shared
 * lambda instance whose renderContent passes that same key to Q.
 */
package app.ui.workout;

import a9.p_2;

import f1.c_2;

public final class WorkoutDetailScreenComposables {

    /**
     * The singleton is named instance here but INSTANCE in the Map, Match and Media holders.
     */
    public static final WorkoutDetailScreenComposables instance = new WorkoutDetailScreenComposables();

    public static p_2 backIconComposable = c_2.b(629108957, false, WorkoutDetailBackIconLambda.instance);
    public static p_2 optionalComposable = c_2.b(1622812524, false, WorkoutDetailOptionalLambda.instance);
    /**
     * The "None" entries for location and group use separate lambda classes with separate keys.
     */
    public static p_2 locationNoneComposable = c_2.b(-2041362164, false, LocationNoneLambda.instance);
    public static p_2 groupNoneComposable = c_2.b(-489707635, false, GroupNoneLambda.instance);
    public static p_2 closeIconComposable = c_2.b(-1653601371, false, WorkoutDetailCloseIconLambda.instance);

    public final p_2 getBackIconComposable() {
        return backIconComposable;
    }

    public final p_2 getOptionalComposable() {
        return optionalComposable;
    }

    public final p_2 getLocationNoneComposable() {
        return locationNoneComposable;
    }

    public final p_2 getGroupNoneComposable() {
        return groupNoneComposable;
    }
}
