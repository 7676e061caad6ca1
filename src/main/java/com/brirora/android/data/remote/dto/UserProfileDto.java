/*
 * Holds a user's name, photo, imperial flag and a string map of stats. The getters turn null
 * fields into empty values, and stat reads one entry as a number.
 */
package com.brirora.android.data.remote.dto;

import java.util.HashMap;
import java.util.Map;

public class UserProfileDto {
    private String name = "";
    private String photo = "";
    private boolean imperial = false;
    private Map<String, String> userStats = new HashMap<>();

    public String getName() { return name != null ? name : ""; }
    public String getPhoto() { return photo != null ? photo : ""; }
    public Map<String, String> getUserStats() { return userStats != null ? userStats : new HashMap<>(); }
    public boolean isImperial() { return imperial; }

    /** Parse a stat value as double (0 if absent or non-numeric). */
    public double stat(String key) {
        // Goes through getUserStats so a null map acts as empty; "12.5" gives 12.5, while a
        // missing or non-numeric value gives 0, as does a real zero.
        String v = getUserStats().get(key);
        if (v == null) return 0;
        try { return Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    public void setName(String name) { this.name = name; }
    public void setPhoto(String photo) { this.photo = photo; }
    public void setImperial(boolean imperial) { this.imperial = imperial; }
    public void setUserStats(Map<String, String> userStats) { this.userStats = userStats; }
}
