/*
 * Room entity for the job table, keyed by a text id. Each column is a private field with a plain
 * getter and setter, so Room reads and writes rows through those accessors with no logic in
 * between.
 */
package app.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved job filter. Dates are ms since the epoch, 0 when unset; days and attendees are kept as
 * their raw text.
 */
@Entity(tableName = "job")
public class Job {
    @PrimaryKey
    @NonNull
    private String id = "";
    private String name;
    private String titlePrefix;
    private String activityRaw;
    /**
     * A primitive long starts at 0 on a new Job, which is the unset value, so a date that was
     * never set is stored as 0 rather than null.
     */
    private long startDate;
    private long endDate;
    /**
     * This is kept as text. Nothing here checks its format or that it comes before startTimeTo.
     */
    private String startTimeFrom;
    private String startTimeTo;
    private String daysRaw;
    /**
     * No foreign key is declared, so Room does not check that this id, or locationId, names an
     * existing row.
     */
    private String groupId;
    private String locationId;
    private String attendeesRaw;
    /**
     * Primitive boolean and int columns cannot be null, and they start as false and 0 on a new
     * Job.
     */
    private boolean merge;
    private int hourRange;
    private boolean done;

    @NonNull
    public String getId() { return id; }
    public void setId(@NonNull String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTitlePrefix() { return titlePrefix; }
    public void setTitlePrefix(String titlePrefix) { this.titlePrefix = titlePrefix; }
    public String getActivityRaw() { return activityRaw; }
    public void setActivityRaw(String activityRaw) { this.activityRaw = activityRaw; }
    public long getStartDate() { return startDate; }
    public void setStartDate(long startDate) { this.startDate = startDate; }
    public long getEndDate() { return endDate; }
    public void setEndDate(long endDate) { this.endDate = endDate; }
    public String getStartTimeFrom() { return startTimeFrom; }
    public void setStartTimeFrom(String startTimeFrom) { this.startTimeFrom = startTimeFrom; }
    public String getStartTimeTo() { return startTimeTo; }
    public void setStartTimeTo(String startTimeTo) { this.startTimeTo = startTimeTo; }
    public String getDaysRaw() { return daysRaw; }
    public void setDaysRaw(String daysRaw) { this.daysRaw = daysRaw; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getLocationId() { return locationId; }
    public void setLocationId(String locationId) { this.locationId = locationId; }
    public String getAttendeesRaw() { return attendeesRaw; }
    public void setAttendeesRaw(String attendeesRaw) { this.attendeesRaw = attendeesRaw; }
    public boolean isMerge() { return merge; }
    public void setMerge(boolean merge) { this.merge = merge; }
    public int getHourRange() { return hourRange; }
    public void setHourRange(int hourRange) { this.hourRange = hourRange; }
    public boolean isDone() { return done; }
    public void setDone(boolean done) { this.done = done; }
}
