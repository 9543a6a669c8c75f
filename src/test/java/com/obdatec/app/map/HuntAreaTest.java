/*
 * Robolectric tests that drive the map tab's hunt-area features through MapTab. Each test signs in
 * a fresh user on the stub server held by the rule, seeds hunt areas and pins through tab.api, and
 * opens the app at a point. It then taps views by id or by text and checks the server's records,
 * the map's line annotations and camera, and the device's offline regions. Saves and downloads
 * finish asynchronously, so each check polls with a time limit. The screen description is passed
 * as the assertion message, so a failed wait shows what was on screen.
 */
package com.obdatec.app.map;

import static com.obdatec.app.map.MapTab.HOME;
import static com.obdatec.app.map.MapTab.SQUARE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mapbox.mapboxsdk.geometry.LatLng;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Hunt areas on the map tab: creating one, the My Content sheet and offline maps. */
@RunWith(RobolectricTestRunner.class)
public class HuntAreaTest {

    /**
     * A new rule for each test gives signIn its own stub server. After the test it clears the
     * static singletons, so the next test's app reaches neither this server nor these databases.
     */
    @Rule
    public final MapTab.Server server = new MapTab.Server();

    /** M4: a hunt area drawn corner by corner is named, saved on the server and its border drawn. */
    @Test
    public void drawnHuntAreaIsSavedAndItsBorderDrawn() {
        MapTab tab = server.signIn("dan@example.com");
        MapFragment map = tab.open(HOME);

        tab.tap("property_lines_button");
        tab.tap("ll_manual_draw");
        // The four taps are the corners of a square 0.01 degrees on a side around HOME. While
        // corners are added, the draft border stays a single annotation in drawLineManager.
        tab.tapMap(new LatLng(43.075, -89.405));
        tab.tapMap(new LatLng(43.075, -89.395));
        tab.tapMap(new LatLng(43.065, -89.395));
        tab.tapMap(new LatLng(43.065, -89.405));
        assertEquals(1, map.drawLineManager.getAnnotations().size());
        tab.tap("save_hunt_area_cv");
        tab.app.type("et_name_of_hunt_areas", "Creek Bottom");
        tab.tap("action_confirm");

        // The area is saved asynchronously, so the server's pin/group list is polled for up to
        // 5000 ms until it holds exactly one group.
        assertTrue(tab.app.describe(), tab.app.waitFor(
                () -> tab.api.get("pin/group").getAsJsonArray("user_pin_groups").size() == 1, 5000));
        JsonObject area = tab.api.get("pin/group").getAsJsonArray("user_pin_groups").get(0).getAsJsonObject();
        assertEquals("Creek Bottom", area.get("name").getAsString());
        // The expected 43.07 is the middle of the drawn corners: (43.075 + 43.065) / 2, matched
        // within 0.001.
        assertEquals(43.07, area.get("latitude").getAsDouble(), 1e-3);
        // Once saved, the border moves from the drafting manager to the hunt-area manager: one
        // annotation appears there and the draft manager is emptied.
        assertTrue(tab.app.waitFor(() -> map.huntAreaLineManager.getAnnotations().size() == 1, 5000));
        assertEquals(0, map.drawLineManager.getAnnotations().size());
    }

