/*
 * A named group with a UUID id and a list of GroupUser members; toString returns the name.
 */
package com.brirora.android.domain.model;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Represents a named group of users.
 */
public class Group {
    /**
     * A single shared instance named "None"; its users list and setters act on that one object
     * everywhere it is referenced.
     */
    public static final Group NONE = new Group(new UUID(0, 0), "None");
    private UUID id;
    private String name;
    private List<GroupUser> users = new ArrayList<>();

    /**
     * A new group gets a random id and an empty name; both constructors start with an empty users
     * list.
     */
    public Group() {
        this.id = UUID.randomUUID();
        this.name = "";
    }

    public Group(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getId() { return id; }
    public String getName() { return name; }
    public List<GroupUser> getUsers() { return users; }
    public void setId(UUID id) { this.id = id; }
    public void setName(String name) { this.name = name; }
    public void setUsers(List<GroupUser> users) { this.users = users; }

    @Override
    public String toString() { return name; }
}
