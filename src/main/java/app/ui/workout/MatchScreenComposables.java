/*
 * Holds the Match screen's title and close-icon content, each made once at class initialisation by
 * c_2.b from a key, false and a lambda instance.
 */
package app.ui.workout;

import a9.p_2;

import f1.c_2;

public final class MatchScreenComposables {

    public static final MatchScreenComposables INSTANCE = new MatchScreenComposables();

    public static p_2 titleComposable = c_2.b(-1385790106, false, MatchTitleLambda.instance);
    public static p_2 closeIconComposable = c_2.b(2136340519, false, MatchCloseIconLambda.instance);

    public final p_2 getTitleComposable() {
        return titleComposable;
    }

    public final p_2 getCloseIconComposable() {
        return closeIconComposable;
    }
}
