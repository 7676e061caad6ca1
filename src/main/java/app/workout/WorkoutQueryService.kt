/*
 * Reads workout sessions from a health-record client over a time range and turns each one into a
 * WorkoutData. For each session, separate reads over that session's own span fill in steps,
 * distance, active and basal calories and elevation. Each of these reads has its own guard, so one
 * failed read only leaves its field unset. findWorkoutsForJob adds JobFilter matching, copies job
 * fields onto the results and can merge them into one; buildWorkoutWithRoute and loadRoute attach
 * route points. The public find methods log failures and return an empty list instead of throwing.
 */
package app.workout

import android.content.Context
import android.util.Log
import app.fitness.ActivityTypes
import com.brirora.android.domain.model.JobFilter
import com.brirora.android.domain.model.WorkoutData
import o4.m_2
import o4.n_2
import o4.s_2
import o4.w_2
import o4.x0_2
import o4.y0_2
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.UUID

class WorkoutQueryService(context: Context) {

    companion object

    /**
     * Every read in this class goes through this one client, taken from HealthClientProvider for
     * the given context.
     */
    private val client = HealthClientProvider.getInstance(context).client

    // === High-level API ===

    suspend fun findWorkouts(timeRange: s4.a_2?): List<WorkoutData> {
        try {
            // A null range means the last 14 days up to now.
            val range = timeRange ?: last14DaysRange()
            val sessions = client.readRecords(sessionRequest(range)).records
            return sessions.mapTo(ArrayList<WorkoutData>()) { session -> toWorkoutData(session).also { data ->
                val localRange = s4.a_2.a(session.j(), session.e())
                try {
                    data.steps = sumSteps(client.readRecords(stepsRequest(localRange)).records)
                } catch (e: Exception) {
                    Log.w("WorkoutQueryService", "Steps query failed", e)
                }
                try {
                    data.distance = sumDistance(client.readRecords(distanceRequest(localRange)).records)
                } catch (e: Exception) {
                    Log.w("WorkoutQueryService", "Distance query failed", e)
                }
                try {
                    data.statMap["activeCalories"] = sumActiveCalories(client.readRecords(activeCaloriesRequest(localRange)).records)
                } catch (e: Exception) {
                    Log.w("WorkoutQueryService", "Active calories query failed", e)
                }
                try {
                    data.statMap["basalCalories"] = sumBasalCalories(client.readRecords(basalCaloriesRequest(localRange)).records)
                } catch (e: Exception) {
                    Log.w("WorkoutQueryService", "Total calories query failed", e)
                }
                try {
                    data.statMap["elevation"] = sumElevation(client.readRecords(elevationRequest(localRange)).records)
                } catch (e: Exception) {
                    Log.w("WorkoutQueryService", "Elevation query failed", e)
                }
                // Runs after all five reads, so it sees whatever steps and distance were set; a
                // failed read leaves that field at its prior value.
                data.convertStepsToDistance()
            } }.also { list -> if (list.size > 1) list.sortWith(StartTimeComparator()) }
        } catch (e: Exception) {
            Log.e("WorkoutQueryService", "findWorkouts failed", e)
            return emptyList()
        }
    }

