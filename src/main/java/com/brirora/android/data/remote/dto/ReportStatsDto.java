/*
 * Carries a report's stats, activities and activity-breakdown lists, each a list of string-keyed
 * maps, plus an imperial flag. The list getters never return null, and the static stat helper
 * turns one map entry into a number.
 */
package com.brirora.android.data.remote.dto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReportStatsDto {
    private List<Map<String, String>> stats = new ArrayList<>();
    private List<Map<String, String>> activities = new ArrayList<>();
    private List<Map<String, String>> activitiesBreakdown = new ArrayList<>();
    private boolean imperial = false;
    /**
     * The setters accept null, hence the guard; the substitute empty list is new on each call, so
     * adding to it leaves the DTO unchanged.
     */
    public List<Map<String, String>> getStats() { return stats != null ? stats : new ArrayList<>(); }
    public List<Map<String, String>> getActivities() { return activities != null ? activities : new ArrayList<>(); }
    public List<Map<String, String>> getActivitiesBreakdown() { return activitiesBreakdown != null ? activitiesBreakdown : new ArrayList<>(); }
    public boolean isImperial() { return imperial; }

    /** Parse a stat entry as double (0 if the map or entry is absent or non-numeric). */
    public static double stat(Map<String, String> m, String key) {
        // Example: {"km":"5.2"} gives 5.2, while "n/a", a missing key or a null map all give 0, so
        // a real zero and an absent value look the same.
        if (m == null) return 0;
        String v = m.get(key);
        if (v == null) return 0;
        try { return Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    public void setStats(List<Map<String, String>> stats) { this.stats = stats; }
    public void setActivities(List<Map<String, String>> activities) { this.activities = activities; }
    public void setActivitiesBreakdown(List<Map<String, String>> activitiesBreakdown) { this.activitiesBreakdown = activitiesBreakdown; }
    public void setImperial(boolean imperial) { this.imperial = imperial; }
}
