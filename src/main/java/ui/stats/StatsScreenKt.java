/*
 * Renders the stats screen from a ReportViewModel obtained through the ViewModelStoreOwner on the
 * composer. Its report and loading flows become state objects, read through requireStats and
 * hasError. A column holds a header row (title plus refresh button calling reload) and then
 * exactly one of three branches: the c2_2.a indicator when the loading flag is true, a message
 * with a retry button when no stats exist, or a list whose single item is StatsItemContent. Before
 * returning, the method registers RecomposeStatsScreen so the scope can call StatsScreen again.
 */
package ui.stats;

import a0.c0_2;
import a0.f0_2;

import a3.w_2;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.r0_2;

import b0.x_2;

import b9.m0_2;

import com.brirora.android.data.remote.dto.ReportStatsDto;

import f2.e0_2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n8.g0_2;

import o8.q_2;

import q1.q1_2;
import q1.s1_2;

import t0.c2_2;
import t0.h1_2;
import t0.y2_2;

import x0.d4_2;
import x0.l2_2;
import x0.n3_2;
import x0.x2_2;
import x0.y3_2;
import x0.y_2;

public abstract class StatsScreenKt {

   /**
    * Every node opened here is closed in reverse order: the header row at the first O() after the
    * title, and the outer column at the O() after the branches, so each branch's content lands
    * inside the column.
    */
   public static final void StatsScreen(final p5.n_2 navController, x0.m_2 composer0, final int $changed) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      x0.m_2 composer = composer0.p(-2014287747);
      if(x0.p_2.H()) {
         x0.p_2.Q(-2014287747, $changed, -1, "com.brirora.android.ui.stats.StatsScreen (StatsScreen.kt:61)");
      }

      // e(1729797275) and N() bracket the view-model lookup so its reads form their own group.
      composer.e(1729797275);
      r0_2 storeOwner = n5.a_2.a_5.a(composer, 6);
      // With no owner there is nowhere to store the view model, so the screen fails immediately
      // instead of continuing.
      if(storeOwner == null) {
         throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      }

