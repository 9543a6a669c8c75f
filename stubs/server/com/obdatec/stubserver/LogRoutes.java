// Stand-in for the app's REST servers (one in-memory server on 127.0.0.1), written for this app's
// build: activity logs (create with photos, feed, likes, flags, delete), their comments, and the
// ads the feed carries.
package com.obdatec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogRoutes {

    /** An ad follows every this many logs in a feed that asks for ads. */
    private static final int AD_EVERY = 5;

    private LogRoutes() {
    }

    public static void register(Router r, Store s) {

        // Create (multipart): notes, latitude, longitude, poi_id/user_pin_id/county_id/city_id,
        // species JSON [{species_id, harvested_num, seen_num}], start_ts (epoch seconds), gear JSON
        // [ids], is_public_*, media_1..5. Answer {activitylog}.
        r.post("activitylog", req -> {
            JsonObject u = s.user(req);
            String userId = Store.id(u, "user_id");
            JsonObject log = Json.obj("_user_id", userId, "created_ts", Store.now(),
                    "notes", req.field("notes") == null ? "" : req.field("notes"));
            String start = req.field("start_ts");
            if (start != null && start.matches("\\d+")) {
                log.addProperty("start_ts", Store.iso(new java.util.Date(Long.parseLong(start) * 1000)));
            } else {
                log.addProperty("start_ts", Store.now());
            }
            Double lat = req.doubleParam("latitude", null), lng = req.doubleParam("longitude", null);
            if (lat != null && lng != null && !(lat == 0 && lng == 0)) {
                log.addProperty("latitude", lat);
                log.addProperty("longitude", lng);
            }
            for (String key : new String[]{"poi_id", "user_pin_id", "county_id", "city_id"}) {
                if (req.field(key) != null) log.addProperty("_" + key, req.field(key));
            }
            for (String key : new String[]{"is_public_media", "is_public_note", "is_public_location"}) {
                log.addProperty("_" + key, !"false".equals(req.field(key)));
            }
            JsonArray species = new JsonArray();
            JsonElement parsedSpecies = Json.parse(req.field("species"));
            if (req.field("species") != null && (parsedSpecies == null || !parsedSpecies.isJsonArray())) {
                throw new HttpError(400, "species must be a JSON array");
            }
            if (parsedSpecies != null) {
                for (JsonElement e : parsedSpecies.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    JsonObject sp = ForecastRoutes.speciesItem(s, Json.str(o, "species_id"));
                    if (sp == null) throw new HttpError(400, "Unknown species " + Json.str(o, "species_id"));
                    int seen = (int) Json.num(o, "seen_num", 0), harvested = (int) Json.num(o, "harvested_num", 0);
                    species.add(Json.obj("activitylog_species_id", s.nextId("activitylog_species"),
                            "seen_num", seen, "harvested_num", harvested, "rating_percent", 0.0, "species", sp));
                }
            }
            log.add("_species", species);
            JsonArray gearIds = new JsonArray();
            JsonElement parsedGear = Json.parse(req.field("gear"));
            if (parsedGear != null && parsedGear.isJsonArray()) {
                for (JsonElement e : parsedGear.getAsJsonArray()) {
                    String gearId = e.getAsString();
                    if (GearRoutes.gear(s, gearId) == null) throw new HttpError(400, "Unknown gear " + gearId);
                    gearIds.add(gearId);
                }
            }
            log.add("_gear", gearIds);
            JsonArray media = new JsonArray();
            for (int i = 1; i <= 5; i++) {
                Req.FilePart f = req.file("media_" + i);
                if (f != null) media.add(Json.obj("user_media_id", s.nextId("user_media"), "file_url", s.saveMedia(f)));
            }
            log.add("media", media);
            s.insert("activitylogs", "activitylog_id", log);
            String id = Json.str(log, "activitylog_id");
            log.addProperty("slug", "log-" + id);
            log.addProperty("url", s.baseUrl + "/log/" + "log-" + id);
            // Followers hear of the new log.
            for (String follower : s.linkedTo("follows", userId)) {
                NotificationRoutes.add(s, follower, NotificationRoutes.LOG_CREATED, userId,
                        SocialRoutes.name(u) + " posted a new log", Json.str(log, "notes"),
                        firstMedia(log), Json.str(log, "url"));
            }
            return Res.ok(Json.obj("activitylog", logJson(s, log, userId)));
        });

        // Feed and single logs: {activitylogs:[...]}.
        r.get("activitylog", req -> {
            JsonObject viewer = s.viewer(req);
            String viewerId = viewer == null ? null : Store.id(viewer, "user_id");
            String id = req.query("activitylog_id"), slug = req.query("slug");
            String byUser = req.query("by_user_id"), byUsername = req.query("by_username");
            boolean following = Boolean.TRUE.equals(req.boolParam("require_following", false));
            Double lat = req.doubleParam("latitude", null), lng = req.doubleParam("longitude", null);
            Integer meters = req.intParam("meters", null);
            Integer gt = req.intParam("activitylog_id_gt", null), lt = req.intParam("activitylog_id_lt", null);
            if (following && viewerId == null) throw new HttpError(401, "Sign in required");
            List<JsonObject> logs = new ArrayList<>();
            for (JsonObject log : s.table("activitylogs").values()) {
                String owner = Json.str(log, "_user_id");
                int logId = Integer.parseInt(Json.str(log, "activitylog_id"));
                if (id != null && !id.equals(Json.str(log, "activitylog_id"))) continue;
                if (slug != null && !slug.equals(Json.str(log, "slug"))) continue;
                if (byUser != null && !byUser.equals(owner)) continue;
                if (byUsername != null) {
                    JsonObject ou = s.userById(owner);
                    if (ou == null || !byUsername.equalsIgnoreCase(Json.str(ou, "username"))) continue;
                }
                if (following && !owner.equals(viewerId) && !s.has("follows", viewerId, owner)) continue;
                if (gt != null && logId <= gt) continue;
                if (lt != null && logId >= lt) continue;
                if (viewerId != null && (s.has("blocks", viewerId, owner) || s.has("blocks", owner, viewerId))) continue;
                if (viewerId != null && id == null && slug == null && s.has("log_flags", viewerId, Json.str(log, "activitylog_id"))) continue;
                if (lat != null && lng != null && meters != null && meters > 0) {
                    if (!log.has("latitude") || PinRoutes.meters(lat, lng, Json.num(log, "latitude", 0),
                            Json.num(log, "longitude", 0)) > meters) continue;
                }
                logs.add(log);
            }
            boolean asc = "ASC".equalsIgnoreCase(req.query("sort_order"));
            if (!asc) Collections.reverse(logs);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject log : logs) rows.add(logJson(s, log, viewerId));
            boolean single = id != null || slug != null;
            if (!single && Boolean.TRUE.equals(req.boolParam("include_ads", false))) {
                List<JsonObject> withAds = new ArrayList<>();
                List<JsonObject> ads = ads(s, Boolean.TRUE.equals(req.boolParam("include_land_ads", false)));
                int n = 0;
                for (JsonObject row : rows) {
                    withAds.add(row);
                    if (++n % AD_EVERY == 0 && !ads.isEmpty()) {
                        JsonObject ad = ads.get((n / AD_EVERY - 1) % ads.size());
                        withAds.add(adRow(s, ad, n));
                    }
                }
                rows = withAds;
            }
            List<JsonObject> page = Store.page(rows, req.intParam("offset", 0), req.intParam("limit", null));
            return Res.ok(Json.obj("activitylogs", Store.arr(page)));
        });

        // Deleting: the owner deletes the log; anyone else who flagged it withdraws the flag.
        r.delete("activitylog", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject log = log(s, req);
            String id = Json.str(log, "activitylog_id");
            if (me.equals(Json.str(log, "_user_id"))) {
                s.table("activitylogs").remove(id);
                s.table("comments").values().removeIf(c -> id.equals(Json.str(c, "_activitylog_id")));
                return Res.ok(Json.obj("activitylog_id", id, "is_deleted", true));
            }
            if (s.has("log_flags", me, id)) {
                s.link("log_flags", me, id, false);
                return Res.ok(Json.obj("activitylog_id", id, "is_flagged", false));
            }
            throw new HttpError(403, "Not your log");
        });

        r.post("activitylog/like", req -> {
            JsonObject u = s.user(req);
            String me = Store.id(u, "user_id");
            JsonObject log = log(s, req);
            String id = Json.str(log, "activitylog_id");
            if (!s.has("log_likes", me, id)) {
                s.link("log_likes", me, id, true);
                NotificationRoutes.add(s, Json.str(log, "_user_id"), NotificationRoutes.LOG_LIKE, me,
                        SocialRoutes.name(u) + " liked your log", Json.str(log, "notes"), firstMedia(log), Json.str(log, "url"));
            }
            return Res.ok(Json.obj("activitylog_id", id, "is_liked_by_me", true, "like_count", likeCount(s, id)));
        });

        r.delete("activitylog/like", req -> {
            String me = Store.id(s.user(req), "user_id");
            String id = Json.str(log(s, req), "activitylog_id");
            s.link("log_likes", me, id, false);
            return Res.ok(Json.obj("activitylog_id", id, "is_liked_by_me", false, "like_count", likeCount(s, id)));
        });

        r.post("activitylog/flag", req -> {
            String me = Store.id(s.user(req), "user_id");
            String id = Json.str(log(s, req), "activitylog_id");
            s.link("log_flags", me, id, true);
            return Res.ok(Json.obj("activitylog_id", id, "is_flagged", true));
        });

        // Comments of a log, oldest first by default: {comments:[...]}.
        r.get("activitylog/comment", req -> {
            JsonObject viewer = s.viewer(req);
            String viewerId = viewer == null ? null : Store.id(viewer, "user_id");
            String logId = Json.str(log(s, req), "activitylog_id");
            Integer gt = req.intParam("activitylog_comment_id_gt", null);
            List<JsonObject> comments = new ArrayList<>();
            for (JsonObject c : s.table("comments").values()) {
                if (!logId.equals(Json.str(c, "_activitylog_id"))) continue;
                if (gt != null && Integer.parseInt(Json.str(c, "activitylog_comment_id")) <= gt) continue;
                String author = Json.str(c, "_user_id");
                if (viewerId != null && (s.has("blocks", viewerId, author) || s.has("blocks", author, viewerId))) continue;
                comments.add(commentJson(s, c, viewerId));
            }
            if ("DESC".equalsIgnoreCase(req.query("sort_order"))) Collections.reverse(comments);
            return Res.ok(Json.obj("comments", Store.arr(Store.page(comments, req.intParam("offset", 0),
                    req.intParam("limit", null)))));
        });

        r.post("activitylog/comment", req -> {
            JsonObject u = s.user(req);
            String me = Store.id(u, "user_id");
            JsonObject log = log(s, req);
            String text = req.param("comment");
            if (text == null || text.trim().isEmpty()) throw new HttpError(400, "comment is required");
            JsonObject c = s.insert("comments", "activitylog_comment_id", Json.obj("_user_id", me,
                    "_activitylog_id", Json.str(log, "activitylog_id"), "comment", text.trim(),
                    "created_ts", Store.now(), "is_flagged", false, "is_deleted", false));
            NotificationRoutes.add(s, Json.str(log, "_user_id"), NotificationRoutes.LOG_COMMENT, me,
                    SocialRoutes.name(u) + " commented on your log", text.trim(), firstMedia(log), Json.str(log, "url"));
            // Mentions (@username) notify those users.
            for (String word : text.split("\\s+")) {
                if (!word.startsWith("@") || word.length() < 2) continue;
                JsonObject mentioned = s.userByUsername(word.substring(1).replaceAll("[^A-Za-z0-9_.-]", ""));
                if (mentioned != null) {
                    NotificationRoutes.add(s, Store.id(mentioned, "user_id"), NotificationRoutes.MENTION, me,
                            SocialRoutes.name(u) + " mentioned you", text.trim(), firstMedia(log), Json.str(log, "url"));
                }
            }
            return Res.ok(Json.obj("comment", commentJson(s, c, me)));
        });

        r.post("activitylog/comment/flag", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject c = comment(s, req);
            s.link("comment_flags", me, Json.str(c, "activitylog_comment_id"), true);
            return Res.ok(Json.obj("activitylog_comment_id", Json.str(c, "activitylog_comment_id"), "is_flagged", true));
        });

        // The author or the log's owner may delete a comment.
        r.delete("activitylog/comment", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject c = comment(s, req);
            JsonObject log = s.find("activitylogs", Json.str(c, "_activitylog_id"));
            if (!me.equals(Json.str(c, "_user_id")) && (log == null || !me.equals(Json.str(log, "_user_id")))) {
                throw new HttpError(403, "Not your comment");
            }
            s.table("comments").remove(Json.str(c, "activitylog_comment_id"));
            return Res.ok(Json.obj("activitylog_comment_id", Json.str(c, "activitylog_comment_id"), "is_deleted", true));
        });
    }

    // region Shapes

    /** A log as the viewer sees it (ActivityLogModel). */
    static JsonObject logJson(Store s, JsonObject log, String viewerId) {
        JsonObject o = Json.pub(log);
        String id = Json.str(log, "activitylog_id");
        String owner = Json.str(log, "_user_id");
        JsonObject ou = s.userById(owner);
        o.add("user", ou == null ? Json.obj("user_id", owner) : s.userJson(ou, viewerId));
        o.addProperty("like_count", likeCount(s, id));
        int comments = 0;
        JsonArray recent = new JsonArray();
        for (JsonObject c : s.table("comments").values()) {
            if (id.equals(Json.str(c, "_activitylog_id"))) {
                comments++;
                recent.add(commentJson(s, c, viewerId));
            }
        }
        while (recent.size() > 3) recent.remove(0);
        o.addProperty("comment_count", comments);
        o.add("comments", recent);
        o.addProperty("is_liked_by_me", viewerId != null && s.has("log_likes", viewerId, id));
        JsonArray species = log.has("_species") ? log.getAsJsonArray("_species").deepCopy() : new JsonArray();
        o.add("species", species);
        int seen = 0;
        for (JsonElement e : species) seen += (int) Json.num(e.getAsJsonObject(), "seen_num", 0);
        o.addProperty("species_seen_sum", seen);
        JsonArray gear = new JsonArray();
        if (log.has("_gear")) {
            for (JsonElement g : log.getAsJsonArray("_gear")) {
                JsonObject item = GearRoutes.gear(s, g.getAsString());
                if (item != null) gear.add(GearRoutes.gearJson(s, item, viewerId));
            }
        }
        o.add("gear", gear);
        boolean mine = owner.equals(viewerId);
        if (log.has("latitude")) {
            double lat = Json.num(log, "latitude", 0), lng = Json.num(log, "longitude", 0);
            // Others see the place only to about a kilometre, and not at all for a private place.
            if (mine || Json.bool(log, "_is_public_location")) {
                o.addProperty("fuzzy_latitude", Math.round(lat * 100) / 100.0);
                o.addProperty("fuzzy_longitude", Math.round(lng * 100) / 100.0);
                o.addProperty("fuzzy_location_name", String.format("Near %.2f, %.2f", lat, lng));
            }
            if (!mine) {
                o.remove("latitude");
                o.remove("longitude");
            }
        }
        if (!Json.bool(log, "_is_public_note") && !mine) o.addProperty("notes", "");
        if (!Json.bool(log, "_is_public_media") && !mine) o.add("media", new JsonArray());
        return o;
    }

    static JsonObject commentJson(Store s, JsonObject c, String viewerId) {
        JsonObject o = Json.pub(c);
        JsonObject author = s.userById(Json.str(c, "_user_id"));
        o.add("user", author == null ? Json.obj("user_id", Json.str(c, "_user_id")) : s.userJson(author, viewerId));
        if (viewerId != null) {
            o.addProperty("is_flagged", s.has("comment_flags", viewerId, Json.str(c, "activitylog_comment_id")));
        }
        return o;
    }

    private static int likeCount(Store s, String logId) {
        return s.linkedTo("log_likes", logId).size();
    }

    private static String firstMedia(JsonObject log) {
        JsonArray media = log.getAsJsonArray("media");
        return media == null || media.size() == 0 ? null : Json.str(media.get(0).getAsJsonObject(), "file_url");
    }

    private static JsonObject log(Store s, Req req) {
        JsonObject log = s.find("activitylogs", req.param("activitylog_id"));
        if (log == null) throw new HttpError(404, "Unknown log");
        return log;
    }

    private static JsonObject comment(Store s, Req req) {
        JsonObject c = s.find("comments", req.param("activitylog_comment_id"));
        if (c == null) throw new HttpError(404, "Unknown comment");
        return c;
    }

    // endregion

    // region Ads

    /**
     * The server's ads, made on first use: a gear ad per featured gear item, a map deep link and
     * (for land ads) a property ad.
     */
    static List<JsonObject> ads(Store s, boolean includeLand) {
        if (s.table("ads").isEmpty()) {
            List<JsonObject> gear = new ArrayList<>(GearRoutes.catalogue(s).values());
            for (int i = 0; i < Math.min(2, gear.size()); i++) {
                JsonObject g = gear.get(i * 3 % gear.size());
                s.insert("ads", "ad_id", Json.obj("ad_type", 2, "gear_id", Json.str(g, "gear_id"),
                        "primary_text", Json.str(g, "brand_name"), "secondary_text", Json.str(g, "title"),
                        "ad_button_text", null, "frequency", AD_EVERY, "is_active", true, "is_deleted", false));
            }
            s.insert("ads", "ad_id", Json.obj("ad_type", 3, "ad_endpoint", "/map", "primary_text", "Plan your next hunt",
                    "secondary_text", "Drop pins and draw hunt areas on the map", "frequency", AD_EVERY,
                    "is_active", true, "is_deleted", false));
            JsonObject property = ContentRoutes.properties(s).values().iterator().next();
            s.insert("ads", "ad_id", Json.obj("ad_type", 6, "property_id", Json.str(property, "property_id"),
                    "primary_text", "Land for sale", "secondary_text", Json.str(property, "city") + ", "
                            + Json.str(property, "state_code"), "frequency", AD_EVERY, "is_active", true,
                    "is_deleted", false, "_land", true));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ad : s.table("ads").values()) {
            if (Json.bool(ad, "_land") && !includeLand) continue;
            out.add(ad);
        }
        return out;
    }

    /**
     * An ad as a feed row: the row shape of a log (the advertiser as its user, the ad's picture as
     * its media, no gear or comments) with the ad beside it.
     */
    private static JsonObject adRow(Store s, JsonObject ad, int n) {
        JsonObject a = adJson(s, ad);
        String name = Json.str(ad, "primary_text") == null ? "sponsor" : Json.str(ad, "primary_text");
        String image = a.has("gear") ? Json.str(a.getAsJsonObject("gear"), "image_url") : null;
        JsonArray media = new JsonArray();
        if (image != null) media.add(Json.obj("user_media_id", 0, "file_url", image));
        return Json.obj("activitylog_id", "ad-" + Json.str(ad, "ad_id") + "-" + n, "ad", a,
                "user", Json.obj("user_id", "ad-" + Json.str(ad, "ad_id"), "username", name.toLowerCase().replaceAll("[^a-z0-9]+", "")),
                "media", media, "gear", new JsonArray(), "comments", new JsonArray(), "comment_count", 0,
                "like_count", 0, "is_liked_by_me", false, "created_ts", Store.now());
    }

    static JsonObject adJson(Store s, JsonObject ad) {
        JsonObject o = Json.pub(ad);
        o.addProperty("ad_id", Integer.parseInt(Json.str(ad, "ad_id")));
        String gearId = Json.str(ad, "gear_id");
        if (gearId != null && GearRoutes.gear(s, gearId) != null) {
            o.add("gear", GearRoutes.gearJson(s, GearRoutes.gear(s, gearId), null));
        }
        return o;
    }

    // endregion
}
