/*
 * Builds a month screen with one card per day, newest day first, and opens a day-detail route when
 * a card is tapped. When a year and month are first shown, it makes a PeriodEntry for each day and
 * passes them to StatsViewModel.loadPeriods. It then renders whatever the view model's periods
 * flow emits. The month is 1-based throughout, so Calendar's 0-based MONTH is shifted by one
 * before it is compared with the month argument. A spinner shows only while nothing has been
 * loaded yet.
 */
package ui.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import java.util.Calendar
import ui.stats.StatsComposablesKt.daysInMonth
import ui.stats.StatsComposablesKt.formatDate
import ui.stats.StatsComposablesKt.getChartColors
import ui.stats.StatsComposablesKt.getShortMonthNames

@Composable
fun DailyBreakdownScreen(
    navController: NavController,
    year: Int,
    month: Int,
) {
    val viewModel: StatsViewModel = viewModel()
    val periods by viewModel.periods.collectAsState()
    val loading by viewModel.loading.collectAsState()
    // remember keeps the same Calendar across recompositions, so today's date is read once, when
    // the screen first composes.
    val today = remember { Calendar.getInstance() }
    val todayYear = today.get(Calendar.YEAR)
    val todayMonth = today.get(Calendar.MONTH) + 1
    val todayDay = today.get(Calendar.DAY_OF_MONTH)
    // The current month only lists the days up to today.
    val totalDays = if (year == todayYear && month == todayMonth) todayDay else daysInMonth(year, month)
    // An out-of-range month is clamped for the colour, so month 0 uses index 0 and month 13 uses
    // index 11, while the name below falls back to "?" instead.
    val barColor = getChartColors()[(month - 1).coerceIn(0, 11)] as Color
    val monthName = getShortMonthNames().getOrElse(month - 1) { "?" }
    // Keyed on year and month, so the entries are rebuilt and reloaded only when the shown month
    // changes, not on every recomposition.
    LaunchedEffect(year, month) {
        // Counting down puts the latest day first; with 12 days the ids run "12", "11" … "1", and
        // each entry uses the same date for start and end.
        val dayEntries = (1..totalDays).reversed().map { d ->
            PeriodEntry(
                "$d",
                "$monthName $d",
                formatDate(year, month, d),
                formatDate(year, month, d),
                null,
                false,
            )
        }
        viewModel.loadPeriods(dayEntries)
    }
    Column(modifier = Modifier.fillMaxSize().background(Color(0xFF1C1C1E))) {
        Row(
            modifier = Modifier.fillMaxWidth().background(Color(0xFF2C2C2E))
                .padding(top = 8.dp, end = 16.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.Default.ArrowBack, contentDescription = "Back", tint = Color.White)
            }
            Text("$monthName $year", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        // Once periods hold data, the list stays on screen during later loads instead of being
        // replaced by the spinner.
        if (loading && periods.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = barColor)
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The day number is the item key, which stays unique because each day appears once
                // in a month; the same id becomes the last route segment when a card is tapped.
                items(
                    items = periods,
                    key = { it.id },
                ) { entry ->
                    PeriodCard(
                        entry = entry,
                        cardColor = barColor,
                        onClick = {
                            navController.navigate("statsDayDetail/$year/$month/${entry.id}")
                        },
                        onAction = { viewModel.refreshEntry(entry) },
                    )
                }
            }
        }
    }
}
