/*
 * Zero-argument callback that StatsItemContent passes to androidx.compose.foundation.c_2.d. Its
 * a() runs openYearly, which builds a "statsYearly/…/…" route from the captured year list and
 * hands it to p5.n_2.U with the captured navController.
 */
package ui.stats;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import n8.g0_2;

import o8.q_2;

final class OpenYearlyAction extends Lambda implements a9.a_2 {
   final List years;
   final p5.n_2 navController;

   OpenYearlyAction(List years, p5.n_2 navController) {
      super(0);
      this.years = years;
      this.navController = navController;
   }

   @Override
   public Object a() {
      this.openYearly();
      return g0_2.a;
   }

   /**
    * An empty list matches neither branch, so nothing is passed to U. With two or more years, the
    * route's ends come from q_2.a0 and q_2.l0.
    */
   public final void openYearly() {
      if(this.years.size() >= 2) {
         p5.n_2.U(this.navController, "statsYearly/" + q_2.a0(this.years) + "/" + q_2.l0(this.years), null, null, 6, null);
      } else if(this.years.size() == 1) {
         // A single year opens a range that starts and ends on it.
         p5.n_2.U(this.navController, "statsYearly/" + q_2.a0(this.years) + "/" + q_2.a0(this.years), null, null, 6, null);
      }

   }
}
