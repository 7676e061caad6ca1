package app.workout

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ReadRecordsResponse
import androidx.health.connect.client.time.TimeRangeFilter
import kotlin.reflect.KClass

/**
 * Hands out the one Health Connect client that the query services read through: the device's,
 * unless another was set first (the start command under Robolectric and the tests set the
 * stand-in from stubs/ here, since Health Connect is a device service).
 */
class HealthClientProvider private constructor(private val context: Context) {

    private var current: HealthConnectClient? = null

    var client: HealthConnectClient
        get() = current ?: HealthConnectClient.getOrCreate(context).also { current = it }
        set(value) { current = value }

    companion object {
        private var instance: HealthClientProvider? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): HealthClientProvider =
            instance ?: HealthClientProvider(context.applicationContext).also { instance = it }
    }
}

/**
 * readRecords for a request built under the minified names (q4.a_2 is ReadRecordsRequest): the
 * one cast at the border, a plain checkcast once the build has put the real names back.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
suspend fun <T : Record> HealthConnectClient.readRecords(request: q4.a_2<T>): ReadRecordsResponse<T> =
    readRecords(request as ReadRecordsRequest<T>)

/**
 * ReadRecordsRequest(type, range) with the library's defaults, which kotlinc does not see on the
 * minified declaration (q4.a_2 is ReadRecordsRequest, s4.a_2 TimeRangeFilter).
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
fun <T : Record> readRecordsRequest(type: KClass<T>, range: s4.a_2): q4.a_2<T> =
    ReadRecordsRequest(type, range as TimeRangeFilter) as q4.a_2<T>
