// Stand-in for the app's REST servers (one in-memory server on 127.0.0.1), written for this app's
// build: the in-memory state one server holds (users, sessions, and a table per kind of record).
package com.obdatec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Records are JsonObjects holding the fields as the app reads them; keys starting with "_" are the
 * server's own (a password, an owner) and are left out of answers (see Json.pub).
 */
public class Store {

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Long> counters = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    private final Map<String, Set<String>> relations = new HashMap<>();

    /** Session token → user id. */
    final Map<String, String> sessions = new LinkedHashMap<>();
    /** Phone digits → the code last issued for it. */
    final Map<String, String> phoneCodes = new HashMap<>();
    /** Uploaded files by media id. */
    final Map<String, Req.FilePart> media = new HashMap<>();

    /** http://127.0.0.1:PORT, set once the server is bound. */
    String baseUrl = "";

    // Release state read by app/update (version codes as the app sends them in app_version); the
    // settings stubserver.latestVersion and stubserver.minimumVersion (system properties) set them.
    int latestVersion = Integer.getInteger("stubserver.latestVersion", 8001);
    int minimumVersion = Integer.getInteger("stubserver.minimumVersion", 0);
    String updateActionUrl = "market://details?id=com.obdatec.app";

    // region Tables and ids

    /**
     * Where numbering starts for some kinds: the forecast tab keeps its own pages under the ids "1"
     * (current location) and "100" (a searched place), so pins and hunt areas are numbered past
     * them, as the real servers' ids are.
     */
    private static final Map<String, Long> FIRST_IDS = Map.of("pins", 1000L, "pin_groups", 1000L);

    public String nextId(String kind) {
        long n = counters.getOrDefault(kind, FIRST_IDS.getOrDefault(kind, 0L)) + 1;
        counters.put(kind, n);
        return String.valueOf(n);
    }

    /** The records of one kind by id, in insertion order. */
    public Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Adds a record under a fresh id stored in idKey; returns it. */
    public JsonObject insert(String tableName, String idKey, JsonObject record) {
        String id = nextId(tableName);
        record.addProperty(idKey, id);
        table(tableName).put(id, record);
        return record;
    }

    /** A record by id; "5.0" (an id the app keeps as a double) finds "5". */
    public JsonObject find(String tableName, String id) {
        return id == null ? null : table(tableName).get(cleanId(id));
    }

    public static String cleanId(String id) {
        return id == null ? null : id.trim().replaceFirst("^(\\d+)\\.0+$", "$1");
    }

