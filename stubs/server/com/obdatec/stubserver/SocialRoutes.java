// Stand-in for the app's REST servers (one in-memory server on 127.0.0.1), written for this app's
// build: follows and blocks between users (user search and follower lists are GET user, in
// AccountRoutes).
package com.obdatec.stubserver;

import com.google.gson.JsonObject;

public final class SocialRoutes {

    private SocialRoutes() {
    }

    public static void register(Router r, Store s) {

        r.post("user/follow", req -> {
            JsonObject u = s.user(req);
            String me = Store.id(u, "user_id");
            String target = target(s, req, me);
            if (s.has("blocks", target, me)) throw new HttpError(403, "This user blocked you");
            if (!s.has("follows", me, target)) {
                s.link("follows", me, target, true);
                NotificationRoutes.add(s, target, NotificationRoutes.FOLLOW, me,
                        name(u) + " started following you", null, null, null);
            }
            return Res.ok(Json.obj("user", s.userJson(s.userById(target), me), "is_following", true));
        });

        r.delete("user/follow", req -> {
            String me = Store.id(s.user(req), "user_id");
            String target = target(s, req, me);
            s.link("follows", me, target, false);
            return Res.ok(Json.obj("user", s.userJson(s.userById(target), me), "is_following", false));
        });

        // Blocking also ends the follows both ways. Answer: {is_blocked}.
        r.post("user/block", req -> {
            String me = Store.id(s.user(req), "user_id");
            String target = target(s, req, me);
            s.link("blocks", me, target, true);
            s.link("follows", me, target, false);
            s.link("follows", target, me, false);
            return Res.ok(Json.obj("is_blocked", true, "target_user_id", target));
        });

        r.delete("user/block", req -> {
            String me = Store.id(s.user(req), "user_id");
            String target = target(s, req, me);
            s.link("blocks", me, target, false);
            return Res.ok(Json.obj("is_blocked", false, "target_user_id", target));
        });
    }

    private static String target(Store s, Req req, String me) {
        String target = req.param("target_user_id");
        if (target == null || s.userById(target) == null) throw new HttpError(404, "Unknown user");
        if (target.equals(me)) throw new HttpError(400, "Not with yourself");
        return target;
    }

    static String name(JsonObject u) {
        String username = Json.str(u, "username");
        if (username != null) return username;
        String first = Json.str(u, "first_name");
        return first != null ? first : "Someone";
    }
}
