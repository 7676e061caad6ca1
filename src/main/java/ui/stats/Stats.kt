package ui.stats

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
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
