/*
 * Wraps a list of WorkoutData; each read calls formatFromSite on every element and then returns
 * that same list.
 */
package com.brirora.android.data.remote.dto;

import com.brirora.android.domain.model.WorkoutData;

import java.util.ArrayList;
import java.util.List;

public class SyncedWorkoutResponse {
    private List<WorkoutData> workouts = new ArrayList<>();

    public List<WorkoutData> getWorkouts() {
        // Runs on every getter call, so repeated reads apply formatFromSite again; a null list
        // from the setter throws here.
        workouts.stream().forEach(wd -> wd.formatFromSite());
        return workouts;
    }

    public void setWorkouts(List<WorkoutData> workouts) {
        this.workouts = workouts;
    }
}
