/*
 * Creates the filter results screen's single composable lambda wrapper once, at class load, and
 * exposes it both as the static backIcon field and through getLambda1.
 */
package ui.filters;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class FilterResultsComposables {
    public static final FilterResultsComposables instance;
    public static Function2 backIcon;
    static {
        FilterResultsComposables filterResultsComposables = new FilterResultsComposables();
        instance = filterResultsComposables;
        // The key equals FilterResultsBackIcon's trace key.
        backIcon = ComposableLambdaKt.composableLambdaInstance(-188777265, false, FilterResultsBackIcon.instance);
    }

    public final Function2 getLambda1() {
        return backIcon;
    }
}
