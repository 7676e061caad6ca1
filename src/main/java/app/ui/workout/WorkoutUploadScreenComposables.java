/*
 * Builds the upload screen's five label contents once at class initialisation, each by c_2.b from
 * a key, false and the shared instance of a lambda class that passes a fixed string to y2_2.b.
 */
package app.ui.workout;

import a9.p_2;

import f1.c_2;

public final class WorkoutUploadScreenComposables {

    public static final WorkoutUploadScreenComposables instance = new WorkoutUploadScreenComposables();

    public static p_2 titlePrefixComposable = c_2.b(435510814, false, TitlePrefixLambda.instance);
    public static p_2 locationComposable = c_2.b(1057026893, false, LocationLambda.instance);
    /**
     * Location and group each get a second entry ("No Location", "No Group") with its own key and
     * class.
     */
    public static p_2 noLocationComposable = c_2.b(1474874457, false, NoLocationLambda.instance);
    public static p_2 groupComposable = c_2.b(663209014, false, GroupLambda.instance);
    public static p_2 noGroupComposable = c_2.b(-1512207806, false, NoGroupLambda.instance);

    public final p_2 getTitlePrefixComposable() {
        return titlePrefixComposable;
    }

    public final p_2 getLocationComposable() {
        return locationComposable;
    }

    public final p_2 getNoLocationComposable() {
        return noLocationComposable;
    }

    public final p_2 getGroupComposable() {
        return groupComposable;
    }

    public final p_2 getNoGroupComposable() {
        return noGroupComposable;
    }
}
