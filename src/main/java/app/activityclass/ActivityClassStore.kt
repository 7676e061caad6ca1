package app.activityclass

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The version of the activity-to-colour mapping. The workout card collects it so that it draws
 * again when the mapping changes; the colours themselves come from activity.ActivityColors.
 */
object ActivityClassStore {
    val mappingVersionFlow: StateFlow<Int> = MutableStateFlow(0)
}
