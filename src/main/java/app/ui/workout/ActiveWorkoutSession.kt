package app.ui.workout

import com.brirora.android.domain.model.WorkoutData

/**
 * The workout being worked on: the one the workout screen last read by its id, which
 * WorkoutViewModel keeps process-wide (cachedWorkout). The upload screen takes it up from here.
 */
object ActiveWorkoutSession {
    fun current(): WorkoutData? = WorkoutViewModel.cachedWorkout
}
