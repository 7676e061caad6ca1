/*
 * Singleton two-argument lambda, registered by DailyBreakdownComposables under key 1085927462,
 * that draws a back icon from p0.a_2.a(o0.a_2.a) with description "Back" and tint q1_2.b.h(). o
 * casts its arguments for invoke and returns g0_2.a.
 */
package ui.stats;

import b9.u_2;

import n8.g0_2;

import q1.q1_2;

import t0.i1_2;

final class DailyBackButtonLambda extends u_2 implements a9.p_2 {
    public static final DailyBackButtonLambda INSTANCE = new DailyBackButtonLambda();

    DailyBackButtonLambda() {
        super(2);
    }

    public final void invoke(x0.m_2 composer, int changed) {
        // Example: changed 2 or 6 masks to 2, so with s() true it calls x() and draws nothing;
        // changed 4 masks to 0 and always draws.
        if ((changed & 11) == 2 && composer.s()) {
            composer.x();
            return;
        }
        if (x0.p_2.H()) {
            x0.p_2.Q(1085927462, changed, -1, "com.brirora.android.ui.stats.ComposableSingletons$DailyBreakdownScreenKt.lambda-1.<anonymous> (DailyBreakdownScreen.kt:64)");
        }
        i1_2.b(p0.a_2.a(o0.a_2.a), "Back", null, q1_2.b.h(), composer, 3120, 4);
        if (x0.p_2.H()) {
            x0.p_2.P();
        }
    }

    @Override
    public Object o(Object p1, Object p2) {
        invoke((x0.m_2) p1, ((Number) p2).intValue());
        return g0_2.a;
    }
}
