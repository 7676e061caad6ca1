package app.settings

import androidx.compose.ui.test.onNodeWithText
import app.AppRule
import app.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun withoutAUserKeyTheAppOpensOnTheWelcome() {
        app.compose.waitForText("Register to get started")
        app.compose.onNodeWithText("Register").assertExists()
    }
}
