package app.nav.routes

import app.ui.workout.WorkoutUploadScreen
import p5.k_2
import p5.w_2
import t.b_2
import x0.m_2
import x0.p_2

/**
 * Route content that passes workoutId from backStackEntry to WorkoutUploadScreen.
 */
private class WorkoutEditRoute(private val navController: w_2) : (b_2, k_2, m_2, Int) -> Unit {
    override fun invoke(scope: b_2, backStackEntry: k_2, composer: m_2, changed: Int) {
        if (p_2.H()) {
            p_2.Q(
                -1536687750,
                changed,
                -1,
                "com.brirora.android.BriroraMainScreen.<anonymous>.<anonymous>.<anonymous> (MainContent.kt:329)"
            )
        }
        // A null i() yields an empty workoutId, so WorkoutUploadScreen never receives null.
        val workoutId = backStackEntry.i()?.getString("workoutId") ?: ""
        WorkoutUploadScreen(
            navController = navController,
            workoutId = workoutId,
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
