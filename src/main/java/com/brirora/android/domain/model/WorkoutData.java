/*
 * Holds one workout's figures and turns them into an upload payload. Values reach it in two ways:
 * device stats go into statMap, while site records set type, duration and distance directly and
 * are marked by fromSite. The calorie and elevation getters prefer an explicit field when it is
 * positive and otherwise fall back to statMap. getDurationDisplay and getDisplayExercise choose
 * their source by fromSite. mergeFrom folds another record's stats into this one, and toUploadJson
 * reads only statMap for the duration, elevation and calorie values it sends. formatFromSite must
 * run once, after imperial and distance are set.
 */
package com.brirora.android.domain.model;

import i7.d_2;

import j7.c_2;

import app.fitness.ActivityTypes;
import app.fitness.DateFormats;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Workout record plus upload payload builder.
 */
public class WorkoutData implements Cloneable {
    /**
     * Statute miles to kilometres, applied by formatFromSite before the km-to-metre step.
     */
    public static final double MILES_TO_KM = 1.609344;

    private UUID key;
    private String exerciseType;
    private Date startTime;
    private Date endTime;
    private double steps;
    private double distance;
    /**
     * Keys read here are "duration", "elevation", "activeCalories" and "basalCalories"; a missing
     * key reads as 0 everywhere.
     */
    private Map<String, Double> statMap = new HashMap<>();
    private boolean uploaded = false;
    private boolean uploading = false;
    /**
     * Unboxed by the if in formatFromSite, so it must not be null when that method runs.
     */
    private Boolean imperial = Boolean.FALSE;

    /**
     * Keys of records folded in by mergeFrom, sent as "alternates" in the upload.
     */
    private List<UUID> alternateIds = new ArrayList();
    private List<BriroraImage> images = new ArrayList();
    @c_2("startTimeDisplay")
    private String qStartDate = "";
    private String qEndDate = "";
    /**
     * Site workout type; setQWorkoutType also copies it into exerciseType.
     */
    private String type = "Walk";
    @c_2("color")
    private String qColor = "";
    /**
     * Used by getCalories only when above 0; toUploadJson reads statMap instead.
     */
    private double calories;
    private double totalCalories;
    private List<List<Double>> routeLocations;
    private String fullTitle = "";
    /**
     * Read only by getDurationDisplay, and only when fromSite is true.
     */
    private double duration;
    private double elevation;
    private String titlePrefix;
    @c_2("pace")
    private double qPace = 0;
    private Group group;
    private String groupName;
    /**
     * Only keys mapped to TRUE are uploaded; FALSE or null entries are skipped.
     */
    private Map<UUID, Boolean> attendees = new HashMap();
    private UUID groupId;
    private UUID locationId;
    private String location;
    private boolean merge = false;
    private boolean fromSite = false;
    private boolean matches = false;
    private int userCount = 0;

    /**
     * A fresh random key, so two records built this way do not share an id.
     */
    public WorkoutData() {
        this.key = UUID.randomUUID();
        this.userCount = 0;
        this.distance = 0;
        this.steps = 0;
    }

    public WorkoutData(UUID key, String exerciseType, Date startTime, Date endTime) {
        this.key = key;
        this.exerciseType = exerciseType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.distance = 0;
        this.steps = 0;
    }

    /**
     * For these two types, convertStepsToDistance overwrites an existing distance with one derived
     * from steps.
     */
    private boolean isDistanceOverridden() {
        return ("Cricket".equals(exerciseType) || "Table Tennis".equals(exerciseType));
    }

    /**
     * Distance is steps divided by 1.31234, so 1312.34 steps gives 1000. Nothing changes when
     * steps is 0 or less, or when distance is already non-zero and the type is not overridden.
     */
    public void convertStepsToDistance() {
        if (distance == 0 || isDistanceOverridden()) {
            if (steps > 0) {
                double strideLength = steps / 1.31234;
                this.distance = strideLength;
            }
        }
    }

    /**
     * Not idempotent: every call scales distance again, so it must run once per record. Imperial 3
     * becomes 3 * 1.609344 = 4.828032, then 4828.032; metric 3 becomes 3000.
     */
    public void formatFromSite() {
        this.fromSite = true;
        if (imperial) {
            // miles to km
            distance *= MILES_TO_KM;
        }
        // km to m
        distance *= 1000;
    }

    public List<UUID> getAlternateIds() {
        return alternateIds;
    }

    public Map<UUID, Boolean> getAttendees() {
        return attendees;
    }

    public double getCalories() {
        // A field value of 0 or less means unset, so 0 falls through to statMap's
        // "activeCalories".
        return calories > 0 ? calories : statMap.getOrDefault("activeCalories", 0d);
    }

    public String getDisplayExercise() {
        if (fromSite) {
            return type;
        }
        return this.exerciseType;
    }

