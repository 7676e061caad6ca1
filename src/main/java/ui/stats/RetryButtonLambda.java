/*
 * Singleton three-argument lambda, registered by StatsScreenComposables under key -38435430, that
 * emits the text "Retry" through y2_2.b with every other styling argument zero or null. f casts
 * the receiver to e0_2 along with the composer and flags, then returns g0_2.a.
 */
package ui.stats;

import a0.e0_2;

import a9.q_2;

import b9.t_2;
import b9.u_2;

import n8.g0_2;

import t0.y2_2;

final class RetryButtonLambda extends u_2 implements q_2 {
    public static final RetryButtonLambda INSTANCE = new RetryButtonLambda();

    RetryButtonLambda() {
        super(3);
    }

    public final void invoke(e0_2 $this$Button, x0.m_2 composer, int changed) {
        t_2.g($this$Button, "$this$Button");
        // Example: changed 16 or 20 masks with 81 to 16, allowing the skip when s() is true;
        // changed 0 always draws.
        if ((changed & 81) == 16 && composer.s()) {
            composer.x();
            return;
        }
        if (x0.p_2.H()) {
            x0.p_2.Q(-38435430, changed, -1, "com.brirora.android.ui.stats.ComposableSingletons$StatsScreenKt.lambda-2.<anonymous> (StatsScreen.kt:106)");
        }
        y2_2.b("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070);
        if (x0.p_2.H()) {
            x0.p_2.P();
        }
    }

    @Override
    public Object f(Object p1, Object p2, Object p3) {
        invoke((e0_2) p1, (x0.m_2) p2, ((Number) p3).intValue());
        return g0_2.a;
    }
}
