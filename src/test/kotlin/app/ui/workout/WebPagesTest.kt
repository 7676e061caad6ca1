/*
 * A Robolectric test hosts mapScreen in a bare NavHost with "home" and "map" destinations. It
 * checks the page title and the URL loaded into its WebView, and checks that Close pops back to
 * home.
 */
package app.ui.workout

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun mapPageShowsItsTitleLoadsTheWorkoutsMapAndCloses() {
        // A plain ComponentActivity is built through setup() so that the Compose content gets a
        // window and a view tree.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                composable("home") { Text("Home") }
                composable("map") { mapScreen(nav, "w-42") }
            }
        }
        // Navigation has to run on the UI thread, so the map page is opened only after the host
        // has been composed.
        compose.runOnUiThread { nav.navigate("map") }

        compose.onNodeWithText("Map").assertExists()
        // The workout key "w-42" given to mapScreen ends up as the key query parameter of the URL
        // the WebView loaded.
        assertEquals("https://www.hikeapp.example/hikes/map?key=w-42", shadowOf(webView(activity.window.decorView)).lastLoadedUrl)

        compose.onNodeWithContentDescription("Close").performClick()
        compose.onNodeWithText("Home").assertExists()
    }

    /**
     * Searches the view tree depth-first and returns the first WebView found, or null if there is
     * none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
