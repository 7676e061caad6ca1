/*
 * Collects one day's activity stats. getHourlyStats treats statsList as one entry per hour, in
 * order, and aggregate holds the day's values; both are keyed by stat name, with an inner map
 * whose "selected" value is used. toUploadJson builds a map of user key, upload type, day id,
 * hourly values and aggregate values, passes it to m on a new d_2, and returns the result. Both
 * the hourly and the aggregate output keep only positive "selected" values and rename keys through
 * getJsonName.
 */
package com.brirora.android.domain.model;

import i7.d_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.fitness.DateFormats;

/**
 * Hourly activity stats for a single day, uploaded in the "dailyStat" format.
 */
public class DailyStatData {
    private String id;
    private Date day;
    private boolean uploaded = false;
    private List<Map<String, Map<String, Double>>> statsList = new ArrayList<>();
    private Map<String, Map<String, Double>> aggregate = new HashMap<>();

    public DailyStatData(Date day) {
        this.day = day;
        // The id is the day's formatted date and also prefixes every hourly key; setDay does not
        // refresh it.
        this.id = DateFormats.formatDate(day);
    }

    /**
     * Only "basalCalories" changes, becoming "baseCalories"; every other key, listed or not,
     * passes through unchanged.
     */
    public static String getJsonName(String key) {
        switch (key) {
            case "steps":          return "steps";
            case "activeMinutes":  return "activeMinutes";
            case "distance":       return "distance";
            case "activeCalories": return "activeCalories";
            case "basalCalories":  return "baseCalories";
            case "elevationGain":  return "elevationGain";
            default:               return key;
        }
    }

    public Map<String, Map<String, Double>> getAggregate() { return aggregate; }

    public Date getDay() { return day; }

    public String getId() { return id; }

    public List<Map<String, Map<String, Double>>> getStatsList() { return statsList; }

    /**
     * The list index is the hour, and elements past index 23 are skipped. Example: if the sixth
     * element has steps selected 120.0 and distance selected 0.0, the result maps id + " 5" to
     * {steps=120.0}; an hour with nothing positive gets no key.
     */
    public Map<String, Map<String, Double>> getHourlyStats() {
        Map<String, Map<String, Double>> hours = new HashMap<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        int hour = 0;
        for (Map<String, Map<String, Double>> dayStat : statsList) {
            if (hour < 24) {
                String hourString = id + " " + hour;
                Map<String, Map<String, Double>> stats = dayStat;
                Map<String, Double> serialized = new HashMap<>();
                for (Map.Entry<String, Map<String, Double>> entry : stats.entrySet()) {
                    Double selectedKey = entry.getValue().get("selected");
                    // A missing "selected" value, or one at or below zero, is dropped, so zeros
                    // never reach the output.
                    if (selectedKey != null && selectedKey > 0) {
                        String jsonName = getJsonName(entry.getKey());
                        serialized.put(jsonName, selectedKey);
                    }
                }
                if (!serialized.isEmpty()) {
                    hours.put(hourString, serialized);
                }
            }
            // Advances for every element, including skipped ones, so each index stays aligned with
            // its hour.
            ++hour;
        }
        return hours;
    }

    public boolean isUploaded() { return uploaded; }

    public void setAggregate(Map<String, Map<String, Double>> aggregate) { this.aggregate = aggregate; }

    public void setDay(Date day) { this.day = day; }

    public void setId(String id) { this.id = id; }

    /**
     * Applies the same filter and renaming as one hour of getHourlyStats to the day's aggregate;
     * an empty aggregate gives an empty map.
     */
    private Map<String, Double> serializeAggregate() {
        Map<String, Double> serialized = new HashMap<>();
        for (Map.Entry<String, Map<String, Double>> entry : aggregate.entrySet()) {
            Double selectedKey = entry.getValue().get("selected");
            if (selectedKey != null && selectedKey > 0) {
                String jsonName = getJsonName(entry.getKey());
                serialized.put(jsonName, selectedKey);
            }
        }
        return serialized;
    }

    public void setStatsList(List<Map<String, Map<String, Double>>> statsList) { this.statsList = statsList; }

    public void setUploaded(boolean uploaded) { this.uploaded = uploaded; }

    /**
     * Builds the dailyStat upload payload: {@code {userKey, uploadType:"dailyStat", day,
     * hourly, aggregate}}.
     */
    public String toUploadJson(String userKey) {
        // Recomputes the hourly and aggregate values on each call, so the payload reflects
        // statsList and aggregate at call time; the uploaded flag is neither read nor set here.
        Map<String, Object> data = new HashMap<>();
        data.put("userKey", userKey);
        data.put("uploadType", "dailyStat");
        data.put("day", id);
        data.put("hourly", getHourlyStats());
        data.put("aggregate", serializeAggregate());
        d_2 jsonWriter = new d_2();
        return jsonWriter.m(data);
    }
}
