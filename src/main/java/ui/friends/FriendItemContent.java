/*
 * Renders one entry of the friend list for a given index: the user's display name, then three
 * buttons (add to group, share invite, view hikes), then a horizontally padded element drawn after
 * the row node is closed. LazyColumnContent builds one instance over the list snapshot it also
 * counted, and passes it as the per-item content. k() unboxes the four generic arguments and calls
 * FriendRow.
 */
package ui.friends;

import a0.c0_2;
import a0.f0_2;

import a3.w_2;

import a9.r_2;

import android.content.Context;

import b9.t_2;
import b9.u_2;

import com.brirora.android.domain.model.BriroraUser;

import f2.e0_2;

import java.util.List;

import n8.g0_2;

import p5.n_2;

import q1.q1_2;
import q1.s1_2;

import t0.h1_2;
import t0.t0_2;
import t0.y2_2;

import x0.d4_2;
import x0.m_2;
import x0.p_2;
import x0.y_2;

public final class FriendItemContent extends u_2 implements r_2 {
   /**
    * The same List whose size set the item count, so every index handed to FriendRow is within
    * range.
    */
   final List friends;
   final n_2 navController;
   final Context context;

   public FriendItemContent(List friends, n_2 navController, Context context) {
      super(4);
      this.friends = friends;
      this.navController = navController;
      this.context = context;
   }

   public final void FriendRow(b0.c_2 $this$items, int it, m_2 composer, int $changed) {
      int dirty;
      // A flag slot the caller already filled is kept. Only an empty slot is computed from the
      // composer, giving 4 or 2 for the scope and 32 or 16 for the index.
      if (($changed & 6) == 0) {
         dirty = $changed | (composer.S($this$items) ? 4 : 2);
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= composer.h(it) ? 32 : 16;
      }

      // The early exit needs the masked value to equal 146 and composer.s() to be true. For
      // example, $changed of 128 with the two slot checks giving 2 and 16 yields dirty 146, so the
      // row returns without building anything.
      if ((dirty & 0x93) == 146 && composer.s()) {
         composer.x();
         return;
      }

      if (p_2.H()) {
         p_2.Q(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
      }

      // The cast expects BriroraUser elements; any other element type throws ClassCastException
      // here.
      BriroraUser user = (BriroraUser) this.friends.get(it);
      composer.T(564297025);
      androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
      androidx.compose.ui.d_2 rowWidth = androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0F, 1, null);
      // Shared by the row and by the element after it, so both use the same 16-unit side inset.
      float horizontalPadding = 16;
      androidx.compose.ui.d_2 rowModifier = androidx.compose.foundation.layout.j_2.j(rowWidth, a3.h_2.k(horizontalPadding), a3.h_2.k(4));
      j1.c_2.c_3 rowAlignment = j1.c_2.a.i();
      e0_2 rowMeasurePolicy = c0_2.b(a0.b_2.a.f(), rowAlignment, composer, 48);
      int rowKeyHash = x0.j_2.a(composer, 0);
      y_2 rowLocals = composer.C();
      androidx.compose.ui.d_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, rowModifier);
      h2.g_2.a_2 uiNode = h2.g_2.c_4;
      a9.a_2 rowFactory = uiNode.a();
      if (composer.t() == null) {
         x0.j_2.c();
      }

      // Each layout node in these files follows this order. First r(), then P with the factory
      // when l() is true or E otherwise, then measure policy, locals, key hash and modifier
      // written via d4_2.b. Every r() is paired with a later O() after the node's children.
      composer.r();
      if (composer.l()) {
         composer.P(rowFactory);
      } else {
         composer.E();
      }

      m_2 rowUpdater = d4_2.a(composer);
      d4_2.b(rowUpdater, rowMeasurePolicy, uiNode.c());
      d4_2.b(rowUpdater, rowLocals, uiNode.e());
      a9.p_2 rowSetKeyHash = uiNode.b();
      // The key hash is written only when rowUpdater.l() is true or the stored value differs from
      // rowKeyHash.
      if (rowUpdater.l() || !t_2.b(rowUpdater.f(), rowKeyHash)) {
         rowUpdater.I(rowKeyHash);
         rowUpdater.F(rowKeyHash, rowSetKeyHash);
      }

      d4_2.b(rowUpdater, rowMaterialized, uiNode.d());
      f0_2 rowScopeInstance = f0_2.a;
      String displayName = user.getDisplayName();
      // A null display name becomes an empty string, so the text call always receives a non-null
      // value.
      if (displayName == null) {
         displayName = "";
      } else {
         t_2.d(displayName);
      }

      long nameColor = q1_2.b.h();
      t2.p_2 nameWeight = t2.p_2.o.d();
      long nameSize = w_2.f(16);
      y2_2.b(displayName, a0.e0_2.b(rowScopeInstance, modifierCompanion, 1.0F, false, 2, null), nameColor, nameSize, null, nameWeight, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 200064, 0, 131024);
      // The three buttons each get a new action bound to this row's user. Their icons come from
      // lambdas 4, 5 and 6 of FriendListScreenComposables.
      AddToGroupAction addToGroup = new AddToGroupAction(this.navController, user);
      FriendListScreenComposables composables = FriendListScreenComposables.INSTANCE;
      h1_2.a(addToGroup, null, false, null, null, (a9.p_2) (Object) composables.getLambda4$app_debug(), composer, 196608, 30);
      h1_2.a(new ShareInviteAction(user, this.context), null, false, null, null, (a9.p_2) (Object) composables.getLambda5$app_debug(), composer, 196608, 30);
      h1_2.a(new ViewHikesAction(user, this.context), null, false, null, null, (a9.p_2) (Object) composables.getLambda6$app_debug(), composer, 196608, 30);
      composer.O();
      // Emitted after O() closes the row, so it sits outside the row with the same 16-unit
      // horizontal padding.
      t0_2.a(androidx.compose.foundation.layout.j_2.k(modifierCompanion, a3.h_2.k(horizontalPadding), 0.0F, 2, null), 0.0F, s1_2.d(4281545523L),
            composer, 390, 2);
      composer.H();
      if (p_2.H()) {
         p_2.P();
      }
   }

   @Override
   public Object k(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      // The index arrives boxed as a Number and is unboxed with intValue(). The result is always
      // g0_2.a.
      this.FriendRow((b0.c_2) scopeArg, ((Number) indexArg).intValue(), (m_2) composerArg, ((Number) changedArg).intValue());
      return g0_2.a;
   }
}