    suspend fun findWorkoutsForJob(filter: JobFilter): List<WorkoutData> {
        try {
            // If the filter sets hourRange, it takes precedence over the filter's start and end
            // dates.
            val range = timeRangeForJob(filter)
            val sessions = client.readRecords(sessionRequest(range)).records
            // Sessions are filtered before any per-session read, so rejected sessions cost no
            // extra queries; an exception from matchesJob reaches the outer catch and empties the
            // whole result.
            val results = sessions.filter { matchesJob(it, filter) }.map { session ->
                toWorkoutData(session).also { data ->
                    data.titlePrefix = filter.titlePrefix.orEmpty()
                    val localRange = s4.a_2.a(session.j(), session.e())
                    try {
                        data.steps = sumSteps(client.readRecords(stepsRequest(localRange)).records)
                    } catch (e: Exception) {
                        Log.w("WorkoutQueryService", "Steps query failed", e)
                    }
                    try {
                        data.distance = sumDistance(client.readRecords(distanceRequest(localRange)).records)
                    } catch (e: Exception) {
                        Log.w("WorkoutQueryService", "Distance query failed", e)
                    }
                    try {
                        data.statMap["activeCalories"] = sumActiveCalories(client.readRecords(activeCaloriesRequest(localRange)).records)
                    } catch (e: Exception) {
                        Log.w("WorkoutQueryService", "Active calories query failed", e)
                    }
                    try {
                        data.statMap["basalCalories"] = sumBasalCalories(client.readRecords(basalCaloriesRequest(localRange)).records)
                    } catch (e: Exception) {
                        Log.w("WorkoutQueryService", "Total calories query failed", e)
                    }
                    try {
                        data.statMap["elevation"] = sumElevation(client.readRecords(elevationRequest(localRange)).records)
                    } catch (e: Exception) {
                        Log.w("WorkoutQueryService", "Elevation query failed", e)
                    }
                    filter.groupId?.let { data.groupId = it }
                    filter.locationId?.let { data.locationId = it }
                    // An empty attendee map is ignored rather than overwriting the field with
                    // nothing.
                    filter.attendeeMap?.takeIf { it.isNotEmpty() }?.let { data.attendees = it }
                    data.isMerge = filter.isMerge
                    data.convertStepsToDistance()
                }
            }
            // The first result in read order absorbs every later one, and the merged
            // single-item list is returned without sorting.
            if (filter.isMerge && results.size > 1) {
                val merged = results[0]
                for (i in 1..<results.size) merged.mergeFrom(results[i])
                return listOf(merged)
            }
            // Results come out newest start first; a list with zero or one item is returned as is.
            return if (results.size > 1) results.sortedWith(StartTimeDescComparator()) else results
        } catch (e: Exception) {
            Log.e("WorkoutQueryService", "findWorkoutsForJob failed", e)
            return emptyList()
        }
    }

    suspend fun buildWorkoutWithRoute(session: w_2): WorkoutData {
        val localRange = s4.a_2.a(session.j(), session.e())
        // Takes the first result of a query over this session's own span; with the descending sort
        // that is the newest start. If nothing comes back, including after a failed read, indexing
        // the empty list throws IndexOutOfBoundsException, because this method has no catch.
        val data = findWorkouts(localRange)[0]
        // The route is attached only when it has at least one point.
        loadRoute(data).takeIf { it.isNotEmpty() }?.let { data.routeLocations = it }
        return data
    }

    // === Single-record reads ===

    suspend fun readSessionById(id: String): w_2? =
        try {
            // Any failure, including a missing id, returns null.
            client.readRecord(w_2::class, id).record
        } catch (e: Exception) {
            null
        }

    /**
     * Reads the record again by the WorkoutData id, so the id must be the record id that
     * toWorkoutData parsed. Any failure is logged and returns an empty list.
     */
    suspend fun loadRoute(data: WorkoutData): List<List<Double?>> {
        return try {
            val id = data.id.toString()
            Log.d("WorkoutQueryService", "Loading route for session: $id")
            val route = client.readRecord(w_2::class, id).record.g()
            Log.d("WorkoutQueryService", "Route result type: ${route::class.simpleName}")
            toRoutePoints(route)
        } catch (e: Exception) {
            Log.w("WorkoutQueryService", "loadRoute failed", e)
            emptyList()
        }
    }

    // === Mapping helpers ===

    fun last14DaysRange(): s4.a_2 {
        val now = Instant.now()
        return s4.a_2.a(now.minus(Duration.ofDays(14)), now)
    }

    fun timeRangeForJob(job: JobFilter): s4.a_2 {
        if (job.hourRange > 0) {
            val now = Instant.now()
            // For example, hourRange 6 gives the window from six hours ago until now.
            return s4.a_2.a(now.minus(Duration.ofHours(job.hourRange.toLong())), now)
        }
        // Each missing bound falls back on its own: no start means 14 days ago, no end means now.
        val start = job.startDate?.toInstant() ?: Instant.now().minus(Duration.ofDays(14))
        val end = job.endDate?.toInstant() ?: Instant.now()
        return s4.a_2.a(start, end)
    }

