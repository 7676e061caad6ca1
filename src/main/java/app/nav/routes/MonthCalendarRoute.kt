package app.nav.routes

import p5.k_2
import p5.w_2
import t.b_2
import ui.stats.DailyBreakdownScreen
import x0.m_2
import x0.p_2

/**
 * Route content that reads year and month from backStackEntry before showing DailyBreakdownScreen.
 */
private class MonthCalendarRoute(private val navController: w_2) : (b_2, k_2, m_2, Int) -> Unit {
    override fun invoke(scope: b_2, backStackEntry: k_2, composer: m_2, changed: Int) {
        if (p_2.H()) {
            p_2.Q(
                1309257164,
                changed,
                -1,
                "com.brirora.android.BriroraMainScreen.<anonymous>.<anonymous>.<anonymous> (MainContent.kt:220)"
            )
        }
        // The 2025 and 1 fallbacks apply only when i() yields null, not when a key is absent.
        val year = backStackEntry.i()?.getInt("year") ?: 2025
        val month = backStackEntry.i()?.getInt("month") ?: 1
        DailyBreakdownScreen(
            navController = navController,
            year = year,
            month = month,
            composer = composer,
            changed = 8
        )
        if (p_2.H()) {
            p_2.P()
        }
    }
}
