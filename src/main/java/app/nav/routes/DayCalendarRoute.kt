package app.nav.routes

import p5.k_2
import p5.w_2
import t.b_2
import ui.stats.StatsDayDetailScreen
import x0.m_2
import x0.p_2

/**
 * Route content that reads year, month and day from backStackEntry.
 */
private class DayCalendarRoute(private val navController: w_2) : (b_2, k_2, m_2, Int) -> Unit {
    override fun invoke(scope: b_2, backStackEntry: k_2, composer: m_2, changed: Int) {
        if (p_2.H()) {
            p_2.Q(
                -423406496,
                changed,
                -1,
                "com.brirora.android.BriroraMainScreen.<anonymous>.<anonymous>.<anonymous> (MainContent.kt:232)"
            )
        }
        // Each i() call is made separately. The fallbacks 2025, 1 and 1 apply only when it yields
        // null.
        val year = backStackEntry.i()?.getInt("year") ?: 2025
        val month = backStackEntry.i()?.getInt("month") ?: 1
        val day = backStackEntry.i()?.getInt("day") ?: 1
        StatsDayDetailScreen(
            navController = navController,
            year = year,
            month = month,
            day = day,
            composer = composer,
            changed = 8
        )
        if (p_2.H()) {
            p_2.P()
        }
    }
}
