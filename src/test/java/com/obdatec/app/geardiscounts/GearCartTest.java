/*
 * Exercises the gear cart screen. The test builds a cart on the local server through ServerCalls,
 * opens GearCartActivity, fetches the page its WebView loaded, and then plays page events into the
 * object registered as the TTAndroid JavaScript interface. Events are JSON strings with an action
 * field: the WebView must become visible on cart_loaded, the server cart must shrink on
 * product_removed and cart_finalized, and non-object messages must be ignored. The last test runs
 * the page-finished hook by hand and checks that the injected script filters messages by the
 * page's origin.
 */
package com.obdatec.app.geardiscounts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obdatec.app.R;
import com.obdatec.app.log.ServerCalls;
import com.obdatec.app.z.mike.controllers.gear.GearCartActivity;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The cart screen: the server's cart becomes a checkout page, and the page's events (through the
 * TTAndroid bridge, as its script sends them) remove items and record purchases on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class GearCartTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();
    /**
     * Each test signs in and sets this before calling cart().
     */
    private UserLoginResponse me;

    /**
     * Reads the items array of the cart, using the signed-in user's token.
     */
    private JsonArray cart() {
        return ServerCalls.get(server.server(), me.getToken(), "user/cart").getAsJsonObject().getAsJsonArray("items");
    }

    /**
     * Calls the bridge's handleEvent by reflection, as the page's script would; setAccessible lets
     * the call run whatever the method's access.
     */
    private void pageSends(WebView web, String event) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("TTAndroid");
        Method handle = bridge.getClass().getDeclaredMethod("handleEvent", String.class);
        handle.setAccessible(true);
        handle.invoke(bridge, event);
    }

    @Test
    public void theCheckoutPageListsTheCartAndItsEventsRemoveAndPurchase() throws Exception {
        me = Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        for (String gearId : new String[]{"1", "2"}) {
            ServerCalls.post(server.server(), me.getToken(), "user/cart", new FormBody.Builder().add("gear_id", gearId).build());
        }
        // Each cart item carries a product url, which the checkout page must list.
        String first = cart().get(0).getAsJsonObject().get("url").getAsString();
        String second = cart().get(1).getAsJsonObject().get("url").getAsString();

        app.launch(new Intent(RuntimeEnvironment.getApplication(), GearCartActivity.class));
        WebView web = app.current().findViewById(R.id.cart_web_view);
        assertTrue(app.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 10000));
        // The page is fetched over HTTP by the test to check its contents.
        String page = fetch(shadowOf(web).getLastLoadedUrl());
        assertTrue(page, page.contains(first) && page.contains(second));

        pageSends(web, "{\"action\":\"cart_loaded\",\"cart\":{\"products\":[\"" + first + "\",\"" + second + "\"]}}");
        // The WebView is shown only after the page reports the cart as loaded.
        assertTrue(app.waitFor(() -> web.getVisibility() == View.VISIBLE, 5000));

        pageSends(web, "{\"action\":\"product_removed\",\"product_url\":\"" + second + "\"}");
        // Removal reaches the server asynchronously, so the test polls the cart until one item is
        // left.
        assertTrue(app.waitFor(() -> cart().size() == 1, 10000));

        pageSends(web, "{\"action\":\"cart_finalized\",\"cart\":{\"products\":[\"" + first + "\"]}}");
        assertTrue(app.waitFor(() -> cart().size() == 0, 10000));
        // The purchased item is now the user's own gear.
        String slug = okhttp3.HttpUrl.parse(first).pathSegments().get(1);
        JsonObject bought = ServerCalls.get(server.server(), me.getToken(), "gear/detail?slug=" + slug)
                .getAsJsonObject().getAsJsonArray("gear_items").get(0).getAsJsonObject();
        assertTrue(bought.toString(), bought.get("is_owned").getAsBoolean());
    }

    @Test
    public void aPageMessageThatIsNoCartEventIsIgnored() throws Exception {
        me = Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        ServerCalls.post(server.server(), me.getToken(), "user/cart", new FormBody.Builder().add("gear_id", "1").build());
        String first = cart().get(0).getAsJsonObject().get("url").getAsString();

        app.launch(new Intent(RuntimeEnvironment.getApplication(), GearCartActivity.class));
        WebView web = app.current().findViewById(R.id.cart_web_view);
        assertTrue(app.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 10000));

        // Other scripts on the page post their own messages: no data, or a plain string.
        pageSends(web, "null");
        pageSends(web, "\"ready\"");

        // A real event after the ignored ones still works, so those messages left the bridge
        // usable.
        pageSends(web, "{\"action\":\"cart_loaded\",\"cart\":{\"products\":[\"" + first + "\"]}}");
        assertTrue(app.waitFor(() -> web.getVisibility() == View.VISIBLE, 5000));
    }

    private static String fetch(String url) throws Exception {
        // try-with-resources closes the response and its body.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void theBridgeListensOnlyToMessagesFromTheCheckoutPagesOrigin() throws Exception {
        me = Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        ServerCalls.post(server.server(), me.getToken(), "user/cart", new FormBody.Builder().add("gear_id", "1").build());

        app.launch(new Intent(RuntimeEnvironment.getApplication(), GearCartActivity.class));
        WebView web = app.current().findViewById(R.id.cart_web_view);
        assertTrue(app.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 10000));
        okhttp3.HttpUrl page = okhttp3.HttpUrl.parse(shadowOf(web).getLastLoadedUrl());
        // The port is always written out, because HttpUrl.port() returns the scheme's default when
        // the url names none.
        String origin = page.scheme() + "://" + page.host() + ":" + page.port();

        // Running the page-finished hook injects the listener script through loadUrl, which makes
        // the script the last loaded URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, page.toString());
        String script = shadowOf(web).getLastLoadedUrl();
        // The script must return early for any message from another origin before calling
        // handleEvent.
        assertTrue(script, script.contains("if (event.origin !== '" + origin + "') { return; } TTAndroid.handleEvent("));
    }
}
