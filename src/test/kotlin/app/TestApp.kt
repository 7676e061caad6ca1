package app

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brirora.android.MainActivity
import com.brirora.android.data.local.BriroraDatabase
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

/**
 * The app started from MainActivity. Compose's test dispatcher runs the screens' effects on the
 * test thread, Dispatchers.IO included, so the database these tests give the app allows that thread.
 */
class AppRule : TestRule {
    @OptIn(ExperimentalTestApi::class)
    val compose = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    override fun apply(base: Statement, description: Description): Statement = object : Statement() {
        override fun evaluate() {
            setDatabase(Room.databaseBuilder(ApplicationProvider.getApplicationContext(), BriroraDatabase::class.java, "brirora.db")
                .allowMainThreadQueries().build())
            try {
                compose.apply(base, description).evaluate()
            } finally {
                resetDatabase()
            }
        }
    }
}

/** Waits until some node shows the text. */
fun AndroidComposeTestRule<*, *>.waitForText(text: String, substring: Boolean = false) =
    waitUntil(10_000) { onAllNodes(hasText(text, substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

/** Room's instance outlives a Robolectric test's application: close it and start the next test afresh. */
fun resetDatabase() = setDatabase(null)

private fun setDatabase(database: BriroraDatabase?) {
    val field = BriroraDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as BriroraDatabase?)?.close()
    field.set(null, database)
}
