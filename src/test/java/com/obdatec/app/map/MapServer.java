package com.obdatec.app.map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.stubserver.StubServer;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Calls stubs/server's main API as one signed-in user, to set up and check what a map job did. */
public final class MapServer {

    private static final String API = "/api2.trailhub.example/v3/";

    private final StubServer server;
    private final UserLoginResponse user;

    public MapServer(StubServer server, UserLoginResponse user) {
        this.server = server;
        this.user = user;
    }

    /** The "data" of a GET answer. */
    public JsonObject get(String path, String... query) {
        HttpUrl.Builder url = HttpUrl.parse(server.url() + API + path).newBuilder();
        for (int i = 0; i + 1 < query.length; i += 2) url.addQueryParameter(query[i], query[i + 1]);
        return call(new Request.Builder().url(url.build()));
    }

    /** The "data" of a form POST answer. */
    public JsonObject post(String path, String... fields) {
        return postTo(API, path, fields);
    }

    /** The "data" of a multipart POST answer that carries one file, as a photo upload sends it. */
    public JsonObject postFile(String path, byte[] file, String... fields) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i + 1 < fields.length; i += 2) body.addFormDataPart(fields[i], fields[i + 1]);
        body.addFormDataPart("photo.jpg", "photo.jpg", RequestBody.create(file, MediaType.parse("image/jpeg")));
        return call(new Request.Builder().url(server.url() + API + path).post(body.build()));
    }

    /** The "data" of a form PUT answer. */
    public JsonObject put(String path, String... fields) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i + 1 < fields.length; i += 2) body.add(fields[i], fields[i + 1]);
        return call(new Request.Builder().url(server.url() + API + path).put(body.build()));
    }

    /** Verifies a phone number for the account as the phone-code screens do. */
    public void verifyPhone(String email, String phone, StubServer server) {
        postTo("/api.outdoor-app.example/v3/", "user/validation-code", "email_address", email, "phone_number", phone);
        postTo("/api.outdoor-app.example/v3/", "user/verify-validation-code", "email_address", email, "phone_number", phone,
                "validation_code", server.lastPhoneCode(phone));
    }

    private JsonObject postTo(String api, String path, String... fields) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i + 1 < fields.length; i += 2) body.add(fields[i], fields[i + 1]);
        return call(new Request.Builder().url(server.url() + api + path).post(body.build()));
    }

    private JsonObject call(Request.Builder request) {
        request.header("token", user.getToken()).header("user_id", user.getUser().getUserId());
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) throw new IllegalStateException(response.code() + " " + text);
            return JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
