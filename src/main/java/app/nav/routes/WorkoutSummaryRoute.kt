package app.nav.routes

import app.ui.workout.mapScreen
import p5.k_2
import p5.w_2
import t.b_2
import x0.m_2
import x0.p_2

/**
 * Route content that passes workoutId from backStackEntry to mapScreen.
 */
private class WorkoutSummaryRoute(private val navController: w_2) : (b_2, k_2, m_2, Int) -> Unit {
    override fun invoke(scope: b_2, backStackEntry: k_2, composer: m_2, changed: Int) {
        if (p_2.H()) {
            p_2.Q(
                -774806439,
                changed,
                -1,
                "com.brirora.android.BriroraMainScreen.<anonymous>.<anonymous>.<anonymous> (MainContent.kt:336)"
            )
        }
        // A null i() gives an empty workoutId rather than null.
        val workoutId = backStackEntry.i()?.getString("workoutId") ?: ""
        mapScreen(navController, workoutId, composer, 8)
        if (p_2.H()) {
            p_2.P()
        }
    }
}
