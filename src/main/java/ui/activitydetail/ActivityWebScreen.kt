package ui.activitydetail

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

object ActivityWebScreen {
    /** Shows the page at url in a web view; links open in the same view. */
    @JvmStatic
    @Composable
    fun webScreen(url: String, modifier: Modifier = Modifier) {
        AndroidView(
            factory = { context -> WebView(context).apply { webViewClient = WebViewClient() } },
            modifier = modifier,
            update = { view -> if (view.url != url) view.loadUrl(url) },
        )
    }
}
