package ui.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.brirora.android.data.remote.dto.ReportStatsDto

// The stats overview and the shared stats cards (StatsScreenKt, StatsComposablesKt), called from Kotlin.

@Composable
fun StatsScreen(navController: NavController) =
    StatsScreenKt.StatsScreen(navController as p5.n_2, currentComposer as x0.m_2, 0)

/** A period's card: loading, "No data", or its stats (a tap calls onClick, the refresh button onAction). */
@Composable
fun PeriodCard(entry: PeriodEntry, cardColor: Color, onClick: () -> Unit, onAction: () -> Unit) =
    StatsComposablesKt.PeriodCard(entry, cardColor.value.toLong(), onClick as a9.a_2<Any?>, onAction as a9.a_2<Any?>,
        currentComposer as x0.m_2, 0, 0)

/** A report's card in the default colour. */
@Composable
fun CombinedStatsCard(title: String, report: ReportStatsDto) =
    StatsComposablesKt.CombinedStatsCard(title, report, null, 0L, currentComposer as x0.m_2, 0, 12)

/** The grey bar over a month's or a day's stats: a back arrow and the title. */
@Composable
fun StatsBar(title: String, onBack: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().background(Color(0xFF2C2C2E)).padding(top = 8.dp, end = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
        }
        Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}
