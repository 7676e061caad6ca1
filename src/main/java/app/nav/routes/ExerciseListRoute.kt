package app.nav.routes

import app.settings.ExerciseListScreen
import p5.k_2
import p5.w_2
import t.b_2
import x0.m_2
import x0.p_2

/**
 * Route content that ignores scope and backStackEntry and shows ExerciseListScreen.
 */
private class ExerciseListRoute(private val navController: w_2) : (b_2, k_2, m_2, Int) -> Unit {
    override fun invoke(scope: b_2, backStackEntry: k_2, composer: m_2, changed: Int) {
        // Q and P sit under the same H() check, so keep them paired.
        if (p_2.H()) {
            p_2.Q(
                1100356126,
                changed,
                -1,
                "com.brirora.android.BriroraMainScreen.<anonymous>.<anonymous>.<anonymous> (MainContent.kt:243)"
            )
        }
        ExerciseListScreen(navController = navController, modifier = null, composer, 8, 2)
        if (p_2.H()) {
            p_2.P()
        }
    }
}
