/*
 * Passes the fixed string "No Location" to y2_2.b; WorkoutUploadScreenComposables wraps it under
 * key 1474874457 beside LocationLambda's "Location", and o forwards the composer and changed value
 * here.
 */
package app.ui.workout;

import a9.p_2;

import b9.u_2;

import n8.g0_2;

import t0.y2_2;

import x0.m_2;

final class NoLocationLambda extends u_2 implements p_2 {

    public static final NoLocationLambda instance = new NoLocationLambda();

    NoLocationLambda() {
        super(2);
    }

    public final void renderContent(m_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.s()) {
            // 0xb is binary 1011: changed = 14 gives 1110 & 1011 = 1010 = 10, so it renders, while
            // changed = 2 passes the mask and then depends on composer.s().
            composer.x();
        } else {
            if (x0.p_2.H()) {
                x0.p_2.Q(1474874457, changed, -1, "com.brirora.android.ui.workout.ComposableSingletons$WorkoutUploadScreenKt.lambda-3.<anonymous> (WorkoutUploadScreen.kt:119)");
            }

            y2_2.b(
                    "No Location",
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
        this.renderContent((m_2) o, ((Number) o2).intValue());
        // g0_2.a is returned on every path that does not throw.
        return g0_2.a;
    }
}
