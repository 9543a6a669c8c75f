// Stand-in for the app's REST servers (one in-memory server on 127.0.0.1), written for this app's
// build: notifications (list, count, read, delete) and notification settings.
package com.obdatec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NotificationRoutes {

    /** Type ids as the app's NotificationType reads them. */
    public static final int FOLLOW = 2, LOG_LIKE = 3, LOG_COMMENT = 4, LOG_CREATED = 5, MENTION = 6,
            PIN_GROUP_INVITE = 9;

    /** Setting groups as the app numbers them (NotificationSettingsActivity): id, title, description. */
    private static final String[][] GROUPS = {
            {"1", "Log Likes", "When someone likes your log"},
            {"2", "Comments", "When someone comments on your log"},
            {"3", "New Followers", "When someone follows you"},
            {"4", "Mentions", "When someone mentions you"},
    };

    private NotificationRoutes() {
    }

    /**
     * Adds a notification for toUserId from actingUserId, unless the receiver turned the group's
     * push and e-mail off or is the actor (types in no group are always added).
     */
    public static void add(Store s, String toUserId, int type, String actingUserId, String title, String body,
                           String rightMediaUrl, String rightActionUrl) {
        if (toUserId == null || toUserId.equals(actingUserId) || s.userById(toUserId) == null) return;
        String group = groupOf(type);
        JsonObject setting = group == null ? null : settingsOf(s, toUserId).getAsJsonObject(group);
        if (setting != null && !Json.bool(setting, "is_push_on") && !Json.bool(setting, "is_email_on")) return;
        JsonObject acting = s.userById(actingUserId);
        JsonObject n = Json.obj("_user_id", toUserId, "_acting_user_id", actingUserId,
                "created_ts", Store.now(), "notification_type_id", type, "sport_type_id", "1",
                "title", title, "body", body,
                "left_media_url", acting == null ? null : Json.str(acting, "image_url"),
                "left_action_url", actingUserId == null ? null : "/user/" + actingUserId,
                "right_media_url", rightMediaUrl, "right_action_url", rightActionUrl,
                "primary_action_url", rightActionUrl != null ? rightActionUrl
                        : (actingUserId == null ? null : "/user/" + actingUserId));
        s.insert("notifications", "user_notification_id", n);
    }

    private static String groupOf(int type) {
        switch (type) {
            case LOG_LIKE: return "1";
            case LOG_COMMENT: return "2";
            case FOLLOW: return "3";
            case MENTION: return "4";
            default: return null;
        }
    }

    public static void register(Router r, Store s) {

        // List ({notifications:[...]}, newest first) or, with only_count, {notifications:[{count:"N"}]}.
        r.get("user/notification", req -> {
            JsonObject u = s.user(req);
            String userId = Store.id(u, "user_id");
            boolean unreadOnly = Boolean.TRUE.equals(req.boolParam("require_unread", false));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject n : s.table("notifications").values()) {
                if (!userId.equals(Json.str(n, "_user_id"))) continue;
                if (unreadOnly && n.has("read_ts")) continue;
                mine.add(n);
            }
            Collections.reverse(mine);
            if (Boolean.TRUE.equals(req.boolParam("only_count", false))) {
                JsonArray one = new JsonArray();
                one.add(Json.obj("count", String.valueOf(mine.size())));
                return Res.ok(Json.obj("notifications", one));
            }
            JsonArray out = new JsonArray();
            for (JsonObject n : Store.page(mine, req.intParam("offset", 0), req.intParam("limit", null))) {
                JsonObject o = Json.pub(n);
                String acting = Json.str(n, "_acting_user_id");
                if (acting != null && s.userById(acting) != null) {
                    o.add("acting_user", s.userJson(s.userById(acting), userId));
                }
                out.add(o);
            }
            return Res.ok(Json.obj("notifications", out));
        });

        // Marks one notification read (or all of them for an id of "all" or none).
        r.post("user/notification/read", req -> {
            JsonObject u = s.user(req);
            String id = req.param("notificationID");
            if (id == null) id = req.param("user_notification_id");
            int marked = 0;
            for (JsonObject n : s.table("notifications").values()) {
                if (!Store.id(u, "user_id").equals(Json.str(n, "_user_id"))) continue;
                if (id == null || id.equals("all") || id.equals(Json.str(n, "user_notification_id"))) {
                    if (!n.has("read_ts")) n.addProperty("read_ts", Store.now());
                    marked++;
                }
            }
            if (marked == 0) throw new HttpError(404, "Unknown notification");
            return Res.ok(Json.obj("read_count", marked));
        });

        r.delete("user/notification", req -> {
            JsonObject u = s.user(req);
            JsonObject n = s.find("notifications", req.param("user_notification_id"));
            if (n == null || !Store.id(u, "user_id").equals(Json.str(n, "_user_id"))) {
                throw new HttpError(404, "Unknown notification");
            }
            s.table("notifications").remove(Json.str(n, "user_notification_id"));
            return Res.ok(Json.obj("user_notification_id", Json.str(n, "user_notification_id")));
        });

        // Settings: {user_notification_settings:[{notification_group_type_id, title, ..., settings}]}.
        r.get("user/notification/setting", req -> {
            JsonObject u = s.user(req);
            return Res.ok(Json.obj("user_notification_settings", settingsJson(s, Store.id(u, "user_id"))));
        });

        // The field "settings" holds a JSON array of {notification_group_type_id, is_email_on, is_push_on}.
        r.post("user/notification/setting", req -> {
            JsonObject u = s.user(req);
            JsonElement parsed = Json.parse(req.param("settings"));
            if (parsed == null || !parsed.isJsonArray()) throw new HttpError(400, "settings must be a JSON array");
            JsonObject mine = settingsOf(s, Store.id(u, "user_id"));
            for (JsonElement e : parsed.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject o = e.getAsJsonObject();
                JsonObject setting = mine.getAsJsonObject(Json.str(o, "notification_group_type_id"));
                if (setting == null) continue;
                if (o.has("is_email_on")) setting.addProperty("is_email_on", Json.bool(o, "is_email_on"));
                if (o.has("is_push_on")) setting.addProperty("is_push_on", Json.bool(o, "is_push_on"));
            }
            return Res.ok(Json.obj("user_notification_settings", settingsJson(s, Store.id(u, "user_id"))));
        });
    }

    /** group id → {is_email_on, is_push_on}, made with everything on. */
    private static JsonObject settingsOf(Store s, String userId) {
        JsonObject holder = s.table("notification_settings").get(userId);
        if (holder == null) {
            holder = new JsonObject();
            for (String[] g : GROUPS) holder.add(g[0], Json.obj("is_email_on", true, "is_push_on", true));
            holder.addProperty("_user_id", userId);
            s.table("notification_settings").put(userId, holder);
        }
        return holder;
    }

    private static JsonArray settingsJson(Store s, String userId) {
        JsonObject mine = settingsOf(s, userId);
        JsonArray out = new JsonArray();
        for (String[] g : GROUPS) {
            JsonObject v = mine.getAsJsonObject(g[0]);
            boolean email = Json.bool(v, "is_email_on"), push = Json.bool(v, "is_push_on");
            out.add(Json.obj("notification_group_type_id", Integer.parseInt(g[0]), "sport_type_id", 1,
                    "title", g[1], "description", g[2], "is_email_option", true, "is_push_option", true,
                    "is_email_on", email, "is_push_on", push,
                    "settings", Json.obj("notification_group_type_id", g[0], "is_email_on", email, "is_push_on", push)));
        }
        return out;
    }
}
