/*
 * Room entity for the group_user table, keyed on the pair of groupId and userId, so a user has at
 * most one row, and so one display name, in each group.
 */
package app.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A member of a group under the display name used in that group.
 */
@Entity(tableName = "group_user", primaryKeys = {"groupId", "userId"})
public class GroupUserEntity {
    @NonNull
    private String groupId = "";
    @NonNull
    private String userId = "";
    // This is the only column outside the key, and it may be null.
    private String displayName;

    @NonNull
    public String getGroupId() { return groupId; }
    public void setGroupId(@NonNull String groupId) { this.groupId = groupId; }
    @NonNull
    public String getUserId() { return userId; }
    public void setUserId(@NonNull String userId) { this.userId = userId; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
}
