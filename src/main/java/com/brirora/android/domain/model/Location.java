/*
 * A UUID and a name, both set once by the constructor and only read afterwards, since there are no
 * setters.
 */
package com.brirora.android.domain.model;

import java.util.UUID;

/**
 * A saved, named location.
 */
public class Location {
    private UUID id;
    private String name;

    public Location(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getId() { return id; }
    public String getName() { return name; }
}
