/*
 * Click action for the map button: invoke2 turns the workout id into text, puts it into the
 * map/{workoutId} route pattern, and passes the route to navController through n_2.U. a() adapts
 * this to the no-argument function form the button expects.
 */
package ui.activitydetail;

import b9.u_2;

import com.brirora.android.domain.model.WorkoutData;

import j9.m_2;

import n8.g0_2;

import p5.n_2;

final class NavigateToMapAction extends u_2 implements a9.a_2 {
    final n_2 $navController;
    final WorkoutData $workout;

    NavigateToMapAction(n_2 navController, WorkoutData workoutData) {
        super(0);
        this.$navController = navController;
        this.$workout = workoutData;
    }

    @Override
    public Object a() {
        invoke2();
        return g0_2.a;
    }

    public final void invoke2() {
        n_2 navController = this.$navController;
        String workoutId = this.$workout.getId().toString();
        n_2.U(navController, m_2.y("map/{workoutId}", "{workoutId}", workoutId, false, 4, null), null, null, 6, null);
    }
}
