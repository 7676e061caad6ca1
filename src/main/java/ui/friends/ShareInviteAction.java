/*
 * Zero-argument callback that shares a user's invite link as plain text. invoke appends the user's
 * id to a fixed invite URL and puts it in an ACTION_SEND intent with a subject line. It then
 * starts a chooser titled "Share invite" on the captured Context.
 */
package ui.friends;

import android.content.Context;
import android.content.Intent;

import b9.u_2;

import com.brirora.android.domain.model.BriroraUser;

import n8.g0_2;

final class ShareInviteAction extends u_2 implements a9.a_2 {
   final BriroraUser user;
   final Context context;

   ShareInviteAction(BriroraUser user, Context context) {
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
      String inviteUrl = "https://www.trailfriends.example/users/invite/" + this.user.getId();
      Intent intent = (new Intent("android.intent.action.SEND")).setType("text/plain").putExtra("android.intent.extra.SUBJECT", "Invite to trailfriends.example").putExtra("android.intent.extra.TEXT", inviteUrl);
      Context target = this.context;
      // Wrapping the intent in a chooser makes the system show the app picker rather than use a
      // stored default.
      target.startActivity(Intent.createChooser(intent, (CharSequence)"Share invite"));
   }
}
