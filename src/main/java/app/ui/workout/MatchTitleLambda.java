/*
 * Passes the fixed string "Match" to y2_2.b with the other arguments null, 0 or 0L and trailing
 * ints 6, 0 and 131070; MatchScreenComposables wraps it under key -1385790106.
 */
package app.ui.workout;

import a9.p_2;

import b9.u_2;

import n8.g0_2;

import t0.y2_2;

import x0.m_2;

final class MatchTitleLambda extends u_2 implements p_2 {

    public static final MatchTitleLambda instance = new MatchTitleLambda();

    MatchTitleLambda() {
        // The 2 passed up matches the two arguments o accepts.
        super(2);
    }

    public final void renderContent(m_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.s()) {
            // With changed = 6, 6 & 11 = 2, so this branch runs when composer.s() is true; with
            // changed = 7, 7 & 11 = 3 and y2_2.b is called.
            composer.x();
        } else {
            if (x0.p_2.H()) {
                x0.p_2.Q(-1385790106, changed, -1, "com.brirora.android.ui.workout.ComposableSingletons$MatchScreenKt.lambda-1.<anonymous> (MatchScreen.kt:24)");
            }

            y2_2.b(
                    "Match",
                    null,
                    0L,
                    0L,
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
                    6,
                    0,
                    131070
            );

            if (x0.p_2.H()) {
                x0.p_2.P();
            }
        }
    }

    @Override
    public Object o(Object o, Object o2) {
        // Returns g0_2.a whichever branch renderContent took.
        this.renderContent((m_2) o, ((Number) o2).intValue());
        return g0_2.a;
    }
}
