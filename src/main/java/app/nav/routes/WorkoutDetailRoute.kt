package app.nav.routes

import app.ui.workout.workoutDetailScreen
import p5.k_2
import p5.w_2
import t.b_2
import x0.m_2
import x0.p_2

/**
 * Route content that takes workoutId and the remote flag from backStackEntry.
 */
private class WorkoutDetailRoute(private val navController: w_2) : (b_2, k_2, m_2, Int) -> Unit {
    override fun invoke(scope: b_2, backStackEntry: k_2, composer: m_2, changed: Int) {
        if (p_2.H()) {
            p_2.Q(
                1996398235,
                changed,
                -1,
                "com.brirora.android.BriroraMainScreen.<anonymous>.<anonymous>.<anonymous> (MainContent.kt:321)"
            )
        }
        // With a null i(), workoutId falls back to an empty string and isRemote falls back to
        // false.
        val workoutId = backStackEntry.i()?.getString("workoutId") ?: ""
        val isRemote = backStackEntry.i()?.getBoolean("remote") ?: false
        workoutDetailScreen(navController, workoutId, isRemote, null, composer, 8, 8)
        if (p_2.H()) {
            p_2.P()
        }
    }
}
