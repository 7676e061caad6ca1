/*
 * Each function casts the NavController and the current composer to the parameter types the screen
 * object expects, and passes 0 as the last argument. A controller or composer of any other type
 * fails with ClassCastException.
 */
package app.ui.workout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController

// The map, media and match pages of a workout, called from Kotlin.

@Composable
fun mapScreen(navController: NavController, workoutId: String) =
    MapScreen.mapScreen(navController as p5.n_2, workoutId, currentComposer as x0.m_2, 0)

@Composable
fun mediaScreen(navController: NavController, workoutId: String) =
    MediaScreen.mediaScreen(navController as p5.n_2, workoutId, currentComposer as x0.m_2, 0)

@Composable
fun matchScreen(navController: NavController, workoutId: String) =
    MatchScreen.matchScreen(navController as p5.n_2, workoutId, currentComposer as x0.m_2, 0)
