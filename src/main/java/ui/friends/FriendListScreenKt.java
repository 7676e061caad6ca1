/*
 * Builds the friend list screen as one column with three parts. The first is a top bar with back,
 * title and add-friend buttons. The second is a search row bound to the view model's query. The
 * third is a pull-to-refresh area holding either an empty-state message or the lazy list of
 * friends. FriendListScreen turns the view model's friends, search query and refreshing values
 * into y3_2 holders and takes the local Context. It hands all of these to nested callback classes
 * that capture them. User actions return as calls: X() and U on the controller for navigation,
 * setSearchQuery for typing and clearing, and refresh() for the pull gesture. The static accessors
 * at the bottom read the holders by casting.
 */
package ui.friends;

import a0.c0_2;
import a0.f0_2;

import a3.w_2;

import a9.l_2;
import a9.q_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.r0_2;

import b9.m0_2;
import b9.t_2;
import b9.u_2;

import f2.e0_2;

import java.util.List;

import n8.g0_2;

import o2.o0_2;

import p5.n_2;

import q1.q1_2;
import q1.s1_2;

import t0.h1_2;
import t0.i1_2;
import t0.y2_2;

import x0.d4_2;
import x0.l2_2;
import x0.m_2;
import x0.n3_2;
import x0.p_2;
import x0.x2_2;
import x0.y3_2;
import x0.y_2;

public abstract class FriendListScreenKt {
   /**
    * changed and defaults are caller bit flags; bit 2 of defaults means no view model was
    * supplied. The restart callback at the end reruns this function with changed | 1 passed
    * through l2_2.a and defaults as given.
    */
   public static final void FriendListScreen(n_2 navController, FriendListViewModel viewModel, m_2 composer, int changed, int defaults) {
      t_2.g(navController, "navController");
      m_2 composer2 = composer.p(-1689705987);
      FriendListViewModel resolvedViewModel;
      int dirty;
      if ((defaults & 2) != 0) {
         // No view model passed in: obtain one from the current ViewModelStoreOwner
         composer2.e(1729797275);
         // Without a store owner there is nowhere to create the view model from, so the screen
         // throws IllegalStateException instead of continuing.
         r0_2 current = n5.a_2.a_5.a(composer2, 6);
         if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }
         // Owners that are androidx.lifecycle.i_2 supply their own extras through c(). Any other
         // owner falls back to m5.a_2.a_3.b.
         m5.a_2 extras = current instanceof androidx.lifecycle.i_2 ? ((androidx.lifecycle.i_2) current).c() : m5.a_2.a_3.b;
         n0_2 created = n5.c_2.b(m0_2.b(FriendListViewModel.class), current, null, null, extras, composer2, 0, 0);
         composer2.N();
         resolvedViewModel = (FriendListViewModel) (Object) created;
         // Clears the 0x70 bits of changed because the view model now in use came from the owner,
         // not from the caller's argument.
         dirty = changed & ~0x70;
      } else {
         resolvedViewModel = viewModel;
         dirty = changed;
      }

      if (p_2.H()) {
         p_2.Q(-1689705987, dirty, -1, "com.brirora.android.ui.friends.FriendListScreen (FriendListScreen.kt:39)");
      }