    fun matchesJob(session: w_2, job: JobFilter): Boolean {
        if (!job.activityType.isNullOrEmpty()) {
            val activityName = ActivityTypes.getNameForId(session.h())
            // Activity is matched by name, not by id, against the filter's comma-joined names.
            if (activityName !in job.activityType.split(",")) return false
        }
        // The time window is checked only when both bounds are set. The bounds are "H:mm"-style
        // strings, compared against the session's local time of day in the device zone. Both ends
        // are inclusive, and a bound that does not split into two parts skips the check. A
        // non-numeric part throws NumberFormatException.
        job.startTimeFrom?.let { from ->
            job.startTimeTo?.let { to ->
                val sessionTime = session.j().atZone(ZoneId.systemDefault()).toLocalTime()
                val fromParts = from.split(":")
                val toParts = to.split(":")
                if (fromParts.size == 2 && toParts.size == 2) {
                    val fromLt = LocalTime.of(fromParts[0].toInt(), fromParts[1].toInt())
                    val toLt = LocalTime.of(toParts[0].toInt(), toParts[1].toInt())
                    if (sessionTime.isBefore(fromLt) || sessionTime.isAfter(toLt)) return false
                }
            }
        }
        job.days?.let { days ->
            if (days.isNotEmpty()) {
                // The weekday comes from the device's default Calendar, so it follows the system
                // time zone.
                val cal = Calendar.getInstance().apply {
                    timeInMillis = session.j().toEpochMilli()
                }
                val dow = cal.get(Calendar.DAY_OF_WEEK)
                // days is indexed by Calendar.DAY_OF_WEEK (1 = Sunday through 7 = Saturday). A
                // missing or false entry rejects the session.
                if (job.days?.get(dow) != true) return false
            }
        }
        return true
    }

    fun toWorkoutData(session: w_2): WorkoutData {
        val name = ActivityTypes.getNameForId(session.h())
        val start = session.j()
        val end = session.e()
        // UUID.fromString throws IllegalArgumentException if the record id is not in UUID form.
        val uuid = UUID.fromString(session.i().b())
        val data = WorkoutData(uuid, name, Date.from(start), Date.from(end))
        // toMinutes truncates, so a workout of 59 min 59 s is stored as 59.0.
        val minutes = Duration.between(start, end).toMinutes()
        data.statMap["duration"] = minutes.toDouble()
        return data
    }

    /**
     * Each point becomes a three-item list: b(), c(), then a()?.e(), or 0.0 when a() is null. Any
     * result that is not s_2.b_2 gives no points.
     */
    fun toRoutePoints(routeResult: s_2): List<List<Double?>> =
        when (routeResult) {
            is s_2.b_2 -> routeResult.a().a().map { location ->
                listOf(location.b(), location.c(), location.a()?.e() ?: 0.0)
            }
            else -> emptyList()
        }

    // === Read-request builders (one request per record type) ===

    fun sessionRequest(timeRange: s4.a_2) =
        readRecordsRequest(w_2::class, timeRange)

    /**
     * Each builder pairs one record class with the given range through readRecordsRequest; the
     * record type of each findWorkouts read is decided here.
     */
    fun stepsRequest(timeRange: s4.a_2) =
        readRecordsRequest(x0_2::class, timeRange)

    fun distanceRequest(timeRange: s4.a_2) =
        readRecordsRequest(m_2::class, timeRange)

    fun elevationRequest(timeRange: s4.a_2) =
        readRecordsRequest(n_2::class, timeRange)

    fun activeCaloriesRequest(timeRange: s4.a_2) =
        readRecordsRequest(o4.a_2::class, timeRange)

    fun basalCaloriesRequest(timeRange: s4.a_2) =
        readRecordsRequest(y0_2::class, timeRange)

    // === Record sums ===

    // Totals steps per data origin and keeps the largest total.
    fun sumSteps(records: List<x0_2>): Double =
        records.groupBy { it.d().a().a() }
            .mapValues { (_, list) -> list.sumOf { it.a().toDouble() } }
            .values.maxOrNull() ?: 0.0

    /**
     * Unlike sumSteps, this and the sums below add records from all origins together; an empty
     * list gives 0.0.
     */
    fun sumDistance(records: List<m_2>): Double =
        records.sumOf { it.a().e() }

    fun sumElevation(records: List<n_2>): Double =
        records.sumOf { it.a().e() }

    fun sumActiveCalories(records: List<o4.a_2>): Double =
        records.sumOf { it.c().g() }

    fun sumBasalCalories(records: List<y0_2>): Double =
        records.sumOf { it.c().g() }

    // === Comparators ===

    private class StartTimeComparator : Comparator<WorkoutData> {
        /**
         * The arguments are swapped, so later startTime values sort first. compareValues ranks
         * null as lowest, so a null startTime sorts last.
         */
        override fun compare(a: WorkoutData, b: WorkoutData): Int =
            compareValues(b.startTime, a.startTime)
    }

    private class StartTimeDescComparator : Comparator<WorkoutData> {
        /**
         * The order is the same as StartTimeComparator: newest startTime first.
         */
        override fun compare(a: WorkoutData, b: WorkoutData): Int =
            compareValues(b.startTime, a.startTime)
    }
}
