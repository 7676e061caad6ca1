/*
 * Click action for the share button: it puts the prepared link into a plain text SEND intent as
 * EXTRA_TEXT. The intent is wrapped in a chooser titled Share activity and started from the
 * captured context, so the user picks the target app.
 */
package ui.activitydetail;

import android.content.Context;
import android.content.Intent;

import b9.u_2;

import n8.g0_2;

final class ShareWorkoutAction extends u_2 implements a9.a_2 {
    final Context $context;
    final String $shareUrl;

    ShareWorkoutAction(Context context, String str) {
        super(0);
        this.$context = context;
        this.$shareUrl = str;
    }

    @Override
    public Object a() {
        invoke2();
        return g0_2.a;
    }

    public final void invoke2() {
        Intent intent = new Intent("android.intent.action.SEND");
        String str = this.$shareUrl;
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", str);
        this.$context.startActivity(Intent.createChooser(intent, "Share activity"));
    }
}
