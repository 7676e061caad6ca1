/*
 * Holds one composableLambdaInstance, with tracked set to false, wrapping
 * AddToGroupBackButtonLambda under the key its trace calls use. The getter returns that same
 * static instance.
 */
package ui.friends;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class AddToGroupScreenComposables {
    public static final AddToGroupScreenComposables INSTANCE = new AddToGroupScreenComposables();
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1882020062, false, AddToGroupBackButtonLambda.INSTANCE);

    public final Function2 getLambda1$app_debug() {
        return lambda1;
    }
}
