/*
 * Passes a_2.a(o0.a_2.a), the string "Back" and q1_2.b.h() to i1_2.b;
 * WorkoutDetailScreenComposables wraps the shared instance under key 629108957 as
 * backIconComposable.
 */
package app.ui.workout;

import a9.p_2;

import b9.u_2;

import n8.g0_2;

import p0.a_2;

import q1.q1_2;

import t0.i1_2;

import x0.m_2;

final class WorkoutDetailBackIconLambda extends u_2 implements p_2 {

    public static final WorkoutDetailBackIconLambda instance = new WorkoutDetailBackIconLambda();

    WorkoutDetailBackIconLambda() {
        super(2);
    }

    public final void renderContent(m_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.s()) {
            composer.x();
        } else {
            if (x0.p_2.H()) {
                x0.p_2.Q(629108957, changed, -1, "com.brirora.android.ui.workout.ComposableSingletons$WorkoutDetailScreenKt.lambda-1.<anonymous> (WorkoutDetailScreen.kt:112)");
            }

            // o0.a_2 is written in full because the imported p0.a_2 already takes the simple name
            // a_2; unlike the close icons, the fourth argument is q1_2.b.h() and the trailing ints
            // are 3120 and 4 instead of 48 and 12.
            i1_2.b(
                    a_2.a(o0.a_2.a),
                    "Back",
                    null,
                    q1_2.b.h(),
                    composer,
                    3120,
                    4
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
