/*
 * Connects the local tables for saved job filters, groups, group members and locations with the
 * remote API, turning stored string ids into UUIDs and back. Reads of groups, friends and
 * locations are memoised in per-instance lists. The write methods and successful server calls
 * reset those lists to null, so the next read reloads from the tables. refreshDetails pulls groups
 * and locations from the server and rewrites the tables through saveGroups and saveLocations.
 * Server calls block on execute() and log any exception, reporting failure as false.
 */
package app.repository;

import android.content.Context;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.dao.GroupDao;
import app.dao.GroupUserDao;
import app.dao.JobDao;
import app.dao.LocationDao;
import app.dao.UserDao;
import app.fitness.ActivityTypes;

import com.brirora.android.data.local.BriroraDatabase;
import com.brirora.android.data.remote.dto.DetailsResponse;
import com.brirora.android.domain.model.Group;
import com.brirora.android.domain.model.GroupUser;
import com.brirora.android.domain.model.JobFilter;
import com.brirora.android.domain.model.Location;
import com.brirora.android.domain.model.BriroraUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import retrofit2.Response;

import app.entity.GroupEntity;
import app.entity.GroupUserEntity;
import app.entity.Job;
import app.entity.LocationEntity;

import app.api.ApiClient;
import app.api.ApiService;

public class JobRepository {
    private final JobDao filterDao;
    private final UserDao userDao;
    private final GroupDao groupDao;
    private final LocationDao locationDao;
    private final GroupUserDao groupUserDao;
    private final ApiService api;
    private final SettingsRepository settings;
    /**
     * Filled on first read and reset to null by writes, which forces a reload. Until then every
     * caller is handed the same list instance.
     */
    private List<Group> groupCache;
    private List<BriroraUser> userCache;
    private List<Location> locationCache;

    public JobRepository(Context context) {
        BriroraDatabase db = BriroraDatabase.getInstance(context);
        filterDao      = db.jobDao();
        userDao        = db.userDao();
        groupDao       = db.groupDao();
        groupUserDao   = db.groupUserDao();
        locationDao    = db.locationDao();
        api            = ApiClient.getInstance();
        settings       = new SettingsRepository(context);
    }

    /**
     * Not cached: every call reads all rows and converts each one through toFilter, so a malformed
     * stored id throws IllegalArgumentException out of here.
     */
    public List<JobFilter> getJobs() {
        List<Job> entities = filterDao.getAll();
        List<JobFilter> list = new ArrayList<>();
        for (Job e : entities) list.add(toFilter(e));
        return list;
    }

    /**
     * Jobs are not cached, so saving one needs no invalidation.
     */
    public void saveFilter(JobFilter f) {
        filterDao.insert(toEntity(f));
    }

    public void deleteFilter(UUID filterId) {
        filterDao.deleteById(filterId.toString());
    }

    /**
     * Builds Group objects from the table, sorted by name ignoring case; e.g. "beta" and "Alpha"
     * come back as Alpha, beta.
     */
    public List<Group> getGroups() {
        if (groupCache != null) return groupCache;
        List<GroupEntity> entities = groupDao.getAll();
        List<Group> list = new ArrayList<>();
        for (GroupEntity e : entities)
            list.add(new Group(UUID.fromString(e.getId()), e.getName()));
        list.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        groupCache = list;
        return list;
    }

    public List<BriroraUser> getFriends() {
        if (userCache != null) return userCache;
        // Keyed by the user id string, so a user in several groups appears once. The first row
        // seen supplies the display name, and HashMap ordering gives the result no set order.
        java.util.Map<String, BriroraUser> seen = new java.util.HashMap<>();
        for (GroupUserEntity gu : groupUserDao.getAll()) {
            String uidStr = gu.getUserId();
            // Rows with no user id are skipped instead of failing the whole list.
            if (uidStr == null || uidStr.isEmpty()) continue;
            if (!seen.containsKey(uidStr)) {
                try {
                    UUID uid = UUID.fromString(uidStr);
                    // A null display name becomes an empty string.
                    String dn = gu.getDisplayName() != null ? gu.getDisplayName() : "";
                    seen.put(uidStr, new BriroraUser(uid, dn));
                } catch (IllegalArgumentException e) {
                    // An unparsable id is logged and dropped, so one bad row does not hide the
                    // other friends.
                    Log.w("JobRepository", "Skipping group user with invalid UUID: " + uidStr, e);
                }
            }
        }
        userCache = new ArrayList<>(seen.values());
        return userCache;
    }

    /**
     * Not cached, and unlike getFriends it throws IllegalArgumentException on a malformed
     * stored id.
     */
    public List<GroupUser> getGroupUsers(UUID groupId) {
        List<GroupUserEntity> entities = groupUserDao.getByGroupId(groupId.toString());
        List<GroupUser> list = new ArrayList<>();
        for (GroupUserEntity e : entities)
            list.add(new GroupUser(
                UUID.fromString(e.getGroupId()),
                UUID.fromString(e.getUserId()),
                e.getDisplayName()));
        return list;
    }

