// Stand-in for the app's REST servers (one in-memory server on 127.0.0.1), written for this app's
// build: pins (create, move, retype, delete), pin types, notes, photos, visibility, ideal winds,
// the ideal-wind report, and location search (pins, hunt areas, places, properties).
package com.obdatec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PinRoutes {

    /** Pin type categories: id, name, types (id, name, allows wind, predictable); the type ids are those the app draws icons for. */
    private static final Object[][] TYPE_CATEGORIES = {
            {1, "Stands", new Object[][]{{"2", "Tree Stand", true, true}, {"3", "Ground Blind", true, true},
                    {"4", "Elevated Blind", true, true}, {"5", "Duck Blind", true, true}}},
            {2, "Sign", new Object[][]{{"48", "Bedding", false, true}, {"29", "Scrape", false, true}, {"27", "Rub", false, true},
                    {"8", "Trail Camera", false, false}, {"52", "Harvest", false, false}}},
            {3, "Food & Water", new Object[][]{{"6", "Food Plot", false, true}, {"7", "Water", false, false},
                    {"13", "Feeder", false, false}}},
            {4, "Access", new Object[][]{{"10", "Parking", false, false}, {"26", "Gate", false, false},
                    {"55", "Trail", false, false}, {"22", "Access Point", false, false}}},
            {5, "Other", new Object[][]{{"1", "Marker", false, false}, {"11", "Camp", false, false}}},
    };

    /** Places for search: name, region code, latitude, longitude. */
    private static final Object[][] PLACES = {
            {"Madison", "WI", 43.07, -89.40}, {"La Crosse", "WI", 43.80, -91.24}, {"Des Moines", "IA", 41.59, -93.62},
            {"Columbia", "MO", 38.95, -92.33}, {"Springfield", "IL", 39.80, -89.64}, {"Bismarck", "ND", 46.81, -100.78},
            {"Pierre", "SD", 44.37, -100.35}, {"Lincoln", "NE", 40.81, -96.70}, {"Topeka", "KS", 39.05, -95.68},
            {"Harrisburg", "PA", 40.27, -76.88}, {"Albany", "NY", 42.65, -73.75}, {"Lansing", "MI", 42.73, -84.56},
            {"Columbus", "OH", 39.96, -83.00}, {"Nashville", "TN", 36.16, -86.78}, {"Austin", "TX", 30.27, -97.74},
            {"Jackson", "MS", 32.30, -90.18}, {"Montgomery", "AL", 32.38, -86.30}, {"Helena", "MT", 46.59, -112.04},
            {"Boise", "ID", 43.62, -116.21}, {"Denver", "CO", 39.74, -104.99},
    };

    private PinRoutes() {
    }

    // region Helpers used by other route files

    /** Great-circle distance in metres. */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static JsonObject pinType(String id, Store s, String userId) {
        if (id == null) return null;
        String clean = Store.cleanId(id);
        for (Object[] c : TYPE_CATEGORIES) {
            for (Object[] t : (Object[][]) c[2]) {
                if (!t[0].equals(clean)) continue;
                String slug = ((String) t[1]).toLowerCase().replace(' ', '_');
                int count = 0;
                if (userId != null) {
                    for (JsonObject p : s.table("pins").values()) {
                        if (userId.equals(Json.str(p, "_user_id")) && clean.equals(Json.str(p, "_type_id"))) count++;
                    }
                }
                return Json.obj("user_pin_type_id", t[0], "name", t[1], "is_predictable", t[3], "allows_wind", t[2],
                        "pin_type_count", (double) count, "sport_type_id", 1.0,
                        "pin_image", s.baseUrl + "/images/pins/" + slug + ".png",
                        "pin_url", s.baseUrl + "/images/pins/" + slug + ".png",
                        "icon_url", s.baseUrl + "/images/pins/" + slug + "_icon.png");
            }
        }
        return null;
    }

    /** Whether the user may see the pin: theirs, or in a hunt area they can open. */
    static boolean canSee(Store s, JsonObject pin, String userId) {
        if (userId == null) return false;
        if (userId.equals(Json.str(pin, "_user_id"))) return true;
        JsonObject group = s.find("pin_groups", Json.str(pin, "user_pin_group_id"));
        return group != null && PinGroupRoutes.access(s, group, userId) != null;
    }

    /** Whether the user may change the pin: theirs, or in a hunt area where they edit markers. */
    static boolean canEdit(Store s, JsonObject pin, String userId) {
        if (userId.equals(Json.str(pin, "_user_id"))) return true;
        JsonObject group = s.find("pin_groups", Json.str(pin, "user_pin_group_id"));
        return group != null && PinGroupRoutes.canEditMarkers(s, group, userId);
    }

    private static JsonArray idealWinds(JsonObject pin) {
        JsonArray out = new JsonArray();
        if (pin.has("_ideal_winds")) {
            for (JsonElement e : pin.getAsJsonArray("_ideal_winds")) out.add(Json.obj("direction", e.getAsString()));
        }
        return out;
    }

    private static boolean visibleTo(Store s, JsonObject pin, String userId) {
        return userId == null || !s.has("hidden_pins", userId, Json.str(pin, "user_pin_id"));
    }

    /** A pin as a LocationModel (location search, pin posts): "user_pin" with a visibility flag. */
    static JsonObject pinLocation(Store s, JsonObject pin, String viewerId, boolean notes, boolean media) {
        String id = Json.str(pin, "user_pin_id");
        JsonObject o = Json.obj("object_id", id, "user_pin_id", id, "object_type", "user_pin", "name", Json.str(pin, "name"),
                "subtext", Json.str(pin, "subtext") == null ? "" : Json.str(pin, "subtext"),
                "latitude", Json.num(pin, "latitude", 0), "longitude", Json.num(pin, "longitude", 0),
                "object_slug", Json.str(pin, "slug"), "slug", Json.str(pin, "slug"), "shape", Json.str(pin, "shape"),
                "user_pin_type", pinType(Json.str(pin, "_type_id"), s, viewerId),
                "user_pin_type_id", Json.str(pin, "_type_id"),
                "user_pin_visibility", visibleTo(s, pin, viewerId), "ideal_winds", idealWinds(pin),
                "last_modified_ts", Json.str(pin, "last_modified_ts"), "created_ts", Json.str(pin, "created_ts"),
                "user_id", Json.str(pin, "_user_id"), "sport_type_id", "1");
        JsonObject group = s.find("pin_groups", Json.str(pin, "user_pin_group_id"));
        if (group != null) {
            o.addProperty("user_pin_group_id", Json.str(group, "user_pin_group_id"));
            o.addProperty("user_pin_group_name", Json.str(group, "name"));
            o.addProperty("user_pin_group_user_id", Json.str(group, "user_id"));
            o.addProperty("user_pin_group_slug", Json.str(group, "slug"));
        }
        if (notes) o.add("user_pin_notes", Store.arr(notesOf(s, id)));
        if (media) o.add("user_pin_media", Store.arr(mediaOf(s, id)));
        return o;
    }

    /** A pin as the pin groups and GET pin read it (Pin): the visibility is an object. */
    static JsonObject pinJson(Store s, JsonObject pin, String viewerId) {
        String id = Json.str(pin, "user_pin_id");
        return Json.obj("user_pin_id", id, "name", Json.str(pin, "name"), "latitude", Json.num(pin, "latitude", 0),
                "longitude", Json.num(pin, "longitude", 0), "created_ts", Json.str(pin, "created_ts"),
                "slug", Json.str(pin, "slug"), "sport_type_id", "1", "sport_type_name", "Hunting",
                "user_pin_type", pinType(Json.str(pin, "_type_id"), s, viewerId),
                "user_pin_visibility", Json.obj("user_pin_id", id, "user_pin_slug", Json.str(pin, "slug"),
                        "is_visible", visibleTo(s, pin, viewerId), "last_modified_ts", Json.str(pin, "last_modified_ts")));
    }

    private static List<JsonObject> notesOf(Store s, String pinId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : s.table("pin_notes").values()) {
            if (pinId.equals(Json.str(n, "user_pin_id"))) out.add(noteJson(n));
        }
        return out;
    }

    private static JsonObject noteJson(JsonObject n) {
        JsonObject o = Json.pub(n);
        o.addProperty("user_pin_note_id", Double.parseDouble(Json.str(n, "user_pin_note_id")));
        // The app reads a note's date as MM/dd/yy (NotesAdapter); it is kept as an ISO time in UTC.
        o.addProperty("last_modified_ts", java.time.format.DateTimeFormatter.ofPattern("MM/dd/yy HH:mm")
                .format(java.time.Instant.parse(Json.str(n, "last_modified_ts")).atZone(java.time.ZoneOffset.UTC)));
        return o;
    }

    private static List<JsonObject> mediaOf(Store s, String pinId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.table("pin_media").values()) {
            if (pinId.equals(Json.str(m, "user_pin_id"))) out.add(mediaJson(s, m));
        }
        return out;
    }

    private static JsonObject mediaJson(Store s, JsonObject m) {
        JsonObject o = Json.pub(m);
        o.addProperty("user_pin_media_id", Double.parseDouble(Json.str(m, "user_pin_media_id")));
        JsonObject u = s.userById(Json.str(m, "user_id"));
        if (u != null) o.add("user", Json.obj("username", Json.str(u, "username"), "userImage", Json.str(u, "image_url")));
        return o;
    }

    private static JsonObject requirePin(Store s, String id, String userId, boolean edit) {
        JsonObject pin = s.find("pins", id);
        if (pin == null && id != null) {
            for (JsonObject p : s.table("pins").values()) if (id.equals(Json.str(p, "slug"))) pin = p;
        }
        if (pin == null || !canSee(s, pin, userId)) throw new HttpError(404, "Unknown pin");
        if (edit && !canEdit(s, pin, userId)) throw new HttpError(403, "You can't change this pin");
        return pin;
    }

    private static List<String> directions(String json) {
        List<String> out = new ArrayList<>();
        JsonElement parsed = Json.parse(json);
        if (parsed == null || !parsed.isJsonArray()) throw new HttpError(400, "directions must be a JSON array");
        for (JsonElement e : parsed.getAsJsonArray()) {
            String d = e.isJsonObject() ? Json.str(e.getAsJsonObject(), "direction") : e.getAsString();
            if (d != null) out.add(d.toUpperCase());
        }
        return out;
    }

    // endregion

    public static void register(Router r, Store s) {

        // Create, or change (user_pin_id given): name, latitude, longitude, user_pin_type_id,
        // user_pin_group_id, shape, slug. Answer {user_pin}.
        r.post("pin", req -> {
            String me = Store.id(s.user(req), "user_id");
            String id = req.param("user_pin_id");
            JsonObject pin;
            if (id != null && !id.isEmpty()) {
                pin = requirePin(s, id, me, true);
            } else {
                if (req.param("latitude") == null || req.param("longitude") == null) {
                    throw new HttpError(400, "latitude and longitude are required");
                }
                pin = Json.obj("_user_id", me, "created_ts", Store.now(), "name", "Marker", "_type_id", "1");
                s.insert("pins", "user_pin_id", pin);
                pin.addProperty("slug", req.param("slug") != null ? req.param("slug") : "pin-" + Json.str(pin, "user_pin_id"));
            }
            if (req.param("name") != null) pin.addProperty("name", req.param("name"));
            Double lat = req.doubleParam("latitude", null), lng = req.doubleParam("longitude", null);
            if (lat != null && lng != null) {
                if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new HttpError(400, "Bad coordinates");
                pin.addProperty("latitude", lat);
                pin.addProperty("longitude", lng);
            }
            String type = req.param("user_pin_type_id");
            if (type != null) {
                if (pinType(type, s, me) == null) throw new HttpError(400, "Unknown pin type " + type);
                pin.addProperty("_type_id", Store.cleanId(type));
            }
            if (req.param("shape") != null) pin.addProperty("shape", req.param("shape"));
            String groupId = req.param("user_pin_group_id");
            if (groupId != null && !groupId.isEmpty()) {
                JsonObject group = s.find("pin_groups", groupId);
                if (group == null) throw new HttpError(404, "Unknown hunt area");
                if (!PinGroupRoutes.canEditMarkers(s, group, me)) throw new HttpError(403, "You can't add pins to this hunt area");
                pin.addProperty("user_pin_group_id", Json.str(group, "user_pin_group_id"));
            } else if (Boolean.TRUE.equals(req.boolParam("auto_set_group", false))) {
                JsonObject group = PinGroupRoutes.groupContaining(s, me, Json.num(pin, "latitude", 0), Json.num(pin, "longitude", 0));
                if (group != null) pin.addProperty("user_pin_group_id", Json.str(group, "user_pin_group_id"));
            }
            pin.addProperty("last_modified_ts", Store.now());
            JsonObject out = pinLocation(s, pin, me, false, false);
            JsonObject group = s.find("pin_groups", Json.str(pin, "user_pin_group_id"));
            if (group != null) {
                PinGroupRoutes.touch(group);
                out.add("user_pin_group", PinGroupRoutes.groupJson(s, group, me, false, false, false, false));
            }
            return Res.ok(Json.obj("user_pin", out));
        });

        r.delete("pin", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject pin = requirePin(s, req.param("user_pin_id"), me, true);
            String id = Json.str(pin, "user_pin_id");
            s.table("pins").remove(id);
            s.table("pin_notes").values().removeIf(n -> id.equals(Json.str(n, "user_pin_id")));
            s.table("pin_media").values().removeIf(m -> id.equals(Json.str(m, "user_pin_id")));
            JsonObject group = s.find("pin_groups", Json.str(pin, "user_pin_group_id"));
            if (group != null) PinGroupRoutes.touch(group);
            return Res.ok(Json.obj("user_pin_id", id, "is_deleted", true));
        });

        // The caller's pins (own and in hunt areas they can open), or one by slug: {pins:[...]}.
        r.get("pin", req -> {
            String me = Store.id(s.user(req), "user_id");
            String slug = req.query("slug");
            JsonArray pins = new JsonArray();
            for (JsonObject p : s.table("pins").values()) {
                if (slug != null && !slug.equals(Json.str(p, "slug"))) continue;
                if (canSee(s, p, me)) pins.add(pinJson(s, p, me));
            }
            if (slug != null && pins.size() == 0) throw new HttpError(404, "Unknown pin");
            return Res.ok(Json.obj("pins", pins));
        });

        r.get("pin/type", req -> {
            JsonObject viewer = s.viewer(req);
            String me = viewer == null ? null : Store.id(viewer, "user_id");
            boolean extended = Boolean.TRUE.equals(req.boolParam("include_extended_types", false));
            JsonArray types = new JsonArray();
            for (Object[] c : TYPE_CATEGORIES) {
                if (!extended && (Integer) c[0] == 5) continue;
                for (Object[] t : (Object[][]) c[2]) types.add(pinType((String) t[0], s, me));
            }
            return Res.ok(Json.obj("pin_types", types));
        });

        r.get("pin/type/category", req -> {
            JsonObject viewer = s.viewer(req);
            String me = viewer == null ? null : Store.id(viewer, "user_id");
            JsonArray categories = new JsonArray();
            for (Object[] c : TYPE_CATEGORIES) {
                JsonArray types = new JsonArray();
                for (Object[] t : (Object[][]) c[2]) types.add(pinType((String) t[0], s, me));
                categories.add(Json.obj("user_pin_type_category_id", ((Integer) c[0]).doubleValue(), "name", c[1], "pins", types));
            }
            return Res.ok(Json.obj("pin_type_categories", categories));
        });

        // Notes: GET {user_pin_notes:[...]}; POST and PUT {user_pin_notes: note}; DELETE (JSON body).
        r.get("pin/notes", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject pin = requirePin(s, req.param("user_pin_id"), me, false);
            return Res.ok(Json.obj("user_pin_notes", Store.arr(notesOf(s, Json.str(pin, "user_pin_id")))));
        });

        r.post("pin/notes", req -> {
            String me = Store.id(s.user(req), "user_id");
            String pinRef = req.param("user_pin_id") != null ? req.param("user_pin_id") : req.param("user_pin_slug");
            JsonObject pin = requirePin(s, pinRef, me, false);
            String text = req.param("user_pin_note");
            if (text == null || text.trim().isEmpty()) throw new HttpError(400, "user_pin_note is required");
            JsonObject note = s.insert("pin_notes", "user_pin_note_id", Json.obj("user_pin_id", Json.str(pin, "user_pin_id"),
                    "user_pin_slug", Json.str(pin, "slug"), "user_id", me, "_user_id", me, "user_pin_note", text,
                    "created_ts", Store.now(), "last_modified_ts", Store.now(), "is_deleted", false, "is_private", false));
            note.addProperty("user_pin_note_slug", "note-" + Json.str(note, "user_pin_note_id"));
            return Res.ok(Json.obj("user_pin_notes", noteJson(note)));
        });

        r.put("pin/notes", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject note = s.find("pin_notes", req.param("user_pin_note_id"));
            if (note == null) throw new HttpError(404, "Unknown note");
            if (!me.equals(Json.str(note, "user_id"))) throw new HttpError(403, "Not your note");
            String text = req.param("user_pin_note");
            if (text == null || text.trim().isEmpty()) throw new HttpError(400, "user_pin_note is required");
            note.addProperty("user_pin_note", text);
            note.addProperty("last_modified_ts", req.param("last_modified_ts") != null ? req.param("last_modified_ts") : Store.now());
            return Res.ok(Json.obj("user_pin_notes", noteJson(note)));
        });

        r.delete("pin/notes", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject note = s.find("pin_notes", req.param("user_pin_note_id"));
            if (note == null && req.param("user_pin_note_slug") != null) {
                for (JsonObject n : s.table("pin_notes").values()) {
                    if (req.param("user_pin_note_slug").equals(Json.str(n, "user_pin_note_slug"))) note = n;
                }
            }
            if (note == null) throw new HttpError(404, "Unknown note");
            if (!me.equals(Json.str(note, "user_id"))) throw new HttpError(403, "Not your note");
            s.table("pin_notes").remove(Json.str(note, "user_pin_note_id"));
            return Res.ok(Json.obj("user_pin_note_id", Json.str(note, "user_pin_note_id"), "is_deleted", true));
        });

        // Photos: multipart files with user_pin_id, user_pin_slug and one user_pin_media_slug per file.
        r.get("pin/media", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject pin = requirePin(s, req.param("user_pin_id"), me, false);
            return Res.ok(Json.obj("user_pin_media", Store.arr(mediaOf(s, Json.str(pin, "user_pin_id")))));
        });

        r.post("pin/media", req -> {
            String me = Store.id(s.user(req), "user_id");
            String pinRef = req.param("user_pin_id") != null && !req.param("user_pin_id").isEmpty()
                    ? req.param("user_pin_id") : req.param("user_pin_slug");
            JsonObject pin = requirePin(s, pinRef, me, false);
            if (req.files.isEmpty()) throw new HttpError(400, "No photos");
            List<String> slugs = req.fieldList("user_pin_media_slug");
            JsonArray added = new JsonArray();
            for (int i = 0; i < req.files.size(); i++) {
                Req.FilePart f = req.files.get(i);
                JsonObject m = s.insert("pin_media", "user_pin_media_id", Json.obj("user_pin_id", Json.str(pin, "user_pin_id"),
                        "user_pin_slug", Json.str(pin, "slug"), "user_id", me, "_user_id", me, "filename", f.fileName,
                        "media_type", 1.0, "created_ts", Store.now(), "is_deleted", false, "is_private", false,
                        "media_url", s.saveMedia(f)));
                m.addProperty("user_pin_media_slug", i < slugs.size() ? slugs.get(i) : "media-" + Json.str(m, "user_pin_media_id"));
                added.add(mediaJson(s, m));
            }
            return Res.ok(Json.obj("user_pin_media", added));
        });

        r.delete("pin/media", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject m = s.find("pin_media", req.param("user_pin_media_id"));
            if (m == null && req.param("user_pin_media_slug") != null) {
                for (JsonObject x : s.table("pin_media").values()) {
                    if (req.param("user_pin_media_slug").equals(Json.str(x, "user_pin_media_slug"))) m = x;
                }
            }
            if (m == null) throw new HttpError(404, "Unknown photo");
            JsonObject pin = s.find("pins", Json.str(m, "user_pin_id"));
            if (!me.equals(Json.str(m, "user_id")) && (pin == null || !canEdit(s, pin, me))) {
                throw new HttpError(403, "Not your photo");
            }
            s.table("pin_media").remove(Json.str(m, "user_pin_media_id"));
            return Res.ok(Json.obj("user_pin_media_id", Json.str(m, "user_pin_media_id"), "is_deleted", true));
        });

        // Visibility: whether a pin shows on the caller's own map (hiding is per user).
        r.get("pin/visibility", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject pin = requirePin(s, req.param("user_pin_id"), me, false);
            return Res.ok(Json.obj("user_pin_visibility", visibilityJson(s, pin, me)));
        });
        r.post("pin/visibility", req -> Res.ok(Json.obj("user_pin_visibility", setVisibility(s, req, req.json()))));
        r.put("pin/visibility", req -> Res.ok(Json.obj("user_pin_visibility", setVisibility(s, req, req.json()))));

        // A batch: an array (or an object holding one) of visibilities.
        r.post("pin/visibility/batch", req -> {
            JsonElement body = req.json();
            JsonArray items = null;
            if (body != null && body.isJsonArray()) items = body.getAsJsonArray();
            if (body != null && body.isJsonObject()) {
                for (java.util.Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonArray()) items = e.getValue().getAsJsonArray();
                }
            }
            if (items == null) throw new HttpError(400, "A list of visibilities is required");
            JsonArray out = new JsonArray();
            for (JsonElement e : items) out.add(setVisibility(s, req, e));
            return Res.ok(Json.obj("user_pin_visibility", out));
        });

        // Ideal winds: {pin_directions:[{direction}]}; POST directions is a JSON array.
        r.get("pin/idealwind", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject pin = requirePin(s, req.param("user_pin_id"), me, false);
            return Res.ok(Json.obj("pin_directions", idealWinds(pin)));
        });

        r.post("pin/idealwind", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject pin = requirePin(s, req.param("user_pin_id"), me, true);
            List<String> dirs = directions(req.param("directions"));
            for (String d : dirs) {
                if (!d.matches("N|NE|E|SE|S|SW|W|NW")) throw new HttpError(400, "Unknown direction " + d);
            }
            JsonArray stored = new JsonArray();
            for (String d : dirs) stored.add(d);
            pin.add("_ideal_winds", stored);
            pin.addProperty("last_modified_ts", Store.now());
            return Res.ok(Json.obj("pin_directions", idealWinds(pin)));
        });

        // Per month of this year: the pin's ideal direction that the modelled noon wind matches on
        // the most days (data is an array).
        r.get("windcast/ideal-wind-report", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject pin = requirePin(s, req.param("user_pin_id"), me, false);
            JsonArray report = new JsonArray();
            JsonArray ideal = pin.has("_ideal_winds") ? pin.getAsJsonArray("_ideal_winds") : new JsonArray();
            if (ideal.size() == 0) return Res.ok(report);
            double lat = Json.num(pin, "latitude", 0), lng = Json.num(pin, "longitude", 0);
            int year = LocalDate.now().getYear();
            for (int month = 1; month <= 12; month++) {
                LocalDate first = LocalDate.of(year, month, 1);
                String bestDir = null;
                int bestDays = -1;
                for (JsonElement e : ideal) {
                    int target = ForecastRoutes.degreeOf(e.getAsString()), days = 0;
                    for (LocalDate d = first; d.getMonthValue() == month; d = d.plusDays(1)) {
                        int deg = ForecastRoutes.windDegree(lat, lng, d, 12);
                        if (Math.abs(((deg - target) % 360 + 540) % 360 - 180) <= 45) days++;
                    }
                    if (days > bestDays) {
                        bestDays = days;
                        bestDir = e.getAsString();
                    }
                }
                report.add(Json.obj("month_name", first.getMonth().getDisplayName(TextStyle.FULL, Locale.US), "direction", bestDir,
                        "ideal_days", bestDays, "ideal_day_level", bestDays >= 12 ? "high" : bestDays >= 6 ? "medium" : "low"));
            }
            return Res.ok(report);
        });

        // Location search: pins (with notes/media if asked), hunt areas, places, properties; by
        // text (query) and/or distance (latitude, longitude, meters). {locations:[...]}.
        r.get("location", req -> {
            JsonObject viewer = s.viewer(req);
            String me = viewer == null ? null : Store.id(viewer, "user_id");
            String q = req.query("query") == null ? null : req.query("query").trim().toLowerCase();
            Double lat = req.doubleParam("latitude", null), lng = req.doubleParam("longitude", null);
            Integer meters = req.intParam("meters", null);
            List<JsonObject> found = new ArrayList<>();
            boolean notes = Boolean.TRUE.equals(req.boolParam("include_pin_notes", false));
            boolean media = Boolean.TRUE.equals(req.boolParam("include_pin_media", false));
            if (me != null && !Boolean.FALSE.equals(req.boolParam("include_user_pins", true))) {
                for (JsonObject p : s.table("pins").values()) {
                    if (!canSee(s, p, me) || !near(lat, lng, meters, Json.num(p, "latitude", 0), Json.num(p, "longitude", 0))) continue;
                    if (q != null && !q.isEmpty() && !String.valueOf(Json.str(p, "name")).toLowerCase().contains(q)) continue;
                    found.add(pinLocation(s, p, me, notes, media));
                }
                if (q != null && !q.isEmpty()) {
                    for (JsonObject g : s.table("pin_groups").values()) {
                        if (PinGroupRoutes.access(s, g, me) == null || !Json.str(g, "name").toLowerCase().contains(q)) continue;
                        found.add(Json.obj("object_id", Json.str(g, "user_pin_group_id"), "object_type", "user_pin_group",
                                "name", Json.str(g, "name"), "subtext", "Hunt area", "latitude", Json.num(g, "latitude", 0),
                                "longitude", Json.num(g, "longitude", 0), "object_slug", Json.str(g, "slug"),
                                "user_pin_group_id", Json.str(g, "user_pin_group_id"), "user_pin_group_name", Json.str(g, "name")));
                    }
                }
            }
            if (Boolean.TRUE.equals(req.boolParam("include_cities", false)) && q != null && !q.isEmpty()) {
                int i = 1;
                for (Object[] place : PLACES) {
                    String name = (String) place[0];
                    if (name.toLowerCase().contains(q) || (name + ", " + place[1]).toLowerCase().contains(q)) {
                        found.add(Json.obj("object_id", "city-" + i, "object_type", "city", "name", name,
                                "subtext", place[1], "latitude", place[2], "longitude", place[3]));
                    }
                    i++;
                }
            }
            if (Boolean.TRUE.equals(req.boolParam("include_counties", false)) && q != null && !q.isEmpty()) {
                for (JsonObject p : ContentRoutes.properties(s).values()) {
                    String county = Json.str(p, "county");
                    if (county.toLowerCase().contains(q)) {
                        found.add(Json.obj("object_id", "county-" + Json.str(p, "property_id"), "object_type", "county",
                                "name", county, "subtext", Json.str(p, "state_code"), "latitude", Json.num(p, "latitude", 0),
                                "longitude", Json.num(p, "longitude", 0)));
                    }
                }
            }
            if (Boolean.TRUE.equals(req.boolParam("include_properties", false))) {
                for (JsonObject p : ContentRoutes.properties(s).values()) {
                    if (!near(lat, lng, meters, Json.num(p, "latitude", 0), Json.num(p, "longitude", 0))) continue;
                    found.add(Json.obj("object_id", Json.str(p, "property_id"), "object_type", "property",
                            "name", (int) Json.num(p, "lot_size", 0) + " acres", "subtext", Json.str(p, "city") + ", " + Json.str(p, "state_code"),
                            "latitude", Json.num(p, "latitude", 0), "longitude", Json.num(p, "longitude", 0),
                            "object_slug", Json.str(p, "slug")));
                }
            }
            if (lat != null && lng != null) {
                found.sort((a, b) -> Double.compare(meters(lat, lng, Json.num(a, "latitude", 0), Json.num(a, "longitude", 0)),
                        meters(lat, lng, Json.num(b, "latitude", 0), Json.num(b, "longitude", 0))));
            }
            // Street addresses are not looked up here: the list the app reads first stays empty.
            return Res.ok(Json.obj("locations", Store.arr(Store.page(found, req.intParam("offset", 0), req.intParam("limit", null))),
                    "addresses", new JsonArray()));
        });
    }

    private static boolean near(Double lat, Double lng, Integer meters, double lat2, double lng2) {
        return lat == null || lng == null || meters == null || meters <= 0 || meters(lat, lng, lat2, lng2) <= meters;
    }

    private static JsonObject visibilityJson(Store s, JsonObject pin, String me) {
        return Json.obj("user_pin_id", Json.str(pin, "user_pin_id"), "user_pin_slug", Json.str(pin, "slug"),
                "is_visible", visibleTo(s, pin, me), "last_modified_ts", Json.str(pin, "last_modified_ts"));
    }

    /** One visibility {user_pin_id or user_pin_slug, is_visible}. */
    private static JsonObject setVisibility(Store s, Req req, JsonElement body) {
        String me = Store.id(s.user(req), "user_id");
        if (body == null || !body.isJsonObject()) throw new HttpError(400, "JSON body required");
        JsonObject o = body.getAsJsonObject();
        String ref = Req.jsonValue(o, "user_pin_id");
        if (ref == null) ref = Req.jsonValue(o, "user_pin_slug");
        JsonObject pin = requirePin(s, ref, me, false);
        String visible = Req.jsonValue(o, "is_visible");
        if (visible == null) throw new HttpError(400, "is_visible is required");
        s.link("hidden_pins", me, Json.str(pin, "user_pin_id"), !Boolean.parseBoolean(visible) && !"1".equals(visible));
        return visibilityJson(s, pin, me);
    }
}
