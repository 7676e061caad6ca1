/*
 * Shows per-year stats as a scrollable list of cards, newest year first. It asks StatsViewModel to
 * load one period per year from 1 January to 31 December, then renders whatever the view model's
 * periods flow holds. A spinner shows only while a load runs and nothing has arrived yet. Each
 * card opens the monthly route for its id, or asks the view model to refresh that one entry.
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
import androidx.compose.material3.CircularProgressIndicator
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
import ui.stats.StatsComposablesKt.formatDate

/**
 * Palette of 11 colours that yearColor cycles through, so the 12th year wraps back to the first
 * colour.
 */
private val chartColors = listOf(
    Color(0xFF007AFF), Color(0xFF34C759), Color(0xFFFF8C00), Color(0xFFAF52DE),
    Color(0xFF5AC8FA), Color(0xFFFF2D55), Color(0xFF5856D6), Color(0xFF32ADE6),
    Color(0xFF00C7BE), Color(0xFFA2845E), Color(0xFFFF3B30),
)

/**
 * Shows one stats card per year from [startYear] to [endYear]. Tapping a card opens the
 * monthly breakdown for that year.
 */
@Composable
fun YearlyBreakdownScreen(navController: NavController, startYear: Int, endYear: Int) {
    val viewModel: StatsViewModel = viewModel()
    val years by viewModel.periods.collectAsState()
    val loading by viewModel.loading.collectAsState()
    // Descending order puts the newest year first, e.g. bounds 1..3 give [3, 2, 1]; if startYear
    // exceeds endYear the list is empty.
    val yearList = remember(startYear, endYear) { (startYear..endYear).toList().reversed() }
    // Keyed on the bounds so the load runs again only when the year range changes, not on every
    // recomposition.
    LaunchedEffect(startYear, endYear) {
        viewModel.loadPeriods(yearList.map { PeriodEntry("$it", "$it", formatDate(it, 1, 1), formatDate(it, 12, 31), null, false) })
    }
    Column(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF1C1C1E)),
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(Color(0xFF2C2C2E))
                .padding(top = 8.dp, end = 16.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { navController.popBackStack() }) {
                Text("←", fontSize = 14.sp, color = Color.White)
            }
            Text("Stats by Year", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        // Once any periods exist, a later reload keeps the list on screen instead of the spinner.
        if (loading && years.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color(0xFFFF8C00))
            }
        } else {
            // One card per period, keyed by its id; the card colour follows the year's position in the range.
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // Ids must be unique for LazyColumn keys. An id that is not a year in yearList
                // gives indexOf -1, which is clamped to 0 and so takes the first colour.
                items(years, key = { it.id }) { period ->
                    PeriodCard(
                        period,
                        yearColor(yearList.indexOf(period.id.toIntOrNull() ?: -1).coerceAtLeast(0)),
                        { navController.navigate("statsMonthly/${period.id}") },
                        { viewModel.refreshEntry(period) },
                    )
                }
            }
        }
    }
}

/**
 * The modulo wraps large indices, e.g. index 11 maps to colour 0.
 */
private fun yearColor(index: Int): Color = chartColors[index.coerceAtLeast(0) % chartColors.size]
