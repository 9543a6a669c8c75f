package com.obdatec.app.log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdatec.stubserver.StubServer;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Calls to stubs/server as another user's device would make them (to give a test data from
 * someone else, or to read back what the app stored), answering the envelope's data.
 */
public final class ServerCalls {

    private static final String API = "/api.outdoor-app.example/v3/";

    private ServerCalls() {
    }

    public static JsonElement get(StubServer server, String token, String pathAndQuery) {
        return send(server, token, new Request.Builder().url(server.url() + API + pathAndQuery).get());
    }

    public static JsonElement post(StubServer server, String token, String path, RequestBody body) {
        return send(server, token, new Request.Builder().url(server.url() + API + path).post(body));
    }

    /** A log with notes and one small photo, posted by the user of the token; answers its id. */
    public static String postLog(StubServer server, String token, String notes) {
        RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("notes", notes)
                .addFormDataPart("media_1", "photo.jpg",
                        RequestBody.create(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}, MediaType.get("image/jpeg")))
                .build();
        JsonObject log = post(server, token, "activitylog", body).getAsJsonObject().getAsJsonObject("activitylog");
        return log.get("activitylog_id").getAsString();
    }

    private static JsonElement send(StubServer server, String token, Request.Builder request) {
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new IllegalStateException(response.code() + " " + text);
            }
            return JsonParser.parseString(text).getAsJsonObject().get("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