    public List<JsonObject> where(String tableName, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(tableName).values()) {
            if (value != null && value.equals(Json.str(o, key))) out.add(o);
        }
        return out;
    }

    /** A named set of pairs (follows, blocks, likes, favourites...): a → b. */
    public Set<String> relation(String name) {
        return relations.computeIfAbsent(name, k -> new LinkedHashSet<>());
    }

    public boolean has(String relation, String a, String b) {
        return relation(relation).contains(a + ">" + b);
    }

    public void link(String relation, String a, String b, boolean on) {
        if (on) relation(relation).add(a + ">" + b);
        else relation(relation).remove(a + ">" + b);
    }

    /** The b's linked from a. */
    public List<String> linkedFrom(String relation, String a) {
        List<String> out = new ArrayList<>();
        for (String pair : relation(relation)) {
            if (pair.startsWith(a + ">")) out.add(pair.substring(a.length() + 1));
        }
        return out;
    }

    /** The a's linked to b. */
    public List<String> linkedTo(String relation, String b) {
        List<String> out = new ArrayList<>();
        for (String pair : relation(relation)) {
            if (pair.endsWith(">" + b)) out.add(pair.substring(0, pair.length() - b.length() - 1));
        }
        return out;
    }

    // endregion

    // region Users and sessions

    public JsonObject userById(String id) {
        return find("users", id);
    }

    public JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : table("users").values()) {
            if (email.trim().equalsIgnoreCase(Json.str(u, "email"))) return u;
        }
        return null;
    }

    public JsonObject userByUsername(String username) {
        if (username == null) return null;
        for (JsonObject u : table("users").values()) {
            if (username.trim().equalsIgnoreCase(Json.str(u, "username"))) return u;
        }
        return null;
    }

    public JsonObject createUser(String email, String pass) {
        JsonObject u = new JsonObject();
        u.addProperty("email", email.trim());
        if (pass != null) u.addProperty("_pass", pass);
        u.addProperty("is_metric", false);
        u.addProperty("is_pro", false);
        u.addProperty("is_elite", false);
        u.addProperty("is_novice", false);
        u.addProperty("is_superuser", false);
        u.addProperty("show_novice_tier", false);
        u.addProperty("is_email_verified", false);
        u.addProperty("is_phone_verified", false);
        u.addProperty("is_onboarding_trial", false);
        u.addProperty("has_completed_onboarding", false);
        u.addProperty("uuid", java.util.UUID.randomUUID().toString());
        u.addProperty("created_ts", now());
        return insert("users", "user_id", u);
    }

    /** Issues a session for the user: {user, jwt, token} as the login answers read it. */
    public JsonObject login(JsonObject user, String viewer) {
        String userId = Json.str(user, "user_id");
        String token = randomToken();
        sessions.put(token, userId);
        String jwt = b64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + b64("{\"sub\":\"" + userId + "\"}") + "." + token.substring(0, 16);
        return Json.obj("user", userJson(user, viewer == null ? userId : viewer), "jwt", jwt, "token", token);
    }

    /**
     * The signed-in user of a request, from its token and user_id headers; null when it carries no
     * token; 401 when the token is unknown or belongs to another user.
     */
    public JsonObject viewer(Req req) {
        String token = req.header("token");
        if (token == null || token.isEmpty()) return null;
        String userId = sessions.get(token);
        String claimed = req.header("user_id");
        if (userId == null || (claimed != null && !claimed.isEmpty() && !claimed.equals(userId))) {
            throw new HttpError(401, "Invalid session");
        }
        JsonObject u = userById(userId);
        if (u == null) throw new HttpError(401, "Invalid session");
        return u;
    }

    /** The signed-in user; 401 without a valid session. */
    public JsonObject user(Req req) {
        JsonObject u = viewer(req);
        if (u == null) throw new HttpError(401, "Sign in required");
        return u;
    }

    public static String id(JsonObject record, String key) {
        return Json.str(record, key);
    }

    /** A user as another user (viewerId, may be null) sees it, with counts and relations. */
    public JsonObject userJson(JsonObject user, String viewerId) {
        JsonObject o = Json.pub(user);
        String id = Json.str(user, "user_id");
        String first = Json.str(user, "first_name");
        String last = Json.str(user, "last_name");
        String full = Json.str(user, "full_name");
        if (full == null && (first != null || last != null)) {
            full = ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
        }
        if (full != null) o.addProperty("fullName", full);
        o.addProperty("follower_count", linkedTo("follows", id).size());
        o.addProperty("following_count", linkedFrom("follows", id).size());
        int hunt = 0;
        for (JsonObject log : table("activitylogs").values()) {
            if (id.equals(Json.str(log, "_user_id"))) hunt++;
        }
        o.addProperty("activitylog_hunt_count", hunt);
        o.addProperty("activitylog_fish_count", 0);
        o.addProperty("gear_count", linkedFrom("backpack", id).size());
        o.addProperty("property_favorite_count", linkedFrom("property_favorites", id).size());
        int unread = 0;
        for (JsonObject n : table("notifications").values()) {
            if (id.equals(Json.str(n, "_user_id")) && !n.has("read_ts")) unread++;
        }
        o.addProperty("unread_notification_count", unread);
        if (!id.equals(viewerId)) {
            o.remove("email");
            o.remove("phone");
        }
        if (viewerId != null && !viewerId.equals(id)) {
            o.addProperty("is_following", has("follows", viewerId, id));
            o.addProperty("is_follower", has("follows", id, viewerId));
            o.addProperty("is_blocked", has("blocks", viewerId, id));
        }
        JsonArray summaries = new JsonArray();
        for (JsonObject g : table("pin_groups").values()) {
            if (id.equals(Json.str(g, "user_id"))) {
                summaries.add(Json.obj("user_pin_group_id", Json.str(g, "user_pin_group_id"), "user_id", id,
                        "name", Json.str(g, "name"), "center_latitude", Json.num(g, "latitude", 0),
                        "center_longitude", Json.num(g, "longitude", 0), "sport_type_id", "1"));
            }
        }
        o.add("pin_group_summaries", summaries);
        return o;
    }

    /** The short user shape that logs, comments and notifications embed. */
    public JsonObject userSummary(String userId) {
        JsonObject u = userById(userId);
        if (u == null) return Json.obj("user_id", userId);
        JsonObject o = Json.obj("user_id", userId, "username", Json.str(u, "username"),
                "first_name", Json.str(u, "first_name"), "last_name", Json.str(u, "last_name"),
                "image_url", Json.str(u, "image_url"), "is_pro", Json.bool(u, "is_pro"),
                "is_elite", Json.bool(u, "is_elite"), "is_novice", Json.bool(u, "is_novice"));
        String full = Json.str(u, "full_name");
        if (full != null) o.addProperty("fullName", full);
        return o;
    }

    /** Removes a user and everything tied to the account. */
    public void deleteUser(String userId) {
        table("users").remove(userId);
        sessions.values().removeIf(userId::equals);
        for (Set<String> pairs : relations.values()) {
            pairs.removeIf(p -> p.startsWith(userId + ">") || p.endsWith(">" + userId));
        }
        for (Map<String, JsonObject> t : tables.values()) {
            t.values().removeIf(r -> userId.equals(Json.str(r, "_user_id")));
        }
    }

    // endregion

    // region Media

    /**
     * Keeps an uploaded file and returns the URL this server serves it at: a file name, as the app
     * asks for its sized copies by name (name_large.jpg).
     */
    public String saveMedia(Req.FilePart file) {
        String id = nextId("media");
        media.put(id, file);
        return baseUrl + "/media/" + id + ".jpg";
    }

    // endregion

    // region Helpers

    public String randomToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    public String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    private static String b64(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /** Now as the app's timestamps read it: yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC. */
    public static String now() {
        return iso(new Date());
    }

    public static String iso(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    /** A page of a list by offset and limit (null limit: to the end). */
    public static <T> List<T> page(List<T> all, Integer offset, Integer limit) {
        int from = Math.max(0, offset == null ? 0 : offset);
        if (from >= all.size()) return new ArrayList<>();
        int to = limit == null || limit <= 0 ? all.size() : Math.min(all.size(), from + limit);
        return new ArrayList<>(all.subList(from, to));
    }

    public static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** Only the digits of a phone number, so "(555) 555-5555", "555 5555555" and "555) 5555555" match. */
    public static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    // endregion
}
