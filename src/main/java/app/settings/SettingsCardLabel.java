/*
 * A three-argument composable function object. f casts its arguments to a receiver, a composer and
 * a change mask, calls invoke, and returns g0_2.a. invoke passes label to y2_2.b with every other
 * argument left at its default. When x0.p_2.H() is true, that call is bracketed by x0.p_2 calls
 * tagged with key and the label.
 */
package app.settings;

import a0.e0_2;

import a9.q_2;

import b9.t_2;
import b9.u_2;

import n8.g0_2;

import t0.y2_2;

/**
 * The one line of text that a settings tile or the register button shows under its title.
 */
final class SettingsCardLabel extends u_2 implements q_2 {
    final String label;
    final int key;

    SettingsCardLabel(String label, int key) {
        super(3);
        this.label = label;
        this.key = key;
    }

    public final void invoke(e0_2 $this$row, x0.m_2 composer, int changed) {
        t_2.g($this$row, "$this$row");
        // When this test on changed holds and composer.s() is true, composer.x() runs and nothing
        // more is emitted.
        if ((changed & 81) == 16 && composer.s()) {
            composer.x();
            return;
        }
        if (x0.p_2.H()) {
            x0.p_2.Q(key, changed, -1, "app.settings.SettingsCardLabel (" + label + ")");
        }
        y2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
        if (x0.p_2.H()) {
            x0.p_2.P();
        }
    }

    @Override
    public Object f(Object p1, Object p2, Object p3) {
        // The casts throw ClassCastException if a caller passes other types.
        invoke((e0_2) p1, (x0.m_2) p2, ((Number) p3).intValue());
        return g0_2.a;
    }
}
