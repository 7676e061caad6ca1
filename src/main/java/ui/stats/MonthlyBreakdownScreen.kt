package ui.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import java.util.Calendar
import ui.stats.StatsComposablesKt.daysInMonth
import ui.stats.StatsComposablesKt.formatDate
import ui.stats.StatsComposablesKt.getChartColors
import ui.stats.StatsComposablesKt.getLongMonthNames

/**
 * Shows one stats card per month of [year], newest first; the current year only lists the months
 * up to this one. Tapping a card opens the daily breakdown of that month.
 */
@Composable
fun MonthlyBreakdownScreen(navController: NavController, year: Int) {
    val viewModel: StatsViewModel = viewModel()
    val months by viewModel.periods.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val today = remember { Calendar.getInstance() }
    val lastMonth = if (year == today.get(Calendar.YEAR)) today.get(Calendar.MONTH) + 1 else 12
    LaunchedEffect(year) {
        // Each month is a period with its number as id, covering its first to its last day.
        viewModel.loadPeriods((lastMonth downTo 1).map { m ->
            PeriodEntry("$m", getLongMonthNames()[m - 1] as String, formatDate(year, m, 1), formatDate(year, m, daysInMonth(year, m)), null, false)
        })
    }
    Column(Modifier.fillMaxSize().background(Color(0xFF1C1C1E))) {
        StatsBar("$year") { navController.popBackStack() }
        if (loading && months.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color(0xFFFF8C00))
            }
        } else {
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // Each month keeps its own chart colour.
                items(months, key = { it.id }) { month ->
                    PeriodCard(
                        month,
                        getChartColors()[month.id.toInt() - 1] as Color,
                        { navController.navigate("statsDaily/$year/${month.id}") },
                        { viewModel.refreshEntry(month) },
                    )
                }
            }
        }
    }
}
