/*
 * Builds every composable lambda wrapper for the filter edit screen once, when the class loads,
 * and exposes each through a static field and a numbered getter. Each wrapper pairs a key with the
 * singleton of a render class, and each key equals the one that class passes to traceEventStart.
 * Any caller that reads a field gets the same wrapper object rather than a new one.
 */
package ui.filters;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Shared composable lambda instances used by the filter edit screen. */
public final class FilterEditComposables {
    public static final FilterEditComposables instance;
    public static Function2 backIcon;
    public static Function2 requiredLabel;
    public static Function2 anyLabel;
    public static Function2 anyValueLabel;
    public static Function2 optionalLabel;
    public static Function2 noneLabel;
    public static Function2 noneValueLabel;
    /**
     * The four cancel fields are Function3 because their bodies take a RowScope receiver as well
     * as the composer and the change flags.
     */
    public static Function3 cancelButtonFirst;
    public static Function3 cancelButtonSecond;
    public static Function3 cancelButtonThird;
    public static Function2 deleteWarning;
    public static Function3 cancelButtonFourth;
    static {
        FilterEditComposables filterEditComposables = new FilterEditComposables();
        instance = filterEditComposables;
        // Each call first forces the render class's own static block to run, so its instance
        // exists before it is wrapped. The false argument is the tracked flag of
        // composableLambdaInstance.
        backIcon = ComposableLambdaKt.composableLambdaInstance(-235239137, false, FilterEditBackIcon.instance);
        requiredLabel = ComposableLambdaKt.composableLambdaInstance(-864343875, false, FilterEditRequiredLabel.instance);
        anyLabel = ComposableLambdaKt.composableLambdaInstance(477813990, false, FilterEditAnyLabel.instance);
        anyValueLabel = ComposableLambdaKt.composableLambdaInstance(-570620590, false, FilterEditAnyValueLabel.instance);
        optionalLabel = ComposableLambdaKt.composableLambdaInstance(-2008247009, false, FilterEditOptionalLabel.instance);
        noneLabel = ComposableLambdaKt.composableLambdaInstance(-656919656, false, FilterEditNoneLabel.instance);
        noneValueLabel = ComposableLambdaKt.composableLambdaInstance(129102081, false, FilterEditNoneValueLabel.instance);
        cancelButtonFirst = ComposableLambdaKt.composableLambdaInstance(1699347540, false, FilterEditCancelButtonFirst.instance);
        cancelButtonSecond = ComposableLambdaKt.composableLambdaInstance(-1654127989, false, FilterEditCancelButtonSecond.instance);
        cancelButtonThird = ComposableLambdaKt.composableLambdaInstance(1248522518, false, FilterEditCancelButtonThird.instance);
        deleteWarning = ComposableLambdaKt.composableLambdaInstance(369377488, false, FilterEditDeleteWarning.instance);
        cancelButtonFourth = ComposableLambdaKt.composableLambdaInstance(-951265668, false, FilterEditCancelButtonFourth.instance);
    }

    /**
     * Getter numbers follow the lambda numbers in each render class's trace label, not the field
     * order. getLambda8 to getLambda10 return the first three cancel buttons, getLambda11 returns
     * the delete warning, and getLambda12 returns the fourth cancel button.
     */
    public final Function2 getLambda1() {
        return backIcon;
    }

    public final Function3 getLambda10() {
        return cancelButtonThird;
    }

    public final Function2 getLambda11() {
        return deleteWarning;
    }

    public final Function3 getLambda12() {
        return cancelButtonFourth;
    }

    public final Function2 getLambda2() {
        return requiredLabel;
    }

    public final Function2 getLambda3() {
        return anyLabel;
    }

    public final Function2 getLambda4() {
        return anyValueLabel;
    }

    public final Function2 getLambda5() {
        return optionalLabel;
    }

    public final Function2 getLambda6() {
        return noneLabel;
    }

    public final Function2 getLambda7() {
        return noneValueLabel;
    }

    public final Function3 getLambda8() {
        return cancelButtonFirst;
    }

    public final Function3 getLambda9() {
        return cancelButtonSecond;
    }
}
