/*
 * Creates the filter list screen's only composable lambda wrapper when the class loads, and
 * exposes it as backIcon and through getLambda1.
 */
package ui.filters;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class FilterListComposables {
    public static final FilterListComposables instance;
    public static Function2 backIcon;
    static {
        FilterListComposables filterListComposables = new FilterListComposables();
        instance = filterListComposables;
        // The key matches the trace key in FilterListBackIcon.render.
        backIcon = ComposableLambdaKt.composableLambdaInstance(-2028408730, false, FilterListBackIcon.instance);
    }

    public final Function2 getLambda1() {
        return backIcon;
    }
}
