/*
 * Maps numeric activity type ids to display names and back, and classifies names for distance and
 * running/walking logic. A static block fills two maps through register; several ids share one
 * name, and the reverse map keeps the first id seen. getNameForId and normalizeName read those
 * maps, using "Other" as the fallback. getActivityTypes builds its own lazily cached list, kept
 * apart from the maps. The classification checks are case-sensitive, so free-text names should go
 * through normalizeName first.
 */
package app.fitness;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Central registry of activity type IDs and names.
 */
public abstract class ActivityTypes {

    /**
     * Immutable name/id pair used as the element type of the list returned by getActivityTypes.
     */
    public static class ActivityType {
        public final String name;
        public final int id;

        public ActivityType(String name, int id) {
            this.name = name;
            this.id = id;
        }
    }

    /**
     * Both maps must be declared above the static block, because static initializers run in
     * textual order and register would otherwise find null maps. idToName holds every registered
     * id, including aliases such as 57 for Run.
     */
    private static final Map<Integer, String> idToName = new HashMap<>();
    private static final Map<String, Integer> nameToId = new HashMap<>();

    /**
     * Reusing a name never replaces the id already stored in nameToId, so the first registration
     * wins. For example, HIIT is registered as 26 and then 36: nameToId keeps 26, while both ids
     * map to HIIT in idToName.
     */
    private static void register(int id, String name) {
        idToName.put(id, name);
        if (!nameToId.containsKey(name)) {
            nameToId.put(name, id);
        }
    }

    static {
        register(2, "Badminton");
        register(4, "Baseball");
        register(5, "Basketball");
        register(8, "Cycling");
        register(10, "Cross Training");
        register(11, "Boxing");
        register(13, "Functional Strength Training");
        register(14, "Cricket");
        register(16, "Dance");
        register(25, "Elliptical");
        register(26, "HIIT");
        register(27, "Fencing");
        register(28, "American Football");
        register(29, "Australian Football");
        register(32, "Golf");
        register(33, "Mind and Body");
        register(34, "Gymnastics");
        register(35, "Handball");
        register(36, "HIIT");
        register(37, "Hike");
        register(38, "Hockey");
        register(39, "Skating Sports");
        register(44, "Martial Arts");
        register(46, "Paddle Sports");
        register(48, "Pilates");
        register(50, "Racquetball");
        register(51, "Climbing");
        register(52, "Hockey");
        register(53, "Rowing");
        register(55, "Rugby");
        register(56, "Run");
        register(57, "Run");
        register(58, "Sailing");
        register(61, "Snow Sports");
        register(62, "Snowboarding");
        register(63, "Snow Sports");
        register(64, "Soccer");
        register(65, "Softball");
        register(66, "Squash");
        register(68, "Stair Climbing");
        register(69, "Stairs");
        register(70, "Traditional Strength Training");
        register(71, "Flexibility");
        register(72, "Surfing Sports");
        register(73, "Swimming");
        register(74, "Swimming");
        register(75, "Table Tennis");
        register(76, "Tennis");
        register(78, "Volleyball");
        register(79, "Walk");
        register(80, "Water Polo");
        register(81, "Traditional Strength Training");
        register(82, "Wheelchair Walk Pace");
        register(83, "Yoga");

        // Fallback for unknown activities
        register(0, "Other");
    }

