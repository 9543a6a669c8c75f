package com.obdatec.start;

import com.google.gson.Gson;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Accounts on stubs/server for the tests: one is registered with a profile and, where asked,
 * signed in on this device the way a login leaves it.
 */
public final class Accounts {

    private static final String API = "/api.outdoor-app.example/v3/";

    private Accounts() {
    }

    /** Registers an account with a username and leaves this device signed out. */
    public static UserLoginResponse register(StubServer server, String email, String password, String username) {
        UserLoginResponse registered = post(server, "user", new FormBody.Builder()
                .add("sport_type_id", "1").add("device_os", "android")
                .add("email", email).add("pass", password)
                .add("username", username).add("first_name", "Test").add("last_name", "User")
                .build());
        if (registered.getUser() == null || registered.getToken() == null) {
            throw new IllegalStateException("registration gave no user or session");
        }
        return registered;
    }

    /** Registers an account and signs this device in with it, as LoginFragment does on success. */
    public static UserLoginResponse signIn(StubServer server, String email, String password, String username) {
        register(server, email, password, username);
        UserLoginResponse login = post(server, "user/login/email", new FormBody.Builder()
                .add("email", email).add("pass", password).build());
        UserDefaultsController.setCurrentUser(login.getUser());
        UserDefaultsController.setUserCredentials(RuntimeEnvironment.getApplication(), login.getJwt(),
                login.getUser().getUserId(), login.getToken());
        return login;
    }

    private static UserLoginResponse post(StubServer server, String path, FormBody body) {
        Request request = new Request.Builder().url(server.url() + API + path).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IllegalStateException(path + " answered " + response.code());
            }
            Gson gson = new Gson();
            ModelResponse model = gson.fromJson(response.body().string(), ModelResponse.class);
            return gson.fromJson(model.getData(), UserLoginResponse.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
