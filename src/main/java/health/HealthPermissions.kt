/*
 * A fixed set of Health Connect read-permission strings for six record types: exercise sessions,
 * steps, distance, active calories, total calories and elevation gained.
 */
package health

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ElevationGainedRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord

/** The Health Connect permissions the app reads its workouts and daily stats with. */
class HealthPermissions {
    companion object {
        /**
         * Built once with the companion. It is a plain Set<String>, so it can be passed as-is as
         * the input of a request contract such as HealthAccessManager.permissionContract().
         */
        val required: Set<String> = setOf(
            HealthPermission.getReadPermission(ExerciseSessionRecord::class),
            HealthPermission.getReadPermission(StepsRecord::class),
            HealthPermission.getReadPermission(DistanceRecord::class),
            HealthPermission.getReadPermission(ActiveCaloriesBurnedRecord::class),
            HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class),
            HealthPermission.getReadPermission(ElevationGainedRecord::class),
        )
    }
}
