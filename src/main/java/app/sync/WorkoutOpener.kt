package app.sync

import kotlinx.coroutines.flow.MutableStateFlow

/** A route handed to the app from outside its screens; MainScreen opens it and clears it. */
object WorkoutOpener {
    val pendingRoute = MutableStateFlow<String?>(null)
}
