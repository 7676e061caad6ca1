/*
 * Reads five activity metrics for one local day, one hour at a time, and packs them into a
 * DailyStatData. hourlyTimeRanges splits the day into 24 ranges. loadStatsForDay reads each metric
 * per range through the shared client and turns each response into per-origin sums plus a
 * "selected" maximum via the to...Map transforms. It also folds the raw sums into daily totals
 * with accumulate; after the loop, withSelectedMax turns those totals into the aggregate.
 */
package app.workout

import android.content.Context
import android.util.Log
import com.brirora.android.domain.model.DailyStatData
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date
import o4.m_2
import o4.n_2
import o4.x0_2
import o4.y0_2

/**
 * Service that loads hourly activity data and aggregates it into DailyStatData.
 */
class DailyStatsQueryService(context: Context) {

    /**
     * Every readRecords call in this class goes through this one client, taken from
     * HealthClientProvider for the given context.
     */
    private val client = HealthClientProvider.getInstance(context).client

    // --- Aggregation Helpers ---

    private fun accumulate(target: MutableMap<String, Double>, add: Map<String, Double>) {
        // Skips the per-hour "selected" entry so daily totals never sum hourly maxima; an hour map
        // {A: 100, selected: 100} adds only 100 under A.
        for ((k, v) in add) {
            if (k == "selected") continue
            target[k] = (target[k] ?: 0.0) + v
        }
    }

    /**
     * Copies the input so the daily totals stay free of "selected", then records the largest
     * origin total: {A: 4000, B: 6500} gains selected 6500, and an empty map gives {selected:
     * 0.0}.
     */
    private fun withSelectedMax(m: Map<String, Double>): MutableMap<String, Double> {
        val out = HashMap(m)
        out["selected"] = m.values.maxOrNull() ?: 0.0
        return out
    }

    // --- Requests ---

    fun activeCaloriesRequest(timeRange: s4.a_2): q4.a_2<o4.a_2> =
        readRecordsRequest(o4.a_2::class, timeRange)

    /**
     * Like the other builders here, pairs one record class with one time range through
     * readRecordsRequest; loadStatsForDay calls each once per hour.
     */
    fun distanceRequest(timeRange: s4.a_2): q4.a_2<m_2> =
        readRecordsRequest(m_2::class, timeRange)

    fun stepsRequest(timeRange: s4.a_2): q4.a_2<x0_2> =
        readRecordsRequest(x0_2::class, timeRange)

    fun basalCaloriesRequest(timeRange: s4.a_2): q4.a_2<y0_2> =
        readRecordsRequest(y0_2::class, timeRange)

    fun elevationRequest(timeRange: s4.a_2): q4.a_2<n_2> =
        readRecordsRequest(n_2::class, timeRange)

    // --- Time Ranges ---

    /**
     * Produces 24 hourly time ranges: [00:00-01:00), …, [23:00-00:00).
     */
    fun hourlyTimeRanges(day: Date): List<s4.a_2> {
        val out = ArrayList<s4.a_2>()
        val zone = ZoneId.systemDefault()
        // The Date is read in the system default zone, so a moment at 15:30 local still yields
        // ranges starting at 00:00 of that local day.
        val startDate = day.toInstant().atZone(zone).toLocalDate()
        for (hour in 0..23) {
            val startLdt = LocalDateTime.of(startDate, LocalTime.of(hour, 0))
            // The last hour ends at midnight of the next day, since LocalTime cannot hold hour 24.
            val endLdt =
                if (hour < 23) LocalDateTime.of(startDate, LocalTime.of(hour + 1, 0))
                else LocalDateTime.of(startDate.plusDays(1), LocalTime.of(0, 0))

            // Each boundary is converted from the same local time, so an hour's end equals the
            // next hour's start and the ranges leave no gaps.
            val start = startLdt.atZone(zone).toInstant()
            val end = endLdt.atZone(zone).toInstant()
            out.add(s4.a_2.a(start, end))
        }
        return out
    }

