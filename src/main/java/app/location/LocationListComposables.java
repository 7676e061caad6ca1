/*
 * Collects the location-list screen's composable lambdas as static fields: the back, clear, share,
 * delete and add icons, two button texts and a title. Each field wraps a stateless singleton from
 * this package and is created once when the class loads. Each uses a key that matches the one its
 * body reports to traceEventStart. The getters on INSTANCE only read the fields.
 */
package app.location;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LocationListComposables {
    
    public static final LocationListComposables INSTANCE = new LocationListComposables();
    
    /**
     * The fields are not final, so later getter calls see any reassignment. The getters never
     * create new wrappers.
     */
    public static Function2 backIcon = ComposableLambdaKt.composableLambdaInstance(1123098598, false, LocationListBackIconLambda.INSTANCE);
    
    public static Function2 clearIcon = ComposableLambdaKt.composableLambdaInstance(328908564, false, LocationListClearLambda.INSTANCE);
    
    public static Function2 shareIcon = ComposableLambdaKt.composableLambdaInstance(809938821, false, LocationListShareLambda.INSTANCE);
    
    public static Function2 deleteIcon = ComposableLambdaKt.composableLambdaInstance(565830221, false, LocationListDeleteIconLambda.INSTANCE);
    
    public static Function2 addLocationIcon = ComposableLambdaKt.composableLambdaInstance(-1368277313, false, LocationListAddLocationLambda.INSTANCE);
    
    /**
     * The two button texts are Function3 because their bodies also take the text button's e0_2
     * receiver. All the other entries take only the composer and the flags.
     */
    public static Function3 deleteButtonText = ComposableLambdaKt.composableLambdaInstance(-621921806, false, LocationListDeleteConfirmLambda.INSTANCE);
    
    public static Function3 cancelButtonText = ComposableLambdaKt.composableLambdaInstance(-408304720, false, LocationListCancelLambda.INSTANCE);
    
    public static Function2 deleteLocationTitle = ComposableLambdaKt.composableLambdaInstance(-533192821, false, LocationListDeleteLocationLambda.INSTANCE);
    
    public final Function2 getBackIcon() {
        return backIcon;
    }
    
    public final Function2 getClearIcon() {
        return clearIcon;
    }
    
    public final Function2 getShareIcon() {
        return shareIcon;
    }
    
    public final Function2 getDeleteIcon() {
        return deleteIcon;
    }
    
    public final Function2 getAddLocationIcon() {
        return addLocationIcon;
    }
    
    public final Function3 getDeleteButtonText() {
        return deleteButtonText;
    }
    
    public final Function3 getCancelButtonText() {
        return cancelButtonText;
    }
    
    public final Function2 getDeleteLocationTitle() {
        return deleteLocationTitle;
    }
}
