/*
 * Lets Kotlin call the Java card by casting the NavController and the current composer to the
 * types that card takes and passing 0 as its last argument. It also holds four fixed icon lambdas
 * for the card's buttons.
 */
package ui.activitydetail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import com.brirora.android.domain.model.WorkoutData

// The workout card (ActivityDetailCardKt.java) called from Kotlin, and the icons of its buttons.

@Composable
fun ActivityDetailCard(workout: WorkoutData, navController: NavController) =
    ActivityDetailCardKt.ActivityDetailCard(workout, navController as p5.n_2, currentComposer as x0.m_2, 0)

/** The icons inside the card's location, media, map and share buttons. */
object ActivityDetailCardIcons {
    // Each lambda is created once with the object, so every read returns the same instance. The
    // string is the icon's content description for accessibility, and the tint is always white.
    val locationButtonContent: @Composable () -> Unit = { Icon(Icons.Default.LocationOn, "Location link", tint = Color.White) }
    val mediaButtonContent: @Composable () -> Unit = { Icon(Icons.Default.PhotoLibrary, "Media", tint = Color.White) }
    val mapButtonContent: @Composable () -> Unit = { Icon(Icons.Default.Map, "Map", tint = Color.White) }
    val shareButtonContent: @Composable () -> Unit = { Icon(Icons.Default.Share, "Share", tint = Color.White) }
}
