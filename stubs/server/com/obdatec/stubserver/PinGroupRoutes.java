// Stand-in for the app's REST servers (one in-memory server on 127.0.0.1), written for this app's
// build: pin groups (hunt areas): create by drawing, parcels or pins, update, delete, add and
// remove pins, access with permissions, invites, and favourites.
package com.obdatec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PinGroupRoutes {

    private static final int PENDING = 1, ACCEPTED = 2, REJECTED = 3;

    private PinGroupRoutes() {
    }

    // region Access

    private static JsonObject accessRecord(Store s, JsonObject group, String userId) {
        return s.table("pin_group_access").get(Json.str(group, "user_pin_group_id") + ":" + userId);
    }

    /** The user's rights in the group (the owner has all), or null without access. */
    static JsonObject access(Store s, JsonObject group, String userId) {
        if (userId == null) return null;
        if (userId.equals(Json.str(group, "user_id"))) {
            return Json.obj("is_admin", true, "is_invite_users", true, "is_edit_markers", true, "is_owner", true);
        }
        JsonObject a = accessRecord(s, group, userId);
        return a != null && Json.bool(a, "is_active") ? a : null;
    }

    static boolean canEditMarkers(Store s, JsonObject group, String userId) {
        JsonObject a = access(s, group, userId);
        return a != null && (Json.bool(a, "is_admin") || Json.bool(a, "is_edit_markers"));
    }

    private static JsonObject requireGroup(Store s, Req req, String userId) {
        String id = req.param("user_pin_group_id");
        JsonObject g = s.find("pin_groups", id);
        if (g == null || access(s, g, userId) == null) throw new HttpError(404, "Unknown hunt area");
        return g;
    }

    static void touch(JsonObject group) {
        group.addProperty("last_modified_ts", Store.now());
    }

    /** The user's hunt area whose bounds hold the point, if any. */
    static JsonObject groupContaining(Store s, String userId, double lat, double lng) {
        for (JsonObject g : s.table("pin_groups").values()) {
            if (access(s, g, userId) == null || !g.has("_bbox")) continue;
            JsonArray b = g.getAsJsonArray("_bbox");
            if (lat >= b.get(0).getAsDouble() && lng >= b.get(1).getAsDouble() && lat <= b.get(2).getAsDouble()
                    && lng <= b.get(3).getAsDouble()) return g;
        }
        return null;
    }

    // endregion

    // region Geometry

    /** Every [a, b] number pair in a JSON value, as [lat, lng] (GeoJSON order is lng, lat). */
    private static void pairs(JsonElement e, List<double[]> into, boolean lngFirst) {
        if (e == null || !e.isJsonArray()) return;
        JsonArray a = e.getAsJsonArray();
        if (a.size() >= 2 && a.get(0).isJsonPrimitive() && a.get(1).isJsonPrimitive()) {
            double x = a.get(0).getAsDouble(), y = a.get(1).getAsDouble();
            if (Math.abs(x) > 90) lngFirst = true;
            else if (Math.abs(y) > 90) lngFirst = false;
            into.add(lngFirst ? new double[]{y, x} : new double[]{x, y});
            return;
        }
        for (JsonElement x : a) pairs(x, into, lngFirst);
    }

    private static List<double[]> coordinates(String text, boolean geoJson) {
        List<double[]> out = new ArrayList<>();
        JsonElement parsed = Json.parse(text);
        if (parsed == null) return out;
        if (parsed.isJsonObject()) {
            JsonObject o = parsed.getAsJsonObject();
            if (o.has("coordinates")) pairs(o.get("coordinates"), out, true);
            else if (o.has("geometry") && o.get("geometry").isJsonObject()) pairs(o.getAsJsonObject("geometry").get("coordinates"), out, true);
            else if (o.has("features")) {
                for (JsonElement f : o.getAsJsonArray("features")) {
                    if (f.isJsonObject() && f.getAsJsonObject().has("geometry")) {
                        pairs(f.getAsJsonObject().getAsJsonObject("geometry").get("coordinates"), out, true);
                    }
                }
            }
        } else {
            pairs(parsed, out, geoJson);
        }
        return out;
    }

    /** Area in square metres of a ring of [lat, lng] points (equirectangular shoelace). */
    private static double area(List<double[]> ring) {
        if (ring.size() < 3) return 0;
        double lat0 = Math.toRadians(ring.get(0)[0]), sum = 0;
        for (int i = 0; i < ring.size(); i++) {
            double[] p = ring.get(i), q = ring.get((i + 1) % ring.size());
            double x1 = Math.toRadians(p[1]) * Math.cos(lat0) * 6371000, y1 = Math.toRadians(p[0]) * 6371000;
            double x2 = Math.toRadians(q[1]) * Math.cos(lat0) * 6371000, y2 = Math.toRadians(q[0]) * 6371000;
            sum += x1 * y2 - x2 * y1;
        }
        return Math.abs(sum) / 2;
    }

    /** Sets bounds, centre, area and acres from the group's shape, bounds text or pins. */
    private static void measure(Store s, JsonObject g) {
        List<double[]> pts = coordinates(Json.str(g, "shape"), true);
        double area = 0;
        JsonElement shape = Json.parse(Json.str(g, "shape"));
        if (shape != null) area = polygonsArea(shape);
        if (pts.isEmpty()) pts = coordinates(Json.str(g, "bounds"), false);
        if (pts.isEmpty()) {
            for (JsonObject p : s.table("pins").values()) {
                if (Json.str(g, "user_pin_group_id").equals(Json.str(p, "user_pin_group_id"))) {
                    pts.add(new double[]{Json.num(p, "latitude", 0), Json.num(p, "longitude", 0)});
                }
            }
        }
        if (pts.isEmpty()) return;
        double minLat = 90, minLng = 180, maxLat = -90, maxLng = -180;
        for (double[] p : pts) {
            minLat = Math.min(minLat, p[0]);
            maxLat = Math.max(maxLat, p[0]);
            minLng = Math.min(minLng, p[1]);
            maxLng = Math.max(maxLng, p[1]);
        }
        if (area == 0) {
            List<double[]> box = new ArrayList<>();
            box.add(new double[]{minLat, minLng});
            box.add(new double[]{minLat, maxLng});
            box.add(new double[]{maxLat, maxLng});
            box.add(new double[]{maxLat, minLng});
            area = area(box);
        }
        JsonArray bbox = new JsonArray();
        bbox.add(minLat);
        bbox.add(minLng);
        bbox.add(maxLat);
        bbox.add(maxLng);
        g.add("_bbox", bbox);
        g.addProperty("latitude", (minLat + maxLat) / 2);
        g.addProperty("longitude", (minLng + maxLng) / 2);
        g.addProperty("area", Math.round(area));
        g.addProperty("acres", Math.round(area / 4046.8564224 * 100) / 100.0);
    }

    /** Area of a GeoJSON Polygon or MultiPolygon (outer rings), or of a bare ring. */
    private static double polygonsArea(JsonElement shape) {
        JsonElement coords = shape.isJsonObject() ? shape.getAsJsonObject().get("coordinates") : shape;
        if (coords == null || !coords.isJsonArray()) return 0;
        List<double[]> ring = new ArrayList<>();
        pairsOfRing(coords.getAsJsonArray(), ring);
        if (!ring.isEmpty()) return area(ring);
        double total = 0;
        for (JsonElement e : coords.getAsJsonArray()) {
            if (e.isJsonArray()) total += polygonsArea(e);
        }
        return total;
    }

    /** Fills ring when the array is a list of [lng, lat] points. */
    private static void pairsOfRing(JsonArray a, List<double[]> ring) {
        for (JsonElement e : a) {
            if (!e.isJsonArray() || e.getAsJsonArray().size() < 2 || !e.getAsJsonArray().get(0).isJsonPrimitive()) {
                ring.clear();
                return;
            }
            ring.add(new double[]{e.getAsJsonArray().get(1).getAsDouble(), e.getAsJsonArray().get(0).getAsDouble()});
        }
    }

    // endregion

    // region Shapes

    static JsonObject userBrief(Store s, String userId) {
        JsonObject u = s.userById(userId);
        if (u == null) return Json.obj("user_id", userId);
        return Json.obj("user_id", userId, "username", Json.str(u, "username"), "first_name", Json.str(u, "first_name"),
                "last_name", Json.str(u, "last_name"), "image_url", Json.str(u, "image_url"), "is_pro", Json.bool(u, "is_pro"),
                "is_elite", Json.bool(u, "is_elite"), "is_novice", Json.bool(u, "is_novice"), "is_ambassador", false);
    }

    /** A hunt area (PinGroup) as the viewer sees it. */
    static JsonObject groupJson(Store s, JsonObject g, String viewerId, boolean pins, boolean users, boolean types, boolean logs) {
        JsonObject o = Json.pub(g);
        String id = Json.str(g, "user_pin_group_id");
        o.addProperty("is_favorite", viewerId != null && s.has("pin_group_favorites", viewerId, id));
        if (g.has("_bbox")) {
            JsonArray b = g.getAsJsonArray("_bbox");
            JsonArray bl = new JsonArray(), tr = new JsonArray(), c = new JsonArray();
            bl.add(b.get(0));
            bl.add(b.get(1));
            tr.add(b.get(2));
            tr.add(b.get(3));
            c.add(Json.num(g, "latitude", 0));
            c.add(Json.num(g, "longitude", 0));
            o.add("bounds_array", Json.obj("bottom_left", bl, "top_right", tr, "center_point", c));
            // The bounds text as the app sends it ("south, west, north, east"), for areas made from
            // a shape or pins.
            if (!g.has("bounds")) {
                o.addProperty("bounds", b.get(0).getAsDouble() + ", " + b.get(1).getAsDouble() + ", "
                        + b.get(2).getAsDouble() + ", " + b.get(3).getAsDouble());
            }
        }
        o.add("owner", userBrief(s, Json.str(g, "user_id")));
        List<JsonObject> groupPins = new ArrayList<>();
        for (JsonObject p : s.table("pins").values()) {
            if (id.equals(Json.str(p, "user_pin_group_id"))) groupPins.add(p);
        }
        o.addProperty("pin_count", (double) groupPins.size());
        JsonArray accessUsers = new JsonArray();
        for (JsonObject a : s.table("pin_group_access").values()) {
            if (!id.equals(Json.str(a, "user_pin_group_id")) || Json.num(a, "status", 0) == REJECTED) continue;
            accessUsers.add(Json.obj("user", userBrief(s, Json.str(a, "user_id")), "start_ts", Json.str(a, "start_ts"),
                    "end_ts", Json.str(a, "end_ts"), "allow_share", Json.bool(a, "is_invite_users"), "is_active", Json.bool(a, "is_active"),
                    "is_admin", Json.bool(a, "is_admin"), "is_invite_users", Json.bool(a, "is_invite_users"),
                    "is_edit_markers", Json.bool(a, "is_edit_markers")));
        }
        // Members are always listed: the app reads the group's user ids from them.
        o.add("access_users", accessUsers);
        if (pins) {
            JsonArray arr = new JsonArray();
            for (JsonObject p : groupPins) arr.add(PinRoutes.pinJson(s, p, viewerId));
            o.add("pins", arr);
        }
        if (types) {
            // A type's count in a hunt area is that of the area's pins (types in the order first seen).
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject p : groupPins) counts.merge(Json.str(p, "_type_id"), 1, Integer::sum);
            JsonArray arr = new JsonArray();
            for (Map.Entry<String, Integer> count : counts.entrySet()) {
                JsonObject type = PinRoutes.pinType(count.getKey(), s, viewerId);
                if (type != null) type.addProperty("pin_type_count", (double) count.getValue());
                arr.add(type);
            }
            o.add("pinTypes", arr);
        }
        if (logs && g.has("_bbox")) {
            JsonArray b = g.getAsJsonArray("_bbox");
            JsonArray arr = new JsonArray();
            for (JsonObject log : s.table("activitylogs").values()) {
                double lat = Json.num(log, "latitude", 999), lng = Json.num(log, "longitude", 999);
                if (lat >= b.get(0).getAsDouble() && lng >= b.get(1).getAsDouble() && lat <= b.get(2).getAsDouble()
                        && lng <= b.get(3).getAsDouble()) arr.add(LogRoutes.logJson(s, log, viewerId));
            }
            o.add("activityLogs", arr);
        }
        return o;
    }

    private static JsonObject inviteJson(Store s, JsonObject a, String viewerId) {
        JsonObject g = s.find("pin_groups", Json.str(a, "user_pin_group_id"));
        return Json.obj("slug", Json.str(a, "slug"), "user_pin_group_id", Json.str(a, "user_pin_group_id"),
                "access_status", (int) Json.num(a, "status", PENDING), "created_ts", Json.str(a, "start_ts"),
                "from_user", userBrief(s, Json.str(a, "from_user_id")), "to_user", userBrief(s, Json.str(a, "user_id")),
                "is_admin", Json.bool(a, "is_admin"), "is_invite_users", Json.bool(a, "is_invite_users"),
                "is_edit_markers", Json.bool(a, "is_edit_markers"),
                "user_pin_group", g == null ? null : groupJson(s, g, viewerId, false, false, false, false));
    }

    // endregion

    public static void register(Router r, Store s) {

        // Hunt areas the caller can open (or one by id or slug, or those of user_id): {user_pin_groups:[...]}.
        r.get("pin/group", req -> {
            String me = Store.id(s.user(req), "user_id");
            String id = given(req.query("user_pin_group_id")), slug = given(req.query("slug")), ofUser = given(req.query("user_id"));
            boolean pins = Boolean.TRUE.equals(req.boolParam("include_pins", false));
            boolean users = Boolean.TRUE.equals(req.boolParam("include_users", false));
            boolean types = Boolean.TRUE.equals(req.boolParam("include_pin_types", false));
            boolean logs = Boolean.TRUE.equals(req.boolParam("include_logs", false));
            JsonArray out = new JsonArray();
            for (JsonObject g : s.table("pin_groups").values()) {
                if (id != null && !Store.cleanId(id).equals(Json.str(g, "user_pin_group_id"))) continue;
                if (slug != null && !slug.equals(Json.str(g, "slug"))) continue;
                if (ofUser != null && !ofUser.equals(me) && !ofUser.equals(Json.str(g, "user_id"))) continue;
                // A pending invitee may look at the area by its slug before accepting.
                boolean invited = slug != null && accessRecord(s, g, me) != null;
                if (access(s, g, me) == null && !invited) continue;
                out.add(groupJson(s, g, me, pins, users, types, logs));
            }
            if ((id != null || slug != null) && out.size() == 0) throw new HttpError(404, "Unknown hunt area");
            return Res.ok(Json.obj("user_pin_groups", out));
        });

        // Create (name with bounds/shape, parcel_ids with shapes, or pin_ids) or update
        // (user_pin_group_id, or a slug the caller already used). Answer {user_pin_group}.
        r.post("pin/group", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject g = null;
            String id = req.param("user_pin_group_id");
            String slug = req.param("slug");
            if (id != null) {
                g = requireGroup(s, req, me);
                JsonObject a = access(s, g, me);
                if (!Json.bool(a, "is_admin")) throw new HttpError(403, "Only admins change a hunt area");
            } else if (slug != null) {
                for (JsonObject x : s.table("pin_groups").values()) {
                    if (slug.equals(Json.str(x, "slug")) && me.equals(Json.str(x, "user_id"))) g = x;
                }
            }
            boolean created = g == null;
            if (created) {
                String name = req.param("name");
                if (name == null || name.trim().isEmpty()) throw new HttpError(400, "name is required");
                g = Json.obj("user_id", me, "_user_id", me, "created_ts", Store.now(), "sport_type_id", "1", "species_id", "1");
                s.insert("pin_groups", "user_pin_group_id", g);
                g.addProperty("slug", slug != null ? slug : "area-" + Json.str(g, "user_pin_group_id") + "-" + s.randomDigits(4));
            }
            if (req.param("name") != null) g.addProperty("name", req.param("name").trim());
            if (req.param("species_id") != null) g.addProperty("species_id", req.param("species_id"));
            if (req.param("bounds") != null) g.addProperty("bounds", req.param("bounds"));
            if (req.param("shape") != null) g.addProperty("shape", req.param("shape"));
            if (req.param("shapes") != null) g.addProperty("shape", req.param("shapes"));
            if (req.param("parcel_ids") != null) g.addProperty("_parcel_ids", req.param("parcel_ids"));
            String pinIds = req.param("pin_ids");
            if (pinIds != null) {
                JsonElement parsed = Json.parse(pinIds);
                List<String> ids = new ArrayList<>();
                if (parsed != null && parsed.isJsonArray()) for (JsonElement e : parsed.getAsJsonArray()) ids.add(e.getAsString());
                else for (String x : pinIds.split(",")) if (!x.trim().isEmpty()) ids.add(x.trim());
                for (String pinId : ids) {
                    JsonObject pin = s.find("pins", pinId);
                    if (pin == null || !PinRoutes.canEdit(s, pin, me)) throw new HttpError(404, "Unknown pin " + pinId);
                    pin.addProperty("user_pin_group_id", Json.str(g, "user_pin_group_id"));
                }
            }
            if (created && !g.has("shape") && !g.has("bounds") && pinIds == null) {
                s.table("pin_groups").remove(Json.str(g, "user_pin_group_id"));
                throw new HttpError(400, "A shape, bounds or pins are required");
            }
            measure(s, g);
            touch(g);
            // With its pins and their types, as the app shows the saved area's detail from this answer.
            return Res.ok(Json.obj("user_pin_group", groupJson(s, g, me, true, true, true, false)));
        });

        // Delete (owner): with delete_pins its pins go too, otherwise they stay as loose pins.
        r.delete("pin/group", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject g = requireGroup(s, req, me);
            if (!me.equals(Json.str(g, "user_id"))) throw new HttpError(403, "Only the owner deletes a hunt area");
            String id = Json.str(g, "user_pin_group_id");
            boolean deletePins = Boolean.TRUE.equals(req.boolParam("delete_pins", false));
            List<String> gone = new ArrayList<>();
            for (JsonObject p : s.table("pins").values()) {
                if (!id.equals(Json.str(p, "user_pin_group_id"))) continue;
                if (deletePins) gone.add(Json.str(p, "user_pin_id"));
                else p.remove("user_pin_group_id");
            }
            for (String pinId : gone) s.table("pins").remove(pinId);
            s.table("pin_groups").remove(id);
            s.table("pin_group_access").values().removeIf(a -> id.equals(Json.str(a, "user_pin_group_id")));
            s.relation("pin_group_favorites").removeIf(p -> p.endsWith(">" + id));
            return Res.ok(Json.obj("user_pin_group_id", id, "is_deleted", true, "deleted_pin_count", gone.size()));
        });

        r.post("pin/group/addpin", req -> Res.ok(Json.obj("user_pin_group", movePin(s, req, true))));
        r.post("pin/group/removepin", req -> Res.ok(Json.obj("user_pin_group", movePin(s, req, false))));

        // Access: accepting a shared link (from_user_id, to_user_id = caller), inviting a user, or
        // changing an existing member's flags (is_admin, is_invite_users, is_edit_markers).
        r.post("pin/group/access", req -> {
            JsonObject meUser = s.user(req);
            String me = Store.id(meUser, "user_id");
            JsonObject g = s.find("pin_groups", req.param("user_pin_group_id"));
            if (g == null) throw new HttpError(404, "Unknown hunt area");
            String to = req.param("to_user_id");
            if (to == null || s.userById(to) == null) throw new HttpError(404, "Unknown user");
            String from = req.param("from_user_id");
            if (from != null) {
                if (!to.equals(me)) throw new HttpError(403, "Only the invited user accepts a link");
                JsonObject fromAccess = access(s, g, from);
                if (fromAccess == null || !(Json.bool(fromAccess, "is_admin") || Json.bool(fromAccess, "is_invite_users"))) {
                    throw new HttpError(403, "The link's sender can't share this hunt area");
                }
                JsonObject a = accessRecord(s, g, me);
                if (a == null && access(s, g, me) == null) a = newAccess(s, g, me, from);
                if (a != null) {
                    a.addProperty("status", ACCEPTED);
                    a.addProperty("is_active", true);
                }
                touch(g);
                return Res.ok(Json.obj("user_pin_group", groupJson(s, g, me, false, true, false, false)));
            }
            JsonObject mine = access(s, g, me);
            if (mine == null) throw new HttpError(404, "Unknown hunt area");
            if (to.equals(Json.str(g, "user_id"))) throw new HttpError(400, "The owner already has access");
            JsonObject a = accessRecord(s, g, to);
            boolean flags = req.hasField("is_admin") || req.hasField("is_invite_users") || req.hasField("is_edit_markers");
            if (a == null || Json.num(a, "status", 0) == REJECTED) {
                if (!Json.bool(mine, "is_admin") && !Json.bool(mine, "is_invite_users")) throw new HttpError(403, "You can't invite users");
                if (a == null) a = newAccess(s, g, to, me);
                a.addProperty("status", PENDING);
                a.addProperty("is_active", false);
                NotificationRoutes.add(s, to, NotificationRoutes.PIN_GROUP_INVITE, me,
                        SocialRoutes.name(meUser) + " shared the hunt area " + Json.str(g, "name") + " with you", null, null,
                        "/map/invite/" + Json.str(a, "slug"));
            } else if (flags && !Json.bool(mine, "is_admin")) {
                throw new HttpError(403, "Only admins change permissions");
            }
            for (String key : new String[]{"is_admin", "is_invite_users", "is_edit_markers"}) {
                if (req.hasField(key)) a.addProperty(key, Boolean.TRUE.equals(req.boolParam(key, false)));
            }
            touch(g);
            return Res.ok(Json.obj("user_pin_group", groupJson(s, g, me, false, true, false, false)));
        });

        // Removes a member (owner or admin), or the caller leaves.
        r.delete("pin/group/access", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject g = s.find("pin_groups", req.param("user_pin_group_id"));
            if (g == null) throw new HttpError(404, "Unknown hunt area");
            String to = req.param("to_user_id");
            JsonObject a = to == null ? null : accessRecord(s, g, to);
            if (a == null) throw new HttpError(404, "That user has no access");
            JsonObject mine = access(s, g, me);
            if (!to.equals(me) && (mine == null || !Json.bool(mine, "is_admin"))) throw new HttpError(403, "Only admins remove users");
            s.table("pin_group_access").remove(Json.str(g, "user_pin_group_id") + ":" + to);
            touch(g);
            return Res.ok(Json.obj("user_pin_group", groupJson(s, g, me, false, true, false, false)));
        });

        r.get("pin/group/invite", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonArray invites = new JsonArray();
            for (JsonObject a : s.table("pin_group_access").values()) {
                if (me.equals(Json.str(a, "user_id")) && Json.num(a, "status", 0) == PENDING) invites.add(inviteJson(s, a, me));
            }
            return Res.ok(Json.obj("invites", invites));
        });

        // Answer to an invite: accept_request 2 accepts, 3 declines; slug names the invite.
        r.post("pin/group/invite", req -> {
            String me = Store.id(s.user(req), "user_id");
            String slug = req.param("slug");
            JsonObject a = null;
            for (JsonObject x : s.table("pin_group_access").values()) {
                if (slug != null && slug.equals(Json.str(x, "slug")) && me.equals(Json.str(x, "user_id"))) a = x;
            }
            if (a == null) throw new HttpError(404, "Unknown invite");
            int answer = req.intParam("accept_request", 0);
            if (answer != ACCEPTED && answer != REJECTED) throw new HttpError(400, "accept_request must be 2 or 3");
            a.addProperty("status", answer);
            a.addProperty("is_active", answer == ACCEPTED);
            return Res.ok(Json.obj("invite", inviteJson(s, a, me)));
        });

        // Favourites: JSON {favorites:[{user_pin_group_id, is_favorite}]}.
        r.post("pin/favorite", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonElement body = req.json();
            if (body == null || !body.isJsonObject()) throw new HttpError(400, "JSON body required");
            JsonArray favorites = body.getAsJsonObject().has("favorites") && body.getAsJsonObject().get("favorites").isJsonArray()
                    ? body.getAsJsonObject().getAsJsonArray("favorites") : new JsonArray();
            if (body.getAsJsonObject().has("user_pin_group_id")) favorites.add(body);
            JsonArray out = new JsonArray();
            for (JsonElement e : favorites) {
                JsonObject f = e.getAsJsonObject();
                JsonObject g = s.find("pin_groups", Json.str(f, "user_pin_group_id"));
                if (g == null || access(s, g, me) == null) throw new HttpError(404, "Unknown hunt area");
                boolean on = Json.bool(f, "is_favorite");
                s.link("pin_group_favorites", me, Json.str(g, "user_pin_group_id"), on);
                out.add(Json.obj("user_pin_group_id", Integer.parseInt(Json.str(g, "user_pin_group_id")), "is_favorite", on));
            }
            return Res.ok(Json.obj("favorites", out));
        });
    }

    /** A query value, or null when it is absent or empty (the app sends "" for "any"). */
    private static String given(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    private static JsonObject newAccess(Store s, JsonObject g, String userId, String fromUserId) {
        JsonObject a = Json.obj("user_pin_group_id", Json.str(g, "user_pin_group_id"), "user_id", userId, "_user_id", userId,
                "from_user_id", fromUserId, "slug", "invite-" + s.randomToken().substring(0, 12), "start_ts", Store.now(),
                "end_ts", null, "is_admin", false, "is_invite_users", false, "is_edit_markers", false, "status", PENDING,
                "is_active", false);
        s.table("pin_group_access").put(Json.str(g, "user_pin_group_id") + ":" + userId, a);
        return a;
    }

    private static JsonObject movePin(Store s, Req req, boolean add) {
        String me = Store.id(s.user(req), "user_id");
        JsonObject g = requireGroup(s, req, me);
        if (!canEditMarkers(s, g, me)) throw new HttpError(403, "You can't change this hunt area's pins");
        JsonObject pin = s.find("pins", req.param("user_pin_id"));
        if (pin == null || !PinRoutes.canEdit(s, pin, me)) throw new HttpError(404, "Unknown pin");
        if (add) pin.addProperty("user_pin_group_id", Json.str(g, "user_pin_group_id"));
        else if (Json.str(g, "user_pin_group_id").equals(Json.str(pin, "user_pin_group_id"))) pin.remove("user_pin_group_id");
        else throw new HttpError(404, "The pin is not in this hunt area");
        if (!g.has("shape") && !g.has("bounds")) measure(s, g);
        touch(g);
        return groupJson(s, g, me, true, false, false, false);
    }
}
