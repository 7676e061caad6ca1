/*
 * Links a user id to a group id and carries the user's display name; only the displayName field
 * carries a c_2 tag, with the key "name".
 */
package com.brirora.android.domain.model;

import j7.c_2;

import java.util.UUID;

/**
 * Represents a user in a group.
 */
public class GroupUser {
    private UUID groupId;
    private UUID userId;
    @c_2("name")
    private String displayName;

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public GroupUser() {}

    public GroupUser(UUID groupId, UUID userId, String displayName) {
        this.groupId = groupId;
        this.userId = userId;
        this.displayName = displayName;
    }

    public String getDisplayName() { return displayName; }
    public UUID getGroupId() { return groupId; }
    public UUID getUserId() { return userId; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public void setGroupId(UUID groupId) { this.groupId = groupId; }
    public void setUserId(UUID userId) { this.userId = userId; }
}
