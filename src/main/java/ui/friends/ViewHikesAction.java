/*
 * Zero-argument callback that opens a user's hikes page. invoke appends the user's id to a fixed
 * URL, parses it with Uri.parse and starts an ACTION_VIEW intent on the captured Context.
 */
package ui.friends;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import b9.u_2;

import com.brirora.android.domain.model.BriroraUser;

import n8.g0_2;

final class ViewHikesAction extends u_2 implements a9.a_2 {
   final BriroraUser user;
   final Context context;

   ViewHikesAction(BriroraUser user, Context context) {
      super(0);
      this.user = user;
      this.context = context;
   }

   @Override
   public Object a() {
      this.invoke();
      return g0_2.a;
   }

   public final void invoke() {
      String hikesUrl = "https://www.trailfriends.example/hikes/user/" + this.user.getId();
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(hikesUrl));
      Context target = this.context;
      // If no installed activity handles the view intent, startActivity throws
      // ActivityNotFoundException, which is not caught here.
      target.startActivity(intent);
   }
}