    /**
     * Inserts each group and, when the group carries a user list, replaces that group's member
     * rows through saveGroupUsers. With deleteOld false, stored groups missing from the list stay.
     * Only groupCache is reset here, so userCache can still hold the old members until it is
     * cleared elsewhere, as refreshDetails does.
     */
    public void saveGroups(List<Group> groups, boolean deleteOld) {
        if (deleteOld) groupDao.deleteAll();
        for (Group g : groups) {
            GroupEntity e = new GroupEntity();
            e.setId(g.getId().toString());
            e.setName(g.getName());
            groupDao.insert(e);
            // A null user list leaves the group's existing member rows untouched, while an empty
            // list deletes them all.
            if (g.getUsers() != null)
                saveGroupUsers(g.getId(), g.getUsers());
        }
        groupCache = null; // invalidate in-memory cache
    }

    /**
     * Unlike getGroups, locations keep the table's order and are not sorted.
     */
    public List<Location> getLocations() {
        if (locationCache != null) return locationCache;
        List<LocationEntity> entities = locationDao.getAll();
        List<Location> list = new ArrayList<>();
        for (LocationEntity e : entities)
            list.add(new Location(UUID.fromString(e.getId()), e.getName()));
        locationCache = list;
        return list;
    }

    /**
     * Always replaces the whole table, so an empty list removes every stored location.
     */
    public void saveLocations(List<Location> locations) {
        locationDao.deleteAll();
        for (Location loc : locations) {
            LocationEntity e = new LocationEntity();
            e.setId(loc.getId().toString());
            e.setName(loc.getName());
            locationDao.insert(e);
        }
        locationCache = null; // invalidate in-memory cache
    }

    /**
     * Returns false without a request when no user key is stored. On success the group and
     * location tables are rewritten and all three caches end up cleared. Any exception, including
     * one thrown while saving, is logged and reported as false.
     */
    public boolean refreshDetails() {
        try {
            String userKey = settings.getUserKey();
            if (userKey == null || userKey.isEmpty()) return false;

            Response<DetailsResponse> response = api.getDetails(userKey).execute();
            if (response.isSuccessful() && response.body() != null) {
                DetailsResponse details = response.body();
                // deleteOld is true, so groups dropped on the server also disappear locally.
                saveGroups(details.getGroups(), true);
                saveLocations(details.getLocations());
                userCache = null; // invalidate user cache after refresh
                return true;
            }
        } catch (Exception e) {
            Log.e("JobRepository", "Refresh details error", e);
        }
        return false;
    }

    public boolean createGroup(String name) {
        try {
            // Backslashes are escaped before quotes, so the backslashes added in front of quotes
            // are not doubled; e.g. a"b becomes a\"b. A null name is sent as the text null through
            // String.valueOf.
            String json = "{\"userKey\":\"" + settings.getUserKey() + "\",\"name\":\""
                + String.valueOf(name).replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
            RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
            Response<Void> response = api.createGroup(body).execute();
            if (response.isSuccessful()) {
                // Only the cache is reset; the new group is not written to the local table here.
                groupCache = null;
                return true;
            }
        } catch (Exception e) {
            Log.e("JobRepository", "Create group error", e);
        }
        return false;
    }

    /**
     * A null name part or email throws inside the try and is reported as false. A null groupId is
     * sent as a JSON null instead of a quoted id.
     */
    public boolean createFriend(String fname, String lname, String dname, String email, UUID groupId) {
        try {
            String userKey = settings.getUserKey();
            String groupJson = groupId != null ? "\"" + groupId + "\"" : "null";
            String json = "{\"userKey\":\"" + userKey + "\","
                + "\"fname\":\"" + fname.replace("\\", "\\\\").replace("\"", "\\\"") + "\","
                + "\"lname\":\"" + lname.replace("\\", "\\\\").replace("\"", "\\\"") + "\","
                + "\"dname\":\"" + dname.replace("\\", "\\\\").replace("\"", "\\\"") + "\","
                + "\"email\":\"" + email.replace("\\", "\\\\").replace("\"", "\\\"") + "\","
                + "\"group\":" + groupJson + "}";
            RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
            Response<Void> response = api.createFriend(body).execute();
            if (response.isSuccessful()) {
                // Only the friend cache is reset; nothing is stored locally.
                userCache = null;
                return true;
            }
        } catch (Exception e) {
            Log.e("JobRepository", "Create friend error", e);
        }
        return false;
    }

    public boolean addFriendToGroup(UUID userId, UUID groupId) {
        try {
            String json = "{\"userKey\":\"" + settings.getUserKey() + "\","
                + "\"userId\":\"" + userId.toString() + "\","
                + "\"groupId\":\"" + groupId.toString() + "\"}";
            RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
            Response<Void> response = api.addFriendToGroup(body).execute();
            if (response.isSuccessful()) {
                // Membership affects both groups and friends, so both caches are reset.
                groupCache = null;
                userCache = null;
                return true;
            }
        } catch (Exception e) {
            Log.e("JobRepository", "Add friend to group error", e);
        }
        return false;
    }

