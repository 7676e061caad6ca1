/*
 * Describes a report job: a date span, an optional time-of-day range, an activity, attendees, a
 * group, a location, days and a title prefix, plus run-state flags. initializeFromUri fills the
 * fields from an ampersand-separated query string and keeps the raw strings next to the parsed
 * values for activity, attendees and days. last10Days builds a preset spanning the last ten days,
 * and copy returns a shallow clone.
 */
package com.brirora.android.domain.model;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.fitness.ActivityTypes;
import app.fitness.DateFormats;

/**
 * Report filter that can be read from a URI query string.
 */
public class JobFilter implements Cloneable {
    private String name;
    private UUID id;
    private Date startDate;
    private Date endDate;
    private String startTimeFrom;
    private String startTimeTo;
    /**
     * A query sets this true by the mere presence of the merge key, whatever its value.
     */
    private boolean merge;
    private String activityType;
    private List<UUID> attendees;
    /**
     * Mirrors attendees as a lookup; initializeFromUri fills both, but the setters replace each
     * one independently.
     */
    private Map<UUID, Boolean> attendeeMap;
    private UUID groupId;
    private UUID locationId;
    /**
     * The prefix for the title of the report.
     */
    private String titlePrefix;
    /**
     * Null until a days key is parsed; the keys are parsed integers, each mapped to true.
     */
    private Map<Integer, Boolean> days;
    private String activityId;
    private boolean runnable;
    private boolean local;
    private boolean done;
    private int hourRange;
    /**
     * The query supplies only groupId and locationId; the Group and Location objects are set only
     * through their setters.
     */
    private Group group;
    private Location location;
    // Raw values as read from the URI query
    private String attendeesRaw;
    /**
     * activityRaw is URL-decoded, while attendeesRaw and daysRaw keep the query value undecoded.
     */
    private String activityRaw;
    private String daysRaw;

    /**
     * Defaults are name "Job", runnable and local true, empty attendee collections and a random
     * id; the dates, days, activity and time range stay null until set.
     */
    public JobFilter() {
        this.name = "Job";
        this.titlePrefix = "";
        this.merge = false;
        this.attendees = new ArrayList<>();
        this.attendeeMap = new HashMap<>();
        this.hourRange = 0;
        this.runnable = true;
        this.local = true;
        this.done = false;
        this.id = UUID.randomUUID();
    }

