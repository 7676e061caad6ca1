/*
 * Composable item body for the stats list. It emits one layout node whose modifier carries an
 * OpenYearlyAction click callback, places CombinedStatsCard inside it with the label and stats
 * from StatsScreen, and reaches ItemContent through the three-argument f() entry point.
 */
package ui.stats;

import a9.q_2;

import com.brirora.android.data.remote.dto.ReportStatsDto;

import f2.e0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n8.g0_2;

import x0.d4_2;
import x0.y_2;

/**
 * years and navController are used only to build the click callback. label and reportStats go
 * straight to CombinedStatsCard.
 */
final class StatsItemContent extends Lambda implements q_2 {
   final List years;
   final p5.n_2 navController;
   final String label;
   final ReportStatsDto reportStats;

   StatsItemContent(List years, p5.n_2 navController, String label, ReportStatsDto reportStats) {
      super(3);
      this.years = years;
      this.navController = navController;
      this.label = label;
      this.reportStats = reportStats;
   }

   /**
    * $this$item is the item scope supplied by the list, and $changed is the caller's change
    * bitmask. The trace key -1630285102 is the same number StatsScreenKt passes to f1.c_2.b when
    * it wraps this class.
    */
   public final void ItemContent(b0.c_2 $this$item, x0.m_2 composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$item, "$this$item");
      // When both the $changed test and composer.s() hold, only composer.x() runs and no node or
      // card is produced.
      if(($changed & 81) == 16 && composer.s()) {
         composer.x();
      } else {
         if(x0.p_2.H()) {
            x0.p_2.Q(-1630285102, $changed, -1, "com.brirora.android.ui.stats.StatsScreen.<anonymous>.<anonymous>.<anonymous> (StatsScreen.kt:128)");
         }

         // A fresh OpenYearlyAction is created on each pass, so a click always reads the current
         // years list and navController.
         androidx.compose.ui.d_2 clickableModifier = androidx.compose.foundation.c_2.d(androidx.compose.ui.d_2.a_5, false, null, null, new OpenYearlyAction(this.years, this.navController), 7, null);
         String label = this.label;
         ReportStatsDto reportStats = this.reportStats;
         e0_2 boxPolicy = androidx.compose.foundation.layout.b_2.h(j1.c_2.a.o(), false);
         int compositeHash = x0.j_2.a(composer, 0);
         y_2 locals = composer.C();
         androidx.compose.ui.d_2 nodeModifier = androidx.compose.ui.c_2.e(composer, clickableModifier);
         h2.g_2.a_2 node = h2.g_2.c_4;
         a9.a_2 constructor = node.a();
         if(composer.t() == null) {
            x0.j_2.c();
         }

         // r() opens the node and O() after the card closes it, so the card becomes this node's
         // child. P(constructor) runs only when l() reports insertion; otherwise E() is called
         // instead.
         composer.r();
         if(composer.l()) {
            composer.P(constructor);
         } else {
            composer.E();
         }

         x0.m_2 updater = d4_2.a(composer);
         d4_2.b(updater, boxPolicy, node.c());
         d4_2.b(updater, locals, node.e());
         a9.p_2 setHash = node.b();
         // The hash is rewritten only on insertion or when the stored value differs from
         // compositeHash, so repeat passes with an unchanged hash skip I/F.
         if(updater.l() || !Intrinsics.areEqual(updater.f(), compositeHash)) {
            updater.I(compositeHash);
            updater.F(compositeHash, setHash);
         }

         d4_2.b(updater, nodeModifier, node.d());
         androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
         // The trailing 64 and 12 are the change and default masks for CombinedStatsCard's omitted
         // null and 0L arguments.
         StatsComposablesKt.CombinedStatsCard(label, reportStats, null, 0L, composer, 64, 12);
         composer.O();
         if(x0.p_2.H()) {
            x0.p_2.P();
         }

      }
   }

   @Override
   public Object f(Object o1, Object o2, Object o3) {
      ItemContent((b0.c_2)o1, (x0.m_2)o2, ((Number)o3).intValue());
      return g0_2.a;
   }

}