    /** M5: My Content lists the hunt areas and, by area, the markers; the menu favorites an area, a row opens it on the map. */
    @Test
    public void myContentListsHuntAreasAndMarkersAndOpensAnArea() {
        MapTab tab = server.signIn("eve@example.com");
        // The area and its pin are created on the server before the app starts. The area's id ties
        // the pin to it through user_pin_group_id.
        String areaId = tab.api.post("pin/group", "name", "Back Forty", "slug", "back-forty", "shape", SQUARE)
                .getAsJsonObject("user_pin_group").get("user_pin_group_id").getAsString();
        tab.api.post("pin", "name", "Ridge Stand", "latitude", "43.071", "longitude", "-89.401", "user_pin_type_id", "2",
                "user_pin_group_id", areaId);
        // The map opens far from the area, so the camera check at the end shows that opening the
        // area moved the map to it.
        MapFragment map = tab.open(new LatLng(44.0, -90.0));

        tab.tap("map_my_content");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "Back Forty".equals(tab.text("label_areas_name")), 8000));

        tab.tapText("Markers");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "Back Forty".equals(tab.text("txt_parent_name")), 8000));
        tab.tapText("recycler_view_markers", "Back Forty");
        assertTrue(tab.app.describe(), tab.app.describe().contains("Ridge Stand"));

        tab.tapText("Hunt Areas");
        tab.tap("action_menu");
        tab.tap("label_favorite");
        // Only one group exists, so element 0 is Back Forty. Its is_favorite flag is read back
        // from the server.
        assertTrue(tab.app.waitFor(() -> tab.api.get("pin/group").getAsJsonArray("user_pin_groups").get(0)
                .getAsJsonObject().get("is_favorite").getAsBoolean(), 5000));
        tab.tapText("recycler_view_hunt_areas", "Back Forty");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "Back Forty".equals(tab.text("view_huntarea_textview")), 5000));
        assertEquals(43.07, map.mapboxMap.getCameraPosition().target.getLatitude(), 1e-3);
    }

    /**
     * M5: a pin dropped into a hunt area is listed under it at once, beside the pins in no hunt area
     * ("Other Markers"), and the search field filters the markers by name.
     */
    @Test
    public void markersListPinsInAndOutOfHuntAreasAndFilterByName() {
        MapTab tab = server.signIn("gil@example.com");
        // Back Forty's SQUARE spans latitudes 43.06 to 43.08 and longitudes -89.41 to -89.39. The
        // dropped pin at (43.072, -89.398) falls inside it, while Oak Scrape at (43.09, -89.38)
        // lies outside it.
        tab.api.post("pin/group", "name", "Back Forty", "slug", "back-forty", "shape", SQUARE);
        tab.api.post("pin", "name", "Oak Scrape", "latitude", "43.09", "longitude", "-89.38", "user_pin_type_id", "2");
        tab.open(HOME);

        tab.longPressMap(new LatLng(43.072, -89.398));
        tab.app.type("edittext_name_pin", "Ridge Stand");
        tab.tap("create_marker_btn");
        tab.tap("area_switch");
        tab.tap("next_btn");
        tab.tap("map_my_content");
        tab.tapText("Markers");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.describe().contains("Other Markers"), 8000));
        // Both group rows are tapped open so their pins are shown. shownTexts then gives each
        // header followed by its pins.
        tab.tapText("recycler_view_markers", "Back Forty");
        tab.tapText("recycler_view_markers", "Other Markers");
        assertEquals("[Back Forty, Ridge Stand, Other Markers, Oak Scrape]", shownTexts(tab.app.find("recycler_view_markers")).toString());

        // Typing "oak" leaves no match under Back Forty, so only Other Markers and Oak Scrape
        // should remain. The settle gives the filter time to apply.
        tab.app.type("edit_searchmarkers", "oak");
        tab.app.settle(300);
        tab.tapText("recycler_view_markers", "Other Markers");
        assertEquals("[Other Markers, Oak Scrape]", shownTexts(tab.app.find("recycler_view_markers")).toString());
    }

    /**
     * Walks the tree depth first, parent before children, and collects the text of each TextView
     * that isShown. isShown is false under any hidden ancestor, so collapsed rows add nothing. A
     * view that is neither a TextView nor a ViewGroup gives an empty list.
     */
    private static java.util.List<String> shownTexts(android.view.View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView && view.isShown()) texts.add(((android.widget.TextView) view).getText().toString());
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            texts.addAll(shownTexts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** M6: a hunt area's offline map downloads with progress to completion, is listed, then deleted. */
    @Test
    public void offlineMapDownloadsIsListedAndDeleted() {
        MapTab tab = server.signIn("fay@example.com");
        tab.api.post("pin/group", "name", "Back Forty", "slug", "back-forty", "shape", SQUARE);
        tab.open(HOME);

        tab.tap("map_my_content");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "Back Forty".equals(tab.text("label_areas_name")), 8000));
        tab.tap("action_download_offline");
        tab.tap("action_begin_download");

        // A download can take longer than a save, so the progress label gets up to 10000 ms to
        // read Downloaded.
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "Downloaded".equals(tab.text("txt_update_progress")), 10000));
        assertTrue(tab.app.describe(), tab.app.describe().contains("Offline Areas (1)"));
        // regions() asks Mapbox's offline manager directly, so this counts regions stored on the
        // device, not rows on screen.
        assertEquals(1, MapTab.regions().length);

        tab.tapText("Offline Areas (1)");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "Back Forty".equals(tab.text("label_pin_name")), 5000));
        tab.tap("action_close");
        // The button's text comes from the app's string resources, so the tap matches whatever
        // R.string.delete holds.
        tab.tapText(RuntimeEnvironment.getApplication().getString(com.obdatec.app.R.string.delete));
        // Deletion counts as done only when the region store is empty and the area's name row has
        // left the screen.
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> MapTab.regions().length == 0 && tab.app.find("label_pin_name") == null, 5000));
    }
}