    /**
     * Built on the first call, then the same mutable ArrayList is returned to every caller, so a
     * change made by one caller is seen by all later ones. Entries are written by hand rather than
     * derived from the maps, so a new register call also needs an entry here to appear in the
     * list.
     */
    public static List getActivityTypes() {
        if (activityTypes == null) {
            activityTypes = new ArrayList();
            activityTypes.add(new ActivityType("American Football", 28));
            activityTypes.add(new ActivityType("Badminton", 2));
            activityTypes.add(new ActivityType("Baseball", 4));
            activityTypes.add(new ActivityType("Basketball", 5));
            activityTypes.add(new ActivityType("Boxing", 11));
            activityTypes.add(new ActivityType("Climbing", 51));
            activityTypes.add(new ActivityType("Cricket", 14));
            activityTypes.add(new ActivityType("Cross Training", 10));
            activityTypes.add(new ActivityType("Cycling", 8));
            activityTypes.add(new ActivityType("Dance", 16));
            activityTypes.add(new ActivityType("Elliptical", 25));
            activityTypes.add(new ActivityType("Fencing", 27));
            activityTypes.add(new ActivityType("Flexibility", 71));
            activityTypes.add(new ActivityType("Functional Strength Training", 13));
            activityTypes.add(new ActivityType("Golf", 32));
            activityTypes.add(new ActivityType("Gymnastics", 34));
            activityTypes.add(new ActivityType("Handball", 35));
            activityTypes.add(new ActivityType("HIIT", 36));
            activityTypes.add(new ActivityType("Hike", 37));
            activityTypes.add(new ActivityType("Hockey", 38));
            activityTypes.add(new ActivityType("Martial Arts", 44));
            activityTypes.add(new ActivityType("Mind and Body", 33));
            activityTypes.add(new ActivityType("Paddle Sports", 46));
            activityTypes.add(new ActivityType("Pilates", 48));
            activityTypes.add(new ActivityType("Racquetball", 50));
            activityTypes.add(new ActivityType("Rowing", 53));
            activityTypes.add(new ActivityType("Rugby", 55));
            activityTypes.add(new ActivityType("Run", 56));
            activityTypes.add(new ActivityType("Sailing", 58));
            activityTypes.add(new ActivityType("Skating Sports", 39));
            activityTypes.add(new ActivityType("Snowboarding", 62));
            activityTypes.add(new ActivityType("Snow Sports", 61));
            activityTypes.add(new ActivityType("Soccer", 64));
            activityTypes.add(new ActivityType("Softball", 65));
            activityTypes.add(new ActivityType("Squash", 66));
            activityTypes.add(new ActivityType("Stair Climbing", 68));
            activityTypes.add(new ActivityType("Stairs", 69));
            activityTypes.add(new ActivityType("Surfing Sports", 72));
            activityTypes.add(new ActivityType("Swimming", 73));
            activityTypes.add(new ActivityType("Table Tennis", 75));
            activityTypes.add(new ActivityType("Tennis", 76));
            activityTypes.add(new ActivityType("Traditional Strength Training", 70));
            activityTypes.add(new ActivityType("Volleyball", 78));
            activityTypes.add(new ActivityType("Walk", 79));
            activityTypes.add(new ActivityType("Water Polo", 80));
            activityTypes.add(new ActivityType("Wheelchair Walk Pace", 82));
            activityTypes.add(new ActivityType("Yoga", 83));
            activityTypes.add(new ActivityType("Other", 0));
        }
        return activityTypes;
    }

    /**
     * This explicit null initializer runs during class initialization after the static block, so a
     * call to getActivityTypes from that block would have its cached list reset.
     */
    private static List activityTypes = null;

    /**
     * Unregistered ids fall back to "Other", the same name id 0 maps to; e.g. 57 gives "Run" and
     * 999 gives "Other".
     */
    public static String getNameForId(int typeId) {
        String name = idToName.get(typeId);
        return name != null ? name : "Other";
    }

    /**
     * Matching is exact and case-sensitive, so pass a normalized name; a null argument throws
     * NullPointerException from the String switch.
     */
    public static boolean isRunningOrWalking(String activityName) {
        switch (activityName) {
            case "Run", "Hike", "Walk" -> { return true; }
            default -> { return false; }
        }
    }

    /**
     * Same matching rules as isRunningOrWalking, so "run" returns false until normalizeName turns
     * it into "Run".
     */
    public static boolean isDistanceBased(String activityName) {
        switch (activityName) {
            case "Run", "Hike", "Cycling", "Walk", "Snowboarding", "Snow Sports",
                 "Paddle Sports", "Rowing", "Sailing", "Swimming", "Wheelchair Walk Pace" -> { return true; }
            default -> { return false; }
        }
    }

    /**
     * Normalize activity name: exact match first, then case-insensitive fallback.
     */
    public static String normalizeName(String activityName) {
        // Null becomes "Other", but an unknown non-null name is returned unchanged rather than
        // mapped to "Other"; e.g. "Jogging" stays "Jogging".
        if (activityName == null) return "Other";
        if (!nameToId.containsKey(activityName)) {
            // Linear scan over the registered names; e.g. "snow sports" finds "Snow Sports". No
            // two registered names differ only by case, so HashMap iteration order cannot change
            // the result.
            for (String name : nameToId.keySet()) {
                if (name.equalsIgnoreCase(activityName)) return name;
            }
        }
        return activityName;
    }
}
