// Stand-in for the app's REST servers (one in-memory server on 127.0.0.1), written for this app's
// build: one answer as the app reads it.
package com.obdatec.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * An answer: a status, a content type and a body. The app's REST clients read most answers as the
 * envelope {"meta":{"code","message"},"data":...}.
 */
public class Res {
    public final int status;
    public final String contentType;
    public final byte[] body;

    public Res(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** 200 with the envelope around data. */
    public static Res ok(JsonElement data) {
        return envelope(200, "OK", data);
    }

    /** An error status with the envelope and null data. */
    public static Res error(int status, String message) {
        return envelope(status, message, JsonNull.INSTANCE);
    }

    public static Res envelope(int status, String message, JsonElement data) {
        JsonObject meta = new JsonObject();
        meta.addProperty("code", status);
        meta.addProperty("message", message);
        JsonObject root = new JsonObject();
        root.add("meta", meta);
        root.add("data", data == null ? JsonNull.INSTANCE : data);
        return json(status, root);
    }

    /** A JSON body without the envelope (outside services read their own shapes). */
    public static Res json(int status, JsonElement body) {
        return new Res(status, "application/json; charset=utf-8",
                Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    public static Res bytes(String contentType, byte[] body) {
        return new Res(200, contentType, body);
    }
}
