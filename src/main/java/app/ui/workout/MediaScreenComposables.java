/*
 * Holds the Media screen's title and close-icon content, built once by c_2.b; the fields are
 * public and not final, so a reassignment changes what the getters return.
 */
package app.ui.workout;

import a9.p_2;

import f1.c_2;

public final class MediaScreenComposables {

    public static final MediaScreenComposables INSTANCE = new MediaScreenComposables();

    public static p_2 titleComposable = c_2.b(1399492358, false, MediaTitleLambda.instance);
    public static p_2 closeIconComposable = c_2.b(626655687, false, MediaCloseIconLambda.instance);

    public final p_2 getTitleComposable() {
        return titleComposable;
    }

    public final p_2 getCloseIconComposable() {
        return closeIconComposable;
    }
}
