/*
 * Stateless composables that screens put together. ScreenTitle and ActionButton stretch to full
 * width, and BackBar and LoadingView each arrange their parts in a row or column. The orange
 * 0xFFFF8C00 is repeated in BackBar, LoadingView and ActionButton, so changing the accent means
 * changing each of them.
 */
package ui.activitydetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The shared parts of the app's screens: a title, a back bar, a loading view and a full-width action button.

@Composable
fun ScreenTitle(title: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so fillMaxWidth and the 16 dp padding are applied after
    // whatever the caller set.
    Text(
        text = title,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        modifier = modifier.fillMaxWidth().padding(16.dp),
    )
}

/** The orange bar atop a pushed screen: the screen's back icon, its title and any actions after it. */
@Composable
fun BackBar(title: String, backIcon: @Composable () -> Unit, onBack: () -> Unit, actions: @Composable RowScope.() -> Unit = {}) {
    // The background comes before the padding, so the orange also fills the padded margin around
    // the icon and the text.
    Row(
        Modifier.fillMaxWidth().background(Color(0xFFFF8C00)).padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The caller supplies both the icon and its handler. The bar does not navigate by itself.
        IconButton(onClick = onBack, content = backIcon)
        // weight(1f) gives the title all the width that the icon and the actions leave, which
        // pushes the actions to the row's end.
        Text(title, Modifier.weight(1f), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // Runs in RowScope, so actions can use weight or alignment. The default empty lambda
        // leaves the title to fill the row.
        actions()
    }
}

@Composable
fun LoadingView(message: String) {
    // Filling the whole space and centring on both axes places the spinner and the message in the
    // middle of the screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = Color(0xFFFF8C00))
        Text(message, modifier = Modifier.padding(top = 12.dp))
    }
}

@Composable
fun ActionButton(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    // When enabled is false, the Button ignores taps and draws its default disabled colours, since
    // only the enabled colours are overridden. The height is fixed at 48 dp.
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth().height(48.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF8C00), contentColor = Color.White),
    ) {
        Text(text)
    }
}
