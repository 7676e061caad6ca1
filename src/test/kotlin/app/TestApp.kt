package app

import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ReadRecordsResponse
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.ApiClient
import app.repository.SettingsRepository
import app.workout.HealthClientProvider
import com.brirora.android.MainActivity
import com.brirora.android.data.local.BriroraDatabase
import healthconnect.HealthConnectStandIn
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * The app started from MainActivity, with the server stand-in running and the Health Connect
 * stand-in in place. setUp runs before the activity starts (to register, load records ...).
 * Compose's test dispatcher runs the screens' effects on the test thread, Dispatchers.IO included,
 * so the database these tests give the app allows that thread.
 */
class AppRule(private val setUp: AppRule.() -> Unit = {}) : TestRule {
    @OptIn(ExperimentalTestApi::class)
    val compose = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())
    val context: Application get() = ApplicationProvider.getApplicationContext()
    val healthConnect = HealthConnectStandIn()
    lateinit var server: StubServer

    /** Registers on the server and stores the user key as the app's registration does. */
    fun register(email: String = "hiker@example.org"): String {
        val settings = SettingsRepository(context)
        val userId = settings.register(email, "secret", "secret").userId
        settings.setUserKey(userId)
        settings.setUserId(userId)
        return userId
    }

    override fun apply(base: Statement, description: Description): Statement = object : Statement() {
        override fun evaluate() {
            setDatabase(Room.databaseBuilder(context, BriroraDatabase::class.java, "brirora.db").allowMainThreadQueries().build())
            server = StubServer.start(0)
            System.setProperty(ApiClient.BASE_URL_SETTING, server.url())
            HealthClientProvider.getInstance(context).client = healthConnect
            try {
                setUp()
                compose.apply(base, description).evaluate()
            } finally {
                // Runs what the test left queued on the main looper before Robolectric drops it: a
                // dropped callback of Compose's per-JVM AndroidUiDispatcher.Main stalls it for later tests.
                shadowOf(Looper.getMainLooper()).idle()
                server.stop()
                resetDatabase()
            }
        }
    }
}

/** Waits until some node shows the text. */
fun AndroidComposeTestRule<*, *>.waitForText(text: String, substring: Boolean = false) =
    waitUntil(10_000) { onAllNodes(hasText(text, substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

/**
 * Room's instance outlives a Robolectric test's application: the next test starts afresh. The old
 * database is left open, since a view model's work may still be finishing on it.
 */
fun resetDatabase() = setDatabase(null)

private fun setDatabase(database: BriroraDatabase?) =
    BriroraDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, database)

/** The texts the screen shows, top to bottom. */
fun AndroidComposeTestRule<*, *>.screenTexts(): List<String> =
    onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
        .sortedBy { it.boundsInRoot.top }
        .flatMap { node ->
            val typed = node.config.getOrElseNullable(SemanticsProperties.EditableText) { null }
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
                listOfNotNull(typed?.text?.takeIf { it.isNotEmpty() }?.let { "[$it]" })
        }

/** Clicks the node that shows the text through its click action, wherever it is scrolled to. */
fun AndroidComposeTestRule<*, *>.tap(text: String, substring: Boolean = false) =
    onNode(hasText(text, substring)).performSemanticsAction(SemanticsActions.OnClick)

/** A Health Connect client that holds the first read after hold() until release(), so that a load ends late. */
class HeldReads(private val client: HealthConnectClient) : HealthConnectClient by client {
    private val holding = AtomicBoolean(false)
    private val held = CountDownLatch(1)
    private val reached = CountDownLatch(1)
    fun hold() = holding.set(true)
    fun release() = held.countDown()
    /** Waits until a read is held. */
    fun awaitHeld() = reached.await()
    override suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T> {
        if (holding.compareAndSet(true, false)) { reached.countDown(); held.await() }
        return client.readRecords(request)
    }
}

/** True when the condition stays false for two seconds. */
fun AndroidComposeTestRule<*, *>.staysFalse(condition: () -> Boolean) = runCatching { waitUntil(2_000, condition) }.isFailure
