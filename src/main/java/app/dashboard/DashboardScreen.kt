package app.dashboard

import activity.ActivityColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.repository.DashboardRepository
import com.brirora.android.domain.model.BriroraChart
import com.brirora.android.domain.model.GraphData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.activitydetail.LoadingView
import ui.activitydetail.ScreenTitle

/**
 * The Dashboard tab: the charts the server builds for the user. Each chart draws one row per entry:
 * its label, a bar stacked from its columns in their colours, its total, and its blocks below.
 */
@Composable
fun DashboardScreen() {
    val context = LocalContext.current
    // A screen 600dp wide or more on its short side asks for the tablet dashboard.
    val isTablet = LocalConfiguration.current.smallestScreenWidthDp >= 600
    // null while loading; a failed load gives no charts.
    var charts by remember { mutableStateOf<List<BriroraChart>?>(null) }

    // The repository blocks on the network, so it runs off the main thread.
    LaunchedEffect(isTablet) {
        charts = withContext(Dispatchers.IO) { DashboardRepository(context).loadDashboard(isTablet)?.charts.orEmpty() }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        ScreenTitle("Dashboard")
        val loaded = charts
        when {
            loaded == null -> LoadingView("Loading dashboard...")
            loaded.isEmpty() -> Text("No charts yet. Upload a workout to see it here.", modifier = Modifier.padding(16.dp))
            else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(loaded) { chart -> ChartCard(chart) }
            }
        }
    }
}

@Composable
private fun ChartCard(chart: BriroraChart) {
    // The bars share one scale: the largest stack of the chart fills the width.
    val largest = chart.graphDataList.maxOfOrNull { data -> data.columns.sumOf { it.value } } ?: 0.0
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(chart.title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(bottom = 8.dp))
            chart.graphDataList.forEach { data -> GraphRow(data, largest) }
        }
    }
}

@Composable
private fun GraphRow(data: GraphData, largest: Double) {
    val context = LocalContext.current
    Column(modifier = Modifier.padding(vertical = 4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(data.label, fontSize = 12.sp, modifier = Modifier.width(88.dp))
            Row(modifier = Modifier.weight(1f).height(16.dp)) {
                // Weights must be positive: empty columns take no room, the rest of the scale is blank.
                val shown = data.columns.filter { it.value > 0 }
                shown.forEach { column ->
                    val color = Color(ActivityColors.colorFor(column.color, column.type, context).toULong())
                    Box(modifier = Modifier.weight(column.value.toFloat()).fillMaxHeight().background(color))
                }
                val blank = largest - shown.sumOf { it.value }
                if (blank > 0) Spacer(modifier = Modifier.weight(blank.toFloat()))
            }
            Text(format(data.total), fontSize = 12.sp, modifier = Modifier.padding(start = 8.dp))
        }
        data.blocks.forEach { block ->
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(start = 88.dp)) {
                val color = Color(ActivityColors.colorFor(block.color, block.type, context).toULong())
                Box(modifier = Modifier.size(8.dp).background(color))
                Text("${block.type}: ${format(block.value)}", fontSize = 12.sp, modifier = Modifier.padding(start = 4.dp))
            }
        }
    }
}

private fun format(value: Double) = String.format(java.util.Locale.US, "%.1f", value)