    /**
     * The server is called first. Only after a 2xx reply is the location upserted locally under
     * the caller's id and the cache reset, so a failed call leaves the table unchanged.
     */
    public boolean createLocation(String id, String name, double lat, double lng) {
        try {
            // lat and lng are appended unquoted as Java double text, e.g. 51.5 and -0.12.
            String json = "{\"userKey\":\"" + settings.getUserKey() + "\","
                + "\"id\":\"" + String.valueOf(id).replace("\\", "\\\\").replace("\"", "\\\"") + "\","
                + "\"name\":\"" + name.replace("\\", "\\\\").replace("\"", "\\\"") + "\","
                + "\"lat\":" + lat + ","
                + "\"lng\":" + lng + "}";
            RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
            Response<Void> response = api.createLocation(body).execute();
            if (response.isSuccessful()) {
                LocationEntity e = new LocationEntity();
                e.setId(id);
                e.setName(name);
                locationDao.upsert(e);
                locationCache = null; // invalidate
                return true;
            }
        } catch (Exception e) {
            Log.e("JobRepository", "Create location error", e);
        }
        return false;
    }

    /**
     * Local only: no server call is made.
     */
    public void deleteLocation(UUID locationId) {
        locationDao.deleteById(locationId.toString());
        locationCache = null; // invalidate
    }

    /**
     * Deletes all of the group's rows before inserting the given users, so repeated saves do not
     * duplicate members.
     */
    private void saveGroupUsers(UUID groupId, List<GroupUser> users) {
        groupUserDao.deleteByGroupId(groupId.toString());
        for (GroupUser u : users) {
            GroupUserEntity e = new GroupUserEntity();
            e.setGroupId(groupId.toString());
            e.setUserId(u.getUserId().toString());
            e.setDisplayName(u.getDisplayName());
            groupUserDao.insert(e);
        }
    }

    /**
     * Ids are parsed with UUID.fromString, so a malformed stored id throws.
     */
    private JobFilter toFilter(Job e) {
        JobFilter f = new JobFilter();
        f.setId(UUID.fromString(e.getId()));
        f.setName(e.getName());
        f.setTitlePrefix(e.getTitlePrefix());
        f.setActivityRaw(e.getActivityRaw());
        if (e.getActivityRaw() != null)
            f.setActivityType(ActivityTypes.normalizeName(e.getActivityRaw()));
        // Dates are stored as epoch milliseconds, and a value of zero or less means unset, leaving
        // the filter's date null.
        if (e.getStartDate() > 0)
            f.setStartDate(new Date(e.getStartDate()));
        if (e.getEndDate() > 0)
            f.setEndDate(new Date(e.getEndDate()));
        f.setStartTimeFrom(e.getStartTimeFrom());
        f.setStartTimeTo(e.getStartTimeTo());
        f.setDaysRaw(e.getDaysRaw());
        // daysRaw is a comma-separated list of day numbers; e.g. "1, 3,x" gives {1=true, 3=true},
        // and entries that fail to parse are dropped.
        if (e.getDaysRaw() != null && !e.getDaysRaw().isEmpty()) {
            java.util.Map<Integer, Boolean> days = new java.util.HashMap<>();
            for (String d : e.getDaysRaw().split(",")) {
                try {
                    days.put(Integer.parseInt(d.trim()), true);
                } catch (NumberFormatException ex) {
                }
            }
            f.setDays(days);
        }
        if (e.getGroupId() != null)
            f.setGroupId(UUID.fromString(e.getGroupId()));
        if (e.getLocationId() != null)
            f.setLocationId(UUID.fromString(e.getLocationId()));
        // The picked attendees read back as the filter's attendee list and map, as from a query
        if (e.getAttendeesRaw() != null) f.initializeFromUri("attendees=" + e.getAttendeesRaw());
        f.setMerge(e.isMerge());
        f.setHourRange(e.getHourRange());
        f.setDone(e.isDone());
        return f;
    }

    /**
     * Reverse of toFilter. A null date is not written, so the row keeps Job's initial value, and a
     * null group or location id stays null.
     */
    private Job toEntity(JobFilter f) {
        Job e = new Job();
        e.setId(f.getId().toString());
        e.setName(f.getName());
        e.setTitlePrefix(f.getTitlePrefix());
        e.setActivityRaw(f.getActivityRaw());
        if (f.getStartDate() != null)
            e.setStartDate(f.getStartDate().getTime());
        if (f.getEndDate() != null)
            e.setEndDate(f.getEndDate().getTime());
        e.setStartTimeFrom(f.getStartTimeFrom());
        e.setStartTimeTo(f.getStartTimeTo());
        e.setDaysRaw(f.getDaysRaw());
        e.setGroupId(f.getGroupId() != null ? f.getGroupId().toString() : null);
        e.setLocationId(f.getLocationId() != null ? f.getLocationId().toString() : null);
        e.setAttendeesRaw(f.getAttendeesRaw());
        e.setMerge(f.isMerge());
        e.setHourRange(f.getHourRange());
        e.setDone(f.isDone());
        return e;
    }
}
