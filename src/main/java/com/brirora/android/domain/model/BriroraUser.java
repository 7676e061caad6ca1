/*
 * A user identified by a UUID, with a display name that toString returns, so converting the object
 * to a string yields the name.
 */
package com.brirora.android.domain.model;

import java.util.UUID;

/**
 * A user with an id and a display name.
 */
public class BriroraUser {
    private UUID id;
    private String displayName;

    /**
     * A fresh user gets a random id and an empty name rather than null.
     */
    public BriroraUser() {
        this.id = UUID.randomUUID();
        this.displayName = "";
    }

    public BriroraUser(UUID id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public String getDisplayName() { return displayName; }
    public UUID getId() { return id; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public void setId(UUID id) { this.id = id; }

    @Override
    public String toString() { return displayName; }
}
