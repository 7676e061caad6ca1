package app.nav.routes

import androidx.compose.ui.graphics.vector.ImageVector

/** A tab of the bottom bar: the route it opens, its label and its icon. */
data class NavItem(val route: String, val label: String, val icon: ImageVector)
