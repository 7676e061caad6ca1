/*
 * Passes the fixed string "Optional" to y2_2.b, with WorkoutDetailScreenKt.getTextColor() third
 * and w_2.f(14) fourth; WorkoutDetailScreenComposables wraps it as optionalComposable under key
 * 1622812524.
 */
package app.ui.workout;

import a3.w_2;

import a9.p_2;

import b9.u_2;

import n8.g0_2;

import t0.y2_2;

import x0.m_2;

final class WorkoutDetailOptionalLambda extends u_2 implements p_2 {

    public static final WorkoutDetailOptionalLambda instance = new WorkoutDetailOptionalLambda();

    WorkoutDetailOptionalLambda() {
        super(2);
    }

    public final void renderContent(m_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.s()) {
            composer.x();
        } else {
            if (x0.p_2.H()) {
                // Q and P bracket the call only while H() is true; the key 1622812524 is the same
                // one given to c_2.b.
                x0.p_2.Q(1622812524, changed, -1, "com.brirora.android.ui.workout.ComposableSingletons$WorkoutDetailScreenKt.lambda-2.<anonymous> (WorkoutDetailScreen.kt:191)");
            }

            // This is the only label with a non-zero fourth argument, and its trailing ints 3462
            // and 131058 differ from both the "None" labels (390, 131066) and the plain labels (6,
            // 131070).
            y2_2.b(
                    "Optional",
                    null,
                    WorkoutDetailScreenKt.getTextColor(),
                    w_2.f(14),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3462,
                    0,
                    131058
            );

            if (x0.p_2.H()) {
                x0.p_2.P();
            }
        }
    }

    @Override
    public Object o(Object o, Object o2) {
        this.renderContent((m_2) o, ((Number) o2).intValue());
        return g0_2.a;
    }
}
