/*
 * Two-argument callback that MediaTopBarSlot wraps and passes to the top bar. Its o entry point
 * unboxes the flags and calls drawTopBar. When drawTopBar runs, it hands h1_2.a a new
 * MediaBackAction for the same controller, plus the close-icon composable.
 */
package app.ui.workout;

import a9.p_2;

import b9.u_2;

import n8.g0_2;

import p5.n_2;

import t0.h1_2;

import x0.m_2;

final class MediaTopBarContent extends u_2 implements p_2 {
   final n_2 navController;

   MediaTopBarContent(n_2 navController) {
      super(2);
      this.navController = navController;
   }

   @Override
   public Object o(Object composer, Object flags) {
      this.drawTopBar((m_2)composer, ((Number)flags).intValue());
      return g0_2.a;
   }

   public final void drawTopBar(m_2 composer, int flags) {
      // For example, flags 2 gives 2 & 11 = 2, so the draw is skipped only when s() is also true;
      // flags 3 gives 3, so it always draws.
      if ((flags & 11) == 2 && composer.s()) {
         composer.x();
      } else {
         if (x0.p_2.H()) {
            x0.p_2.Q(788223300, flags, -1, "com.hikeapp.android.ui.workout.MediaScreen.<anonymous>.<anonymous> (MediaScreen.kt:26)");
         }

         h1_2.a(new MediaBackAction(navController), null, false, null, null, MediaScreenComposables.INSTANCE.getCloseIconComposable(), composer, 196608, 30);
         if (x0.p_2.H()) {
            x0.p_2.P();
         }

      }
   }
}