    public double getDistance() {
        return distance;
    }

    public double getDurationDisplay() {
        if (fromSite) {
            return duration;
        }
        // Device records keep duration in statMap, not in the duration field.
        return getStatMap().getOrDefault("duration", 0d).doubleValue();
    }

    public double getElevation() {
        return elevation > 0 ? elevation : statMap.getOrDefault("elevation", 0d);
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getExerciseType() {
        return exerciseType;
    }

    public String getFullTitle() {
        return fullTitle;
    }

    public Group getGroup() {
        return group;
    }

    public UUID getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public UUID getId() {
        return key;
    }

    public List<BriroraImage> getImages() {
        return images;
    }

    public Boolean getImperial() {
        return imperial;
    }

    public String getLocation() {
        return location;
    }

    public UUID getLocationId() {
        return locationId;
    }

    public List<List<Double>> getLocations() {
        return routeLocations;
    }

    public String getQColor() {
        return qColor;
    }

    public String getQEndDate() {
        return qEndDate;
    }

    public double getQPace() {
        return qPace;
    }

    public String getQStartDate() {
        return qStartDate;
    }

    public String getQWorkoutType() {
        return type;
    }

    public List<List<Double>> getRouteLocations() {
        return routeLocations;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Map<String, Double> getStatMap() {
        return statMap;
    }

    public double getSteps() {
        return steps;
    }

    public String getTitlePrefix() {
        // Only null falls back to fullTitle; an empty prefix is returned as it is.
        return titlePrefix != null ? titlePrefix : fullTitle;
    }

    public double getTotalCalories() {
        return totalCalories > 0 ? totalCalories : statMap.getOrDefault("basalCalories", 0d);
    }

    public int getUserCount() {
        return userCount;
    }

    public boolean hasElevation() {
        return ActivityTypes.isRunningOrWalking(exerciseType);
    }

    public boolean hasRoute() {
        return ActivityTypes.isDistanceBased(exerciseType);
    }

    public boolean isFromSite() {
        return fromSite;
    }

    public boolean isMatches() {
        return matches;
    }

    public boolean isMerge() {
        return merge;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public boolean isUploading() {
        return uploading;
    }

    /**
     * Additive merge of other into this, with other left unchanged. For example, steps 1000 and
     * 500 give 1500. startTime, groupId and locationId are taken from other only when this one's
     * are null, and endTime is never touched.
     */
    public void mergeFrom(WorkoutData other) {
        this.steps += other.steps;
        this.distance += other.distance;
        // Each of the four stat keys is written even when both sides lack it, so after a merge
        // they read as explicit values, possibly 0.
        this.statMap.put("elevation", statMap.getOrDefault("elevation", 0d) + other.statMap.getOrDefault("elevation", 0d));
        this.statMap.put("duration", statMap.getOrDefault("duration", 0d) + other.statMap.getOrDefault("duration", 0d));
        this.statMap.put("activeCalories", statMap.getOrDefault("activeCalories", 0d) + other.statMap.getOrDefault("activeCalories", 0d));
        this.statMap.put("basalCalories", statMap.getOrDefault("basalCalories", 0d) + other.statMap.getOrDefault("basalCalories", 0d));
        if (this.startTime == null && other.startTime != null) {
            this.startTime = other.startTime;
        }
        // routeLocations is non-null after any merge; other's points are appended after this
        // record's own.
        if (this.routeLocations == null) {
            this.routeLocations = new ArrayList<>();
        }
        if (other.routeLocations != null) {
            this.routeLocations.addAll(other.routeLocations);
        }
        if (this.groupId == null) {
            this.groupId = other.groupId;
        }
        if (this.locationId == null) {
            this.locationId = other.locationId;
        }
        if (this.attendees.isEmpty()) {
            // Assigns other's map object itself, so later changes to either record's attendees
            // show in both.
            this.attendees = other.attendees;
        }
        // Only other's own key is added; keys that other had gathered in its alternateIds are not
        // carried over.
        this.alternateIds.add(other.key);
    }

    /**
     * A shallow copy: the same values in a new object, for a holder that only passes on a changed
     * object (a StateFlow, Compose state).
     */
    public WorkoutData copy() {
        try {
            // Lists and maps such as statMap, attendees and alternateIds stay shared with the
            // original, so changing their contents affects both objects.
            return (WorkoutData) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot be reached, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    public void setAlternateIds(List<UUID> alternateIds) {
        this.alternateIds = alternateIds;
    }

    public void setAttendees(Map<UUID, Boolean> attendees) {
        this.attendees = attendees;
    }

    public void setCalories(double calories) {
        this.calories = calories;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setElevation(double elevation) {
        this.elevation = elevation;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setExerciseType(String exerciseType) {
        this.exerciseType = exerciseType;
    }

    public void setFromSite(boolean fromSite) {
        this.fromSite = fromSite;
    }

    public void setFullTitle(String fullTitle) {
        this.fullTitle = fullTitle;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setGroupId(UUID groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(UUID key) {
        this.key = key;
    }

    public void setImages(List<BriroraImage> images) {
        this.images = images;
    }

    public void setImperial(Boolean imperial) {
        this.imperial = imperial;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationId(UUID locationId) {
        this.locationId = locationId;
    }

    public void setMatches(boolean matches) {
        this.matches = matches;
    }

    public void setMerge(boolean merge) {
        this.merge = merge;
    }

    public void setQColor(String qColor) {
        this.qColor = qColor;
    }

    public void setQEndDate(String qEndDate) {
        this.qEndDate = qEndDate;
    }

    public void setQPace(double qPace) {
        this.qPace = qPace;
    }

    public void setQStartDate(String qStartDate) {
        this.qStartDate = qStartDate;
    }

    public void setQWorkoutType(String type) {
        // Setting both keeps getDisplayExercise and the uploaded "type" in agreement whichever
        // source is used.
        this.type = type;
        this.exerciseType = type;
    }

    public void setRouteLocations(List<List<Double>> routeLocations) {
        this.routeLocations = routeLocations;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStatMap(Map<String, Double> statMap) {
        this.statMap = statMap;
    }

    public void setSteps(double steps) {
        this.steps = steps;
    }

    public void setTitlePrefix(String titlePrefix) {
        this.titlePrefix = titlePrefix;
    }

    public void setTotalCalories(double totalCalories) {
        this.totalCalories = totalCalories;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    /**
     * Builds the single-workout upload payload as JSON.
     */
    public String toUploadJson(String userKey) {
        // A HashMap, so the order of keys in the output is not fixed.
        Map<String, Object> upload = new HashMap<>();
        upload.put("userKey", userKey);
        upload.put("uploadType", "workout");
        upload.put("id", key.toString());
        // A null or empty prefix leaves the key out rather than sending a blank value.
        if (titlePrefix != null && !titlePrefix.isEmpty()) {
            upload.put("titlePrefix", titlePrefix);
        }
        // Both "date" and "start" depend on startTime, so a record without one sends neither.
        if (startTime != null) {
            upload.put("date", DateFormats.formatDate(startTime));
            upload.put("start", DateFormats.toEpochSeconds(startTime));
        }
        if (endTime != null) {
            upload.put("end", DateFormats.toEpochSeconds(endTime));
        }
        // The casts truncate toward zero, so a distance of 1234.9 is sent as 1234 and fractional
        // steps are dropped.
        upload.put("steps", (int) steps);
        upload.put("distance", (int) distance);
        // Falls back to "Walk" when no type is set, matching the default of the type field.
        upload.put("type", exerciseType != null ? exerciseType : "Walk");
        upload.put("duration", (int) statMap.getOrDefault("duration", 0d).doubleValue());
        upload.put("elevation", (int) statMap.getOrDefault("elevation", 0d).doubleValue());
        double activeCalories = statMap.getOrDefault("activeCalories", 0d).doubleValue();
        // "basalCalories" holds the total calories burned (active included), sent as they are. The
        // calories and totalCalories fields are ignored here.
        upload.put("totalCalories", (int) statMap.getOrDefault("basalCalories", 0d).doubleValue());
        upload.put("activeCalories", (int) activeCalories);
        // Route points are sent only for distance-based types and only when at least one point
        // exists.
        if (hasRoute() && routeLocations != null && !routeLocations.isEmpty()) {
            upload.put("locations", routeLocations);
        }
        if (groupId != null) {
            upload.put("groupId", groupId.toString());
        }
        if (locationId != null) {
            upload.put("locationId", locationId.toString());
        }
        if (attendees != null && !attendees.isEmpty()) {
            // Collects the ids of attendees marked TRUE; if none are, the key is omitted entirely.
            List<String> guestIds = new ArrayList<>();
            for (UUID guest : attendees.keySet()) {
                if (Boolean.TRUE.equals(attendees.get(guest))) {
                    guestIds.add(guest.toString());
                }
            }
            if (!guestIds.isEmpty()) {
                upload.put("attendees", guestIds);
            }
        }
        // The device's default zone at call time, not a zone stored with the workout.
        upload.put("timezone", TimeZone.getDefault().getID());
        upload.put("ignoreOverlap", Boolean.FALSE);
        // Ids of merged records are sent as strings; an empty or null list omits the key.
        if (alternateIds != null && !alternateIds.isEmpty()) {
            List<String> alternates = new ArrayList<>();
            for (UUID alt : alternateIds) {
                alternates.add(alt.toString());
            }
            upload.put("alternates", alternates);
        }
        return new d_2().m(upload);
    }
}
