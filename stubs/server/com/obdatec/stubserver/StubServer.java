// Stand-in for the app's REST servers (one in-memory server on 127.0.0.1), written for this app's
// build: starts the server, registers the route files and offers tests what no SMS or e-mail can.
package com.obdatec.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One in-memory replacement for the app's REST servers. The app reaches it by rewriting each base
 * URL https://HOST/PREFIX/ to http://127.0.0.1:PORT/HOST/PREFIX/; routes match the path after host
 * and prefix. Each instance has its own fresh state.
 */
public class StubServer {

    public static final int DEFAULT_PORT = 8089;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store = new Store();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        Router router = new Router(store);
        AccountRoutes.register(router, store);
        SocialRoutes.register(router, store);
        NotificationRoutes.register(router, store);
        MiscRoutes.register(router, store);
        LogRoutes.register(router, store);
        GearRoutes.register(router, store);
        PinRoutes.register(router, store);
        PinGroupRoutes.register(router, store);
        MapRoutes.register(router, store);
        ForecastRoutes.register(router, store);
        ContentRoutes.register(router, store);
        http.createContext("/", router::serve);
        http.setExecutor(executor);
        http.start();
        store.baseUrl = url();
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** http://127.0.0.1:PORT */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // region For tests

    /** The code last issued for a phone number (any format: only its digits count), or null. */
    public String lastPhoneCode(String phone) {
        synchronized (store) {
            return store.phoneCodes.get(Store.digits(phone));
        }
    }

    /** The password-reset token last issued for an e-mail address, or null. */
    public String lastResetToken(String email) {
        synchronized (store) {
            String found = null;
            for (JsonObject t : store.table("reset_tokens").values()) {
                if (email != null && email.equalsIgnoreCase(Json.str(t, "email"))) found = Json.str(t, "token");
            }
            return found;
        }
    }

    /** Makes a reset token expired, as if its time had run out. */
    public void expireResetToken(String token) {
        synchronized (store) {
            for (JsonObject t : store.table("reset_tokens").values()) {
                if (token != null && token.equals(Json.str(t, "token"))) t.addProperty("expires_ms", 0L);
            }
        }
    }

    /**
     * Publishes a release: apps whose app_version is below versionCode are offered an update that
     * opens actionUrl.
     */
    public void setLatestRelease(int versionCode, String actionUrl) {
        synchronized (store) {
            store.latestVersion = versionCode;
            if (actionUrl != null) store.updateActionUrl = actionUrl;
        }
    }

    /** Apps whose app_version is below this must update (the update is required). */
    public void setMinimumSupportedVersion(int versionCode) {
        synchronized (store) {
            store.minimumVersion = versionCode;
        }
    }

    /**
     * Sets a user's membership tier ("free", "novice", "pro" or "elite"), as a verified Play
     * receipt would; the billing stand-in never completes a purchase.
     */
    public void setTier(String email, String tier) {
        synchronized (store) {
            JsonObject u = store.userByEmail(email);
            if (u == null) throw new IllegalArgumentException("No user " + email);
            int rank = MiscRoutes.tierRank(tier);
            u.addProperty("is_novice", rank >= 1);
            u.addProperty("is_pro", rank >= 2);
            u.addProperty("is_elite", rank >= 3);
        }
    }

    /** The push token a user's device registered last, or null. */
    public String pushTokenOf(String email) {
        synchronized (store) {
            JsonObject u = store.userByEmail(email);
            return u == null ? null : Json.str(u, "_push_token");
        }
    }

    /** The session token the server issued last for a user, or null (for tests that sign in). */
    public String sessionTokenOf(String userId) {
        synchronized (store) {
            String found = null;
            for (java.util.Map.Entry<String, String> e : store.sessions.entrySet()) {
                if (e.getValue().equals(userId)) found = e.getKey();
            }
            return found;
        }
    }

    /** Copies of the records of one table (e.g. "users", "form_submissions"), for tests to check. */
    public java.util.List<JsonObject> records(String table) {
        synchronized (store) {
            java.util.List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject o : store.table(table).values()) out.add(o.deepCopy());
            return out;
        }
    }

    /** Whether a relation ("follows", "blocks") links user a to user b, looked up by e-mail. */
    public boolean linked(String relation, String emailA, String emailB) {
        synchronized (store) {
            return store.has(relation, Store.id(store.userByEmail(emailA), "user_id"),
                    Store.id(store.userByEmail(emailB), "user_id"));
        }
    }

    // endregion

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = start(port);
        System.out.println(server.url());
    }
}
