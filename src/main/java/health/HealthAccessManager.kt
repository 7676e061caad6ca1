package health

import android.content.Context
import androidx.activity.result.contract.ActivityResultContract
import androidx.health.connect.client.PermissionController

/** Health Connect access for the settings screen. */
class HealthAccessManager(private val context: Context) {
    /** The contract that asks Health Connect for permissions and returns those granted. */
    fun permissionContract(): ActivityResultContract<Set<String>, Set<String>> =
        PermissionController.createRequestPermissionResultContract()
}
