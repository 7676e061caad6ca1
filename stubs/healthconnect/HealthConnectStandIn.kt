/*
 * Stand-in for Health Connect (androidx.health.connect.client.HealthConnectClient), the device
 * service that the app reads its workouts and daily stats from and that Robolectric does not
 * provide. It keeps the records inserted into it (insertRecords, or load / loadFile from a data
 * file whose format README.md gives) in memory and answers readRecords and readRecord from them:
 * by record type, time range (interval records that overlap it) and id. The app calls nothing
 * else: the other members throw.
 */
package healthconnect

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ElevationGainedRecord
import androidx.health.connect.client.records.ExerciseRoute
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.IntervalRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.AggregateGroupByDurationRequest
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ChangesTokenRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ChangesResponse
import androidx.health.connect.client.response.InsertRecordsResponse
import androidx.health.connect.client.response.ReadRecordResponse
import androidx.health.connect.client.response.ReadRecordsResponse
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import com.google.gson.JsonParser
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.UUID
import kotlin.reflect.KClass

class HealthConnectStandIn : HealthConnectClient {
    private val records = mutableListOf<Record>()

    override suspend fun insertRecords(records: List<Record>): InsertRecordsResponse {
        synchronized(this.records) { this.records.addAll(records) }
        // The real client assigns new ids on insert and ignores those in metadata; this stub keeps
        // the records' own ids and returns them.
        return InsertRecordsResponse(records.map { it.metadata.id })
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T> {
        val range = request.timeRangeFilter
        // Only interval records are returned, unlike the real client, which also reads
        // instantaneous record types.
        val found = synchronized(records) { records.toList() }
            .filter { request.recordType.isInstance(it) && it is IntervalRecord && it.overlaps(range) }
            .sortedBy { (it as IntervalRecord).startTime }
        val ordered = if (request.ascendingOrder) found else found.reversed()
        // No page token is ever returned, and request.pageToken and dataOriginFilter are ignored.
        // Records past pageSize are therefore dropped, unlike the real client, which pages through
        // them and filters by origin.
        return ReadRecordsResponse(ordered.take(request.pageSize) as List<T>, null)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : Record> readRecord(recordType: KClass<T>, recordId: String): ReadRecordResponse<T> {
        val record = synchronized(records) { records.firstOrNull { recordType.isInstance(it) && it.metadata.id == recordId } }
            ?: throw IllegalArgumentException("no ${recordType.simpleName} with id $recordId")
        return ReadRecordResponse(record as T)
    }

    private fun IntervalRecord.overlaps(range: TimeRangeFilter): Boolean =
        (range.startTime == null || endTime > range.startTime) && (range.endTime == null || startTime < range.endTime)

    /** Adds the records of a data file (README.md, "Health Connect stand-in"); returns this stand-in. */
    fun loadFile(path: String): HealthConnectStandIn = load(File(path).readText())

    /** Adds the records of a data file's text; times are local, on the day daysAgo before today. */
    fun load(json: String): HealthConnectStandIn {
        val zone = ZoneId.systemDefault()
        val added = JsonParser.parseString(json).asJsonObject.getAsJsonArray("records").map { element ->
            val r = element.asJsonObject
            val day = LocalDate.now(zone).minusDays(r.get("daysAgo")?.asLong ?: 0)
            val start = day.atTime(LocalTime.parse(r.get("start").asString)).atZone(zone)
            val end = day.atTime(LocalTime.parse(r.get("end").asString)).atZone(zone)
            val metadata = Metadata(recordingMethod = Metadata.RECORDING_METHOD_MANUAL_ENTRY, id = r.get("id")?.asString ?: UUID.randomUUID().toString(),
                dataOrigin = DataOrigin(r.get("origin")?.asString ?: "stubs.healthconnect"))
            val value = r.get("value")?.asDouble ?: 0.0
            when (val type = r.get("type").asString) {
                "ExerciseSession" -> {
                    // Route points [latitude, longitude, altitude], spread evenly over the session
                    val points = r.getAsJsonArray("route")?.map { it.asJsonArray } ?: emptyList()
                    val step = Duration.between(start, end).dividedBy(points.size.toLong() + 1)
                    val route = points.mapIndexed { i, p ->
                        ExerciseRoute.Location(time = start.toInstant().plus(step.multipliedBy(i + 1L)),
                            latitude = p[0].asDouble, longitude = p[1].asDouble, altitude = Length.meters(p[2].asDouble))
                    }
                    ExerciseSessionRecord(startTime = start.toInstant(), startZoneOffset = start.offset,
                        endTime = end.toInstant(), endZoneOffset = end.offset, metadata = metadata,
                        exerciseType = r.get("exerciseType").asInt, title = r.get("title")?.asString,
                        exerciseRoute = if (route.isEmpty()) null else ExerciseRoute(route))
                }
                "Steps" -> StepsRecord(start.toInstant(), start.offset, end.toInstant(), end.offset, value.toLong(), metadata)
                "Distance" -> DistanceRecord(start.toInstant(), start.offset, end.toInstant(), end.offset, Length.meters(value), metadata)
                "ElevationGained" -> ElevationGainedRecord(start.toInstant(), start.offset, end.toInstant(), end.offset, Length.meters(value), metadata)
                "ActiveCaloriesBurned" -> ActiveCaloriesBurnedRecord(start.toInstant(), start.offset, end.toInstant(), end.offset, Energy.kilocalories(value), metadata)
                "TotalCaloriesBurned" -> TotalCaloriesBurnedRecord(start.toInstant(), start.offset, end.toInstant(), end.offset, Energy.kilocalories(value), metadata)
                else -> throw IllegalArgumentException("unknown record type $type")
            }
        }
        synchronized(records) { records.addAll(added) }
        return this
    }

    /**
     * The real client serves these members; here each one throws UnsupportedOperationException,
     * and no permission is ever checked.
     */
    private fun unused(): Nothing = throw UnsupportedOperationException("not used by the app")

    override val permissionController: PermissionController get() = unused()
    override suspend fun updateRecords(records: List<Record>) = unused()
    override suspend fun deleteRecords(recordType: KClass<out Record>, recordIdsList: List<String>, clientRecordIdsList: List<String>) = unused()
    override suspend fun deleteRecords(recordType: KClass<out Record>, timeRangeFilter: TimeRangeFilter) = unused()
    override suspend fun aggregate(request: AggregateRequest): AggregationResult = unused()
    override suspend fun aggregateGroupByDuration(request: AggregateGroupByDurationRequest): List<AggregationResultGroupedByDuration> = unused()
    override suspend fun aggregateGroupByPeriod(request: AggregateGroupByPeriodRequest): List<AggregationResultGroupedByPeriod> = unused()
    override suspend fun getChangesToken(request: ChangesTokenRequest): String = unused()
    override suspend fun getChanges(changesToken: String): ChangesResponse = unused()
}