    /**
     * endDate is now, and startDate is the same time of day ten days earlier, e.g. 15:00 on the
     * 20th gives 15:00 on the 10th; add also crosses month and year boundaries.
     */
    public static JobFilter last10Days() {
        JobFilter jobFilter = new JobFilter();
        jobFilter.name = "Recent";
        Calendar calendar = Calendar.getInstance();
        jobFilter.endDate = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, -10);
        jobFilter.startDate = calendar.getTime();
        return jobFilter;
    }

    public String getActivityId() { return activityId; }
    public String getActivityRaw() { return activityRaw; }
    public String getActivityType() { return activityType; }
    public Map<UUID, Boolean> getAttendeeMap() { return attendeeMap; }
    public List<UUID> getAttendeesList() { return attendees; }
    public String getAttendeesRaw() { return attendeesRaw; }
    public Map<Integer, Boolean> getDays() { return days; }
    public String getDaysRaw() { return daysRaw; }
    public Date getEndDate() { return endDate; }
    public Group getGroup() { return group; }
    public UUID getGroupId() { return groupId; }
    public int getHourRange() { return hourRange; }
    public UUID getId() { return id; }
    public Location getLocation() { return location; }
    public UUID getLocationId() { return locationId; }
    public String getName() { return name; }
    public Date getStartDate() { return startDate; }
    public String getStartTimeFrom() { return startTimeFrom; }
    public String getStartTimeTo() { return startTimeTo; }
    public String getTitlePrefix() { return titlePrefix; }

    public void initializeFromUri(String query) {
        // A null or empty query leaves every field as it was.
        if (query == null || query.isEmpty()) return;
        String[] pairs = query.split("&");
        for (String pair : pairs) {
            // The limit of 2 keeps any further "=" inside the value, and a pair without "=" is
            // skipped; a repeated key overwrites most fields but appends again for attendees.
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length < 2) continue;
            String key = keyValue[0];
            String value = keyValue[1];
            try {
                // Unknown keys match no case and have no effect; any exception in a case is
                // swallowed for that pair alone, so the field keeps its previous value and later
                // pairs still parse.
                switch (key) {
                    case "name":
                        // Turns '+' into a space and decodes %XX escapes, so "Leg+day%21" becomes
                        // "Leg day!".
                        this.name = URLDecoder.decode(value.replace("+", " "), "UTF-8");
                        break;
                    case "merge":
                        // Only the key's presence counts, so merge=false still sets merge to true.
                        this.merge = true;
                        break;
                    case "act":
                        this.activityRaw = URLDecoder.decode(value.replace("+", " "), "UTF-8");
                        // The decoded text is kept in activityRaw, and activityType holds the form
                        // returned by ActivityTypes.normalizeName.
                        this.activityType = ActivityTypes.normalizeName(activityRaw);
                        break;
                    case "groupId":
                        // An invalid UUID throws IllegalArgumentException, which the outer catch
                        // absorbs.
                        this.groupId = UUID.fromString(value);
                        break;
                    case "locationId":
                        this.locationId = UUID.fromString(value);
                        break;
                    case "attendees":
                        // Each comma-separated id is trimmed and parsed on its own, and invalid
                        // ids are dropped; an id given twice appears twice in the list but once in
                        // the map.
                        this.attendeesRaw = value;
                        for (String id : value.split(",")) {
                            try {
                                UUID uuid = UUID.fromString(id.trim());
                                this.attendees.add(uuid);
                                this.attendeeMap.put(uuid, true);
                            } catch (IllegalArgumentException ignored) {}
                        }
                        break;
                    case "startDate":
                        // Parsed with the DateFormats pattern; a ParseException is swallowed below
                        // and leaves the date unchanged.
                        this.startDate = DateFormats.dateFormat.get().parse(value);
                        break;
                    case "endDate":
                        this.endDate = DateFormats.dateFormat.get().parse(value);
                        break;
                    case "rangeStart":
                        // The time-of-day bounds are stored as raw strings without validation.
                        this.startTimeFrom = value;
                        break;
                    case "rangeEnd":
                        this.startTimeTo = value;
                        break;
                    case "days":
                        this.daysRaw = value;
                        // A fresh map replaces any earlier days, and non-numeric entries are
                        // skipped, so "1,x,3" yields keys 1 and 3.
                        this.days = new HashMap<>();
                        for (String day : value.split(",")) {
                            try { this.days.put(Integer.parseInt(day.trim()), true); } catch (NumberFormatException ignored) {}
                        }
                        break;
                    case "hourRange":
                        // A non-numeric value throws NumberFormatException, which is caught below
                        // and leaves the previous hourRange.
                        this.hourRange = Integer.parseInt(value);
                        break;
                    case "prefix":
                        this.titlePrefix = URLDecoder.decode(value.replace("+", " "), "UTF-8");
                        break;
                }
            } catch (Exception ignored) {}
        }
    }

    /**
     * A copy whose fields are the same values, so an edit made on it gives a new filter.
     */
    public JobFilter copy() {
        // clone is shallow: the copy shares the attendee list and map, the days map, the Date
        // objects, and the group and location with the original, so mutating those affects both,
        // while reassigning a field on the copy does not; the catch cannot trigger because the
        // class implements Cloneable.
        try { return (JobFilter) clone(); } catch (CloneNotSupportedException e) { throw new AssertionError(e); }
    }

    public boolean isDone() { return done; }
    public boolean isLocal() { return local; }
    public boolean isMerge() { return merge; }
    public boolean isRunnable() { return runnable; }

    public void setActivityId(String activityId) { this.activityId = activityId; }
    public void setActivityRaw(String activityRaw) { this.activityRaw = activityRaw; }
    public void setActivityType(String activityType) { this.activityType = activityType; }
    /**
     * Replacing attendeeMap or the attendee list through these setters does not update the other.
     */
    public void setAttendeeMap(Map<UUID, Boolean> attendeeMap) { this.attendeeMap = attendeeMap; }
    public void setAttendeesList(List<UUID> attendees) { this.attendees = attendees; }
    public void setAttendeesRaw(String attendeesRaw) { this.attendeesRaw = attendeesRaw; }
    public void setDays(Map<Integer, Boolean> days) { this.days = days; }
    public void setDaysRaw(String daysRaw) { this.daysRaw = daysRaw; }
    public void setDone(boolean done) { this.done = done; }
    public void setEndDate(Date endDate) { this.endDate = endDate; }
    public void setGroup(Group group) { this.group = group; }
    public void setGroupId(UUID groupId) { this.groupId = groupId; }
    public void setHourRange(int hourRange) { this.hourRange = hourRange; }
    public void setId(UUID id) { this.id = id; }
    public void setLocal(boolean local) { this.local = local; }
    public void setLocation(Location location) { this.location = location; }
    public void setLocationId(UUID locationId) { this.locationId = locationId; }
    public void setMerge(boolean merge) { this.merge = merge; }
    public void setName(String name) { this.name = name; }
    public void setRunnable(boolean runnable) { this.runnable = runnable; }
    public void setStartDate(Date startDate) { this.startDate = startDate; }
    public void setStartTimeFrom(String startTimeFrom) { this.startTimeFrom = startTimeFrom; }
    public void setStartTimeTo(String startTimeTo) { this.startTimeTo = startTimeTo; }
    public void setTitlePrefix(String titlePrefix) { this.titlePrefix = titlePrefix; }
}
