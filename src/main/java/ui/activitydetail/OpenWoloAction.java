/*
 * Click action for the location button: it builds a web address by appending the workout id to a
 * fixed base, then starts a VIEW intent for that address from the captured context. a() forwards
 * to invoke2.
 */
package ui.activitydetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import b9.u_2;

import com.brirora.android.domain.model.WorkoutData;

import n8.g0_2;

final class OpenWoloAction extends u_2 implements a9.a_2 {
    final WorkoutData $workout;
    final Context $context;

    OpenWoloAction(WorkoutData workoutData, Context context) {
        super(0);
        this.$workout = workoutData;
        this.$context = context;
    }

    @Override
    public Object a() {
        invoke2();
        return g0_2.a;
    }

    public final void invoke2() {
        String url = "https://www.trailstep.example/hikes/wolo?key=" + this.$workout.getId();
        this.$context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
}
