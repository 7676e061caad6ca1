/*
 * Composable screen that shows a web page for one workout, with a title and a close-icon action in
 * the top bar. matchScreen builds a URL from workoutId, then passes two slot callbacks to j2_2.a.
 * MatchTopBarSlot draws the title with MatchTopBarContent beside it, and MatchContentSlot renders
 * ActivityWebScreen inside the padding it is given. It has the same structure as MapScreen and
 * MediaScreen; only the URL path and the callback classes differ. When v returns a scope, a
 * MatchRecompose callback is registered on it, and that callback runs matchScreen again with the
 * same arguments.
 */
package app.ui.workout;

import a0.w_2;

import a9.q_2;

import b9.t_2;
import b9.u_2;

import n8.g0_2;

import p5.n_2;

import t0.j2_2;

import x0.l2_2;
import x0.m_2;
import x0.p_2;
import x0.x2_2;

import ui.activitydetail.ActivityWebScreen;

public abstract class MatchScreen {
   public static final void matchScreen(final n_2 navController, final String workoutId, m_2 $composer, final int $changed) {
      t_2.g(navController, "navController");
      t_2.g(workoutId, "workoutId");
      // The slots and the scope lookup below use $composer2, the composer returned by p; the
      // incoming $composer is not used again.
      m_2 $composer2 = $composer.p(-2098863386);
      if (p_2.H()) {
         p_2.Q(-2098863386, $changed, -1, "com.hikeapp.android.ui.workout.MatchScreen (MatchScreen.kt:18)");
      }

      // Built once per call and captured by MatchContentSlot, so a different workoutId only shows
      // up after matchScreen runs again.
      String url = "https://www.hikeapp.example/hikes/matches?key=" + workoutId;
      final class MatchTopBarSlot extends u_2 implements a9.p_2 {
         MatchTopBarSlot() {
            super(2);
         }

         public final void invoke(m_2 $composer, int $changed) {
            // Skip when nothing changed and the composer allows skipping
            if (($changed & 11) != 2 || !$composer.s()) {
               if (p_2.H()) {
                  p_2.Q(-493967190, $changed, -1, "com.hikeapp.android.ui.workout.MatchScreen.<anonymous> (MatchScreen.kt:23)");
               }

               // The title composable is the first argument; MatchTopBarContent, wrapped by
               // f1.c_2.d, is the third.
               t0.f_2.d(MatchScreenComposables.INSTANCE.getTitleComposable(), null, f1.c_2.d(-1997059164, true, new MatchTopBarContent(navController), $composer, 54), null, 0.0F, null, null, null, $composer, 390, 250);
               if (p_2.H()) {
                  p_2.P();
                  return;
               } else {
                  return;
               }
            } else {
               $composer.x();
            }
         }

         @Override
         public Object o(Object composer, Object changed) {
            this.invoke((m_2)composer, ((Number)changed).intValue());
            return g0_2.a;
         }
      }
      final class MatchContentSlot extends u_2 implements q_2 {
         MatchContentSlot() {
            super(3);
         }

         @Override
         public Object f(Object padding, Object composer, Object changed) {
            this.invoke((w_2)padding, (m_2)composer, ((Number)changed).intValue());
            return g0_2.a;
         }

         public final void invoke(w_2 paddingValues, m_2 $composer, int $changed) {
            t_2.g(paddingValues, "paddingValues");
            // When bits 14 are all clear, this fills them from S(paddingValues): 4 if S returns
            // true, otherwise 2. Bits the caller already set are kept.
            if (($changed & 14) == 0) {
               $changed |= $composer.S(paddingValues) ? 4 : 2;
            }

            // For example, $changed 16 with S false becomes 18, and 18 & 91 = 18, so s() alone
            // decides whether to skip; with S true it becomes 20, and 20 & 91 = 16, so the page is
            // always drawn.
            if (($changed & 91) != 18 || !$composer.s()) {
               if (p_2.H()) {
                  p_2.Q(-1385584075, $changed, -1, "com.hikeapp.android.ui.workout.MatchScreen.<anonymous> (MatchScreen.kt:36)");
               }

               // The padding given to this slot is folded into the modifier chain passed to
               // webScreen, together with the captured url.
               ActivityWebScreen.webScreen(url, (androidx.compose.ui.Modifier) (Object) androidx.compose.foundation.layout.j_2.h(androidx.compose.foundation.layout.m_2.f(androidx.compose.ui.d_2.a_5, 0.0F, 1, null), paddingValues), (androidx.compose.runtime.Composer) (Object) $composer, 0, 0);
               if (p_2.H()) {
                  p_2.P();
                  return;
               } else {
                  return;
               }
            } else {
               $composer.x();
            }
         }
      }
      // The top-bar slot is the second argument and the content slot the tenth. Each is wrapped by
      // f1.c_2.d under the same key that its invoke passes to Q.
      j2_2.a(null, f1.c_2.d(-493967190, true, new MatchTopBarSlot(), $composer2, 54), null, null, null, 0, 0L, 0L, null, f1.c_2.d(-1385584075, true, new MatchContentSlot(), $composer2, 54), $composer2, 805306416, 509);
      // Both Q and P are guarded by H, so the Q call at the start of this method is matched here
      // before the scope is read.
      if (p_2.H()) {
         p_2.P();
      }

      x2_2 scopeUpdate = $composer2.v();
      // If v returns null, no re-run callback is registered.
      if (scopeUpdate != null) {
         // Re-runs this screen when its recompose scope is invalidated
         final class MatchRecompose extends u_2 implements a9.p_2 {
            MatchRecompose() {
               super(2);
            }

            @Override
            public Object o(Object composer, Object changed) {
               this.recompose((m_2)composer, ((Number)changed).intValue());
               return g0_2.a;
            }

            public final void recompose(m_2 $composer, int flags) {
               // Passes the captured navController and workoutId, and the original $changed with
               // bit 1 set; for $changed 0, l2_2.a receives 1.
               matchScreen(navController, workoutId, $composer, l2_2.a($changed | 1));
            }
         }
         scopeUpdate.a(new MatchRecompose());
      }

   }
}
