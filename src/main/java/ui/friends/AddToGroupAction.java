/*
 * Zero-argument callback tied to one friend. a() runs invoke(), which turns the friend's id into a
 * string and builds a route from the "addToGroup/{friendId}" template and that id through m_2.y.
 * It then passes the route to the controller's U call.
 */
package ui.friends;

import b9.t_2;
import b9.u_2;

import com.brirora.android.domain.model.BriroraUser;

import j9.m_2;

import n8.g0_2;

import p5.n_2;

final class AddToGroupAction extends u_2 implements a9.a_2 {
   final n_2 navController;
   final BriroraUser user;

   AddToGroupAction(n_2 navController, BriroraUser user) {
      super(0);
      this.navController = navController;
      this.user = user;
   }

   @Override
   public Object a() {
      this.invoke();
      return g0_2.a;
   }

   public final void invoke() {
      n_2 controller = this.navController;
      // FriendItemContent creates a fresh instance per row, so each button carries the id of its
      // own user.
      String friendId = this.user.getId().toString();
      t_2.f(friendId, "toString(...)");
      n_2.U(controller, m_2.y("addToGroup/{friendId}", "{friendId}", friendId, false, 4, null), null, null, 6, null);
   }
}
