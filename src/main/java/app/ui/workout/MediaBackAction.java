/*
 * Zero-argument callback that keeps a controller; calling a() runs navigateBack, which calls X on
 * it, then returns g0_2.a.
 */
package app.ui.workout;

import a9.a_2;

import b9.u_2;

import n8.g0_2;

import p5.n_2;

final class MediaBackAction extends u_2 implements a_2 {
   final n_2 navController;

   MediaBackAction(n_2 navController) {
      super(0);
      this.navController = navController;
   }

   @Override
   public Object a() {
      this.navigateBack();
      return g0_2.a;
   }

   public final void navigateBack() {
      navController.X();
   }
}
