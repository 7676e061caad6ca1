/*
 * Holds the Compose-wrapped back-icon lambda for the add-location screen. It is built once at
 * class load from AddLocationBackIconLambda.INSTANCE and read through getBackIcon.
 */
package app.location;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class AddLocationComposables {
    
    public static final AddLocationComposables INSTANCE = new AddLocationComposables();
    
    public static Function2 backIcon = ComposableLambdaKt.composableLambdaInstance(331432513, false, AddLocationBackIconLambda.INSTANCE);
    
    public final Function2 getBackIcon() {
        return backIcon;
    }
}
