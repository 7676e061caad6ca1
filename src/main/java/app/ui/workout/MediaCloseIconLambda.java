/*
 * Passes i_2.a(b_2.a.a()) and "Close" to i1_2.b, as the Map and Match close-icon classes do;
 * MediaScreenComposables wraps the shared instance under key 626655687.
 */
package app.ui.workout;

import a9.p_2;

import b9.u_2;

import n8.g0_2;

import o0.b_2;

import q0.i_2;

import t0.i1_2;

import x0.m_2;

final class MediaCloseIconLambda extends u_2 implements p_2 {

    public static final MediaCloseIconLambda instance = new MediaCloseIconLambda();

    MediaCloseIconLambda() {
        // The 2 matches the two parameters of o.
        super(2);
    }

    public final void renderContent(m_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.s()) {
            composer.x();
        } else {
            if (x0.p_2.H()) {
                // Keep 626655687 equal to the key in the c_2.b call for this instance in
                // MediaScreenComposables.
                x0.p_2.Q(626655687, changed, -1, "com.brirora.android.ui.workout.ComposableSingletons$MediaScreenKt.lambda-2.<anonymous> (MediaScreen.kt:27)");
            }

            i1_2.b(
                    i_2.a(b_2.a.a()),
                    "Close",
                    null,
                    0L,
                    composer,
                    48,
                    12
            );

            if (x0.p_2.H()) {
                x0.p_2.P();
            }
        }
    }

    @Override
    public Object o(Object o, Object o2) {
        // A null or non-Number o2 fails here before i1_2.b is reached.
        this.renderContent((m_2) o, ((Number) o2).intValue());
        return g0_2.a;
    }
}
