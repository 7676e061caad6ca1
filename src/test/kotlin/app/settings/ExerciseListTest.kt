/*
 * A Robolectric UI test starts the app, opens the exercise-type list by setting WorkoutOpener's
 * pending route, and waits for the list title and two of its entries.
 */
package app.settings

import app.AppRule
import app.sync.WorkoutOpener
import app.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExerciseListTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun theExerciseListShowsTheTypesTheAppKnows() {
        app.compose.waitForText("Register to get started")
        // Setting the pending route moves the app from the start screen straight to the list, with
        // no taps.
        WorkoutOpener.pendingRoute.value = "exerciseList"
        app.compose.waitForText("Exercise Types")
        app.compose.waitForText("American Football")
        app.compose.waitForText("Badminton")
    }
}
