package com.brirora.android.data.remote.dto;

import com.brirora.android.domain.model.Group;
import com.brirora.android.domain.model.Location;

import java.util.List;

/**
 * The user's groups, each with its members, and saved locations.
 */
public class DetailsResponse {
    private List<Group> groups;
    private List<Location> locations;

    public List<Group> getGroups() { return groups; }
    public List<Location> getLocations() { return locations; }
}
