/*
 * Singleton three-argument lambda, registered by StatsDayDetailComposables under key 1694820000,
 * that emits a box holding a column with an icon and the text "No activities recorded". The box
 * and the column are built by the same sequence: compute a policy, key hash, locals and
 * materialized modifier, then create or reuse the node and push those values through a d4_2
 * updater. The column is started before the box is closed, so it nests inside the box, and the two
 * trailing O() calls close them innermost first.
 */
package ui.stats;

import a3.w_2;

import a9.q_2;

import b9.t_2;
import b9.u_2;

import f2.e0_2;

import n8.g0_2;

import q1.q1_2;

import t0.i1_2;
import t0.y2_2;

import x0.d4_2;
import x0.y_2;

final class EmptyActivityItemLambda extends u_2 implements q_2 {
    public static final EmptyActivityItemLambda INSTANCE = new EmptyActivityItemLambda();

    EmptyActivityItemLambda() {
        super(3);
    }

    public final void invoke(b0.c_2 $this$item, x0.m_2 composer, int changed) {
        t_2.g($this$item, "$this$item");
        // Example: changed 16 or 20 masks with 81 to 16, so with s() true it calls x() and emits
        // nothing; changed 0 masks to 0 and always emits.
        if ((changed & 81) == 16 && composer.s()) {
            composer.x();
            return;
        }
        if (x0.p_2.H()) {
            x0.p_2.Q(1694820000, changed, -1, "com.brirora.android.ui.stats.ComposableSingletons$StatsDayDetailScreenKt.lambda-2.<anonymous> (StatsDayDetailScreen.kt:149)");
        }
        // Outer box node
        androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
        // The box modifier wraps the base modifier twice, passing a3.h_2.k(32) as its only
        // non-zero numeric argument, with default mask 13.
        androidx.compose.ui.d_2 boxModifier = androidx.compose.foundation.layout.j_2.m(androidx.compose.foundation.layout.m_2.h(modifier,
                0.0f, 1, null), 0.0f, a3.h_2.k(32), 0.0f, 0.0f, 13, null);
        j1.c_2.a_2 alignment = j1.c_2.a;
        e0_2 boxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.e(), false);
        int boxKeyHash = x0.j_2.a(composer, 0);
        y_2 boxLocals = composer.C();
        androidx.compose.ui.d_2 boxMaterialized = androidx.compose.ui.c_2.e(composer, boxModifier);
        h2.g_2.a_2 node = h2.g_2.c_4;
        a9.a_2 boxFactory = node.a();
        // x0.j_2.c() runs only when composer.t() is null; the node is started with r() in either
        // case.
        if (composer.t() == null) {
            x0.j_2.c();
        }
        composer.r();
        // l() selects between creating the node from boxFactory with P and reusing the current one
        // with E.
        if (composer.l()) {
            composer.P(boxFactory);
        } else {
            composer.E();
        }
        x0.m_2 boxUpdater = d4_2.a(composer);
        d4_2.b(boxUpdater, boxPolicy, node.c());
        d4_2.b(boxUpdater, boxLocals, node.e());
        a9.p_2 boxKeySetter = node.b();
        // The key hash is stored and its setter applied only when l() is true or the stored f()
        // differs from it, so an unchanged hash skips both calls.
        if (boxUpdater.l() || !t_2.b(boxUpdater.f(), boxKeyHash)) {
            boxUpdater.I(boxKeyHash);
            boxUpdater.F(boxKeyHash, boxKeySetter);
        }
        d4_2.b(boxUpdater, boxMaterialized, node.d());
        androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
        // Inner column node with icon and text
        j1.c_2.b_2 horizontalAlignment = alignment.g();
        e0_2 columnPolicy = a0.d_2.a(a0.b_2.a.n(a3.h_2.k(8)), horizontalAlignment, composer, 54);
        int columnKeyHash = x0.j_2.a(composer, 0);
        y_2 columnLocals = composer.C();
        // Unlike the box, the column gets the bare base modifier and none of the box's modifiers.
        androidx.compose.ui.d_2 columnMaterialized = androidx.compose.ui.c_2.e(composer, modifier);
        a9.a_2 columnFactory = node.a();
        if (composer.t() == null) {
            x0.j_2.c();
        }
        composer.r();
        if (composer.l()) {
            composer.P(columnFactory);
        } else {
            composer.E();
        }
        x0.m_2 columnUpdater = d4_2.a(composer);
        d4_2.b(columnUpdater, columnPolicy, node.c());
        d4_2.b(columnUpdater, columnLocals, node.e());
        a9.p_2 columnKeySetter = node.b();
        if (columnUpdater.l() || !t_2.b(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.I(columnKeyHash);
            columnUpdater.F(columnKeyHash, columnKeySetter);
        }
        d4_2.b(columnUpdater, columnMaterialized, node.d());
        a0.g_2 columnScope = a0.g_2.a;
        w1.c_2 icon = p0.e_2.a(o0.a_2.a);
        q1_2.a_2 colors = q1_2.b;
        long tint = colors.c();
        // The icon has a null description; its modifier comes from m_2.r with a3.h_2.k(40), and it
        // shares the tint colors.c() with the text below.
        i1_2.b(icon, null, androidx.compose.foundation.layout.m_2.r(modifier, a3.h_2.k(40)), tint, composer, 3504, 0);
        y2_2.b("No activities recorded", null, colors.c(), w_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3462, 0, 131058);
        composer.O();
        composer.O();
        if (x0.p_2.H()) {
            x0.p_2.P();
        }
    }

    @Override
    public Object f(Object p1, Object p2, Object p3) {
        invoke((b0.c_2) p1, (x0.m_2) p2, ((Number) p3).intValue());
        return g0_2.a;
    }
}
