// Stand-in for the app's REST servers (one in-memory server on 127.0.0.1), written for this app's
// build: accounts — registration, availability, login (e-mail and Facebook), sessions, profile,
// phone codes, password reset, account deletion, free-trial status, privacy and push tokens.
package com.obdatec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class AccountRoutes {

    private static final long RESET_TOKEN_LIFETIME_MS = 60 * 60 * 1000L;

    private AccountRoutes() {
    }

    public static void register(Router r, Store s) {

        // Users: one (user_id, username), a search (query), followers (following_user_id) or the
        // followed (followed_by_user_id). Read as {users:[...]}; "user" holds the first.
        r.get("user", req -> {
            JsonObject viewer = s.viewer(req);
            String viewerId = viewer == null ? null : Store.id(viewer, "user_id");
            List<JsonObject> found = new ArrayList<>();
            String userId = req.query("user_id");
            String username = req.query("username");
            String query = req.query("query");
            String followedBy = req.query("followed_by_user_id");
            String following = req.query("following_user_id");
            boolean ambassadors = Boolean.TRUE.equals(req.boolParam("require_ambassador", false));
            for (JsonObject u : s.table("users").values()) {
                String id = Store.id(u, "user_id");
                if (userId != null && !userId.equals(id)) continue;
                if (username != null && !username.equalsIgnoreCase(Json.str(u, "username"))) continue;
                if (followedBy != null && !s.has("follows", followedBy, id)) continue;
                if (following != null && !s.has("follows", id, following)) continue;
                if (ambassadors && !Json.bool(u, "is_ambassador")) continue;
                if (query != null && !matches(u, query)) continue;
                // A user who blocked the viewer is not found by the viewer's searches.
                if (query != null && viewerId != null && s.has("blocks", id, viewerId)) continue;
                found.add(u);
            }
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject u : Store.page(found, req.intParam("offset", 0), req.intParam("limit", null))) {
                out.add(withProfile(s, u, viewerId));
            }
            JsonObject data = Json.obj("users", Store.arr(out));
            if (!out.isEmpty()) data.add("user", out.get(0));
            return Res.ok(data);
        });

        // Registration (form, or multipart with a photo): answered like a login.
        r.post("user", req -> {
            String email = req.param("email");
            String pass = req.param("pass");
            if (email == null || email.trim().isEmpty() || pass == null || pass.isEmpty()) {
                throw new HttpError(400, "email and pass are required");
            }
            if (s.userByEmail(email) != null) throw new HttpError(409, "Email already registered");
            String username = req.param("username");
            if (username != null && s.userByUsername(username) != null) throw new HttpError(409, "Username taken");
            JsonObject u = s.createUser(email, pass);
            u.addProperty("is_accept_marketing", "1".equals(req.param("is_accept_marketing"))
                    || "true".equalsIgnoreCase(req.param("is_accept_marketing")));
            applyProfile(s, req, u);
            return Res.ok(s.login(u, null));
        });

        // Profile update (form or multipart; the photo comes as part "image").
        r.put("user", req -> {
            JsonObject u = s.user(req);
            String email = req.param("email");
            if (email != null && !email.trim().isEmpty()) {
                JsonObject other = s.userByEmail(email);
                if (other != null && other != u) throw new HttpError(409, "Email already registered");
            }
            String username = req.param("username");
            if (username != null && !username.trim().isEmpty()) {
                JsonObject other = s.userByUsername(username);
                if (other != null && other != u) throw new HttpError(409, "Username taken");
            }
            applyProfile(s, req, u);
            JsonObject json = s.userJson(u, Store.id(u, "user_id"));
            JsonArray users = new JsonArray();
            users.add(json);
            return Res.ok(Json.obj("user", json, "users", users));
        });

        // Availability: {meta, data:{user}}; a user means the e-mail or username is taken.
        r.get("user/availability", req -> {
            JsonObject found = null;
            if (req.query("email") != null) found = s.userByEmail(req.query("email"));
            else if (req.query("username") != null) found = s.userByUsername(req.query("username"));
            return Res.ok(Json.obj("user", found == null ? null : s.userSummary(Store.id(found, "user_id")),
                    "is_available", found == null));
        });

        // Login by e-mail: 404 unknown e-mail, 401 wrong password, 409 an account with no password
        // (made by Facebook sign-in).
        r.post("user/login/email", req -> {
            JsonObject u = s.userByEmail(req.param("email"));
            if (u == null) throw new HttpError(404, "No account for this email");
            String stored = Json.str(u, "_pass");
            if (stored == null) throw new HttpError(409, "This account signs in with Facebook");
            if (!stored.equals(req.param("pass"))) throw new HttpError(401, "Wrong password");
            return Res.ok(s.login(u, null));
        });

        // Facebook login: the token stands for the Facebook account (no Facebook server to ask);
        // the first login with a token makes the account.
        r.post("user/login/facebook", req -> {
            String fbToken = req.param("fb_token");
            String email = req.param("email");
            if (fbToken == null || fbToken.isEmpty()) throw new HttpError(401, "Facebook token required");
            JsonObject u = null;
            for (JsonObject x : s.table("users").values()) {
                if (fbToken.equals(Json.str(x, "_fb_token"))) u = x;
            }
            if (u == null && email != null) u = s.userByEmail(email);
            if (u == null) {
                if (email == null || email.isEmpty()) throw new HttpError(400, "email required");
                u = s.createUser(email, null);
            }
            u.addProperty("_fb_token", fbToken);
            return Res.ok(s.login(u, null));
        });

        // Sign-out of a device: ends the session and forgets its push token.
        r.delete("user/login", req -> {
            JsonObject u = s.user(req);
            s.sessions.remove(req.header("token"));
            String pushToken = req.param("user_notification_token");
            if (pushToken != null && pushToken.equals(Json.str(u, "_push_token"))) u.remove("_push_token");
            return Res.ok(Json.obj());
        });

        // Phone codes: a 6-digit code per phone number (only its digits count).
        r.post("user/validation-code", req -> {
            String phone = Store.digits(req.param("phone_number"));
            if (phone.length() < 10) throw new HttpError(400, "A valid phone number is required");
            String code = s.randomDigits(6);
            s.phoneCodes.put(phone, code);
            // The text message the real server sends, printed for whoever runs the app.
            System.out.println("stubs/server: code " + code + " sent to phone " + phone);
            return Res.ok(Json.obj("phone_number", phone, "email_address", req.param("email_address"),
                    "is_sent", true));
        });

        r.post("user/verify-validation-code", req -> {
            String phone = Store.digits(req.param("phone_number"));
            String code = req.param("validation_code");
            String issued = s.phoneCodes.get(phone);
            boolean valid = issued != null && issued.equals(code == null ? null : code.trim());
            if (valid) {
                s.phoneCodes.remove(phone);
                JsonObject u = s.userByEmail(req.param("email_address"));
                if (u == null) u = s.viewer(req);
                if (u != null) {
                    u.addProperty("phone", phone);
                    u.addProperty("is_phone_verified", true);
                }
                s.table("verified_phones").put(phone, Json.obj("phone", phone));
            }
            return Res.ok(Json.obj("is_valid", valid));
        });

        // Password reset: the request issues a token (mailed by the real server; a test reads it
        // with StubServer.lastResetToken); the token is good once, for an hour.
        r.post("user/password/reset", req -> {
            String email = req.param("email");
            JsonObject u = s.userByEmail(email);
            if (u == null) throw new HttpError(404, "No account for this email");
            String token = s.randomToken();
            s.table("reset_tokens").put(token, Json.obj("token", token, "email", Json.str(u, "email"),
                    "user_id", Store.id(u, "user_id"),
                    "expires_ms", System.currentTimeMillis() + RESET_TOKEN_LIFETIME_MS, "used", false));
            // The e-mail the real server sends, printed for whoever runs the app.
            System.out.println("stubs/server: reset link for " + Json.str(u, "email") + ": /password/reset/" + token);
            return Res.ok(Json.obj("email", Json.str(u, "email"), "is_sent", true));
        });

        r.get("user/password/reset", req -> {
            JsonObject t = liveResetToken(s, req.param("token"));
            JsonObject u = s.userById(Json.str(t, "user_id"));
            return Res.ok(Json.obj("email", Json.str(u, "email"), "token", Json.str(t, "token"),
                    "user", s.userSummary(Store.id(u, "user_id"))));
        });

        r.put("user/password/reset", req -> {
            JsonObject t = liveResetToken(s, req.param("token"));
            String pass = req.param("pass");
            if (pass == null || pass.isEmpty()) throw new HttpError(400, "pass is required");
            JsonObject u = s.userById(Json.str(t, "user_id"));
            u.addProperty("_pass", pass);
            t.addProperty("used", true);
            return Res.ok(Json.obj("email", Json.str(u, "email")));
        });

        // Account deletion: removes the signed-in account and all it owns.
        r.post("user/disassociate", req -> {
            JsonObject u = s.user(req);
            s.deleteUser(Store.id(u, "user_id"));
            return Res.ok(Json.obj("user_id", Store.id(u, "user_id"), "is_deleted", true));
        });

        r.get("user/freetrialstatus", req -> {
            JsonObject u = s.user(req);
            boolean done = Json.bool(u, "is_pro") || Json.bool(u, "is_elite") || Json.bool(u, "_had_trial");
            return Res.ok(Json.obj("has_done_free_trial_or_pro", done));
        });

        // Profile privacy: a few on/off settings per user.
        r.get("user/privacy", req -> Res.ok(Json.obj("privacy_settings", privacy(s, s.user(req)))));

        r.post("user/privacy", req -> {
            JsonObject u = s.user(req);
            String id = req.param("privacy_setting_id");
            JsonArray settings = privacy(s, u);
            boolean found = false;
            for (JsonElement e : settings) {
                JsonObject o = e.getAsJsonObject();
                if (Json.str(o, "privacy_setting_id").equals(id)) {
                    o.addProperty("value", Boolean.TRUE.equals(req.boolParam("value", false)));
                    found = true;
                }
            }
            if (!found) throw new HttpError(404, "Unknown privacy setting");
            return Res.ok(Json.obj("privacy_settings", settings));
        });

        r.post("user/notification/token", req -> {
            JsonObject u = s.user(req);
            String token = req.param("token");
            if (token == null || token.isEmpty()) throw new HttpError(400, "token is required");
            u.addProperty("_push_token", token);
            u.addProperty("_push_token_type", req.param("token_type"));
            return Res.ok(Json.obj("token_type", req.param("token_type"), "token", token));
        });
    }

    /** A user with what a profile shows: recent logs, recent backpack gear, favourite land. */
    private static JsonObject withProfile(Store s, JsonObject u, String viewerId) {
        JsonObject o = s.userJson(u, viewerId);
        String id = Store.id(u, "user_id");
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject log : s.table("activitylogs").values()) {
            if (id.equals(Json.str(log, "_user_id"))) logs.add(log);
        }
        JsonArray recentLogs = new JsonArray();
        for (int i = logs.size() - 1; i >= 0 && recentLogs.size() < 5; i--) {
            JsonObject summary = LogRoutes.logJson(s, logs.get(i), viewerId);
            summary.add("user", s.userSummary(id));
            recentLogs.add(summary);
        }
        o.add("recent_logs", recentLogs);
        JsonArray recentGear = new JsonArray();
        List<String> gearIds = s.linkedFrom("backpack", id);
        for (int i = gearIds.size() - 1; i >= 0 && recentGear.size() < 5; i--) {
            JsonObject g = GearRoutes.gear(s, gearIds.get(i));
            if (g != null) recentGear.add(GearRoutes.gearJson(s, g, viewerId));
        }
        o.add("recent_gear", recentGear);
        if (id.equals(viewerId)) {
            JsonArray land = new JsonArray();
            for (String pid : s.linkedFrom("property_favorites", id)) {
                JsonObject p = ContentRoutes.properties(s).get(pid);
                if (p != null) land.add(ContentRoutes.propertyJson(s, p, viewerId, false));
            }
            o.add("land_favorites", land);
        }
        return o;
    }

    private static boolean matches(JsonObject u, String query) {
        String q = query.trim().toLowerCase();
        if (q.isEmpty()) return true;
        for (String key : new String[]{"username", "first_name", "last_name", "full_name", "email"}) {
            String v = Json.str(u, key);
            if (v != null && v.toLowerCase().contains(q)) return true;
        }
        String first = Json.str(u, "first_name"), last = Json.str(u, "last_name");
        return first != null && last != null && (first + " " + last).toLowerCase().contains(q);
    }

    /** Copies the profile fields a registration or update sends. */
    private static void applyProfile(Store s, Req req, JsonObject u) {
        for (String key : new String[]{"email", "first_name", "last_name", "full_name", "username", "about",
                "url", "phone", "youtube_url"}) {
            String v = req.param(key);
            if (v != null) u.addProperty(key, key.equals("phone") ? Store.digits(v) : v.trim());
        }
        // A full name sent alone (the profile editor has one name field) also sets the first and
        // last names that profiles show: the first word, then the rest.
        String fullName = req.param("full_name");
        if (fullName != null && req.param("first_name") == null && req.param("last_name") == null) {
            String[] parts = fullName.trim().split("\\s+", 2);
            u.addProperty("first_name", parts[0]);
            u.addProperty("last_name", parts.length > 1 ? parts[1] : "");
        }
        for (String key : new String[]{"is_metric", "has_completed_onboarding"}) {
            if (req.param(key) != null) u.addProperty(key, Boolean.TRUE.equals(req.boolParam(key, false)));
        }
        String pass = req.param("pass");
        if (pass != null && !pass.isEmpty()) u.addProperty("_pass", pass);
        if (u.has("phone") && s.table("verified_phones").containsKey(Json.str(u, "phone"))) {
            u.addProperty("is_phone_verified", true);
        }
        Req.FilePart photo = req.file("image");
        if (photo == null && !req.files.isEmpty()) photo = req.files.get(0);
        if (photo != null) {
            u.addProperty("image_url", s.saveMedia(photo));
        } else {
            // The form sends the current image URL (or, from one caller, a part's toString()).
            String image = req.field("image");
            if (image != null && image.startsWith("http")) u.addProperty("image_url", image);
        }
    }

    /** The reset token if it is live; 404 unknown, 410 expired or used. */
    private static JsonObject liveResetToken(Store s, String token) {
        JsonObject t = token == null ? null : s.table("reset_tokens").get(token);
        if (t == null) throw new HttpError(404, "Unknown reset token");
        if (Json.bool(t, "used") || Json.num(t, "expires_ms", 0) < System.currentTimeMillis()) {
            throw new HttpError(410, "Reset token expired");
        }
        return t;
    }

    private static JsonArray privacy(Store s, JsonObject u) {
        String key = "privacy:" + Store.id(u, "user_id");
        JsonObject holder = s.table("privacy").get(key);
        if (holder == null) {
            JsonArray list = new JsonArray();
            String[][] defaults = {{"1", "Show my logs to everyone"}, {"2", "Show my gear to everyone"},
                    {"3", "Let others find me by name"}};
            for (String[] d : defaults) {
                list.add(Json.obj("privacy_setting_id", d[0], "title", d[1], "value", true));
            }
            holder = Json.obj("settings", list, "_user_id", Store.id(u, "user_id"));
            s.table("privacy").put(key, holder);
        }
        return holder.getAsJsonArray("settings");
    }
}
