/*
 * Shows a scrollable list of months, each with an activity summary that loads on demand.
 * MonthlyScreen reads three state flows from WorkoutCalendarViewModel and calls loadMonths when it
 * enters composition and on every pull-to-refresh. Each visible row then requests its own summary
 * with loadMonthSummary, keyed by the month's key. MonthActivityCard draws a row from a month, a
 * colour and an optional summary. Tapping a row goes to a daily stats route once the month is
 * fully synced, and to an activity list route for that month otherwise.
 */
package ui.monthly

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import ui.stats.StatsComposablesKt.activityIcon

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MonthlyScreen(
    navController: NavController,
    summaryViewModel: WorkoutCalendarViewModel = viewModel()
) {
    // Any emission from these flows recomposes the screen. months drives the list, and monthCache
    // maps a month key to its summary, which each row looks up below.
    val months by summaryViewModel.months.collectAsState()
    val loading by summaryViewModel.loading.collectAsState()
    val monthSummaries by summaryViewModel.monthCache.collectAsState()

    // Keyed on Unit, so it runs once each time this screen enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) {
        summaryViewModel.loadMonths()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF1C1C1E))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF2C2C2E))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Monthly Activities", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }

        val pullToRefreshState = rememberPullToRefreshState()
        // The refresh indicator follows the view model's loading flag rather than local state, so
        // it stays up until the view model clears that flag.
        PullToRefreshBox(
            isRefreshing = loading,
            onRefresh = { summaryViewModel.loadMonths() },
            modifier = Modifier.fillMaxSize(),
            state = pullToRefreshState
        ) {
            // The full-screen spinner appears only while the first load has nothing to show. Once
            // months exist, a reload keeps the list on screen. If months is empty and loading is
            // false, an empty list is drawn.
            if (months.isEmpty() && loading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = Color(0xFF007AFF))
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Keying rows by month.key ties each row's state, including the effect below,
                    // to the month rather than to its position, so reordering or inserting months
                    // does not reuse another row's state.
                    items(months, key = { it.key }) { month ->
                        val monthColor = MONTH_COLORS.getOrElse(month.monthIndex) { Color(0xFF007AFF) }
                        // This stays null until loadMonthSummary puts an entry for this key into
                        // the cache.
                        val summary = monthSummaries[month.key]
                        // Keyed on the month and on whether its summary is missing, so this runs
                        // each time a row enters composition and again when a refresh drops the
                        // summary. LazyColumn composes only visible rows, so summaries load as rows
                        // scroll into view, and a row that scrolls out and back calls
                        // loadMonthSummary again.
                        LaunchedEffect(month.key, summary == null) {
                            summaryViewModel.loadMonthSummary(month.key)
                        }
                        // showLoading is true here, so the card shows a small spinner until the
                        // summary reports that it has loaded.
                        MonthActivityCard(
                            month = month,
                            monthColor = monthColor,
                            summary = summary,
                            showLoading = true,
                            onClick = {
                                if (summary != null && summary.isFullySynced) {
                                    // The key has the form "year-month"
                                    val parts = month.key.split("-")
                                    // For the key "2023-7" this gives year 2023 and month 7. A
                                    // missing or non-numeric part falls back to a default, so a
                                    // key of "abc" navigates with 2024 and 1.
                                    val year = parts.getOrNull(0)?.toIntOrNull() ?: 2024
                                    val monthNumber = parts.getOrNull(1)?.toIntOrNull() ?: 1
                                    // For "2023-7" the route becomes "statsDaily/2023/7".
                                    navController.navigate("statsDaily/$year/$monthNumber")
                                } else {
                                    // This path is also taken while the summary is still null. The
                                    // whole key goes into one route segment, for example
                                    // "monthActivityList/2023-7".
                                    navController.navigate("monthActivityList/${month.key}")
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Twelve colours. getOrElse picks the entry at monthIndex, and any index outside 0 to 11 falls
 * back to the first blue.
 */
private val MONTH_COLORS = listOf(
    Color(0xFF007AFF), Color(0xFF32ADE6), Color(0xFF30D158), Color(0xFF00C7BE),
    Color(0xFF5AC8FA), Color(0xFFFFCC00), Color(0xFFFF9500), Color(0xFFFF3B30),
    Color(0xFFFF2D55), Color(0xFFBF5AF2), Color(0xFF5856D6), Color(0xFFA2845E)
)

/**
 * A stateless row with no loading of its own. Everything it shows comes from its arguments, and
 * taps go to onClick.
 */
@Composable
private fun MonthActivityCard(
    month: MonthItem,
    monthColor: Color,
    summary: MonthSummary?,
    showLoading: Boolean = false,
    onClick: () -> Unit
) {
    // done needs a non-null summary that is fully synced, so a missing summary is never drawn as
    // done.
    val done = summary != null && summary.isFullySynced
    // Despite its name, this tints the icon circle, icon and count badge; the card's own border
    // always uses monthColor. A fully uploaded month turns these green.
    val borderColor = if (done) Color(0xFF30D158) else monthColor

    // The card fill (10% alpha) and outline (25% alpha) both come from monthColor, whatever the
    // sync state.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(monthColor.copy(alpha = 0.1f), RoundedCornerShape(14.dp))
            .border(1.dp, monthColor.copy(alpha = 0.25f), RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(38.dp)
                .background(borderColor.copy(alpha = 0.15f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // A check icon replaces the calendar icon once the month is done.
            Icon(
                if (done) Icons.Filled.CheckCircle else Icons.Filled.DateRange,
                null,
                Modifier.size(20.dp),
                tint = borderColor
            )
        }
        Text(
            month.label,
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        // A missing summary counts as 0, and the badge is hidden for any count that is not
        // positive.
        val count = summary?.entryCount ?: 0
        if (count > 0) {
            Text(
                "$count",
                modifier = Modifier
                    .background(borderColor.copy(alpha = 0.15f), RoundedCornerShape(50))
                    .padding(horizontal = 7.dp, vertical = 3.dp),
                color = borderColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // Spinner while the month's summary has not been loaded yet
        if (showLoading && (summary == null || !summary.isLoaded)) {
            // Because the icon row below sits in an else-if, it never appears while this spinner
            // shows. A summary that exists but is not yet loaded still shows the spinner.
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = monthColor,
                strokeWidth = 2.dp
            )
        } else if (summary != null && summary.recentActivities.isNotEmpty()) {
            // Icons appear only for a loaded summary with at least one recent activity. The number
            // of entries is not limited here, and each one adds a 26dp circle.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each of the month's top types supplies a colour value and its name, which picks
                // the icon. One tinted circle is drawn per entry, in list order.
                summary.recentActivities.forEach { (colorValue, iconName) ->
                    val icon = activityIcon(iconName) as ImageVector
                    // The same colour value tints the circle at 15% alpha and the icon at full
                    // strength.
                    Box(
                        modifier = Modifier
                            .size(26.dp)
                            .background(Color(colorValue).copy(alpha = 0.15f), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(icon, null, Modifier.size(14.dp), tint = Color(colorValue))
                    }
                }
            }
        }
        // The gray chevron is always drawn at the end of the row, after either the spinner or the
        // icons.
        Icon(Icons.Filled.ChevronRight, null, Modifier.size(16.dp),
            tint = Color.Gray)
    }
}
