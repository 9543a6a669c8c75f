// Stand-in for the app's REST servers (one in-memory server on 127.0.0.1), written for this app's
// build: strategy courses and videos with the user's watched progress, and properties for sale with
// favourites and contact requests.
package com.obdatec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class ContentRoutes {

    /** Courses: id, name, instructor index, videos (title, seconds, tier). */
    private static final Object[][] COURSES = {
            {1, "Whitetail Strategy 365", 0, new Object[][]{{"Scouting in the off-season", 540, "free"},
                    {"Reading the wind", 610, "pro"}, {"Hunting the rut", 720, "elite"}}},
            {2, "Public Land Playbook", 1, new Object[][]{{"Finding pressure-free pockets", 480, "free"},
                    {"Access and e-scouting", 655, "pro"}, {"Late-season tactics", 590, "elite"}}},
    };

    /** Videos outside courses: title, seconds, tier, intro. */
    private static final Object[][] VIDEOS = {
            {"Welcome to strategy", 120, "free", true}, {"Stand placement basics", 430, "free", false},
            {"Calling with confidence", 380, "pro", false},
    };

    private static final String[][] INSTRUCTORS = {{"Field Staff", "instructors/1.jpg"},
            {"Guide Team", "instructors/2.jpg"}};

    /** Properties: city, state code, county, latitude, longitude, acres, price, zip. */
    private static final Object[][] PROPERTIES = {
            {"Alma", "WI", "Buffalo", 44.32, -91.91, 120.0, 389000.0, "54610"},
            {"Lancaster", "WI", "Grant", 42.85, -90.71, 80.0, 296000.0, "53813"},
            {"Winterset", "IA", "Madison", 41.33, -94.01, 156.0, 612000.0, "50273"},
            {"Macon", "MO", "Macon", 39.74, -92.47, 210.0, 655000.0, "63552"},
            {"Pike", "IL", "Pike", 39.62, -90.88, 95.0, 441000.0, "62363"},
            {"Fayetteville", "TX", "Fayette", 29.91, -96.67, 240.0, 1180000.0, "78940"},
    };

    private ContentRoutes() {
    }

    public static void register(Router r, Store s) {

        // Everything: {all:[course (has course_name) | video]}.
        r.get("course/video/all", req -> {
            JsonObject viewer = s.viewer(req);
            JsonArray all = new JsonArray();
            for (Object[] c : COURSES) all.add(course(s, c, viewer));
            for (int i = 0; i < VIDEOS.length; i++) {
                if (!(Boolean) VIDEOS[i][3]) all.add(standaloneVideo(s, i, viewer));
            }
            return Res.ok(Json.obj("all", all));
        });

        r.get("course/video/intro", req -> {
            JsonObject viewer = s.viewer(req);
            for (int i = 0; i < VIDEOS.length; i++) {
                if ((Boolean) VIDEOS[i][3]) return Res.ok(standaloneVideo(s, i, viewer));
            }
            throw new HttpError(404, "No intro video");
        });

        // The video the user watched last (data null when none).
        r.get("course/video/watched", req -> {
            JsonObject u = s.user(req);
            JsonObject last = null;
            for (JsonObject p : s.table("video_progress").values()) {
                if (Store.id(u, "user_id").equals(Json.str(p, "_user_id"))) last = p;
            }
            return Res.ok(last == null ? null : video(s, Json.str(last, "video_id"), u));
        });

        r.get("course/video/related", req -> {
            JsonObject viewer = s.viewer(req);
            Integer courseId = req.intParam("course_id", null);
            JsonArray related = new JsonArray();
            for (Object[] c : COURSES) {
                if (courseId == null || (Integer) c[0] != courseId) related.add(course(s, c, viewer));
            }
            return Res.ok(related);
        });

        r.get("course/video/{videoId}", req -> Res.ok(video(s, req.pathParams.get("videoId"), s.viewer(req))));

        r.get("course/{courseId}", req -> {
            JsonObject viewer = s.viewer(req);
            for (Object[] c : COURSES) {
                if (String.valueOf(c[0]).equals(req.pathParams.get("courseId"))) return Res.ok(course(s, c, viewer));
            }
            throw new HttpError(404, "Unknown course");
        });

        // Watched progress: body {video_id, video_percentage}.
        r.put("course/video", req -> {
            JsonObject u = s.user(req);
            String videoId = req.param("video_id");
            video(s, videoId, u);
            Integer percent = req.intParam("video_percentage", null);
            if (percent == null || percent < 0 || percent > 100) throw new HttpError(400, "video_percentage must be 0 to 100");
            String key = Store.id(u, "user_id") + ":" + videoId;
            s.table("video_progress").remove(key);
            s.table("video_progress").put(key, Json.obj("_user_id", Store.id(u, "user_id"), "video_id", videoId,
                    "video_percentage", percent, "updated_ts", Store.now()));
            return Res.ok(video(s, videoId, u));
        });

        // Properties: one (property_id, slug), recommended ones near another, or the favourites.
        r.get("property", req -> {
            JsonObject viewer = s.viewer(req);
            String viewerId = viewer == null ? null : Store.id(viewer, "user_id");
            Map<String, JsonObject> all = properties(s);
            List<JsonObject> out = new ArrayList<>();
            String id = req.query("property_id"), slug = req.query("slug");
            boolean favorites = Boolean.TRUE.equals(req.boolParam("favorites", false));
            boolean recommended = Boolean.TRUE.equals(req.boolParam("recommended", false));
            if (favorites) {
                if (viewerId == null) throw new HttpError(401, "Sign in required");
                for (String pid : s.linkedFrom("property_favorites", viewerId)) {
                    if (all.containsKey(pid)) out.add(all.get(pid));
                }
            } else if (recommended) {
                JsonObject base = all.get(id);
                if (base == null) throw new HttpError(404, "Unknown property");
                List<JsonObject> others = new ArrayList<>(all.values());
                others.remove(base);
                others.sort((a, b) -> Double.compare(PinRoutes.meters(Json.num(base, "latitude", 0), Json.num(base, "longitude", 0),
                        Json.num(a, "latitude", 0), Json.num(a, "longitude", 0)),
                        PinRoutes.meters(Json.num(base, "latitude", 0), Json.num(base, "longitude", 0),
                                Json.num(b, "latitude", 0), Json.num(b, "longitude", 0))));
                out.addAll(others);
            } else {
                for (JsonObject p : all.values()) {
                    if (id != null && !id.equals(Json.str(p, "property_id"))) continue;
                    if (slug != null && !slug.equals(Json.str(p, "slug"))) continue;
                    out.add(p);
                }
                if ((id != null || slug != null) && out.isEmpty()) throw new HttpError(404, "Unknown property");
            }
            boolean details = !Boolean.FALSE.equals(req.boolParam("include_details", true));
            JsonArray arr = new JsonArray();
            for (JsonObject p : Store.page(out, 0, req.intParam("limit", null))) arr.add(propertyJson(s, p, viewerId, details));
            return Res.ok(Json.obj("properties", arr));
        });

        r.post("property/favorite", req -> favorite(s, req, true));
        r.delete("property/favorite", req -> favorite(s, req, false));

        // A contact request to the agent (type "email" from the form, "phone" for a call).
        r.post("property/request", req -> {
            JsonObject u = s.user(req);
            JsonObject p = properties(s).get(req.param("property_id"));
            if (p == null) throw new HttpError(404, "Unknown property");
            String type = req.param("type");
            if (!"email".equals(type) && !"phone".equals(type)) throw new HttpError(400, "type must be email or phone");
            if ("email".equals(type) && (req.param("email") == null || req.param("email").isEmpty())) {
                throw new HttpError(400, "email is required");
            }
            JsonObject saved = s.insert("property_requests", "property_request_id", Json.obj("_user_id", Store.id(u, "user_id"),
                    "property_id", req.param("property_id"), "type", type, "name", req.param("name"),
                    "email", req.param("email"), "phone", req.param("phone"), "message", req.param("message"),
                    "created_ts", Store.now()));
            return Res.ok(Json.obj("property_request", Json.pub(saved)));
        });
    }

    // region Courses and videos

    private static String stamp(int daysAgo) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }

    private static boolean allowed(JsonObject viewer, String tier) {
        int have = viewer == null ? 0 : Json.bool(viewer, "is_elite") ? 3 : Json.bool(viewer, "is_pro") ? 2
                : Json.bool(viewer, "is_novice") ? 1 : 0;
        return have >= MiscRoutes.tierRank(tier);
    }

    private static JsonObject videoJson(Store s, int id, String title, int seconds, String tier, boolean intro,
                                        int instructor, JsonObject viewer) {
        String percent = "0";
        if (viewer != null) {
            JsonObject p = s.table("video_progress").get(Store.id(viewer, "user_id") + ":" + id);
            if (p != null) percent = Json.str(p, "video_percentage");
        }
        String slug = title.toLowerCase().replaceAll("[^a-z0-9]+", "-");
        // The app names the free tier of a video "basic".
        String tierName = "free".equals(tier) ? "basic" : tier;
        return Json.obj("video_id", id, "video_name", title, "video_url", "https://static-assets.example/videos/" + slug + ".mp4",
                "video_image_url", s.baseUrl + "/images/videos/" + slug + ".jpg",
                "video_description", title + ".", "video_length", String.format("%d:%02d", seconds / 60, seconds % 60),
                "video_length_in_seconds", seconds, "video_percentage", percent, "video_total_views",
                s.linkedTo("video_views", String.valueOf(id)).size(), "video_intro", intro, "video_featured", id % 2 == 1,
                "updatedAt", stamp(id), "createdAt", stamp(30 + id), "accessible", allowed(viewer, tier),
                "video_instructor", Json.obj("instructor_name", INSTRUCTORS[instructor][0],
                        "instructor_image_url", s.baseUrl + "/images/" + INSTRUCTORS[instructor][1]),
                "user_tier", Json.obj("user_tier_slug", tierName, "user_tier_label",
                        tierName.substring(0, 1).toUpperCase() + tierName.substring(1), "user_tier_active", "true"));
    }

    /** Video ids: course c video v → c*10+v; standalone video i → 100+i. */
    private static JsonObject standaloneVideo(Store s, int i, JsonObject viewer) {
        Object[] v = VIDEOS[i];
        return videoJson(s, 100 + i, (String) v[0], (Integer) v[1], (String) v[2], (Boolean) v[3], i % 2, viewer);
    }

    private static JsonObject course(Store s, Object[] c, JsonObject viewer) {
        int id = (Integer) c[0];
        JsonArray videos = new JsonArray();
        int v = 1, fresh = 0;
        for (Object[] video : (Object[][]) c[3]) {
            JsonObject json = videoJson(s, id * 10 + v, (String) video[0], (Integer) video[1], (String) video[2], false,
                    (Integer) c[2], viewer);
            if ("0".equals(Json.str(json, "video_percentage"))) fresh++;
            videos.add(json);
            v++;
        }
        String slug = ((String) c[1]).toLowerCase().replaceAll("[^a-z0-9]+", "-");
        return Json.obj("course_id", id, "course_name", c[1], "course_image_url", s.baseUrl + "/images/courses/" + slug + ".jpg",
                "course_description", c[1] + ", in " + videos.size() + " videos.", "videos", videos,
                "course_new_videos", fresh, "updatedAt", stamp(id), "createdAt", stamp(40 + id));
    }

    private static JsonObject video(Store s, String id, JsonObject viewer) {
        int n;
        try {
            n = Integer.parseInt(id);
        } catch (RuntimeException e) {
            throw new HttpError(404, "Unknown video");
        }
        if (n >= 100 && n - 100 < VIDEOS.length) return standaloneVideo(s, n - 100, viewer);
        for (Object[] c : COURSES) {
            Object[][] videos = (Object[][]) c[3];
            int v = n - (Integer) c[0] * 10;
            if (v >= 1 && v <= videos.length) {
                JsonObject json = videoJson(s, n, (String) videos[v - 1][0], (Integer) videos[v - 1][1],
                        (String) videos[v - 1][2], false, (Integer) c[2], viewer);
                JsonArray courses = new JsonArray();
                courses.add(Json.obj("course_id", c[0], "course_name", c[1]));
                json.add("courses", courses);
                return json;
            }
        }
        throw new HttpError(404, "Unknown video");
    }

    // endregion

    // region Properties

    /** The properties for sale (id → record), made on first use from the seed list. */
    static Map<String, JsonObject> properties(Store s) {
        Map<String, JsonObject> all = s.table("properties");
        if (!all.isEmpty()) return all;
        for (Object[] p : PROPERTIES) {
            double acres = (Double) p[5];
            String slug = ((int) acres) + "-acres-" + ((String) p[0]).toLowerCase().replace(' ', '-') + "-" + ((String) p[1]).toLowerCase();
            JsonObject o = Json.obj("status", "For Sale", "lot_size", acres, "price", p[6], "address", "County Road " + ((int) acres / 2),
                    "city", p[0], "state_code", p[1], "zip", p[7], "county", p[2], "latitude", p[3], "longitude", p[4],
                    "description", (int) acres + " acres of hunting land near " + p[0] + ", " + p[1] + ".", "slug", slug,
                    "relative_land_url", "/land/" + slug, "main_image_url", s.baseUrl + "/images/land/" + slug + ".jpg");
            s.insert("properties", "property_id", o);
        }
        return all;
    }

    static JsonObject propertyJson(Store s, JsonObject p, String viewerId, boolean details) {
        JsonObject o = Json.pub(p);
        String id = Json.str(p, "property_id");
        o.addProperty("is_favorite", viewerId != null && s.has("property_favorites", viewerId, id));
        if (details) {
            JsonArray photos = new JsonArray();
            for (int i = 1; i <= 3; i++) {
                String url = Json.str(p, "main_image_url").replace(".jpg", "-" + i + ".jpg");
                photos.add(Json.obj("url", url, "photo_url", url, "image_url", url));
            }
            o.add("photos", photos);
            JsonArray detailList = new JsonArray();
            detailList.add(Json.obj("name", "Acres", "value", String.valueOf(Json.num(p, "lot_size", 0))));
            detailList.add(Json.obj("name", "County", "value", Json.str(p, "county") + " County"));
            detailList.add(Json.obj("name", "Price per acre", "value",
                    String.format("$%,.0f", Json.num(p, "price", 0) / Json.num(p, "lot_size", 1))));
            o.add("details", detailList);
            JsonArray species = new JsonArray();
            for (String sid : new String[]{"1", "2"}) species.add(ForecastRoutes.speciesItem(s, sid));
            o.add("species", species);
            o.add("videos", new JsonArray());
            o.add("agent", Json.obj("name", "Land Agent " + id, "phone", "555-010" + id, "email", "agent" + id + "@land.example",
                    "photo_url", s.baseUrl + "/images/agents/" + id + ".jpg"));
            o.add("franchise", Json.obj("name", "Whitetail Land Brokers"));
        }
        return o;
    }

    private static Res favorite(Store s, Req req, boolean on) {
        String me = Store.id(s.user(req), "user_id");
        String id = req.param("property_id");
        if (!properties(s).containsKey(id)) throw new HttpError(404, "Unknown property");
        s.link("property_favorites", me, id, on);
        return Res.ok(Json.obj("property_id", id, "is_favorite", on));
    }

    // endregion
}