      // Owners that are androidx.lifecycle.i_2 supply their own creation extras from c(); any
      // other owner uses m5.a_2.a_3.b.
      m5.a_2 defaultExtras = storeOwner instanceof androidx.lifecycle.i_2?((androidx.lifecycle.i_2)storeOwner).c():m5.a_2.a_3.b;
      n0_2 created = n5.c_2.b(m0_2.b(ReportViewModel.class), storeOwner, null, null, defaultExtras, composer, 0, 0);
      composer.N();
      final ReportViewModel viewModel = (ReportViewModel) (Object) created;
      // Both states are read again on each pass through requireStats and hasError, so the branch
      // chosen below follows their current values.
      y3_2 reportState = n3_2.b(viewModel.getReport(), null, composer, 8, 1);
      y3_2 loadingState = n3_2.b(viewModel.getLoading(), null, composer, 8, 1);
      androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
      androidx.compose.ui.d_2 rootModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.m_2.f(modifier, 0.0F, 1, null), s1_2.d(4280032286L), null, 2, null);
      a0.b_2 arrangement = a0.b_2.a;
      a0.b_2.m_2 verticalArrangement = arrangement.g();
      j1.c_2.a_2 alignment = j1.c_2.a;
      e0_2 columnPolicy = a0.d_2.a(verticalArrangement, alignment.k(), composer, 0);
      int columnHash = x0.j_2.a(composer, 0);
      y_2 columnLocals = composer.C();
      androidx.compose.ui.d_2 columnModifier = androidx.compose.ui.c_2.e(composer, rootModifier);
      h2.g_2.a_2 node = h2.g_2.c_4;
      a9.a_2 columnConstructor = node.a();
      if(composer.t() == null) {
         x0.j_2.c();
      }

      // Same node-emission sequence as in StatsItemContent: r(), then P(constructor) on insertion
      // or E() otherwise, then policy, locals, hash and modifier written through the updater.
      composer.r();
      if(composer.l()) {
         composer.P(columnConstructor);
      } else {
         composer.E();
      }

      x0.m_2 columnUpdater = d4_2.a(composer);
      d4_2.b(columnUpdater, columnPolicy, node.c());
      d4_2.b(columnUpdater, columnLocals, node.e());
      a9.p_2 setColumnHash = node.b();
      if(columnUpdater.l() || !Intrinsics.areEqual(columnUpdater.f(), columnHash)) {
         columnUpdater.I(columnHash);
         columnUpdater.F(columnHash, setColumnHash);
      }

      d4_2.b(columnUpdater, columnModifier, node.d());
      a0.g_2 columnScope = a0.g_2.a;
      androidx.compose.ui.d_2 headerBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.m_2.h(modifier, 0.0F, 1, null), s1_2.d(4281084974L), null, 2, null);
      // One value serves three uses: the header's first padding argument, the list's content
      // padding and the spacing between list items, so changing it moves all three.
      float padding = 16;
      androidx.compose.ui.d_2 headerModifier = androidx.compose.foundation.layout.j_2.j(headerBackground, a3.h_2.k(padding), a3.h_2.k(14));
      j1.c_2.c_3 centerVertically = alignment.i();
      e0_2 rowPolicy = c0_2.b(arrangement.f(), centerVertically, composer, 48);
      int rowHash = x0.j_2.a(composer, 0);
      y_2 rowLocals = composer.C();
      androidx.compose.ui.d_2 rowModifier = androidx.compose.ui.c_2.e(composer, headerModifier);
      a9.a_2 rowConstructor = node.a();
      if(composer.t() == null) {
         x0.j_2.c();
      }

      composer.r();
      if(composer.l()) {
         composer.P(rowConstructor);
      } else {
         composer.E();
      }

      x0.m_2 rowUpdater = d4_2.a(composer);
      d4_2.b(rowUpdater, rowPolicy, node.c());
      d4_2.b(rowUpdater, rowLocals, node.e());
      a9.p_2 setRowHash = node.b();
      if(rowUpdater.l() || !Intrinsics.areEqual(rowUpdater.f(), rowHash)) {
         rowUpdater.I(rowHash);
         rowUpdater.F(rowHash, setRowHash);
      }

      d4_2.b(rowUpdater, rowModifier, node.d());
      f0_2 rowScope = f0_2.a;
      q1_2.a_2 colors = q1_2.b;
      long white = colors.h();
      long titleSize = w_2.f(22);
      t2.p_2 titleWeight = t2.p_2.o.a();
      // The title gets a 1.0F factor through a0.e0_2.b inside the row scope, and the refresh
      // button is placed after it in the same row.
      y2_2.b("Stats", a0.e0_2.b(rowScope, modifier, 1.0F, false, 2, null), white, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131024);

      // Local class so it can capture the final viewModel. Each click calls reload() on the same
      // instance looked up above.
      final class ReloadAction extends Lambda implements a9.a_2 {
         ReloadAction() {
            super(0);
         }

         @Override
         public Object a() {
            invoke();
            return g0_2.a;
         }

         public final void invoke() {
            viewModel.reload();
         }
      }

      ReloadAction reloadAction = new ReloadAction();
      StatsScreenComposables composables = StatsScreenComposables.INSTANCE;
      h1_2.a(reloadAction, null, false, null, null, composables.getRefreshButtonLambda(), composer, 196608, 30);
      // Closes the header row only. The column stays open so that the branch below is emitted as
      // its next child.
      composer.O();
      // hasError returns the loading flow's Boolean, so this first branch is taken whenever that
      // flag is true, even if a report is already held. Each branch opens its own group with a
      // distinct T() key and closes it with H(), which keeps the three layouts apart.
      if(hasError(loadingState)) {
         composer.T(-1465834728);
         androidx.compose.ui.d_2 boxModifier = androidx.compose.foundation.layout.m_2.f(modifier, 0.0F, 1, null);
         e0_2 boxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.e(), false);
         int boxHash = x0.j_2.a(composer, 0);
         y_2 boxLocals = composer.C();
         androidx.compose.ui.d_2 boxNodeModifier = androidx.compose.ui.c_2.e(composer, boxModifier);
         a9.a_2 boxConstructor = node.a();
         if(composer.t() == null) {
            x0.j_2.c();
         }

         composer.r();
         if(composer.l()) {
            composer.P(boxConstructor);
         } else {
            composer.E();
         }

         x0.m_2 boxUpdater = d4_2.a(composer);
         d4_2.b(boxUpdater, boxPolicy, node.c());
         d4_2.b(boxUpdater, boxLocals, node.e());
         a9.p_2 setBoxHash = node.b();
         if(boxUpdater.l() || !Intrinsics.areEqual(boxUpdater.f(), boxHash)) {
            boxUpdater.I(boxHash);
            boxUpdater.F(boxHash, setBoxHash);
         }

         d4_2.b(boxUpdater, boxNodeModifier, node.d());
         androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
         c2_2.a(null, s1_2.d(4294937600L), 0.0F, 0L, 0, composer, 48, 29);
         composer.O();
         composer.H();
      } else if(requireStats(reportState) == null) {
         composer.T(-1465594788);
         androidx.compose.ui.d_2 boxModifier = androidx.compose.foundation.layout.m_2.f(modifier, 0.0F, 1, null);
         e0_2 boxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.e(), false);
         int boxHash = x0.j_2.a(composer, 0);
         y_2 boxLocals = composer.C();
         androidx.compose.ui.d_2 boxNodeModifier = androidx.compose.ui.c_2.e(composer, boxModifier);
         a9.a_2 boxConstructor = node.a();
         if(composer.t() == null) {
            x0.j_2.c();
         }

         composer.r();
         if(composer.l()) {
            composer.P(boxConstructor);
         } else {
            composer.E();
         }

         x0.m_2 boxUpdater = d4_2.a(composer);
         d4_2.b(boxUpdater, boxPolicy, node.c());
         d4_2.b(boxUpdater, boxLocals, node.e());
         a9.p_2 setBoxHash = node.b();
         if(boxUpdater.l() || !Intrinsics.areEqual(boxUpdater.f(), boxHash)) {
            boxUpdater.I(boxHash);
            boxUpdater.F(boxHash, setBoxHash);
         }

         d4_2.b(boxUpdater, boxNodeModifier, node.d());
         androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
         j1.c_2.b_2 centerHorizontally = alignment.g();
         // Column centred horizontally with 12 units between the message and the retry button.
         e0_2 errorPolicy = a0.d_2.a(arrangement.n(a3.h_2.k(12)), centerHorizontally, composer, 54);
         int errorHash = x0.j_2.a(composer, 0);
         y_2 errorLocals = composer.C();
         androidx.compose.ui.d_2 errorModifier = androidx.compose.ui.c_2.e(composer, modifier);
         a9.a_2 errorConstructor = node.a();
         if(composer.t() == null) {
            x0.j_2.c();
         }

         composer.r();
         if(composer.l()) {
            composer.P(errorConstructor);
         } else {
            composer.E();
         }

         x0.m_2 errorUpdater = d4_2.a(composer);
         d4_2.b(errorUpdater, errorPolicy, node.c());
         d4_2.b(errorUpdater, errorLocals, node.e());
         a9.p_2 setErrorHash = node.b();
         if(errorUpdater.l() || !Intrinsics.areEqual(errorUpdater.f(), errorHash)) {
            errorUpdater.I(errorHash);
            errorUpdater.F(errorHash, setErrorHash);
         }

         d4_2.b(errorUpdater, errorModifier, node.d());
         y2_2.b("Could not load stats", null, colors.c(), w_2.f(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);

         final class ErrorRetryAction extends Lambda implements a9.a_2 {
            ErrorRetryAction() {
               super(0);
            }

            @Override
            public Object a() {
               invoke();
               return g0_2.a;
            }

            public final void invoke() {
               viewModel.reload();
            }
         }

         // The retry button calls the same reload() as the header button.
         t0.l_2.a(new ErrorRetryAction(), null, false, null, null, null, null, null, null, composables.getRetryButtonLambda(), composer, 805306368, 510);
         // Two O() calls close the inner column and then the box, before H() ends the branch
         // group.
         composer.O();
         composer.O();
         composer.H();
      } else {
         composer.T(-1465028511);
         // The state is read again rather than reusing the earlier check. checkNotNull throws if
         // the value has become null, and a null getStats() list fails the next check.
         final ReportStatsDto reportStats = requireStats(reportState);
         Intrinsics.checkNotNull(reportStats);
         List<Map<String, String>> stats = reportStats.getStats();
         Intrinsics.checkNotNullExpressionValue(stats, "getStats(...)");
         // q_2.c0 can yield null, which leaves timeRange empty. A first map without a "timeRange"
         // entry, or with a null value, is also treated as empty.
         Map first = (Map)q_2.c0(stats);
         String timeRange = "";
         if(first != null) {
            timeRange = (String)first.get("timeRange");
            if(timeRange == null) {
               timeRange = "";
            }
         }

         final List years = StatsComposablesKt.yearsInRange(timeRange);
         // Falls back to the raw range text when no years could be parsed from it.
         final String timeRangeLabel;
         // With no years, an empty range shows "All Time". Otherwise two years are joined by an en
         // dash: an a0 result of 2020 and an l0 result of 2023 give "2020 – 2023", and a single
         // year 2021 gives "2021 – 2021".
         if(years.isEmpty()) {
            timeRangeLabel = timeRange.length() == 0?"All Time":timeRange;
         } else {
            Object firstYear = q_2.a0(years);
            Object lastYear = q_2.l0(years);
            timeRangeLabel = firstYear + " \u2013 " + lastYear;
         }

         androidx.compose.ui.d_2 listModifier = androidx.compose.foundation.layout.m_2.f(modifier, 0.0F, 1, null);
         a0.w_2 contentPadding = androidx.compose.foundation.layout.j_2.c(0.0F, a3.h_2.k(padding), 1, null);
         a0.b_2.f_2 itemSpacing = arrangement.n(a3.h_2.k(padding));

         // Adds one list item through x_2.f, wrapping StatsItemContent with key -1630285102. It
         // captures years, navController, the label and reportStats, so the card and its click
         // both see the values computed in this pass.
         final class StatsListContent extends Lambda implements a9.l_2 {
            StatsListContent() {
               super(1);
            }

            public final void invoke(x_2 $this$LazyColumn) {
               Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
               x_2.f($this$LazyColumn, null, null, f1.c_2.b(-1630285102, true, new StatsItemContent(years, navController, timeRangeLabel, reportStats)), 3, null);
            }

            @Override
            public Object h(Object o1) {
               invoke((x_2)o1);
               return g0_2.a;
            }
         }

         // The list fills the remaining column space, using the padding and spacing above and
         // StatsListContent as its content.
         b0.b_2.a(listModifier, null, contentPadding, false, itemSpacing, null, null, false, new StatsListContent(), composer, 24966, 234);
         composer.H();
      }

      // Closes the outer column opened before the header, after whichever branch ran.
      composer.O();
      if(x0.p_2.H()) {
         x0.p_2.P();
      }

      // A null scope means nothing can restart this function, so no callback is registered.
      x2_2 scope = composer.v();
      if(scope != null) {
         final class RecomposeStatsScreen extends Lambda implements a9.p_2 {
            RecomposeStatsScreen() {
               super(2);
            }

            public final void invoke(x0.m_2 composer1, int changed1) {
               // Re-enters StatsScreen with the same navController, passing $changed with its
               // lowest bit set through l2_2.a (0 becomes 1).
               StatsScreenKt.StatsScreen(navController, composer1, l2_2.a($changed | 1));
            }

            @Override
            public Object o(Object o1, Object o2) {
               invoke((x0.m_2)o1, ((Number)o2).intValue());
               return g0_2.a;
            }
         }

         scope.a(new RecomposeStatsScreen());
      }
   }

   /**
    * Unchecked cast of the state's current value. Null passes through and drives the message
    * branch, while a non-ReportStatsDto value would throw ClassCastException.
    */
   private static final ReportStatsDto requireStats(y3_2 reportState$delegate) {
      return (ReportStatsDto)reportState$delegate.getValue();
   }

   /**
    * Unboxes the loading flow's value, so a null Boolean here throws NullPointerException instead
    * of returning false.
    */
   private static final boolean hasError(y3_2 loadingState$delegate) {
      return ((Boolean)loadingState$delegate.getValue()).booleanValue();
   }
}
