/*
 * Fills the lazy list's scope with one entry per friend. buildList reads the friends holder at
 * call time. It then passes the list size, an ItemLookupFunction over NullKeyFunction, and a
 * FriendItemContent over the same list to the scope's b call.
 */
package ui.friends;

import a9.l_2;

import android.content.Context;

import b0.x_2;

import b9.t_2;
import b9.u_2;

import java.util.List;

import n8.g0_2;

import p5.n_2;

import x0.y3_2;

final class LazyColumnContent extends u_2 implements l_2 {
   final y3_2 friendsState;
   final n_2 navController;
   final Context context;

   LazyColumnContent(y3_2 friendsState, n_2 navController, Context context) {
      super(1);
      this.friendsState = friendsState;
      this.navController = navController;
      this.context = context;
   }

   public final void buildList(x_2 $this$LazyColumn) {
      t_2.g($this$LazyColumn, "$this$LazyColumn");
      // The count, the lookup and the row content all share this single snapshot, so indices stay
      // consistent even if the holder later changes.
      List friendList = FriendListScreenKt.friends(this.friendsState);
      n_2 controller = this.navController;
      Context itemContext = this.context;
      NullKeyFunction nullKey = NullKeyFunction.INSTANCE;
      $this$LazyColumn.b(friendList.size(), null, new ItemLookupFunction(nullKey, friendList),
            f1.c_2.b(-632812321, true, new FriendItemContent(friendList, controller, itemContext)));
   }

   @Override
   public Object h(Object scope) {
      this.buildList((x_2) scope);
      return g0_2.a;
   }
}
