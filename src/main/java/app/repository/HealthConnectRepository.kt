package app.repository

import android.app.Application
import android.net.Uri
import android.util.Log
import app.api.ApiClient
import app.entity.WorkoutUpload
import app.fitness.DateFormats
import app.workout.WorkoutQueryService
import com.brirora.android.data.local.BriroraDatabase
import com.brirora.android.domain.model.WorkoutData
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The phone's workouts from Health Connect (through WorkoutQueryService), the user's workouts on
 * the server, their uploads, and the local marks of the workouts uploaded from here.
 * The reads and uploads block or suspend: call them off the main thread.
 */
class HealthConnectRepository(private val application: Application) {

    val queryService = WorkoutQueryService(application)

    private val uploads = BriroraDatabase.getInstance(application).workoutUploadDao()
    private val settings = SettingsRepository(application)

    // === Health Connect ===

    /**
     * The workouts of the days startDate to endDate (yyyy-MM-dd, both included) in Health Connect.
     * userId names a user of the server; Health Connect holds only this phone's user.
     */
    suspend fun getWorkouts(userId: String?, startDate: String, endDate: String): List<WorkoutData>? =
        queryService.findWorkouts(dayRange(startDate, endDate))

    /** The Health Connect workout with this id, looked for in those days (the last 14 without them). */
    suspend fun getWorkoutsForActivity(activityId: String, startDate: String?, endDate: String?): List<WorkoutData>? {
        val range = if (startDate != null && endDate != null) dayRange(startDate, endDate) else null
        return queryService.findWorkouts(range).filter { it.id.toString() == activityId }
    }

    /** The day (yyyy-MM-dd) of the earliest workout in Health Connect, or null when there is none. */
    suspend fun earliestWorkoutDate(): String? =
        queryService.findWorkouts(s4.a_2.a(Instant.EPOCH, Instant.now()))
            .minByOrNull { it.startTime }?.let { DateFormats.formatDate(it.startTime) }

    // s4.a_2 is TimeRangeFilter, a its between(start, end)
    private fun dayRange(startDate: String, endDate: String): s4.a_2 {
        val zone = ZoneId.systemDefault()
        return s4.a_2.a(LocalDate.parse(startDate).atStartOfDay(zone).toInstant(),
            LocalDate.parse(endDate).plusDays(1).atStartOfDay(zone).toInstant())
    }

    // === Uploaded marks (Room) ===

    fun isWorkoutUploaded(id: UUID): Boolean = uploads.findById(id.toString())?.isUploaded == true

    fun markUploaded(workout: WorkoutData) {
        uploads.insert(WorkoutUpload().apply { id = workout.id.toString(); isUploaded = true })
        workout.isUploaded = true
    }

    // === Server ===

    /**
     * The user's uploaded workouts (of userId when given) that start in [start, end] (yyyy-MM-dd),
     * all of them without dates; null when the server refuses. Throws when it cannot be reached.
     */
    fun fetchRemote(userId: String?, start: String?, end: String?): List<WorkoutData>? {
        val resp = ApiClient.getInstance().getWorkouts(settings.userKey, userId, start, end).execute()
        return if (resp.isSuccessful) resp.body()?.workouts else null
    }

    /** The server's workouts that have this id, or hold it among their alternates. */
    fun findWorkoutsForId(id: String): List<WorkoutData>? =
        try {
            fetchRemote(null, null, null)?.filter { wd ->
                wd.id.toString() == id || wd.alternateIds.orEmpty().any { it.toString() == id }
            }
        } catch (e: Exception) {
            Log.w("HealthConnectRepository", "findWorkoutsForId failed", e)
            null
        }

    /**
     * Uploads the workout (WorkoutData.toUploadJson) and, once it is accepted and marked uploaded,
     * its photos. Never throws: returns the server's status or an error text.
     */
    fun uploadActivity(workout: WorkoutData, photos: List<Uri>? = null): String {
        try {
            val userKey = settings.userKey
            if (userKey.isNullOrEmpty()) return "No user key"
            val body = workout.toUploadJson(userKey).toRequestBody(JSON)
            val resp = ApiClient.getInstance().uploadWorkout(body).execute()
            val result = resp.body()
            if (!resp.isSuccessful || result == null) return "Upload failed: ${resp.code()}"
            // Either the success flag or a "Complete" status counts as uploaded, as for daily stats.
            if (!result.isSuccess && result.status != "Complete") return result.status ?: "Upload failed"
            markUploaded(workout)
            return if (photos.isNullOrEmpty()) result.status ?: "Uploaded"
                   else "${result.status ?: "Uploaded"}; ${uploadPhotos(workout, photos)}"
        } catch (e: Exception) {
            Log.e("HealthConnectRepository", "Upload error", e)
            return "Upload error: ${e.message}"
        }
    }

    /** Sends the photos (read through the content resolver) for the workout. Never throws. */
    fun uploadPhotos(workout: WorkoutData, photos: List<Uri>): String {
        try {
            val userKey = settings.userKey
            if (userKey.isNullOrEmpty()) return "No user key"
            val resolver = application.contentResolver
            val parts = photos.mapIndexed { i, uri ->
                val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
                val type = (resolver.getType(uri) ?: "image/jpeg").toMediaType()
                MultipartBody.Part.createFormData("photos", uri.lastPathSegment ?: "photo$i.jpg", bytes.toRequestBody(type))
            }
            val resp = ApiClient.getInstance().uploadPhotos(userKey.toRequestBody(TEXT),
                workout.id.toString().toRequestBody(TEXT), parts).execute()
            val result = resp.body()
            if (!resp.isSuccessful || result == null) return "Upload failed: ${resp.code()}"
            return result.status ?: "Uploaded"
        } catch (e: Exception) {
            Log.e("HealthConnectRepository", "Photo upload error", e)
            return "Upload error: ${e.message}"
        }
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
        val TEXT = "text/plain; charset=utf-8".toMediaType()
    }
}
