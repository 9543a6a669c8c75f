/*
 * Runs an end-to-end test of the tutorials deep link against a local test server. It signs in,
 * launches the link through LauncherActivity and waits for the tutorials tabs. It then opens the
 * map tab's list and taps its first screen. The title and message shown are compared with the
 * first map screen that the test fetches itself from the same server, so the test does not depend
 * on fixed tutorial text.
 */
package com.obdatec.app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.obdatec.app.launcher.LauncherActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class TutorialsTest {

    @Rule
    public final ServerRule server = new ServerRule();
    /**
     * Drives the app's activities: launching, tapping views by id or text, and polling with
     * waitFor until a condition holds or the timeout in milliseconds passes.
     */
    private final AppDriver app = new AppDriver();

    /** The map tab's tutorial screens as the server serves them. */
    private JsonObject firstMapScreen() throws IOException {
        // The URL is the test server's base URL plus the API path; source=map selects the map
        // tab's screens.
        Request request = new Request.Builder()
                .url(server.server().url() + "/api2.trailhub.example/v3/app/onboard/screens?source=map").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Expects a body shaped data.screens[...] and returns the first entry; a missing key
            // or an empty array throws here.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data")
                    .getAsJsonArray("screens").get(0).getAsJsonObject();
        }
    }

    @Test
    public void tutorialsLinkListsATabsTutorialsAndOpensOne() throws IOException {
        Accounts.signIn(server.server(), "bo@example.com", "Secret123", "bohunts");
        // Fine location is granted before launch, so the app's location checks already pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)
                .setData(Uri.parse("https://outdoorapp.example/tutorials")));
        // The link opens the profile settings with the tutorials over them.
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof TutorialsTabsActivity, 10000));

        // Opens the map tab's tutorials; the wait below also requires the title view to be bound
        // before the server's copy is read.
        app.tap("map_layout");
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof TutorialsActivity
                && app.find("tutorial_title_text_view") != null, 5000));
        JsonObject screen = firstMapScreen();
        assertEquals(screen.get("title").getAsString(), ((TextView) app.find("tutorial_title_text_view")).getText().toString());
        // Tapping the title opens that screen, whose message view is what the next wait looks for.
        app.tapText(screen.get("title").getAsString());

        assertTrue(app.describe(), app.waitFor(() -> app.find("message_text_view") != null, 5000));
        assertEquals(screen.get("title").getAsString(), ((TextView) app.find("title_text_view")).getText().toString());
        assertEquals(screen.get("message").getAsString(), ((TextView) app.find("message_text_view")).getText().toString());
    }
}
