package app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import app.sync.WorkoutOpener
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app the way a user would here: MainActivity under Robolectric, with the server
 * stand-in running and Health Connect's stand-in holding stubs/healthconnect/records.json, then
 * follows the steps of -Dsteps ("tap:Register;type:Email=me@example.org;route:recent;...") and
 * prints what the screen shows after each. Run by name: mvn test -Dtest=StartApp (see README.md).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    val app = AppRule { healthConnect.loadFile("stubs/healthconnect/records.json") }

    @Test
    fun start() {
        app.compose.waitUntil(10_000) { app.compose.screenTexts().isNotEmpty() }
        show("start")
        for (step in System.getProperty("steps", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            val (command, argument) = step.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (command) {
                "tap" -> app.compose.tap(argument)
                "type", "mail" -> argument.split("=", limit = 2).let { (label, value) ->
                    // mail: types the key that the server stand-in last mailed to the address.
                    val text = if (command == "type") value else app.server.lastKeySentTo(value) ?: error("No mail to $value")
                    app.compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)
                }
                "route" -> WorkoutOpener.pendingRoute.value = argument
                "wait" -> app.compose.waitForText(argument)
            }
            app.compose.mainClock.advanceTimeBy(1_000)
            app.compose.waitForIdle()
            show(step)
        }
    }

    private fun show(step: String) = println("== $step\n" + app.compose.screenTexts().joinToString("\n"))
}
