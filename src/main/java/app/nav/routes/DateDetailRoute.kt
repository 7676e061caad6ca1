package app.nav.routes

import app.dailystats.DailyStatDetailScreen
import p5.k_2
import p5.w_2
import t.b_2
import x0.m_2
import x0.p_2

/**
 * Route content for a single dateId taken from backStackEntry.
 */
private class DateDetailRoute(private val navController: w_2) : (b_2, k_2, m_2, Int) -> Unit {
    override fun invoke(scope: b_2, backStackEntry: k_2, composer: m_2, changed: Int) {
        if (p_2.H()) {
            p_2.Q(
                1234516924,
                changed,
                -1,
                "com.brirora.android.BriroraMainScreen.<anonymous>.<anonymous>.<anonymous> (MainContent.kt:311)"
            )
        }
        // When i() yields null, dateId falls back to an empty string, so the screen never gets
        // null.
        val dateId = backStackEntry.i()?.getString("dateId") ?: ""
        DailyStatDetailScreen(
            navController = navController,
            dateId = dateId,
            modifier = null,
            composer = composer,
            changed = 8,
            4
        )
        if (p_2.H()) {
            p_2.P()
        }
    }
}
