/*
 * Passes the string "None" to y2_2.b, with WorkoutDetailScreenKt.getTextColor() as the third
 * argument where the upload-screen labels pass 0L; WorkoutDetailScreenComposables wraps the shared
 * instance as groupNoneComposable.
 */
package app.ui.workout;

import a9.p_2;

import b9.u_2;

import n8.g0_2;

import t0.y2_2;

import x0.m_2;

final class GroupNoneLambda extends u_2 implements p_2 {

    /**
     * The class has no fields, so this one instance can be shared by every caller.
     */
    public static final GroupNoneLambda instance = new GroupNoneLambda();

    GroupNoneLambda() {
        super(2);
    }

    /**
     * Same arguments as LocationNoneLambda. Only the key differs, and it must stay equal to
     * the one registered in WorkoutDetailScreenComposables.
     */
    public final void renderContent(m_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.s()) {
            composer.x();
        } else {
            if (x0.p_2.H()) {
                x0.p_2.Q(-489707635, changed, -1, "com.brirora.android.ui.workout.ComposableSingletons$WorkoutDetailScreenKt.lambda-4.<anonymous> (WorkoutDetailScreen.kt:272)");
            }

            // Unlike the upload-screen labels, the trailing ints here are 390 and 131066 rather
            // than 6 and 131070.
            y2_2.b(
                    "None",
                    null,
                    WorkoutDetailScreenKt.getTextColor(),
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
                    390,
                    0,
                    131066
            );

            if (x0.p_2.H()) {
                x0.p_2.P();
            }
        }
    }

    @Override
    public Object o(Object o, Object o2) {
        this.renderContent((m_2) o, ((Number) o2).intValue());
        // Returns g0_2.a whether renderContent called composer.x() or y2_2.b.
        return g0_2.a;
    }
}