    /**
     * Hourly-sum version. For each hour:
     *  - Read steps, distance, active and basal calories and elevation one after another.
     *  - Sum raw values per origin plus a "selected" entry (the largest origin value) into statsList
     *  - Accumulate hourly raw values per metric into daily totals
     * Then compute aggregate "selected" from the daily totals.
     */
    suspend fun loadStatsForDay(date: Date): DailyStatData {
        val dayData = DailyStatData(date)
        // One entry per hour in range order; an hour whose reads all fail still adds an empty map,
        // keeping the index aligned with the hour.
        val statsList = ArrayList<Map<String, Map<String, Double>>>()

        val dailyStepsRaw = linkedMapOf<String, Double>()
        val dailyDistanceRaw = linkedMapOf<String, Double>()
        val dailyActiveRaw = linkedMapOf<String, Double>()
        val dailyBasalRaw = linkedMapOf<String, Double>()
        val dailyElevationRaw = linkedMapOf<String, Double>()

        try {
            // Each hour is read in turn, so a day costs up to 120 sequential reads. On a DST change
            // day, one range can be empty or span two hours.
            val hours = hourlyTimeRanges(date)
            for (tr in hours) {
                val hourStats = mutableMapOf<String, Map<String, Double>>()

                // Each metric has its own try. A failed read drops only that metric for that hour:
                // its key is missing from hourStats and nothing is added to the daily totals.
                try {
                    val resp = client.readRecords(stepsRequest(tr))
                    val map = toStepsMap(resp.records)
                    // The hour map keeps the transform's "selected" entry, while accumulate leaves
                    // it out of the daily totals.
                    hourStats["steps"] = map
                    accumulate(dailyStepsRaw, map)
                } catch (e: Exception) {
                    Log.w("DailyStatsQueryService", "Hourly steps failed", e)
                }

                try {
                    val resp = client.readRecords(distanceRequest(tr))
                    val map = toDistanceMap(resp.records)
                    hourStats["distance"] = map
                    accumulate(dailyDistanceRaw, map)
                } catch (e: Exception) {
                    Log.w("DailyStatsQueryService", "Hourly distance failed", e)
                }

                try {
                    val resp = client.readRecords(activeCaloriesRequest(tr))
                    val map = toActiveCaloriesMap(resp.records)
                    hourStats["activeCalories"] = map
                    accumulate(dailyActiveRaw, map)
                } catch (e: Exception) {
                    Log.w("DailyStatsQueryService", "Hourly active cal failed", e)
                }

                try {
                    val resp = client.readRecords(basalCaloriesRequest(tr))
                    val map = toBasalCaloriesMap(resp.records)
                    hourStats["basalCalories"] = map
                    accumulate(dailyBasalRaw, map)
                } catch (e: Exception) {
                    Log.w("DailyStatsQueryService", "Hourly total cal failed", e)
                }

                try {
                    val resp = client.readRecords(elevationRequest(tr))
                    val map = toElevationMap(resp.records)
                    hourStats["elevationGain"] = map
                    accumulate(dailyElevationRaw, map)
                } catch (e: Exception) {
                    Log.w("DailyStatsQueryService", "Hourly elevation failed", e)
                }

                statsList.add(hourStats)
            }

            // Set before the aggregate is built, so a failure after this point returns the hourly
            // list without an aggregate.
            dayData.setStatsList(statsList)

            // Build aggregate maps now that daily raw sums are complete
            val agg = linkedMapOf<String, Map<String, Double>>()
            agg["steps"] = withSelectedMax(dailyStepsRaw)
            agg["distance"] = withSelectedMax(dailyDistanceRaw)
            agg["activeCalories"] = withSelectedMax(dailyActiveRaw)
            agg["basalCalories"] = withSelectedMax(dailyBasalRaw)
            agg["elevationGain"] = withSelectedMax(dailyElevationRaw)

            dayData.setAggregate(agg)
            return dayData
        } catch (t: Exception) {
            Log.e("DailyStatsQueryService", "loadStatsForDay failed", t)
            return dayData // return empty if something catastrophic happens
        }
    }

    // --- Transforms: per-origin sums + "selected" (largest origin value) ---

    fun toActiveCaloriesMap(records: List<o4.a_2>): Map<String, Double> {
        // Records sharing the key from record.d().a().a() add up, so two records of 30 and 12 from
        // one origin give 42 under it. Then "selected" is the largest sum apart from any existing
        // "selected" key, and an empty list yields {selected: 0.0}.
        val perOrigin = linkedMapOf<String, Double>()
        for (record in records) {
            val origin = record.d().a().a()
            perOrigin[origin] = (perOrigin[origin] ?: 0.0) + record.c().g()
        }

        return perOrigin.apply { this["selected"] = perOrigin.filterKeys { it != "selected" }.values.maxOrNull() ?: 0.0 }
    }

    /**
     * Same scheme as toActiveCaloriesMap, summing record.a().e().
     */
    fun toDistanceMap(records: List<m_2>): Map<String, Double> {
        val perOrigin = linkedMapOf<String, Double>()
        for (record in records) {
            val origin = record.d().a().a()
            perOrigin[origin] = (perOrigin[origin] ?: 0.0) + record.a().e()
        }

        return perOrigin.apply { this["selected"] = perOrigin.filterKeys { it != "selected" }.values.maxOrNull() ?: 0.0 }
    }

    fun toStepsMap(records: List<x0_2>): Map<String, Double> {
        val perOrigin = linkedMapOf<String, Double>()
        for (record in records) {
            val origin = record.d().a().a()
            perOrigin[origin] = (perOrigin[origin] ?: 0.0) + record.a().toDouble()
        }

        // The maximum is read before the "selected" key is written, so it covers only the origin
        // sums built above.
        perOrigin["selected"] = perOrigin.values.maxOrNull() ?: 0.0

        return perOrigin
    }

    /**
     * Same scheme as toDistanceMap.
     */
    fun toElevationMap(records: List<n_2>): Map<String, Double> {
        val perOrigin = linkedMapOf<String, Double>()
        for (record in records) {
            val origin = record.d().a().a()
            perOrigin[origin] = (perOrigin[origin] ?: 0.0) + record.a().e()
        }

        return perOrigin.apply { this["selected"] = perOrigin.filterKeys { it != "selected" }.values.maxOrNull() ?: 0.0 }
    }

    /**
     * Same scheme as toActiveCaloriesMap, summing record.c().g().
     */
    fun toBasalCaloriesMap(records: List<y0_2>): Map<String, Double> {
        val perOrigin = linkedMapOf<String, Double>()
        for (record in records) {
            val origin = record.d().a().a()
            perOrigin[origin] = (perOrigin[origin] ?: 0.0) + record.c().g()
        }

        return perOrigin.apply { this["selected"] = perOrigin.filterKeys { it != "selected" }.values.maxOrNull() ?: 0.0 }
    }

    companion object
}
