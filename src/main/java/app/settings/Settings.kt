package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController

/** The settings screen, called from Kotlin; its view model comes from the destination. */
@Composable
fun SettingsScreen(navController: NavController) =
    SettingsScreenKt.SettingsScreen(navController as p5.n_2, null, currentComposer as x0.m_2, 0, 2)
