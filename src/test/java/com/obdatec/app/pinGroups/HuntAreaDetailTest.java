/*
 * Runs UI tests of a hunt area's own screens against a MapTab.Server test server. Each test signs
 * in, and most start from openHuntArea. That helper creates the area and two pins in it through
 * the API, then opens the area's card from My Content in the app. Tests then move through the
 * detail, forecast, Best Stand and Compare Wind, sharing, the hunt area map and offline download.
 * Each result is checked both on screen and by reading the server back through tab.api. A final
 * test checks PinSelectionAdapter on its own in a bare activity.
 */
package com.obdatec.app.pinGroups;

import static com.obdatec.app.map.MapTab.HOME;
import static com.obdatec.app.map.MapTab.SQUARE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obdatec.app.MainActivity;
import com.obdatec.app.map.MapActivity;
import com.obdatec.app.map.MapTab;
import com.obdatec.start.Accounts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A hunt area's own screens: its detail, sharing it and the hunt area map. */
@RunWith(RobolectricTestRunner.class)
public class HuntAreaDetailTest {

    /**
     * Provides the test server and signIn, which returns a MapTab holding both the app driver
     * (app) and an API client for the signed-in user (api).
     */
    @Rule
    public final MapTab.Server server = new MapTab.Server();

    private MapTab openHuntArea(String email) {
        return openHuntArea(server.signIn(email));
    }

    /**
     * Creates a square "Back Forty" area with a type 2 pin (Ridge Stand) and a type 3 pin (Oak
     * Blind), then opens it from My Content. It returns the same tab so callers can add their own
     * data first.
     */
    private MapTab openHuntArea(MapTab tab) {
        String areaId = tab.api.post("pin/group", "name", "Back Forty", "slug", "back-forty", "shape", SQUARE)
                .getAsJsonObject("user_pin_group").get("user_pin_group_id").getAsString();
        tab.api.post("pin", "name", "Ridge Stand", "latitude", "43.071", "longitude", "-89.401", "user_pin_type_id", "2",
                "user_pin_group_id", areaId);
        tab.api.post("pin", "name", "Oak Blind", "latitude", "43.066", "longitude", "-89.395", "user_pin_type_id", "3",
                "user_pin_group_id", areaId);
        tab.open(HOME);
        tab.tap("map_my_content");
        // Fails with a dump of the current screen if the area's card is not shown within 8
        // seconds.
        if (!tab.app.waitFor(() -> "Back Forty".equals(tab.text("label_areas_name")), 8000)) {
            throw new AssertionError(tab.app.describe());
        }
        tab.tapText("recycler_view_hunt_areas", "Back Forty");
        return tab;
    }