      // Three holders are created here. The accessors cast their values to List, String and
      // Boolean, so the view model must supply exactly those types.
      y3_2 friendsState = n3_2.b(resolvedViewModel.getFriends(), null, composer2, 8, 1);
      y3_2 queryState = n3_2.b(resolvedViewModel.getSearchQuery(), null, composer2, 8, 1);
      y3_2 refreshingState = n3_2.b(resolvedViewModel.getRefreshing(), null, composer2, 8, 1);
      v0.e_2 refreshState = v0.c_2.r(composer2, 0);
      // Read once per pass and captured by every row for starting share and view activities.
      Context context = (Context) composer2.y(AndroidCompositionLocals_androidKt.getLocalContext());
      long topBarColor = s1_2.d(4294937600L);
      androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
      androidx.compose.ui.d_2 rootModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.m_2.f(modifierCompanion,
            0.0F, 1, null), s1_2.d(4280032286L), null, 2, null);
      a0.b_2 arrangement = a0.b_2.a;
      a0.b_2.m_2 columnArrangement = arrangement.g();
      j1.c_2.a_2 alignment = j1.c_2.a;
      e0_2 columnMeasurePolicy = a0.d_2.a(columnArrangement, alignment.k(), composer2, 0);
      // The same node sequence as in FriendItemContent. This column's r() is closed by the O()
      // near the end of the function, after all three parts are emitted.
      int columnKeyHash = x0.j_2.a(composer2, 0);
      y_2 columnLocals = composer2.C();
      androidx.compose.ui.d_2 columnModifier = androidx.compose.ui.c_2.e(composer2, rootModifier);
      h2.g_2.a_2 uiNode = h2.g_2.c_4;
      a9.a_2 columnFactory = uiNode.a();
      if (composer2.t() == null) {
         x0.j_2.c();
      }

      composer2.r();
      if (composer2.l()) {
         composer2.P(columnFactory);
      } else {
         composer2.E();
      }

      m_2 columnUpdater = d4_2.a(composer2);
      d4_2.b(columnUpdater, columnMeasurePolicy, uiNode.c());
      d4_2.b(columnUpdater, columnLocals, uiNode.e());
      a9.p_2 columnSetKeyHash = uiNode.b();
      if (columnUpdater.l() || !t_2.b(columnUpdater.f(), columnKeyHash)) {
         columnUpdater.I(columnKeyHash);
         columnUpdater.F(columnKeyHash, columnSetKeyHash);
      }

      d4_2.b(columnUpdater, columnModifier, uiNode.d());
      a0.g_2 columnScopeInstance = a0.g_2.a;

      // Top bar
      androidx.compose.ui.d_2 topBarBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.m_2.h(modifierCompanion,
            0.0F, 1, null), topBarColor, null, 2, null);
      // Reused for the top bar's horizontal padding, the search row's vertical padding and the
      // spacer after the search icon.
      float smallPadding = 8;
      androidx.compose.ui.d_2 topBarModifier = androidx.compose.foundation.layout.j_2.j(topBarBackground, a3.h_2.k(smallPadding), a3.h_2.k(4));
      j1.c_2.c_3 rowAlignment = alignment.i();
      e0_2 topBarMeasurePolicy = c0_2.b(arrangement.f(), rowAlignment, composer2, 48);
      int topBarKeyHash = x0.j_2.a(composer2, 0);
      y_2 topBarLocals = composer2.C();
      androidx.compose.ui.d_2 topBarMaterialized = androidx.compose.ui.c_2.e(composer2, topBarModifier);
      a9.a_2 topBarFactory = uiNode.a();
      if (composer2.t() == null) {
         x0.j_2.c();
      }

      // The top bar node's r() pairs with the O() right after the add-friend button.
      composer2.r();
      if (composer2.l()) {
         composer2.P(topBarFactory);
      } else {
         composer2.E();
      }

      m_2 topBarUpdater = d4_2.a(composer2);
      d4_2.b(topBarUpdater, topBarMeasurePolicy, uiNode.c());
      d4_2.b(topBarUpdater, topBarLocals, uiNode.e());
      a9.p_2 topBarSetKeyHash = uiNode.b();
      if (topBarUpdater.l() || !t_2.b(topBarUpdater.f(), topBarKeyHash)) {
         topBarUpdater.I(topBarKeyHash);
         topBarUpdater.F(topBarKeyHash, topBarSetKeyHash);
      }

      d4_2.b(topBarUpdater, topBarMaterialized, uiNode.d());
      f0_2 rowScopeInstance = f0_2.a;
      // Local callbacks capture navController, the resolved view model and the state holders from
      // this call. Each a() runs invoke() and returns g0_2.a.
      final class NavigateBackAction extends u_2 implements a9.a_2 {
         NavigateBackAction() {
            super(0);
         }

         @Override
         public Object a() {
            this.invoke();
            return g0_2.a;
         }

         public final void invoke() {
            navController.X();
         }
      }

      NavigateBackAction navigateBack = new NavigateBackAction();
      FriendListScreenComposables friendListScreenComposables = FriendListScreenComposables.INSTANCE;
      a9.p_2 backIcon = (a9.p_2) (Object) friendListScreenComposables.getLambda1$app_debug();
      // Copies of the query and friends holders that the search and list callbacks below capture.
      y3_2 capturedQuery = queryState;
      y3_2 capturedFriends = friendsState;
      h1_2.a(navigateBack, null, false, null, null, backIcon, composer2, 196608, 30);
      q1_2.a_2 colorCompanion = q1_2.b;
      long titleColor = colorCompanion.h();
      long titleSize = w_2.f(20);
      t2.p_2 titleWeight = t2.p_2.o.a();
      // The title gets the row scope modifier with 1.0F, placed between the back and add-friend
      // buttons.
      y2_2.b("Friends", a0.e0_2.b(rowScopeInstance, modifierCompanion, 1.0F, false, 2, null), titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer2, 200070, 0, 131024);
      final class AddFriendAction extends u_2 implements a9.a_2 {
         AddFriendAction() {
            super(0);
         }

         @Override
         public Object a() {
            this.invoke();
            return g0_2.a;
         }

         public final void invoke() {
            // Fixed "addFriend" route with no arguments; the trailing 6 and null match the U call
            // in AddToGroupAction.
            n_2.U(navController, "addFriend", null, null, 6, null);
         }
      }

      h1_2.a(new AddFriendAction(), null, false, null, null, (a9.p_2) (Object) friendListScreenComposables.getLambda2$app_debug(), composer2, 196608, 30);
      composer2.O();

      // Search bar
      androidx.compose.ui.d_2 searchOuterPadding = androidx.compose.foundation.layout.j_2.j(androidx.compose.foundation.layout.m_2.h(modifierCompanion,
            0.0F, 1, null), a3.h_2.k(16), a3.h_2.k(smallPadding));
      long searchBackground = s1_2.d(4280953386L);
      float searchCorner = 10;
      // Padding is applied in layers: first 16 by 8 outside, then a background with the shape from
      // g0.g_2.c(10), then 12 by 10 inside that background.
      androidx.compose.ui.d_2 searchBarModifier = androidx.compose.foundation.layout.j_2.j(androidx.compose.foundation.a_2.a(searchOuterPadding,
            searchBackground, g0.g_2.c(a3.h_2.k(searchCorner))), a3.h_2.k(12), a3.h_2.k(searchCorner));
      j1.c_2.c_3 searchAlignment = alignment.i();
      e0_2 searchMeasurePolicy = c0_2.b(arrangement.f(), searchAlignment, composer2, 48);
      int searchKeyHash = x0.j_2.a(composer2, 0);
      y_2 searchLocals = composer2.C();
      androidx.compose.ui.d_2 searchMaterialized = androidx.compose.ui.c_2.e(composer2, searchBarModifier);
      a9.a_2 searchFactory = uiNode.a();
      if (composer2.t() == null) {
         x0.j_2.c();
      }

      composer2.r();
      if (composer2.l()) {
         composer2.P(searchFactory);
      } else {
         composer2.E();
      }

      m_2 searchUpdater = d4_2.a(composer2);
      d4_2.b(searchUpdater, searchMeasurePolicy, uiNode.c());
      d4_2.b(searchUpdater, searchLocals, uiNode.e());
      a9.p_2 searchSetKeyHash = uiNode.b();
      if (searchUpdater.l() || !t_2.b(searchUpdater.f(), searchKeyHash)) {
         searchUpdater.I(searchKeyHash);
         searchUpdater.F(searchKeyHash, searchSetKeyHash);
      }

      d4_2.b(searchUpdater, searchMaterialized, uiNode.d());
      w1.c_2 searchIcon = p0.d_2.a(o0.a_2.a);
      long iconTint = colorCompanion.c();
      i1_2.b(searchIcon, null, androidx.compose.foundation.layout.m_2.r(modifierCompanion, a3.h_2.k(18)), iconTint, composer2, 3504, 0);
      a0.g0_2.a(androidx.compose.foundation.layout.m_2.v(modifierCompanion, a3.h_2.k(smallPadding)), composer2, 6);
      // Snapshot of the query for this pass, passed as the first argument to h0.b_2.a.
      // SearchChangedCallback writes each new string back through setSearchQuery, so the shown
      // text always comes from the view model.
      String queryText = stringValue(capturedQuery);
      // Final copy so the local classes below can capture the resolved view model, whichever
      // branch produced it.
      final FriendListViewModel screenViewModel = resolvedViewModel;
      final class SearchChangedCallback extends u_2 implements l_2 {
         SearchChangedCallback() {
            super(1);
         }

         public final void invoke(String it) {
            t_2.g(it, "it");
            screenViewModel.setSearchQuery(it);
         }

         @Override
         public Object h(Object value) {
            this.invoke((String) value);
            return g0_2.a;
         }
      }

      // Decoration box: shows a placeholder while the query is empty
      final class SearchPlaceholder extends u_2 implements q_2 {
         SearchPlaceholder() {
            super(3);
         }

         public final void invoke(a9.p_2 inner, m_2 innerComposer, int innerChanged) {
            t_2.g(inner, "inner");
            // An empty slot for the inner lambda is filled with 4 or 2 from
            // innerComposer.k(inner).
            if ((innerChanged & 0xe) == 0) {
               innerChanged |= innerComposer.k(inner) ? 4 : 2;
            }

            // The early exit needs the 0x5b-masked flags to equal 18 and innerComposer.s() to be
            // true. For example, 16 from the caller plus 2 from the slot check gives 18.
            if ((innerChanged & 0x5b) == 18 && innerComposer.s()) {
               innerComposer.x();
               return;
            }

            if (p_2.H()) {
               p_2.Q(-1397550398, innerChanged, -1,
                     "com.brirora.android.ui.friends.FriendListScreen.<anonymous>.<anonymous>.<anonymous> (FriendListScreen.kt:107)");
            }

            innerComposer.T(-57262755);
            // The placeholder check reads the holder again instead of using queryText, so it sees
            // the value current when this lambda runs.
            if (searchQuery(capturedQuery).length() == 0) {
               y2_2.b("Search friends", null, q1_2.b.c(), w_2.f(16), null, null, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, null, innerComposer, 3462, 0, 131058);
            }

            innerComposer.H();
            // The inner content is invoked on every pass, after the optional placeholder, with
            // only the 0xe bits of the flags.
            inner.o(innerComposer, innerChanged & 0xe);
            if (p_2.H()) {
               p_2.P();
            }
         }

         @Override
         public Object f(Object innerField, Object composerArg, Object changedArg) {
            this.invoke((a9.p_2) innerField, (m_2) composerArg, ((Number) changedArg).intValue());
            return g0_2.a;
         }
      }

      // The placeholder lambda is wrapped by f1.c_2.d with key -1397550398, the same number
      // SearchPlaceholder passes to p_2.Q.
      h0.b_2.a(queryText, new SearchChangedCallback(), a0.e0_2.b(rowScopeInstance, modifierCompanion, 1.0F, false, 2, null), false, false,
            new o0_2(colorCompanion.h(), w_2.f(16), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0,
                  0, 0L, null, null, null, 0, 0, null, 16777212, null), null, null, true, 0, 0, null, null, null, null,
            f1.c_2.d(-1397550398, true, new SearchPlaceholder(), composer2, 54), composer2, 100859904, 196608, 32472);
      // T and H bracket the optional clear button so the block is grouped whether or not it is
      // emitted.
      composer2.T(-917796195);
      // The clear button exists only while the query is non-empty. Clearing sets the query to "",
      // which removes the button and lets the placeholder show again on the next pass.
      if (stringValue(capturedQuery).length() > 0) {
         final class ClearSearchAction extends u_2 implements a9.a_2 {
            ClearSearchAction() {
               super(0);
            }

            @Override
            public Object a() {
               this.invoke();
               return g0_2.a;
            }

            public final void invoke() {
               screenViewModel.setSearchQuery("");
            }
         }

         h1_2.a(new ClearSearchAction(), androidx.compose.foundation.layout.m_2.r(modifierCompanion, a3.h_2.k(20)), false, null, null,
               (a9.p_2) (Object) friendListScreenComposables.getLambda3$app_debug(), composer2, 196656, 28);
      }

      composer2.H();
      // Closes the search row node opened by its r() above.
      composer2.O();

      // Pull-to-refresh list
      boolean refreshing = booleanValue(refreshingState);
      androidx.compose.ui.d_2 fillModifier = androidx.compose.foundation.layout.m_2.f(modifierCompanion, 0.0F, 1, null);
      final class RefreshAction extends u_2 implements a9.a_2 {
         RefreshAction() {
            super(0);
         }

         @Override
         public Object a() {
            this.invoke();
            return g0_2.a;
         }

         public final void invoke() {
            // Only asks the view model to refresh. The refreshing flag shown here changes only
            // when the view model updates its refreshing value.
            screenViewModel.refresh();
         }
      }

      RefreshAction refresh = new RefreshAction();
      final class PullToRefreshContent extends u_2 implements q_2 {
         PullToRefreshContent() {
            super(3);
         }

         public final void invoke(a0.c_2 $this$PullToRefreshBox, m_2 innerComposer, int innerChanged) {
            t_2.g($this$PullToRefreshBox, "$this$PullToRefreshBox");
            // The early exit needs the 0x51-masked flags to equal 16 and innerComposer.s() to be
            // true.
            if ((innerChanged & 0x51) == 16 && innerComposer.s()) {
               innerComposer.x();
               return;
            }

            if (p_2.H()) {
               p_2.Q(1764182573, innerChanged, -1,
                     "com.brirora.android.ui.friends.FriendListScreen.<anonymous>.<anonymous> (FriendListScreen.kt:134)");
            }

            // The message appears only when not refreshing and the list is empty. During a refresh
            // with no friends the else branch still runs and builds a lazy list with zero items.
            if (!isRefreshing(refreshingState) && friends(capturedFriends).isEmpty()) {
               innerComposer.T(1613827511);
               androidx.compose.ui.d_2 emptyModifier = androidx.compose.foundation.layout.m_2.f(androidx.compose.ui.d_2.a_5,
                     0.0F, 1, null);
               j1.c_2 center = j1.c_2.a.e();
               y3_2 emptyQuery = capturedQuery;
               e0_2 boxMeasurePolicy = androidx.compose.foundation.layout.b_2.h(center, false);
               int boxKeyHash = x0.j_2.a(innerComposer, 0);
               y_2 boxLocals = innerComposer.C();
               androidx.compose.ui.d_2 boxMaterialized = androidx.compose.ui.c_2.e(innerComposer, emptyModifier);
               h2.g_2.a_2 boxNode = h2.g_2.c_4;
               a9.a_2 boxFactory = boxNode.a();
               if (innerComposer.t() == null) {
                  x0.j_2.c();
               }

               // The empty-state box node follows the same sequence. Its r() pairs with the O()
               // after the message text.
               innerComposer.r();
               if (innerComposer.l()) {
                  innerComposer.P(boxFactory);
               } else {
                  innerComposer.E();
               }

               m_2 boxUpdater = d4_2.a(innerComposer);
               d4_2.b(boxUpdater, boxMeasurePolicy, boxNode.c());
               d4_2.b(boxUpdater, boxLocals, boxNode.e());
               a9.p_2 boxSetKeyHash = boxNode.b();
               if (boxUpdater.l() || !t_2.b(boxUpdater.f(), boxKeyHash)) {
                  boxUpdater.I(boxKeyHash);
                  boxUpdater.F(boxKeyHash, boxSetKeyHash);
               }

               d4_2.b(boxUpdater, boxMaterialized, boxNode.d());
               androidx.compose.foundation.layout.d_2 boxScopeInstance = androidx.compose.foundation.layout.d_2.a;
               // The text depends on the query. With query "ab" and no matches it reads No friends
               // match "ab"; with an empty query it reads No friends yet.
               y2_2.b(searchQuery(emptyQuery).length() > 0 ? "No friends match \"" + searchQuery(emptyQuery) + "\"" : "No friends yet",
                     null, q1_2.b.c(), w_2.f(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     null, innerComposer, 3456, 0, 131058);
               innerComposer.O();
               innerComposer.H();
            } else {
               innerComposer.T(1614402964);
               // The lazy list gets the fill modifier, vertical padding of 4 via j_2.c, and a
               // LazyColumnContent that reads the friends holder again when building items.
               b0.b_2.a(androidx.compose.foundation.layout.m_2.f(androidx.compose.ui.d_2.a_5, 0.0F, 1, null), null,
                     androidx.compose.foundation.layout.j_2.c(0.0F, a3.h_2.k(4), 1, null), false, null, null,
                     null, false, new LazyColumnContent(capturedFriends, navController, context), innerComposer, 390, 250);
               innerComposer.H();
            }

            if (p_2.H()) {
               p_2.P();
            }
         }

         @Override
         public Object f(Object scopeArg, Object composerArg, Object changedArg) {
            this.invoke((a0.c_2) scopeArg, (m_2) composerArg, ((Number) changedArg).intValue());
            return g0_2.a;
         }
      }

      // Key 1764182573 matches the number PullToRefreshContent passes to p_2.Q.
      f1.a_2 pullContent = f1.c_2.d(1764182573, true, new PullToRefreshContent(), composer2, 54);
      // If defaults still has bit 2 set on a rerun, a view model is resolved from the owner again
      // and this captured one is not used.
      final FriendListViewModel restartViewModel = resolvedViewModel;
      v0.c_2.d(refreshing, refresh, fillModifier, refreshState, null, null, pullContent, composer2, 1573248, 48);
      composer2.O();
      if (p_2.H()) {
         p_2.P();
      }

      x2_2 endRestartGroup = composer2.v();
      // A callback is registered only when v() returns non-null. It reruns the whole screen with
      // the same controller and defaults.
      if (endRestartGroup != null) {
         final class ScreenRecomposeAction extends u_2 implements a9.p_2 {
            ScreenRecomposeAction() {
               super(2);
            }

            public final void invoke(m_2 innerComposer, int innerChanged) {
               FriendListScreen(navController, restartViewModel, innerComposer, l2_2.a(changed | 1), defaults);
            }

            @Override
            public Object o(Object composerArg, Object changedArg) {
               this.invoke((m_2) composerArg, ((Number) changedArg).intValue());
               return g0_2.a;
            }
         }

         endRestartGroup.a(new ScreenRecomposeAction());
      }
   }

   /**
    * Each private reader casts getValue(). A value of another type throws ClassCastException, and
    * a null Boolean throws NullPointerException when unboxed.
    */
   private static final List listValue(y3_2 state) {
      return (List) state.getValue();
   }

   private static final String stringValue(y3_2 state) {
      return (String) state.getValue();
   }

   private static final boolean booleanValue(y3_2 state) {
      return ((Boolean) state.getValue()).booleanValue();
   }

   /**
    * Public wrappers over the private readers, used by the nested callbacks and by
    * LazyColumnContent.
    */
   public static final List friends(y3_2 state) {
      return listValue(state);
   }

   public static final String searchQuery(y3_2 state) {
      return stringValue(state);
   }

   public static final boolean isRefreshing(y3_2 state) {
      return booleanValue(state);
   }
}
