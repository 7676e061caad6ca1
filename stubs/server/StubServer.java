/*
 * Stand-in for the app's server, which can't be had here (stubs/). A small in-memory HTTP server
 * (the JDK's com.sun.net.httpserver and Gson) that answers every endpoint of app.api.ApiService
 * from what it was sent: accounts made by register, profiles, groups and their members, friends,
 * locations, uploaded workouts, daily stats and photos, and the reports, stats, group stats, remote
 * workouts and dashboard charts built from those uploads. Nothing is kept past stop(). The mail that
 * sends an account its key (a new account, or a new key on a register with the account's own
 * password) is a printed line; lastKeySentTo(address) reads the key back.
 *
 * Start it: StubServer.start(port) in a test (0 = a free port), or main with the port as args[0]
 * (8080 by default); the app's "brirora.api.url" setting points at url().
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unchecked")
public class StubServer {
    /** A user: an account made by register (with key, email and password) or a friend made by createFriend. */
    static class User {
        final String id = UUID.randomUUID().toString();
        String key, email, password, name;
        final Map<String, Map<String, Object>> days = new TreeMap<>();              // day -> dailyStat upload
        final Map<String, Map<String, Object>> workouts = new LinkedHashMap<>();    // id -> workout upload
        final Map<String, Map<String, Object>> locations = new LinkedHashMap<>();   // id -> location
    }

    /** A group made by its owner; members map user id to display name. */
    static class Group {
        final String id = UUID.randomUUID().toString();
        String name;
        User owner;
        final Map<String, String> members = new LinkedHashMap<>();
    }

    /** A refused request: the HTTP status and the error text. */
    static class Refused extends RuntimeException {
        final int code;
        Refused(int code, String message) { super(message); this.code = code; }
    }

    /** Workout upload fields summed into the report's t* and a* keys, with their divisor (metres to km). */
    private static final Object[][] TOTALS = {
        {"distance", "distance", 1000.0}, {"steps", "steps", 1.0}, {"elevation", "elevation", 1.0},
        {"duration", "duration", 1.0}, {"calories", "activeCalories", 1.0}};

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    /** Workout id -> the photo files uploaded for it (read by tests). */
    public final Map<String, List<byte[]>> photos = new HashMap<>();
    /** The routes answered, in order, such as "POST api/upload" (read by tests, holding the server's lock). */
    public final List<String> requests = new ArrayList<>();
    /** Address -> the last key mailed to it by register. */
    private final Map<String, String> mail = new HashMap<>();
    private final Gson gson = new Gson();
    private final HttpServer http;

    private StubServer(HttpServer http) { this.http = http; }

    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + server.url());
    }

    /** The key last mailed to the address, or null when none was. */
    public synchronized String lastKeySentTo(String address) { return mail.get(address.trim()); }

    public String url() { return "http://localhost:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    private void handle(HttpExchange exchange) throws IOException {
        Object reply;
        int code = 200;
        try {
            String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(1);
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            synchronized (this) {
                requests.add(route);
                reply = answer(route, query, body, type);
            }
        } catch (Refused e) {
            code = e.code;
            reply = Map.of("error", e.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            reply = Map.of("error", String.valueOf(e));
        }
        if (reply == null) {
            exchange.sendResponseHeaders(code, -1);
        } else {
            byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, out.length);
            try (OutputStream os = exchange.getResponseBody()) { os.write(out); }
        }
        exchange.close();
    }

    /** One case per ApiService endpoint; a null answer is an empty 200 (the Call<Void> ones). */
    private Object answer(String route, Map<String, String> q, byte[] body, String type) {
        switch (route) {
            case "POST api/register": return register(form(new String(body, StandardCharsets.UTF_8)));
            case "GET api/profile": return profile(account(q.get("key")));
            case "GET api/details": return details(account(q.get("key")));
            case "POST api/groups": return createGroup(json(body));
            case "POST api/friends": return createFriend(json(body));
            case "POST api/groups/members": return addFriendToGroup(json(body));
            case "POST api/locations": return createLocation(json(body));
            case "POST api/upload": return upload(json(body));
            case "POST api/photos": return uploadPhotos(multipart(body, type));
            case "GET api/workouts": return workouts(q);
            case "GET api/report": return report(account(q.get("key")), null, null);
            case "GET api/stats": return report(account(q.get("key")), q.get("start"), q.get("end"));
            case "GET api/stats/user": return report(user(q.get("userId")), q.get("start"), q.get("end"));
            case "GET api/data": return data(account(q.get("key")), q.get("kind"));
            case "GET api/dashboard": return dashboard(q.get("device"), account(q.get("key")));
            default: throw new Refused(404, "No such endpoint: " + route);
        }
    }

    // --- Accounts, profiles, groups, friends, locations ---

    /** A RegisterResponse: the new key and user id, or the error that refuses the registration. */
    private Map<String, String> register(Map<String, String> f) {
        String email = f.getOrDefault("email", "").trim();
        String password = f.getOrDefault("password", "");
        User u = users.values().stream().filter(a -> a.key != null && email.equalsIgnoreCase(a.email))
                .findFirst().orElse(null);
        String error = null;
        if (!email.contains("@")) error = "A valid email is required";
        else if (password.isEmpty()) error = "A password is required";
        else if (!password.equals(f.get("confirmPassword"))) error = "Passwords do not match";
        // The same address with its own password asks for a new key to the same account.
        else if (u != null && !u.password.equals(password)) error = "Email already registered";
        if (error != null) return Map.of("error", error);
        if (u == null) {
            u = new User();
            u.email = email;
            u.password = password;
            u.name = email;
            users.put(u.id, u);
        }
        u.key = UUID.randomUUID().toString();
        mail.put(email, u.key);
        System.out.println("Mail to " + email + ": your key is " + u.key);
        return Map.of("key", u.key, "userId", u.id);
    }

    /** The account named by its key or its user id (the app stores the user id as its key). */
    private User account(String key) {
        for (User u : users.values())
            if (u.key != null && (u.key.equals(key) || u.id.equals(key))) return u;
        throw new Refused(401, "Unknown user key");
    }

    private User user(String id) {
        User u = users.get(id);
        if (u == null) throw new Refused(404, "Unknown user");
        return u;
    }

    /** The groups a user owns or belongs to. */
    private List<Group> groupsOf(User u) {
        List<Group> list = new ArrayList<>();
        for (Group g : groups.values())
            if (g.owner == u || g.members.containsKey(u.id)) list.add(g);
        return list;
    }

    private Group ownGroup(User u, String id) {
        Group g = groups.get(id);
        if (g == null || g.owner != u) throw new Refused(404, "Unknown group");
        return g;
    }

    /** A UserProfileDto: name, photo, units and the user's workout totals. */
    private Map<String, Object> profile(User u) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("name", u.name);
        p.put("photo", "");
        p.put("imperial", false);
        p.put("userStats", totals(u.workouts.values()));
        return p;
    }

    /** A DetailsResponse: the user's groups with their members, and the user's locations. */
    private Map<String, Object> details(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Group g : groupsOf(u)) {
            List<Map<String, String>> members = new ArrayList<>();
            g.members.forEach((id, name) -> members.add(Map.of("groupId", g.id, "userId", id, "name", name)));
            list.add(Map.of("id", g.id, "name", g.name, "users", members));
        }
        return Map.of("groups", list, "locations", new ArrayList<>(u.locations.values()));
    }

    private Object createGroup(Map<String, Object> b) {
        User u = account(str(b, "userKey"));
        Group g = new Group();
        g.name = required(b, "name");
        g.owner = u;
        groups.put(g.id, g);
        return null;
    }

    /** Makes a user for the friend, in the chosen group (if any) under its display name. */
    private Object createFriend(Map<String, Object> b) {
        User owner = account(str(b, "userKey"));
        Group g = str(b, "group") != null ? ownGroup(owner, str(b, "group")) : null;
        User f = new User();
        f.email = str(b, "email");
        f.name = str(b, "dname") != null && !str(b, "dname").isBlank() ? str(b, "dname")
                : (str(b, "fname") + " " + str(b, "lname")).trim();
        users.put(f.id, f);
        if (g != null) g.members.put(f.id, f.name);
        return null;
    }

    private Object addFriendToGroup(Map<String, Object> b) {
        User owner = account(str(b, "userKey"));
        Group g = ownGroup(owner, str(b, "groupId"));
        User f = user(str(b, "userId"));
        g.members.put(f.id, f.name);
        return null;
    }

    /** Adds or replaces a location of the user, by its id. */
    private Object createLocation(Map<String, Object> b) {
        User u = account(str(b, "userKey"));
        Map<String, Object> loc = new LinkedHashMap<>();
        loc.put("id", required(b, "id"));
        loc.put("name", required(b, "name"));
        loc.put("lat", num(b, "lat"));
        loc.put("lng", num(b, "lng"));
        u.locations.put(str(b, "id"), loc);
        return null;
    }

    // --- Uploads ---

    /** An UploadResponse: success and "Complete", or no success and what refused the upload. */
    private Map<String, Object> upload(Map<String, Object> b) {
        User u;
        try {
            u = account(str(b, "userKey"));
        } catch (Refused e) {
            return uploaded(e.getMessage());
        }
        String kind = String.valueOf(b.get("uploadType"));
        if (kind.equals("dailyStat")) {
            if (str(b, "day") == null) return uploaded("No day");
            u.days.put(str(b, "day"), b);               // a day uploaded again replaces the old one
            return uploaded(null);
        }
        if (!kind.equals("workout")) return uploaded("Unknown upload type: " + kind);
        String id = str(b, "id");
        if (id == null || str(b, "date") == null) return uploaded("No workout id or date");
        if (!Boolean.TRUE.equals(b.get("ignoreOverlap"))) {
            // Another workout of the user whose time overlaps refuses this one, unless merged into it
            Object alternates = b.getOrDefault("alternates", List.of());
            for (Map<String, Object> w : u.workouts.values())
                if (!id.equals(w.get("id")) && !((List<?>) alternates).contains(w.get("id"))
                        && num(w, "start") < num(b, "end") && num(b, "start") < num(w, "end"))
                    return uploaded("Overlaps the uploaded workout " + w.get("id"));
        }
        u.workouts.put(id, b);
        return uploaded(null);
    }

    private static Map<String, Object> uploaded(String error) {
        return Map.of("success", error == null, "status", error == null ? "Complete" : error);
    }

    /** Photos of one of the user's uploaded workouts: the parts with a file name. */
    private Map<String, Object> uploadPhotos(List<String[]> parts) {
        Map<String, String> fields = new HashMap<>();
        List<byte[]> files = new ArrayList<>();
        for (String[] p : parts) {
            if (p[1] != null) files.add(p[2].getBytes(StandardCharsets.ISO_8859_1));
            else fields.put(p[0], p[2]);
        }
        User u;
        try {
            u = account(fields.get("key"));
        } catch (Refused e) {
            return uploaded(e.getMessage());
        }
        String workoutId = fields.get("workoutId");
        if (!u.workouts.containsKey(workoutId)) return uploaded("Unknown workout");
        if (files.isEmpty()) return uploaded("No photos");
        photos.computeIfAbsent(workoutId, k -> new ArrayList<>()).addAll(files);
        return uploaded(null);
    }

    // --- Reports, stats, remote workouts, dashboard ---

    /**
     * A ReportStatsDto of the days in [start, end] (all time when null): stats holds the daily
     * stats' totals, activities the workouts' totals and activitiesBreakdown one row per type.
     */
    private Map<String, Object> report(User u, String start, String end) {
        List<Map<String, Object>> days = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> d : u.days.entrySet())
            if (inRange(d.getKey(), start, end)) days.add(d.getValue());
        List<Map<String, Object>> ws = workoutsIn(u, start, end);
        String timeRange = start != null ? start + " to " + end : "";
        if (start == null) {
            // All time: from the first to the last day with an upload
            TreeMap<String, Boolean> dates = new TreeMap<>();
            u.days.keySet().forEach(d -> dates.put(d, true));
            ws.forEach(w -> dates.put(str(w, "date"), true));
            if (!dates.isEmpty()) timeRange = dates.firstKey() + " to " + dates.lastKey();
        }
        Map<String, String> stats = new LinkedHashMap<>();
        stats.put("timeRange", timeRange);
        stats.put("Dist", text(sumDays(days, "distance") / 1000));
        stats.put("Steps", text(sumDays(days, "steps")));
        stats.put("Elevation", text(sumDays(days, "elevationGain")));
        stats.put("Minutes", text(sumDays(days, "activeMinutes")));
        stats.put("Active", text(sumDays(days, "activeCalories")));
        stats.put("Base", text(sumDays(days, "baseCalories")));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("stats", List.of(stats));
        r.put("activities", List.of(totals(ws)));
        r.put("activitiesBreakdown", breakdown(ws, null));
        r.put("imperial", false);
        return r;
    }

    /** getData: "groups" gives one activities entry and breakdown rows per group of the user, by group_id. */
    private Map<String, Object> data(User u, String kind) {
        if (!"groups".equals(kind)) throw new Refused(400, "Unknown kind: " + kind);
        List<Map<String, String>> activities = new ArrayList<>();
        List<Map<String, String>> rows = new ArrayList<>();
        for (Group g : groupsOf(u)) {
            List<Map<String, Object>> ws = new ArrayList<>();
            for (User any : users.values())
                for (Map<String, Object> w : any.workouts.values())
                    if (g.id.equals(w.get("groupId"))) ws.add(w);
            Map<String, String> t = totals(ws);
            t.put("group_id", g.id);
            activities.add(t);
            rows.addAll(breakdown(ws, g.id));
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("stats", List.of());
        r.put("activities", activities);
        r.put("activitiesBreakdown", rows);
        r.put("imperial", false);
        return r;
    }

    /** A SyncedWorkoutResponse: the workouts of the user (or of userId) that start in [start, end]. */
    private Map<String, Object> workouts(Map<String, String> q) {
        User u = q.get("userId") != null && !q.get("userId").isEmpty() ? user(q.get("userId")) : account(q.get("key"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> w : workoutsIn(u, q.get("start"), q.get("end"))) list.add(workoutData(u, w));
        return Map.of("workouts", list);
    }

    /**
     * An upload in the JSON shape of WorkoutData's fields as the site sends them: distance in km
     * (formatFromSite makes metres), duration in minutes, times as ISO-8601.
     */
    private Map<String, Object> workoutData(User u, Map<String, Object> w) {
        Map<String, Object> d = new LinkedHashMap<>();
        String type = w.get("type") != null ? str(w, "type") : "Walk";
        ZoneId zone = ZoneId.of(w.get("timezone") != null ? str(w, "timezone") : "UTC");
        DateTimeFormatter display = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(zone);
        d.put("key", w.get("id"));
        d.put("type", type);
        d.put("exerciseType", type);
        if (w.get("start") != null) {
            Instant start = Instant.ofEpochMilli((long) (num(w, "start") * 1000));
            d.put("startTime", start.toString());
            d.put("startTimeDisplay", display.format(start));
        }
        if (w.get("end") != null) {
            Instant end = Instant.ofEpochMilli((long) (num(w, "end") * 1000));
            d.put("endTime", end.toString());
            d.put("qEndDate", display.format(end));
        }
        double km = num(w, "distance") / 1000;
        d.put("distance", km);
        d.put("steps", num(w, "steps"));
        d.put("duration", num(w, "duration"));
        d.put("elevation", num(w, "elevation"));
        d.put("calories", num(w, "activeCalories"));
        d.put("totalCalories", num(w, "totalCalories"));
        d.put("pace", km > 0 ? num(w, "duration") / km : 0);
        String prefix = w.get("titlePrefix") != null ? str(w, "titlePrefix") : "";
        d.put("titlePrefix", prefix);
        d.put("fullTitle", (prefix + " " + type).trim());
        if (w.get("groupId") != null && groups.containsKey(str(w, "groupId"))) {
            d.put("groupId", w.get("groupId"));
            d.put("groupName", groups.get(str(w, "groupId")).name);
        }
        if (w.get("locationId") != null && u.locations.containsKey(str(w, "locationId"))) {
            d.put("locationId", w.get("locationId"));
            d.put("location", u.locations.get(str(w, "locationId")).get("name"));
        }
        if (w.get("locations") != null) d.put("routeLocations", w.get("locations"));
        d.put("userCount", 1 + ((List<?>) w.getOrDefault("attendees", List.of())).size());
        d.put("imperial", false);
        d.put("uploaded", true);
        return d;
    }

    /**
     * A Dashboard: one stacked chart of the last 7 days (14 on "ipad") up to today, a column per
     * day with the km per workout type as columns and the minutes per type as blocks; no charts
     * when no workout falls in those days.
     */
    private Map<String, Object> dashboard(String device, User u) {
        int n = "ipad".equals(device) ? 14 : 7;
        List<Map<String, Object>> days = new ArrayList<>();
        if (workoutsIn(u, LocalDate.now().minusDays(n - 1).toString(), LocalDate.now().toString()).isEmpty())
            return Map.of("charts", List.of());
        for (int i = n - 1; i >= 0; i--) {
            String day = LocalDate.now().minusDays(i).toString();
            Map<String, double[]> byType = new TreeMap<>();
            for (Map<String, Object> w : workoutsIn(u, day, day)) {
                double[] t = byType.computeIfAbsent(w.get("type") != null ? str(w, "type") : "Walk", k -> new double[2]);
                t[0] += num(w, "distance") / 1000;
                t[1] += num(w, "duration");
            }
            List<Map<String, Object>> columns = new ArrayList<>();
            List<Map<String, Object>> blocks = new ArrayList<>();
            double total = 0;
            for (Map.Entry<String, double[]> e : byType.entrySet()) {
                columns.add(Map.of("type", e.getKey(), "value", e.getValue()[0], "color", ""));
                blocks.add(Map.of("type", e.getKey(), "stat", e.getValue()[1]));
                total += e.getValue()[0];
            }
            days.add(Map.of("label", day, "total", total, "columns", columns, "blocks", blocks));
        }
        Map<String, Object> chart = Map.of("chartType", "stacked", "columns", days);
        return Map.of("charts", List.of(Map.of("title", "Distance (km), last " + n + " days", "chart", chart)));
    }

    private static List<Map<String, Object>> workoutsIn(User u, String start, String end) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> w : u.workouts.values())
            if (inRange(str(w, "date"), start, end)) list.add(w);
        return list;
    }

    /** Days are yyyy-MM-dd, so they compare as text; a null bound is open. */
    private static boolean inRange(String day, String start, String end) {
        return day != null && (start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0);
    }

    /** counter, points (one an activity), and the total (t*) and average (a*) of each TOTALS field. */
    private static Map<String, String> totals(Collection<Map<String, Object>> ws) {
        Map<String, String> t = new LinkedHashMap<>();
        int n = ws.size();
        t.put("counter", text(n));
        t.put("points", text(n));
        for (Object[] f : TOTALS) {
            double sum = 0;
            for (Map<String, Object> w : ws) sum += num(w, (String) f[1]) / (double) f[2];
            t.put("t" + f[0], text(sum));
            t.put("a" + f[0], text(n > 0 ? sum / n : 0));
        }
        return t;
    }

    /** One totals row per workout type, named by activity_key, with group_id when given. */
    private static List<Map<String, String>> breakdown(List<Map<String, Object>> ws, String groupId) {
        Map<String, List<Map<String, Object>>> byType = new TreeMap<>();
        for (Map<String, Object> w : ws)
            byType.computeIfAbsent(w.get("type") != null ? str(w, "type") : "Walk", k -> new ArrayList<>()).add(w);
        List<Map<String, String>> rows = new ArrayList<>();
        byType.forEach((type, list) -> {
            Map<String, String> row = totals(list);
            row.put("activity_key", type);
            if (groupId != null) row.put("group_id", groupId);
            rows.add(row);
        });
        return rows;
    }

    private static double sumDays(List<Map<String, Object>> days, String key) {
        double sum = 0;
        for (Map<String, Object> d : days) sum += num((Map<String, Object>) d.get("aggregate"), key);
        return sum;
    }

    // --- Request and value helpers ---

    /** Numbers as the DTOs' string maps hold them: two decimals at most, whole ones without ".0". */
    private static String text(double v) {
        double r = Math.round(v * 100) / 100.0;
        return r == Math.rint(r) ? Long.toString((long) r) : Double.toString(r);
    }

    private static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v != null ? v.toString() : null;
    }

    private static String required(Map<String, Object> m, String key) {
        String v = str(m, key);
        if (v == null || v.isBlank()) throw new Refused(400, "No " + key);
        return v;
    }

    /** A number, or a number's text (the workout upload sends start and end as text); 0 otherwise. */
    private static double num(Map<String, Object> m, String key) {
        Object v = m == null ? null : m.get(key);
        if (v instanceof Number) return ((Number) v).doubleValue();
        try { return v != null ? Double.parseDouble(v.toString()) : 0; } catch (NumberFormatException e) { return 0; }
    }

    private Map<String, Object> json(byte[] body) {
        Map<String, Object> m = gson.fromJson(new String(body, StandardCharsets.UTF_8), Map.class);
        if (m == null) throw new Refused(400, "No body");
        return m;
    }

    /** A query string or form body: name=value pairs joined by &. */
    private static Map<String, String> form(String text) {
        Map<String, String> m = new HashMap<>();
        if (text == null || text.isEmpty()) return m;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            m.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                  eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The parts of a multipart/form-data body as {name, file name or null, content as ISO-8859-1 text}. */
    private static List<String[]> multipart(byte[] body, String contentType) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!b.find()) throw new Refused(400, "Not a multipart body");
        List<String[]> parts = new ArrayList<>();
        Pattern name = Pattern.compile(" name=\"([^\"]*)\""), file = Pattern.compile("filename=\"([^\"]*)\"");
        for (String chunk : new String(body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(b.group(1)))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = chunk.substring(0, split);
            String content = chunk.substring(split + 4, Math.max(split + 4, chunk.length() - 2));   // less the closing CRLF
            Matcher n = name.matcher(headers), f = file.matcher(headers);
            if (n.find()) parts.add(new String[]{n.group(1), f.find() ? f.group(1) : null, content});
        }
        return parts;
    }
}