    /** M9: the hunt area's detail opens from its card, shows its forecast and deletes it. */
    @Test
    public void huntAreaDetailShowsForecastAndDeletesTheArea() {
        MapTab tab = openHuntArea("mo@example.com");
        tab.tap("view_huntarea_group_button");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.current() instanceof PinGroupDetailActivity, 5000));
        // The whole screen's description must mention the area's name, whichever view shows it.
        assertTrue(tab.app.describe(), tab.app.describe().contains("Back Forty"));

        tab.tapText("pin_group_options_recycler", "Forecast");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.current() instanceof PinGroupPredictionActivity, 5000));
        // The area's forecast: its best day's movement probability.
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.text("percent") != null && tab.text("percent").matches("\\d+")
                && tab.text("species_probability_textview") != null, 8000));
        tab.app.back();
        assertTrue(tab.app.waitFor(() -> tab.app.current() instanceof PinGroupDetailActivity, 5000));

        // Deleting asks for confirmation twice, first Yes and then Confirm, before returning to
        // MainActivity.
        tab.tap("delete_property_button");
        tab.tapText("Yes");
        tab.tapText("Confirm");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.current() instanceof MainActivity, 8000));
        // The server must hold no hunt areas afterwards, so the deletion reached the backend and
        // not only the screen.
        assertEquals(0, tab.api.get("pin/group").getAsJsonArray("user_pin_groups").size());
    }

    /**
     * M9 and M11: Best Stand on the detail and Compare Wind on the hunt area map rank the area's
     * stands; the detail counts the area's pins of each type, not the user's others.
     */
    @Test
    public void bestStandAndCompareWindRankTheAreasStands() {
        MapTab tab = server.signIn("rae@example.com");
        // Far Stand has the same type as Ridge Stand but lies outside the area, so the detail's
        // count of 1 shows that only the area's own pins are counted.
        tab.api.post("pin", "name", "Far Stand", "latitude", "44.5", "longitude", "-90.1", "user_pin_type_id", "2");
        openHuntArea(tab);
        // Looks up Ridge Stand's id by a name search, since openHuntArea does not return the pin
        // ids.
        String ridge = tab.api.get("location", "query", "Ridge").getAsJsonArray("locations").get(0).getAsJsonObject().get("user_pin_id").getAsString();
        // Giving Ridge Stand all four ideal wind directions is what ranks it above Oak Blind in
        // both lists.
        tab.api.post("pin/idealwind", "user_pin_id", ridge, "directions", "[\"N\",\"E\",\"S\",\"W\"]");
        tab.tap("view_huntarea_group_button");
        assertTrue(tab.app.waitFor(() -> tab.app.current() instanceof PinGroupDetailActivity, 5000));
        assertEquals("1", tab.text("pin_type_count_tv"));

        tab.tapText("pin_group_options_recycler", "Best Stand");
        assertRanked(tab, "Ridge Stand", "Oak Blind");
        tab.app.back();
        assertTrue(tab.app.waitFor(() -> tab.app.current() instanceof PinGroupDetailActivity, 5000));
        tab.tap("see_map");
        // The static annotationManager is non-null only once the map has loaded its annotations,
        // so taps on the map screen wait for it.
        assertTrue(tab.app.waitFor(() -> tab.app.current() instanceof MapActivity && MapActivity.annotationManager != null, 8000));
        tab.tap("fab_main");
        ((com.obdatec.app.views.SpeedDial) tab.app.find("speed_dial")).getMiniFab(0).performClick();
        tab.app.settle(300);
        assertRanked(tab, "Ridge Stand", "Oak Blind");
    }

    /** M9: the phone goes offline; Best Stand opened again shows its offline sheet. */
    @Test
    public void bestStandOpenedOfflineShowsTheOfflineSheet() {
        MapTab tab = openHuntArea("uma@example.com");
        String ridge = tab.api.get("location", "query", "Ridge").getAsJsonArray("locations").get(0).getAsJsonObject().get("user_pin_id").getAsString();
        tab.api.post("pin/idealwind", "user_pin_id", ridge, "directions", "[\"N\",\"E\",\"S\",\"W\"]");
        tab.tap("view_huntarea_group_button");
        assertTrue(tab.app.waitFor(() -> tab.app.current() instanceof PinGroupDetailActivity, 5000));
        tab.tapText("pin_group_options_recycler", "Best Stand");
        assertRanked(tab, "Ridge Stand", "Oak Blind");
        tab.app.back();
        assertTrue(tab.app.waitFor(() -> tab.app.current() instanceof PinGroupDetailActivity, 5000));

        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Makes the shadowed ConnectivityManager report no active network before the wind screen
        // is opened again.
        org.robolectric.Shadows.shadowOf(connectivity).setDefaultNetworkActive(false);
        tab.app.launch(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.obdatec.app.compareWind.WindComparisonActivity.class));
        // The offline sheet is recognised by its retry button appearing.
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.find("retry_windcast_connection") != null, 8000));
    }

    /**
     * Waits for the wind comparison screen to show one spot in view, then checks that the rank
     * list has exactly one row per name, in the given order.
     */
    private static void assertRanked(MapTab tab, String... names) {
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.current() instanceof com.obdatec.app.compareWind.WindComparisonActivity
                && "1 SPOT IN VIEW".equals(tab.text("spots_in_view_tv")), 8000));
        androidx.recyclerview.widget.RecyclerView ranks = (androidx.recyclerview.widget.RecyclerView) tab.app.find("wind_rank_recycler_view");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> ranks.getChildCount() == names.length, 3000));
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((android.widget.TextView) ranks.getChildAt(i).findViewById(com.obdatec.app.R.id.pin_title_text_view)).getText().toString());
        }
    }

    /** M10: the owner searches (the bar kept when no one is found), shares the hunt area with a user and lets them edit markers. */
    @Test
    public void huntAreaIsSharedWithAUserWhoMayEditMarkers() {
        // Ned must exist on the server before the owner can find him by username.
        Accounts.register(server.server(), "ned@example.com", "secret12", "nedhunter");
        MapTab tab = openHuntArea("olga@example.com");
        tab.tap("view_huntarea_add_users_btn");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.current() instanceof PinGroupUserAccessActivity, 5000));

        com.obdatec.custom.views.toolbar.SMTToolbar toolbar = (com.obdatec.custom.views.toolbar.SMTToolbar) tab.app.find("toolbar");
        // A search that matches no one must show the empty message while the search bar stays on
        // screen.
        toolbar.getSearchView().mEditText.setText("nobody");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.text("empty_state_message") != null, 8000));
        assertTrue(tab.app.describe(), tab.app.find("search") != null); // the search bar stays to search again
        toolbar.getSearchView().mEditText.setText("nedhunter");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "@nedhunter".equals(tab.text("username_text_view")), 8000));
        // The result row shows the registered user's display name, "Test User", while the username
        // line shows "@nedhunter".
        tab.tapText("recycler_view", "Test User");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.current() instanceof PinGroupAccessActivity, 5000));
        tab.tap("hunt_area_can_edit_markers_switch");
        tab.tap("grant_access_btn");
        // The confirmation button uses the platform's Yes string, so it is looked up through the
        // current activity.
        tab.tapText(tab.app.current().getString(android.R.string.yes));

        // Sharing counts as done only once the server's access_users list for the area holds one
        // entry, with the edit-markers flag set.
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> accessUsers(tab).size() == 1, 8000));
        JsonObject access = accessUsers(tab).get(0).getAsJsonObject();
        assertEquals("nedhunter", access.getAsJsonObject("user").get("username").getAsString());
        assertTrue(access.get("is_edit_markers").getAsBoolean());
    }

    /** M10: a user taken off the hunt area and added again from Recently shared is listed with their first and last name. */
    @Test
    public void userAddedAgainFromRecentlySharedIsListedWithTheirName() {
        Accounts.register(server.server(), "ned@example.com", "secret12", "nedhunter");
        MapTab tab = openHuntArea("una@example.com");
        tab.tap("view_huntarea_add_users_btn");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.current() instanceof PinGroupUserAccessActivity, 5000));
        ((com.obdatec.custom.views.toolbar.SMTToolbar) tab.app.find("toolbar")).getSearchView().mEditText.setText("nedhunter");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "@nedhunter".equals(tab.text("username_text_view")), 8000));
        // The first grant comes from the search results. Tapping the same user under Recently
        // shared then removes them, and tapping again adds them back.
        grantOrRemove(tab, "recycler_view", "Test User");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> accessUsers(tab).size() == 1, 8000));
        grantOrRemove(tab, "recently_shared_users_recyclerview", "@nedhunter");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> accessUsers(tab).size() == 0, 8000));

        grantOrRemove(tab, "recently_shared_users_recyclerview", "@nedhunter");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> accessUsers(tab).size() == 1, 8000));
        // The hunters with access list the user by first and last name, as on the first share.
        com.obdatec.app.data.users.User ned = PinGroupAddUserFragment.mUsers.get(PinGroupAddUserFragment.mUsers.size() - 1).getUser();
        assertEquals("Test User", ned.getFirstName() + " " + ned.getLastName());
    }

    /** Taps the user's row and answers Yes to the access screen's grant or remove. */
    private static void grantOrRemove(MapTab tab, String list, String row) {
        tab.tapText(list, row);
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.current() instanceof PinGroupAccessActivity, 5000));
        tab.tap("grant_access_btn");
        tab.tapText(tab.app.current().getString(android.R.string.yes));
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.current() instanceof PinGroupUserAccessActivity, 8000));
    }

    /** M11: the hunt area map (MapActivity, hunt area mode) shows the area's pins and adds a pin to the area. */
    @Test
    public void huntAreaMapShowsTheAreasPinsAndAddsOne() {
        MapTab tab = openHuntArea("pat@example.com");
        tab.tap("view_huntarea_group_button");
        assertTrue(tab.app.waitFor(() -> tab.app.current() instanceof PinGroupDetailActivity, 5000));
        tab.tap("see_map");
        // The map counts as loaded only when its annotations hold the area's two pins.
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.current() instanceof MapActivity
                && MapActivity.annotationManager != null && MapActivity.annotationManager.getLocations().size() == 2, 8000));

        tab.tap("fab_main");
        ((com.obdatec.app.views.SpeedDial) tab.app.find("speed_dial")).getMiniFab(1).performClick();
        tab.app.settle(300);
        tab.tapText("custom_marker_recycler_view", "Duck Blind");
        tab.app.type("edittext_name_pin", "Creek Bed");
        tab.tap("save_action");

        // The user's pin total on the server rises from 2 to 3, and the new pin must carry the
        // area's id, so it joined the area.
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.api.get("pin").getAsJsonArray("pins").size() == 3, 8000));
        JsonObject pin = tab.api.get("location", "query", "Creek").getAsJsonArray("locations").get(0).getAsJsonObject();
        assertEquals("Duck Blind", pin.getAsJsonObject("user_pin_type").get("name").getAsString());
        assertEquals(areaId(tab), pin.get("user_pin_group_id").getAsString());
        // The map shows the new pin too, without being reopened.
        assertTrue(tab.app.waitFor(() -> MapActivity.annotationManager.getLocations().size() == 3, 5000));
    }

    /** M11: the hunt area map in download mode downloads the area's offline map from the detail. */
    @Test
    public void huntAreaMapDownloadsTheAreasOfflineMap() {
        MapTab tab = openHuntArea("quin@example.com");
        tab.tap("view_huntarea_group_button");
        assertTrue(tab.app.waitFor(() -> tab.app.current() instanceof PinGroupDetailActivity, 5000));
        // Download mode shows an estimated size in MB before the user accepts.
        tab.tap("download_button_text_view");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.current() instanceof MapActivity
                && tab.text("estimated_map_size") != null && tab.text("estimated_map_size").endsWith("MB"), 8000));

        tab.tap("accept_process_button");

        // After accepting, the app returns to the detail and exactly one offline region exists.
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.current() instanceof PinGroupDetailActivity
                && MapTab.regions().length == 1, 10000));
    }

    /** Rule: on a pin list longer than the screen, select none then select all reach every pin and the rows scrolled to. */
    @Test
    public void pinSelectionSelectsNoneThenAllOnALongList() {
        java.util.List<com.obdatec.rest.response.location.LocationModel> pins = new java.util.ArrayList<>();
        // Forty rows are more than fit on the screen, so rows reached by scrolling are bound after
        // the selection changes.
        for (int i = 0; i < 40; i++) {
            pins.add(new com.google.gson.Gson().fromJson("{\"user_pin_id\":\"" + i + "\",\"name\":\"Stand " + i
                    + "\",\"user_pin_type\":{\"name\":\"Tree Stand\"}}", com.obdatec.rest.response.location.LocationModel.class));
        }
        // A bare AppCompatActivity hosts the list, so the adapter is tested without the app's own
        // screens.
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        PinSelectionAdapter adapter = new PinSelectionAdapter(pins, null);
        list.setAdapter(adapter);
        activity.setContentView(list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        adapter.removeAllLocations();
        // Scrolling to the last pin binds fresh rows, whose switches must reflect the cleared
        // selection.
        list.scrollToPosition(39);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(adapter.getPinsToInclude().isEmpty());
        assertFalse(((android.widget.CompoundButton) list.getChildAt(list.getChildCount() - 1).findViewById(com.obdatec.app.R.id.include_pin_switch)).isChecked());

        adapter.addAllLocations();
        // Selecting all counts every pin, including rows never shown; the first visible row is
        // checked straight away, with no looper idle in between.
        assertEquals(40, adapter.getPinsToInclude().size());
        assertTrue(((android.widget.CompoundButton) list.getChildAt(0).findViewById(com.obdatec.app.R.id.include_pin_switch)).isChecked());
    }

    /**
     * Assumes the user has exactly one hunt area, so the first group returned is the one under
     * test.
     */
    private static String areaId(MapTab tab) {
        return tab.api.get("pin/group").getAsJsonArray("user_pin_groups").get(0).getAsJsonObject().get("user_pin_group_id").getAsString();
    }

    /**
     * Returns the server's access_users list for the user's first hunt area, which is read each
     * time a wait polls it.
     */
    private static JsonArray accessUsers(MapTab tab) {
        return tab.api.get("pin/group").getAsJsonArray("user_pin_groups").get(0).getAsJsonObject().getAsJsonArray("access_users");
    }
}
