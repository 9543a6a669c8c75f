/*
 * Robolectric tests of the map tab, each run on its own stub server with a user signed in through
 * the MapTab.Server rule. A test seeds pins, hunt areas, notes, ideal winds or photos through
 * tab.api and opens the app with MapTab.open. It then acts through taps, typing, simulated
 * locations or direct calls on fragments, and polls the server, the Mapbox style and annotations,
 * or view texts until they match. Later tests build activities directly, save their state and
 * recreate them, to check dialogs and sheets after a turn. The helpers symbolNamed, layerSetting,
 * ridgeStandWithAPhoto and groupPinMenu serve several tests.
 */
package com.obdatec.app.map;

import static com.obdatec.app.map.MapTab.HOME;
import static com.obdatec.app.map.MapTab.SQUARE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.obdatec.app.z.mike.controllers.search.location.SearchBottomSheetFragment;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.response.location.LocationModel;
import com.obdatec.start.ShadowFusedLocationProviderClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map tab's jobs: the map, pins, layers, WindCast, search, walking path and imagery. */
@RunWith(RobolectricTestRunner.class)
public class MapTabTest {

    /**
     * A fresh stub server for each test. After each test the rule clears the static singletons
     * that would otherwise keep the previous test's server, databases and managers.
     */
    @Rule
    public final MapTab.Server server = new MapTab.Server();

    /** M1: the user's pins as symbols, their hunt area's border, the kept camera, style and location. */
    @Test
    public void mapShowsPinsAndHuntAreaBordersWhereTheUserLeftIt() {
        MapTab tab = server.signIn("ann@example.com");
        // The pin and the area exist on the server before the app starts, so the map's first load
        // must fetch and draw both.
        tab.api.post("pin", "name", "North Stand", "latitude", "43.071", "longitude", "-89.401", "user_pin_type_id", "2");
        tab.api.post("pin/group", "name", "Back Forty", "slug", "back-forty", "shape", SQUARE);

        MapFragment map = tab.open(HOME);

        // Pins and the area border load after the map is ready, so both are awaited together, for
        // up to 10000 ms.
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> symbolNamed(map, "North Stand") != null
                && map.huntAreaLineManager.getAnnotations().size() == 1, 10000));
        assertEquals(43.071, symbolNamed(map, "North Stand").getLatLng().getLatitude(), 1e-6);
        // Five points, because SQUARE's ring lists four corners and repeats the first to close the
        // polygon.
        assertEquals(5, map.huntAreaLineManager.getAnnotations().valueAt(0).getLatLngs().size());
        // open stored HOME as the last map location, so the camera must start there.
        assertEquals(HOME.getLatitude(), map.mapboxMap.getCameraPosition().target.getLatitude(), 1e-6);
        // The loaded style URL must be the base layer chosen by the stored style index, as looked
        // up through MapMenuLayerVM.
        assertEquals(com.obdatec.app.map.MapMenu.MapMenuLayerVM.getBaseLayerById(UserDefaultsController.getMapStyleIndex()).getMapbox_url(),
                map.mapboxMap.getStyle().getUrl());

        // Clears location state left by other tests before a new position at (43.08, -89.41) is
        // given. The location button then enables the location component and centres the camera on
        // that position.
        ShadowFusedLocationProviderClient.reset();
        tab.app.gpsFix(43.08, -89.41);
        tab.tap("location_button");
        assertTrue(map.mapboxMap.getLocationComponent().isLocationComponentEnabled());
        assertEquals(43.08, map.mapboxMap.getCameraPosition().target.getLatitude(), 1e-6);
        tab.tapMap(new LatLng(43.075, -89.41));
        tab.app.settle(500);
        // The camera left where the user moved it is kept for the next start.
        map.mapboxMap.moveCamera(com.mapbox.mapboxsdk.camera.CameraUpdateFactory.newLatLngZoom(new LatLng(44.5, -90.1), 12));
        // The settle lets the app save the moved camera. Its centre (44.5) and zoom (12) are then
        // read back from UserDefaultsController, where they are kept for the next start.
        tab.app.settle(500);
        assertEquals(44.5, UserDefaultsController.getMapLatLng(RuntimeEnvironment.getApplication()).getLatitude(), 1e-6);
        assertEquals(12, UserDefaultsController.getMapZoomLevel(RuntimeEnvironment.getApplication()), 1e-6);
    }

    /** M2: a long press drops a pin; its type is picked and it is named, then it is on the server. */
    @Test
    public void longPressDropsANamedPinOfThePickedType() {
        MapTab tab = server.signIn("bob@example.com");
        MapFragment map = tab.open(HOME);
        LatLng spot = new LatLng(43.072, -89.398);

        tab.longPressMap(spot);
        // A long press opens the marker creation sheet, found by its create button.
        assertNotNull(tab.app.describe(), tab.app.find("create_marker_btn"));
        tab.tap("more_options_btn");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.describe().contains("Bedding"), 5000));
        ((androidx.recyclerview.widget.RecyclerView) tab.app.find("all_markers_selection_rv")).scrollToPosition(8);
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.describe().contains("Scrape"), 5000));
        tab.tapText("select_marker_bottomsheet", "Scrape");
        tab.app.type("edittext_name_pin", "Oak Scrape");
        tab.tap("create_marker_btn");

        // The pin is saved asynchronously, so the server's pin list is polled until it has one
        // entry. Its name, type name and latitude (within 1e-4) are then checked.
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.api.get("pin").getAsJsonArray("pins").size() == 1, 10000));
        JsonObject pin = tab.api.get("pin").getAsJsonArray("pins").get(0).getAsJsonObject();
        assertEquals("Oak Scrape", pin.get("name").getAsString());
        assertEquals("Scrape", pin.getAsJsonObject("user_pin_type").get("name").getAsString());
        assertEquals(spot.getLatitude(), pin.get("latitude").getAsDouble(), 1e-4);
        assertTrue(tab.app.waitFor(() -> symbolNamed(map, "Oak Scrape") != null, 5000));
    }

    /** M3: tapping a pin opens its sheet; a note and a photo are added there and the pin is hidden, then deleted; another is moved. */
    @Test
    public void pinSheetAddsANoteHidesAndDeletesThePin() throws java.io.IOException {
        // Prepares the device's photos before the app starts; the later gallery pick through
        // tab.app.photo depends on it.
        com.obdatec.start.DevicePhotos.install(1);
        MapTab tab = server.signIn("cat@example.com");
        // Two pins are seeded. Ridge Stand's id is kept to query its notes, media and visibility.
        // Creek Blind survives the deletion and is later opened and moved.
        String id = tab.api.post("pin", "name", "Ridge Stand", "latitude", "43.071", "longitude", "-89.401",
                "user_pin_type_id", "2").getAsJsonObject("user_pin").get("user_pin_id").getAsString();
        tab.api.post("pin", "name", "Creek Blind", "latitude", "43.068", "longitude", "-89.399", "user_pin_type_id", "3");
        MapFragment map = tab.open(HOME);
        assertTrue(tab.app.waitFor(() -> symbolNamed(map, "Ridge Stand") != null, 10000));

        // Tapping the symbol at its own coordinates selects it and opens its sheet.
        tab.tapMap(symbolNamed(map, "Ridge Stand").getLatLng());
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.find("pin_name_text_view") != null, 5000));
        assertEquals("Ridge Stand", tab.text("pin_name_text_view"));

        tab.tap("add_notes_button");
        tab.app.type("add_notes_edit_text_sheet", "Deer trail to the east");
        tab.tap("save_edited_note");
        // The note must reach the server, found through the pin/notes query for this pin's id.
        assertTrue(tab.app.waitFor(() -> tab.api.get("pin/notes", "user_pin_id", id).getAsJsonArray("user_pin_notes").size() == 1, 5000));
        assertEquals("Deer trail to the east", tab.api.get("pin/notes", "user_pin_id", id).getAsJsonArray("user_pin_notes")
                .get(0).getAsJsonObject().get("user_pin_note").getAsString());

        // A photo from the gallery goes on the pin, and shows again when the pin is reopened.
        assertEquals("Add photo", tab.text("add_photo_button_info"));
        assertEquals("Take photo", tab.text("take_photo_button_info"));
        tab.tap("add_photo_button_info");
        tab.app.photo();
        // The upload is confirmed on the server before the sheet is closed with back. When the pin
        // is reopened, its image list must hold that one photo.
        assertTrue(tab.app.waitFor(() -> tab.api.get("pin/media", "user_pin_id", id).getAsJsonArray("user_pin_media").size() == 1, 5000));
        tab.app.back();
        tab.tapMap(symbolNamed(map, "Ridge Stand").getLatLng());
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.find("add_images_info_tab_recycler_view") != null
                && ((androidx.recyclerview.widget.RecyclerView) tab.app.find("add_images_info_tab_recycler_view")).getAdapter().getItemCount() == 1, 5000));

        tab.tap("pin_visibility_switch");
        // The visibility switch writes to the server, where is_visible turns false.
        assertTrue(tab.app.waitFor(() -> !tab.api.get("pin/visibility", "user_pin_id", id)
                .getAsJsonObject("user_pin_visibility").get("is_visible").getAsBoolean(), 5000));

        tab.tap("ll_more");
        tab.tap("delete_text_view");
        tab.app.settle(500);
        // Delete asks for confirmation in an AlertDialog. Its positive button is clicked directly,
        // and the server's list must drop from two pins to one.
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.api.get("pin").getAsJsonArray("pins").size() == 1, 5000));
        assertTrue(tab.app.waitFor(() -> symbolNamed(map, "Ridge Stand") == null, 5000));
        // Another pin still opens.
        tab.tapMap(symbolNamed(map, "Creek Blind").getLatLng());
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "Creek Blind".equals(tab.text("pin_name_text_view")), 5000));
        // Move: the map dragged until another spot is under the cross, then saved, puts the pin there.
        tab.tap("move_pin_text_view");
        LatLng spot = new LatLng(43.069, -89.398);
        // dragMap moves the map until the spot is under the centre cross. With Ridge Stand
        // deleted, Creek Blind is the only pin (element 0) and must carry the spot's coordinates
        // within 1e-6.
        tab.app.dragMap(spot.getLatitude(), spot.getLongitude());
        tab.tap("save_button_map");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> Math.abs(tab.api.get("pin").getAsJsonArray("pins").get(0)
                .getAsJsonObject().get("latitude").getAsDouble() - spot.getLatitude()) < 1e-6, 5000));
        assertEquals(spot.getLongitude(), tab.api.get("pin").getAsJsonArray("pins").get(0).getAsJsonObject().get("longitude").getAsDouble(), 1e-6);
    }

    /** A pin that already has a photo shows it on its sheet's Info tab when the sheet opens. */
    @Test
    public void pinSheetShowsThePhotosThePinHas() {
        MapTab tab = server.signIn("eve@example.com");
        // The stand and its photo are on the server before the app opens, so the sheet must load
        // the photo itself when it opens.
        ridgeStandWithAPhoto(tab);
        MapFragment map = tab.open(HOME);
        assertTrue(tab.app.waitFor(() -> symbolNamed(map, "Ridge Stand") != null, 10000));

        tab.tapMap(symbolNamed(map, "Ridge Stand").getLatLng());
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.find("add_images_info_tab_recycler_view") != null
                && ((androidx.recyclerview.widget.RecyclerView) tab.app.find("add_images_info_tab_recycler_view")).getAdapter().getItemCount() == 1, 5000));
        // The image strip is shown, as find gives only views on screen.
        assertNotNull(tab.app.describe(), tab.app.find("ll_images"));
    }

    /** Rule: a note card shows the date the server gives the note; each new note starts empty. */
    @Test
    public void notesShowTheirDatesAndEachNewNoteStartsEmpty() {
        MapTab tab = server.signIn("dee@example.com");
        String id = tab.api.post("pin", "name", "Ridge Stand", "latitude", "43.071", "longitude", "-89.401",
                "user_pin_type_id", "2").getAsJsonObject("user_pin").get("user_pin_id").getAsString();
        String note = tab.api.post("pin/notes", "user_pin_id", id, "user_pin_note", "Old rub line")
                .getAsJsonObject("user_pin_notes").get("user_pin_note_id").getAsInt() + "";
        // A PUT sets the note's last_modified_ts. The card must then show that server timestamp in
        // month/day/two-digit-year form.
        tab.api.put("pin/notes", "user_pin_note_id", note, "user_pin_note", "Old rub line", "last_modified_ts", "2025-03-14T10:05:00.000Z");
        MapFragment map = tab.open(HOME);
        assertTrue(tab.app.waitFor(() -> symbolNamed(map, "Ridge Stand") != null, 10000));
        tab.tapMap(symbolNamed(map, "Ridge Stand").getLatLng());
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "03/14/25".equals(tab.text("notes_date_created")), 5000));

        // Two notes are added in turn, and the edit field must be empty each time it opens. The
        // server then holds the seeded note plus the two new ones, three in all.
        for (String text : new String[]{"Deer trail to the east", "Acorns dropping"}) {
            tab.tap("add_notes_button");
            assertEquals("", tab.text("add_notes_edit_text_sheet"));
            tab.app.type("add_notes_edit_text_sheet", text);
            tab.tap("save_edited_note");
        }
        assertTrue(tab.app.waitFor(() -> tab.api.get("pin/notes", "user_pin_id", id).getAsJsonArray("user_pin_notes").size() == 3, 5000));
    }

    /** A note emptied and saved is refused by the server: the sheet stays open and the note keeps its text. */
    @Test
    public void emptiedNoteIsRefusedAndTheSheetStays() {
        MapTab tab = server.signIn("fay@example.com");
        String id = tab.api.post("pin", "name", "Ridge Stand", "latitude", "43.071", "longitude", "-89.401",
                "user_pin_type_id", "2").getAsJsonObject("user_pin").get("user_pin_id").getAsString();
        tab.api.post("pin/notes", "user_pin_id", id, "user_pin_note", "Old rub line");
        MapFragment map = tab.open(HOME);
        assertTrue(tab.app.waitFor(() -> symbolNamed(map, "Ridge Stand") != null, 10000));
        tab.tapMap(symbolNamed(map, "Ridge Stand").getLatLng());
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "Old rub line".equals(tab.text("notes_text_view_item")), 5000));

        tab.tap("notes_text_view_item");
        // Typing the empty string clears the field before saving.
        tab.app.type("add_notes_edit_text_sheet", "");
        tab.tap("save_edited_note");
        // The settle lets the server's refusal come back before the sheet and the stored note are
        // checked.
        tab.app.settle(1000);
        assertEquals("Ridge Stand", tab.text("pin_name_text_view"));
        assertEquals("Old rub line", tab.api.get("pin/notes", "user_pin_id", id).getAsJsonArray("user_pin_notes")
                .get(0).getAsJsonObject().get("user_pin_note").getAsString());
    }

    /** M7: the layers drawer turns a layer on (kept on the server, drawn on the map); a Pro layer opens the paywall. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void layersDrawerTurnsALayerOnAndLocksProLayers() {
        // The test needs a phone-sized screen and native graphics, because it measures drawn views
        // and visible rectangles.
        MapTab tab = server.signIn("gus@example.com");
        MapFragment map = tab.open(HOME);

        tab.tap("map_layers_button");
        // frames draws a frame every 20 ms for a second, so the drawer's open animation runs to
        // its end.
        tab.frames(1000);
        assertTrue(tab.main().isDrawerOpen());
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.describe().contains("Terrain"), 8000));
        // The categories show as a list on a phone's screen: with the pictures in, the last is still in the drawer.
        android.widget.ImageView picture = (android.widget.ImageView) tab.app.find("map_layer_category_image_view");
        // The category pictures load asynchronously. Once one is in, a few more frames let the
        // list lay out before the last row's visibility is tested.
        assertTrue(tab.app.waitFor(() -> picture.getDrawable() != null, 5000));
        tab.frames(300);
        android.view.ViewGroup categories = (android.view.ViewGroup) tab.app.find("map_layers_recycler_view");
        assertTrue(categories.getChildAt(categories.getChildCount() - 1).getGlobalVisibleRect(new android.graphics.Rect()));
        // Each category shows its expand arrow, which turns as the category opens.
        for (int i = 0; i < categories.getChildCount(); i++) {
            assertNotNull(((android.widget.ImageView) categories.getChildAt(i).findViewById(com.obdatec.app.R.id.expand_layer)).getDrawable());
        }
        // Row 1 is the Terrain category. Its arrow starts at 0 degrees and must read 90 once the
        // row is tapped open.
        android.widget.ImageView terrainArrow = categories.getChildAt(1).findViewById(com.obdatec.app.R.id.expand_layer);
        assertEquals(0f, terrainArrow.getRotation(), 0f);
        tab.tapText("map_layers_recycler_view", "Terrain");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.describe().contains("Contour lines"), 5000));
        assertEquals(90f, terrainArrow.getRotation(), 0f);
        tab.tapText("map_layers_recycler_view", "Contour lines");

        // Turning Contour lines on adds "252-layer" to the Mapbox style and sets that layer's
        // is_on flag on the server, read through layerSetting.
        assertTrue(tab.app.waitFor(() -> map.mapboxMap.getStyle().getLayer("252-layer") != null, 5000));
        assertTrue(tab.app.waitFor(() -> layerSetting(tab, 252).get("is_on").getAsBoolean(), 5000));

        tab.tapText("map_layers_recycler_view", "Hillshade");
        // Hillshade is a Pro layer for this free user. The tap opens the membership dialog (found
        // by its tag) and adds no "253-layer".
        assertTrue(tab.app.waitFor(() -> tab.main().getSupportFragmentManager().findFragmentByTag("membership dialog") != null, 5000));
        assertNull(map.mapboxMap.getStyle().getLayer("253-layer"));
    }

    /** M7: a "+ Contours" base style shows the contour layer; the same style without contours does not. */
    @Test
    public void contourStyleShowsTheContourLayer() {
        MapTab tab = server.signIn("ola@example.com");
        MapFragment map = tab.open(HOME);
        tab.tap("map_layers_button");
        tab.frames(1000);
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.describe().contains("Terrain"), 8000));
        tab.tap("map_style_change_button");

        tab.app.pick("map_style_recycler_view", 11); // Basic Terrain + Contours
        // The contours style must add "252-layer" and show it as VISIBLE.
        assertTrue(tab.app.waitFor(() -> map.mapboxMap.getStyle().getLayer("252-layer") != null, 3000));
        assertEquals(com.mapbox.mapboxsdk.style.layers.Property.VISIBLE, map.mapboxMap.getStyle().getLayer("252-layer").getVisibility().getValue());
        tab.app.pick("map_style_recycler_view", 10); // Basic Terrain
        // The style URL is checked with the layer, so the wait cannot pass on the old style before
        // the switch.
        assertTrue(tab.app.waitFor(() -> MapStyles.Terrain.getValue().equals(map.mapboxMap.getStyle().getUrl())
                && map.mapboxMap.getStyle().getLayer("252-layer") == null, 3000));
    }

    /** M8: WindCast ranks the stands in view for the chosen day and hour. */
    @Test
    public void windCastRanksTheStandsInView() {
        MapTab tab = server.signIn("hal@example.com");
        String north = tab.api.post("pin", "name", "North Stand", "latitude", "43.071", "longitude", "-89.401", "user_pin_type_id", "2")
                .getAsJsonObject("user_pin").get("user_pin_id").getAsString();
        String south = tab.api.post("pin", "name", "South Blind", "latitude", "43.068", "longitude", "-89.399", "user_pin_type_id", "3")
                .getAsJsonObject("user_pin").get("user_pin_id").getAsString();
        // Each stand gets ideal wind directions, sent as a JSON array in a form field.
        tab.api.post("pin/idealwind", "user_pin_id", north, "directions", "[\"N\",\"NW\"]");
        tab.api.post("pin/idealwind", "user_pin_id", south, "directions", "[\"S\"]");
        MapFragment map = tab.open(HOME);
        assertTrue(tab.app.waitFor(() -> symbolNamed(map, "South Blind") != null && symbolNamed(map, "North Stand") != null, 10000));

        ((com.obdatec.app.views.SpeedDial) tab.app.find("speed_dial")).getMiniFab(0).performClick();
        tab.app.settle(300);
        // The count covers both seeded stands.
        assertEquals("Comparing wind at 2 stands", tab.text("ideal_wind_text"));
        tab.tap("accept_button");

        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.find("windcast_layout") != null
                && "2 SPOTS IN VIEW".equals(tab.text("spots_in_view_tv")), 8000));
        // Both stands are ranked, one row each in the adapter.
        androidx.recyclerview.widget.RecyclerView ranks = (androidx.recyclerview.widget.RecyclerView) tab.app.find("wind_rank_recycler_view");
        assertEquals(2, ranks.getAdapter().getItemCount());
        // Back closes WindCast and brings the map header back.
        tab.tap("windcast_back_button");
        assertTrue(tab.app.waitFor(() -> tab.app.find("windcast_layout") == null && tab.app.find("header_views") != null, 3000));
    }

    /** M8: WindCast's hour slider stays on the hour whose winds the sheet shows. */
    @Test
    public void windCastSliderShowsTheHourOfTheShownWinds() {
        MapTab tab = server.signIn("ivy@example.com");
        tab.api.post("pin", "name", "North Stand", "latitude", "43.071", "longitude", "-89.401", "user_pin_type_id", "2");
        MapFragment map = tab.open(HOME);
        assertTrue(tab.app.waitFor(() -> symbolNamed(map, "North Stand") != null, 10000));

        ((com.obdatec.app.views.SpeedDial) tab.app.find("speed_dial")).getMiniFab(0).performClick();
        tab.app.settle(300);
        tab.tap("accept_button");

        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.find("windcast_layout") != null, 8000));
        tab.app.settle(300);
        com.obdatec.custom.views.other.SMTSliderView slider =
                (com.obdatec.custom.views.other.SMTSliderView) tab.app.find("compare_wind_slider_view");
        // The time label is lower-cased with Locale.US before it is compared with the slider's
        // value.
        assertEquals(tab.text("time_text_view").toLowerCase(java.util.Locale.US), slider.getSliderValue());
    }

    /** M8: a stand's saved ideal winds show on its sheet's Ideal Wind tab and come ticked in the editor. */
    @Test
    public void savedIdealWindsShowOnThePinSheetAndInTheEditor() {
        MapTab tab = server.signIn("eve@example.com");
        String id = tab.api.post("pin", "name", "North Stand", "latitude", "43.071", "longitude", "-89.401", "user_pin_type_id", "2")
                .getAsJsonObject("user_pin").get("user_pin_id").getAsString();
        tab.api.post("pin/idealwind", "user_pin_id", id, "directions", "[\"N\",\"NW\"]");
        MapFragment map = tab.open(HOME);
        assertTrue(tab.app.waitFor(() -> symbolNamed(map, "North Stand") != null, 10000));
        tab.tapMap(symbolNamed(map, "North Stand").getLatLng());

        tab.tapText("Ideal Wind");
        // The Ideal Wind tab lists the saved directions joined as "N, NW".
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "N, NW".equals(tab.text("tv_diretion_name")), 5000));
        tab.tap("set_ideal_wind_button");
        // The editor opens with the saved directions ticked and the others, such as S, clear.
        assertTrue(tab.app.describe(), ((android.widget.CheckBox) tab.app.find("n_checkbox")).isChecked());
        assertTrue(((android.widget.CheckBox) tab.app.find("nw_checkbox")).isChecked());
        assertFalse(((android.widget.CheckBox) tab.app.find("s_checkbox")).isChecked());
    }

    /** M8: a new stand gets its ideal wind directions before it is saved, and its sheet shows them. */
    @Test
    public void newStandIsSavedWithItsIdealWinds() {
        MapTab tab = server.signIn("ida@example.com");
        tab.open(HOME);

        tab.longPressMap(new LatLng(43.072, -89.398));
        tab.tap("create_marker_btn");
        // Creating a stand first opens the ideal-wind picker, before anything is saved.
        assertTrue(tab.app.describe(), tab.app.find("n_checkbox") != null);
        tab.tap("n_checkbox");
        tab.tap("sw_checkbox");
        tab.tap("accept_button");

        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.api.get("pin").getAsJsonArray("pins").size() == 1, 8000));
        String id = tab.api.get("pin").getAsJsonArray("pins").get(0).getAsJsonObject().get("user_pin_id").getAsString();
        // The directions are saved in a later call than the pin, so they are awaited separately.
        // They come back in the ticked order, N then SW.
        assertTrue(tab.app.waitFor(() -> tab.api.get("pin/idealwind", "user_pin_id", id).getAsJsonArray("pin_directions").size() == 2, 8000));
        JsonArray directions = tab.api.get("pin/idealwind", "user_pin_id", id).getAsJsonArray("pin_directions");
        assertEquals("N", directions.get(0).getAsJsonObject().get("direction").getAsString());
        assertEquals("SW", directions.get(1).getAsJsonObject().get("direction").getAsString());

        // Its sheet shows them at once, and its editor opens with them ticked.
        tab.tapMap(new LatLng(43.072, -89.398));
        tab.tapText("Ideal Wind");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "N, SW".equals(tab.text("tv_diretion_name")), 5000));
        tab.tap("set_ideal_wind_button");
        assertTrue(tab.app.describe(), ((android.widget.CheckBox) tab.app.find("sw_checkbox")).isChecked());
    }

    /** M12: searching a place moves the map there; a Pro user finds land owners by name. */
    @Test
    public void searchFindsAPlaceAndLandOwners() {
        MapTab tab = server.signIn("jo@example.com");
        // The Pro tier is set on the server so the landowner search is allowed.
        server.server().setTier("jo@example.com", "pro");
        // The map opens far from Madison, so a camera latitude near 43.07 shows the search moved
        // it.
        MapFragment map = tab.open(new LatLng(44.5, -90.1));

        tab.tap("map_search_button");
        tab.app.type("search", "Madison");
        // The search starts only after a pause in typing measured on the wall clock, which this
        // sleep supplies.
        tab.pauseTyping();
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "Madison".equals(tab.text("address_name")), 8000));
        tab.tap("address_layout");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> Math.abs(map.mapboxMap.getCameraPosition().target.getLatitude() - 43.07) < 1e-3, 5000));

        tab.tap("map_search_button");
        tab.tapText("Landowners");
        tab.app.type("search", "Walter Smith");
        tab.pauseTyping();
        // Landowner results show in owner_name, which must hold the searched last name.
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.text("owner_name") != null
                && tab.text("owner_name").contains("Smith"), 8000));
    }

    /** M12: a user with pins but no hunt area finds a pin by its name in the search. */
    @Test
    public void searchFindsAPinWhenTheUserHasNoHuntArea() {
        MapTab tab = server.signIn("kay@example.com");
        tab.api.post("pin", "name", "North Stand", "latitude", "43.071", "longitude", "-89.401", "user_pin_type_id", "2");
        MapFragment map = tab.open(HOME);
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> symbolNamed(map, "North Stand") != null, 10000));

        tab.tap("map_search_button");
        // The settle lets the sheet load its first lists before the query is typed.
        tab.app.settle(1000);
        tab.app.type("search", "North");
        tab.pauseTyping();
        // With no hunt area the user still has pins, and the pin matching "North" must show in the
        // hunt_area_name row.
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "North Stand".equals(tab.text("hunt_area_name")), 8000));
    }

    /** M13: the walk's fixes show on the GPS dashboard and draw the path, which is saved as a walking path pin. */
    @Test
    public void walkingPathIsRecordedAndSavedAsAPin() {
        ShadowFusedLocationProviderClient.reset();
        MapTab tab = server.signIn("kim@example.com");
        MapFragment map = tab.open(HOME);

        tab.tap("gps_dashboard_view");
        // Three positions: 0.005 degrees north, then 0.005 degrees east. The dashboard shows the
        // last one to four decimals, 43.0750 and -89.3950.
        ShadowFusedLocationProviderClient.deliver(43.070, -89.400, 260, 5);
        ShadowFusedLocationProviderClient.deliver(43.075, -89.400, 262, 5);
        ShadowFusedLocationProviderClient.deliver(43.075, -89.395, 261, 5);
        tab.app.settle(4500);
        assertEquals("43.0750", tab.text("latitude_value"));
        assertEquals("-89.3950", tab.text("longitude_value"));
        assertEquals("856 ft", tab.text("elevation_value"));
        // 0.005 degrees of latitude is about 0.345 mi. 0.005 degrees of longitude at latitude
        // 43.075 is about 0.252 mi. Together they make 0.597, shown as 0.60 mi.
        assertEquals("0.60 mi", tab.text("add_path_distance"));

        tab.tap("save_button_map");
        tab.app.type("et_name_of_hunt_areas", "Morning Walk");
        tab.tap("action_confirm_addpath");

        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.api.get("pin").getAsJsonArray("pins").size() == 1, 8000));
        // The saved path is found by a location search for "Morning". Its shape is a LineString
        // holding the last longitude, -89.395.
        JsonObject pin = tab.api.get("location", "query", "Morning").getAsJsonArray("locations").get(0).getAsJsonObject();
        assertEquals("Morning Walk", pin.get("name").getAsString());
        assertTrue(pin.get("shape").getAsString().contains("LineString"));
        assertTrue(pin.get("shape").getAsString(), pin.get("shape").getAsString().contains("-89.395"));
        // Saving the path ends the walk.
        assertFalse(map.isWalking);
    }

    /** M13: saving a path before two fixes keeps the recording going, and the path is saved once walked. */
    @Test
    public void earlySaveKeepsTheWalkRecording() {
        ShadowFusedLocationProviderClient.reset();
        MapTab tab = server.signIn("pia@example.com");
        MapFragment map = tab.open(HOME);

        tab.tap("gps_dashboard_view");
        tab.tap("save_button_map");
        // With no positions yet, save leaves the walk recording.
        assertTrue(map.isWalking);
        ShadowFusedLocationProviderClient.deliver(43.070, -89.400, 260, 5);
        ShadowFusedLocationProviderClient.deliver(43.075, -89.400, 262, 5);
        tab.app.settle(4500);
        // Only the northward leg has been walked, about 0.345 mi, shown as 0.35 mi. A second save
        // now opens the name field.
        assertEquals("0.35 mi", tab.text("add_path_distance"));
        tab.tap("save_button_map");
        assertNotNull(tab.app.describe(), tab.app.find("et_name_of_hunt_areas"));
    }

    /** M13: a walk that is cancelled leaves no path drawn on the map. */
    @Test
    public void cancelledWalkLeavesNoPathOnTheMap() {
        ShadowFusedLocationProviderClient.reset();
        MapTab tab = server.signIn("lou@example.com");
        MapFragment map = tab.open(HOME);

        tab.tap("gps_dashboard_view");
        ShadowFusedLocationProviderClient.deliver(43.070, -89.400, 260, 5);
        ShadowFusedLocationProviderClient.deliver(43.075, -89.400, 262, 5);
        tab.app.settle(4500);
        // Two positions draw the path as a single feature in lineSource.
        assertEquals(1, map.lineSource.getFeatureCollection().features().size());

        tab.tap("cancel_button_map");
        tab.app.settle(500);
        assertFalse(map.isWalking);
        // Cancelling stops the walk and empties the line source.
        assertTrue(map.lineSource.getFeatureCollection().features().isEmpty());
    }

    /**
     * M14: the base styles list draws a free style and keeps the HD ones behind the paywall; the
     * imagery service signs in at start, and its token goes into the HD base layer's tiles.
     */
    @Test
    public void imagerySignInTokenReachesTheHdBaseLayer() {
        MapTab tab = server.signIn("lee@example.com");
        MapFragment map = tab.open(HOME);
        tab.tap("map_layers_button");
        tab.frames(1000);
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.find("map_style_change_button") != null, 8000));
        tab.tap("map_style_change_button");
        tab.app.pick("map_style_recycler_view", 10); // Basic Terrain
        assertTrue(tab.app.waitFor(() -> MapStyles.Terrain.getValue().equals(map.mapboxMap.getStyle().getUrl()), 3000));
        // Index 0 is locked for a free user. Picking it opens the paywall and leaves the map on
        // the Terrain style.
        tab.app.pick("map_style_recycler_view", 0); // HD Satellite, locked for a free user
        assertTrue(tab.app.waitFor(() -> tab.main().getSupportFragmentManager().findFragmentByTag("membership dialog") != null, 5000));
        assertEquals(MapStyles.Terrain.getValue(), map.mapboxMap.getStyle().getUrl());

        // The imagery service signs in at start, and its token lands in UserDefaultsController.
        assertTrue(tab.app.waitFor(() -> UserDefaultsController.getHexagonToken() != null, 5000));
        String token = UserDefaultsController.getHexagonToken();
        // onMapStyleSelected is called directly with the HD base layer's value, past the locked
        // list, so the tile URL it builds can be read.
        map.onMapStyleSelected(com.obdatec.app.map.MapBaseLayers.Hex.getValue());
        tab.app.settle(500);
        com.mapbox.mapboxsdk.style.sources.RasterSource base =
                (com.mapbox.mapboxsdk.style.sources.RasterSource) map.mapboxMap.getStyle().getSource("base-layer-source");
        // The first tile URL of "base-layer-source" must carry "token=" followed by the stored
        // token.
        assertTrue(base.getTileSet().getTiles()[0], base.getTileSet().getTiles()[0].contains("token=" + token));
    }

    /** Rule: stands whose ideal winds match the wind rank first; stands with no ideal winds come last. */
    @Test
    public void windCastRanksMatchingStandsBeforeStandsWithoutIdealWinds() {
        MapTab tab = server.signIn("max@example.com");
        tab.api.post("pin", "name", "Aspen Stand", "latitude", "43.071", "longitude", "-89.401", "user_pin_type_id", "2");
        String every = tab.api.post("pin", "name", "Willow Stand", "latitude", "43.068", "longitude", "-89.399", "user_pin_type_id", "2")
                .getAsJsonObject("user_pin").get("user_pin_id").getAsString();
        // Willow Stand accepts all eight directions, so it matches any wind, while Aspen Stand has
        // no ideal winds.
        tab.api.post("pin/idealwind", "user_pin_id", every, "directions", "[\"N\",\"NE\",\"E\",\"SE\",\"S\",\"SW\",\"W\",\"NW\"]");
        MapFragment map = tab.open(HOME);
        assertTrue(tab.app.waitFor(() -> symbolNamed(map, "Aspen Stand") != null && symbolNamed(map, "Willow Stand") != null, 10000));

        ((com.obdatec.app.views.SpeedDial) tab.app.find("speed_dial")).getMiniFab(0).performClick();
        tab.app.settle(300);
        tab.tap("accept_button");

        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "1 SPOT IN VIEW".equals(tab.text("spots_in_view_tv")), 8000));
        androidx.recyclerview.widget.RecyclerView ranks = (androidx.recyclerview.widget.RecyclerView) tab.app.find("wind_rank_recycler_view");
        // Both rows must be laid out before they are read. Willow Stand is expected first and
        // Aspen Stand second.
        assertTrue(tab.app.waitFor(() -> ranks.getChildCount() == 2, 3000));
        assertEquals("Willow Stand", ((android.widget.TextView) ranks.getChildAt(0).findViewById(com.obdatec.app.R.id.pin_title_text_view)).getText().toString());
        assertEquals("Aspen Stand", ((android.widget.TextView) ranks.getChildAt(1).findViewById(com.obdatec.app.R.id.pin_title_text_view)).getText().toString());
    }

    /** Rule: a layer turned off again is hidden on the map and kept off on the server. */
    @Test
    public void layerTurnedOffIsHiddenAndKeptOff() {
        MapTab tab = server.signIn("ned@example.com");
        MapFragment map = tab.open(HOME);
        tab.tap("map_layers_button");
        tab.frames(1000);
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.describe().contains("Terrain"), 8000));
        tab.tapText("map_layers_recycler_view", "Terrain");
        assertTrue(tab.app.waitFor(() -> tab.app.describe().contains("Contour lines"), 5000));
        tab.tapText("map_layers_recycler_view", "Contour lines");
        assertTrue(tab.app.waitFor(() -> layerSetting(tab, 252).get("is_on").getAsBoolean(), 5000));

        // A second tap on the same row turns the layer off again.
        tab.tapText("map_layers_recycler_view", "Contour lines");

        // The flag must turn false on the server, the style layer must be set to NONE, and the
        // menu's list of active layers must be empty.
        assertTrue(tab.app.waitFor(() -> !layerSetting(tab, 252).get("is_on").getAsBoolean(), 5000));
        assertEquals(com.mapbox.mapboxsdk.style.layers.Property.NONE,
                map.mapboxMap.getStyle().getLayer("252-layer").getVisibility().getValue());
        assertTrue(com.obdatec.app.map.MapMenu.sMapMenu.getInstance().getActiveMapLayers().isEmpty());
    }

    /** Rule: a fishing pin (here an Access Point) draws with its icon. */
    @Test
    public void accessPointPinDrawsWithItsIcon() {
        MapTab tab = server.signIn("una@example.com");
        tab.api.post("pin", "name", "Boat Access", "latitude", "43.071", "longitude", "-89.401", "user_pin_type_id", "22");
        MapFragment map = tab.open(HOME);
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> symbolNamed(map, "Boat Access") != null, 10000));
        // The symbol's icon name must be registered as an image in the style, or the pin would
        // draw without an icon.
        assertNotNull(map.mapboxMap.getStyle().getImage(symbolNamed(map, "Boat Access").getIconImage()));
    }

    /** Rule: hiding layer 25 leaves layer 252 shown, though its id holds "25". */
    @Test
    public void hidingALayerLeavesShownALayerWhoseIdHoldsItsId() {
        // No app is started. The menu is a process-wide singleton, so earlier visible layers are
        // removed before the two test layers are added.
        com.obdatec.app.map.MapMenu.sMapMenu menu = com.obdatec.app.map.MapMenu.sMapMenu.getInstance();
        com.mapbox.mapboxsdk.style.layers.RasterLayer contours = new com.mapbox.mapboxsdk.style.layers.RasterLayer("252-layer", "252-source");
        com.mapbox.mapboxsdk.style.layers.RasterLayer other = new com.mapbox.mapboxsdk.style.layers.RasterLayer("25-layer", "25-source");
        menu.removeVisibleMapLayers();
        menu.addVisibleMapLayer(contours);
        menu.addVisibleMapLayer(other);

        // hideLayers gets an item built from JSON with only layer_id 25. It must hide "25-layer"
        // and leave "252-layer" visible, so a match on the id merely appearing in the name is not
        // enough.
        menu.hideLayers(new com.google.gson.Gson().fromJson("{\"layer_id\":25}", com.obdatec.app.map.MapMenu.MapLayerItem.class));

        assertEquals(com.mapbox.mapboxsdk.style.layers.Property.NONE, other.getVisibility().getValue());
        assertEquals(com.mapbox.mapboxsdk.style.layers.Property.VISIBLE, contours.getVisibility().getValue());
    }

    /** The stand "Ridge Stand" on the server, with one photo; gives its id. */
    private static String ridgeStandWithAPhoto(MapTab tab) {
        String id = tab.api.post("pin", "name", "Ridge Stand", "latitude", "43.071", "longitude", "-89.401",
                "user_pin_type_id", "2").getAsJsonObject("user_pin").get("user_pin_id").getAsString();
        // A 64 by 48 blank bitmap is encoded as JPEG at quality 90 and uploaded as a multipart
        // file field for the pin.
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        tab.api.postFile("pin/media", jpeg.toByteArray(), "user_pin_id", id);
        return id;
    }

    /** The pin North Stand in the hunt area Back Forty, drawn on the home map, and a pin menu for it (not yet shown). */
    private static com.obdatec.app.views.PinMenu groupPinMenu(MapTab tab, boolean isPinOwner) {
        // Creates the area and the pin, then links them with pin/group/addpin. The map is opened
        // and the symbol awaited, so getLocation has the pin's LocationModel for the menu.
        String area = tab.api.post("pin/group", "name", "Back Forty", "slug", "back-forty", "shape", SQUARE)
                .getAsJsonObject("user_pin_group").get("user_pin_group_id").getAsString();
        String pin = tab.api.post("pin", "name", "North Stand", "latitude", "43.071", "longitude", "-89.401",
                "user_pin_type_id", "2").getAsJsonObject("user_pin").get("user_pin_id").getAsString();
        tab.api.post("pin/group/addpin", "user_pin_group_id", area, "user_pin_id", pin);
        MapFragment map = tab.open(HOME);
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> symbolNamed(map, "North Stand") != null, 10000));

        Symbol symbol = symbolNamed(map, "North Stand");
        return com.obdatec.app.views.PinMenu.newInstance(symbol.getId(), map.annotationManager.getLocation(symbol.getId()), isPinOwner);
    }

    private static JsonObject layerSetting(MapTab tab, int layerId) {
        // Searches every category on the server for the layer with this id, and throws
        // AssertionError if no category lists it.
        for (com.google.gson.JsonElement category : tab.api.get("layer/categories").getAsJsonArray("categories")) {
            for (com.google.gson.JsonElement layer : category.getAsJsonObject().getAsJsonArray("layers")) {
                if (layer.getAsJsonObject().get("layer_id").getAsInt() == layerId) return layer.getAsJsonObject();
            }
        }
        throw new AssertionError("no layer " + layerId);
    }

    static Symbol symbolNamed(MapFragment map, String name) {
        // Returns null until the map's annotation manager exists, so it can be polled inside waits
        // started before the map is ready.
        if (map.annotationManager == null) return null;
        // Only symbols in view are searched. Each symbol's LocationModel is looked up by its id,
        // and the first with an equal name is returned; with no match the result is null.
        for (Symbol symbol : map.annotationManager.getSymbolsInView()) {
            LocationModel location = map.annotationManager.getLocation(symbol.getId());
            if (location != null && name.equals(location.getName())) return symbol;
        }
        return null;
    }

    /** A hunt area member without the right to edit its pins gets no edit or delete menu on another's pin. */
    @Test
    public void memberWithoutEditRightsGetsNoMoreMenuOnAnothersPin() {
        MapTab amy = server.signIn("amy@example.com");
        String area = amy.api.post("pin/group", "name", "Back Forty", "slug", "back-forty", "shape", SQUARE)
                .getAsJsonObject("user_pin_group").get("user_pin_group_id").getAsString();
        String pin = amy.api.post("pin", "name", "Amy Stand", "latitude", "43.071", "longitude", "-89.401",
                "user_pin_type_id", "2").getAsJsonObject("user_pin").get("user_pin_id").getAsString();
        amy.api.post("pin/group/addpin", "user_pin_group_id", area, "user_pin_id", pin);
        MapTab tab = server.signIn("bob@example.com");
        // The first user grants the second access to the area. The second user reads the pending
        // invite's slug and answers it, after which the first user's pin shows on the second
        // user's map.
        amy.api.post("pin/group/access", "user_pin_group_id", area, "to_user_id", tab.user.getUser().getUserId());
        tab.api.post("pin/group/invite", "accept_request", "2", "slug", tab.api.get("pin/group/invite")
                .getAsJsonArray("invites").get(0).getAsJsonObject().get("slug").getAsString());
        MapFragment map = tab.open(HOME);
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> symbolNamed(map, "Amy Stand") != null, 10000));

        tab.tapMap(symbolNamed(map, "Amy Stand").getLatLng());
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.find("ll_more") != null, 5000));
        tab.tap("ll_more");
        // The more menu opens, but without the delete entry.
        assertNull(tab.app.describe(), tab.app.find("delete_text_view"));
    }

    /** The pin menu shows a group pin's hunt area name to a user who does not own it. */
    @Test
    public void pinMenuShowsTheHuntAreaNameToANonOwner() {
        MapTab tab = server.signIn("gus@example.com");
        // The menu is built for a user who is not the owner and shown on the main activity. It
        // must name the pin's hunt area.
        groupPinMenu(tab, false).show(tab.main().getSupportFragmentManager(), "pin_menu");
        tab.app.settle(500);
        assertEquals(tab.app.describe(), "Back Forty", tab.text("add_to_property_text_view"));
    }

    /** The sheet of all a pin's photos still shows them after the phone is turned. */
    @Test
    public void allPhotosSheetKeepsItsPinWhenThePhoneTurns() {
        MapTab tab = server.signIn("fay@example.com");
        String id = ridgeStandWithAPhoto(tab);
        // A plain FragmentActivity hosts the sheet, apart from the app's main screen.
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> screen =
                org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        // The sheet is given the pin's id, type "user_pin", name and coordinates. The remaining
        // fields are null.
        new com.obdatec.app.augment.dialog.ViewAllImagesBottomDialog(new com.obdatec.app.augment.ui.map.Info.MarkerLocationData(
                id, "user_pin", null, "Ridge Stand", null, 43.071, -89.401, null, null, null, null, null, true))
                .show(screen.get().getSupportFragmentManager(), "VIEW_IMAGES_BOTTOM_SHEET");
        tab.app.settle(500);

        // The phone is turned: the screen and its sheet are made anew from the saved state.
        android.os.Bundle state = new android.os.Bundle();
        // Pausing, stopping, saving state and destroying, then building a new activity with
        // setup(state), recreates the screen as a configuration change does. The fragment manager
        // restores the sheet by its tag, and it must reload the pin's one photo.
        screen.pause().stop().saveInstanceState(state).destroy();
        androidx.fragment.app.FragmentActivity turned = org.robolectric.Robolectric
                .buildActivity(androidx.fragment.app.FragmentActivity.class).setup(state).get();
        assertTrue(tab.app.waitFor(() -> {
            androidx.fragment.app.Fragment sheet = turned.getSupportFragmentManager().findFragmentByTag("VIEW_IMAGES_BOTTOM_SHEET");
            return sheet != null && sheet.getView() != null && ((androidx.recyclerview.widget.RecyclerView) sheet.getView()
                    .findViewById(com.obdatec.app.R.id.view_all_images_recycler_view)).getAdapter().getItemCount() == 1;
        }, 5000));
    }

    /** An offline area's dialog that the system makes anew after the phone turns, without its area, closes. */
    @Test
    public void offlineAreaDialogClosesWhenThePhoneTurns() {
        MapTab tab = server.signIn("hal@example.com");
        org.robolectric.android.controller.ActivityController<com.obdatec.app.MainActivity> screen =
                org.robolectric.Robolectric.buildActivity(com.obdatec.app.MainActivity.class).setup();
        com.obdatec.app.augment.dialog.OfflineAreasDialog dialog = com.obdatec.app.augment.dialog.OfflineAreasDialog.newInstance();
        // The area reaches the dialog through passBundle, not through its arguments. Recreated
        // from the saved state, the dialog has no area and must remove itself, so the tag finds
        // nothing.
        dialog.passBundle(new com.google.gson.Gson().fromJson("{\"name\":\"Back Forty\",\"pin_count\":3,\"acres\":40,"
                + "\"access_users\":[],\"last_modified_ts\":\"2024-05-01T10:00:00.000Z\"}", com.obdatec.app.augment.model.db.DBOfflinePinGroup.class));
        dialog.show(screen.get().getSupportFragmentManager(), "dialog");
        tab.app.settle(500);
        assertEquals("Back Forty", ((android.widget.TextView) dialog.getView().findViewById(com.obdatec.app.R.id.label_begin_download)).getText().toString());

        android.os.Bundle state = new android.os.Bundle();
        screen.pause().stop().saveInstanceState(state).destroy();
        com.obdatec.app.MainActivity turned = org.robolectric.Robolectric.buildActivity(com.obdatec.app.MainActivity.class).setup(state).get();
        tab.app.settle(500);
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    /** M12: a landowner search that finds no one leaves none of the earlier search's owners listed. */
    @Test
    public void ownerSearchThatFindsNoOneClearsTheEarlierOwners() {
        MapTab tab = server.signIn("jo@example.com");
        server.server().setTier("jo@example.com", "pro");
        MapFragment map = tab.open(new LatLng(44.5, -90.1));
        tab.tap("map_search_button");
        tab.tapText("Landowners");
        tab.app.type("search", "Walter Smith");
        tab.pauseTyping();
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.text("owner_name") != null, 8000));

        // the server's answer to the next name: no owners
        ((SearchBottomSheetFragment) map.getChildFragmentManager().findFragmentByTag("search_bottom_sheet"))
                .getLandOwnersSuccess(new java.util.ArrayList<>());
        tab.app.settle(500);

        assertNull(tab.app.describe(), tab.text("owner_name"));
    }

    /** M12: a place search that finds nothing stops loading and leaves none of the earlier search's places listed. */
    @Test
    public void placeSearchThatFindsNothingClearsTheEarlierPlaces() {
        MapTab tab = server.signIn("lee@example.com");
        tab.open(new LatLng(44.5, -90.1));
        tab.tap("map_search_button");
        tab.app.type("search", "Madison");
        tab.pauseTyping();
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "Madison".equals(tab.text("address_name")), 8000));

        // A query that finds no place must replace the earlier Madison rows.
        tab.app.type("search", "Qwxzv");
        tab.pauseTyping();
        // the loading rows give way to the (empty) result
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.find("header") == null, 8000));
        assertNull(tab.app.describe(), tab.text("address_name"));
    }

    /** The map layers menu that the system makes anew after the phone turns is shown again. */
    @Test
    public void mapLayersMenuIsShownAgainWhenThePhoneTurns() {
        MapTab tab = server.signIn("kim@example.com");
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> screen =
                org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        // A dynamic proxy provides a listener whose every method returns null. The menu's other
        // callback is a no-op lambda, so only the menu's own restore is checked.
        com.obdatec.app.map.MapMenu.MapLayersListener layers = (com.obdatec.app.map.MapMenu.MapLayersListener) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{com.obdatec.app.map.MapMenu.MapLayersListener.class}, (proxy, method, args) -> null);
        new MapLayersMenu(id -> { }, layers).show(screen.get().getSupportFragmentManager(), "map_layers");
        tab.app.settle(500);

        android.os.Bundle state = new android.os.Bundle();
        screen.pause().stop().saveInstanceState(state).destroy();
        androidx.fragment.app.FragmentActivity turned = org.robolectric.Robolectric
                .buildActivity(androidx.fragment.app.FragmentActivity.class).setup(state).get();
        tab.app.settle(500);
        androidx.fragment.app.Fragment menu = turned.getSupportFragmentManager().findFragmentByTag("map_layers");
        assertNotNull(menu);
        // After recreation the menu must be back under its tag, with its style list in the view.
        assertNotNull(menu.getView().findViewById(com.obdatec.app.R.id.map_style_recycler_view));
    }

    /** M12: a search sheet that the system makes anew (the phone turned), without the map its picks go to, closes. */
    @Test
    public void searchSheetMadeAgainByTheSystemCloses() {
        MapTab tab = server.signIn("max@example.com");
        MapFragment map = tab.open(HOME);

        // The system makes it anew with its no-argument constructor; its mode and its map are gone.
        new SearchBottomSheetFragment().show(map.getChildFragmentManager(), "search_bottom_sheet");

        // A sheet made with the no-argument constructor has no mode and no map, so it must dismiss
        // itself.
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> map.getChildFragmentManager().findFragmentByTag("search_bottom_sheet") == null, 5000));
    }

    /** The owner removes a pin from its hunt area and closes the pin menu before the answer: the screen is told the group changed. */
    @Test
    public void pinRemovedFromItsHuntAreaAfterThePinMenuClosedStillTellsTheScreen() {
        MapTab tab = server.signIn("ned@example.com");
        com.obdatec.app.views.PinMenu menu = groupPinMenu(tab, true);
        menu.show(tab.main().getSupportFragmentManager(), "pin_menu");
        tab.app.settle(500);
        assertEquals(tab.app.describe(), "Remove marker from Back Forty", tab.text("add_to_property_text_view"));
        // The removal is started and the menu is closed at once. executePendingTransactions runs
        // the dismissal now, so the server's answer arrives after the menu is gone and must still
        // set RESULT_OK on the main activity.
        menu.getView().findViewById(com.obdatec.app.R.id.add_to_property_text_view).performClick();
        menu.dismiss();
        tab.main().getSupportFragmentManager().executePendingTransactions();

        assertTrue(tab.app.describe(), tab.app.waitFor(() -> org.robolectric.Shadows.shadowOf(tab.main()).getResultCode()
                == android.app.Activity.RESULT_OK, 5000));
    }

    /** A stand's pin menu closed before its ideal winds arrive leaves the map running. */
    @Test
    public void pinMenuClosedBeforeItsIdealWindsArriveLeavesTheMapRunning() {
        MapTab tab = server.signIn("ora@example.com");
        tab.api.post("pin", "name", "North Stand", "latitude", "43.071", "longitude", "-89.401", "user_pin_type_id", "2");
        MapFragment map = tab.open(HOME);
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> symbolNamed(map, "North Stand") != null, 10000));

        Symbol symbol = symbolNamed(map, "North Stand");
        com.obdatec.app.views.PinMenu menu = com.obdatec.app.views.PinMenu.newInstance(symbol.getId(),
                map.annotationManager.getLocation(symbol.getId()), true);
        // showNow shows the menu synchronously, so it can be dismissed before its ideal winds
        // load. The settle lets that answer arrive, and map() must still find the main activity
        // and its map fragment.
        menu.showNow(tab.main().getSupportFragmentManager(), "pin_menu");
        menu.dismiss();
        tab.main().getSupportFragmentManager().executePendingTransactions();
        tab.app.settle(1000);

        assertNotNull(tab.app.describe(), tab.map());
    }

    /** The owner takes a pin out of its hunt area, then taps the offer of the nearest area: the pin goes to that area. */
    @Test
    public void pinTakenOutOfItsHuntAreaGoesToTheNearestAreaOffered() {
        MapTab tab = server.signIn("pat@example.com");
        // SQUARE.replace changes only the "43.0" latitudes, 43.06 and 43.08 becoming 44.06 and
        // 44.08. This gives a second square one degree north with the same longitudes.
        String creek = tab.api.post("pin/group", "name", "Creek Bottom", "slug", "creek-bottom", "shape", SQUARE.replace("43.0", "44.0"))
                .getAsJsonObject("user_pin_group").get("user_pin_group_id").getAsString();
        groupPinMenu(tab, true);
        // Both areas must be in the pin group manager before the menu can offer the nearest one.
        assertTrue(tab.app.waitFor(() -> com.obdatec.app.pinGroups.sPinGroupsManager.getInstance().getPinGroups() != null
                && com.obdatec.app.pinGroups.sPinGroupsManager.getInstance().getPinGroups().size() == 2, 5000));
        Symbol symbol = symbolNamed(tab.map(), "North Stand");
        // The camera target (44.07, -89.40) is the centre of Creek Bottom. After the first click
        // removes the pin from Back Forty, the menu offers Creek Bottom, and the second click adds
        // the pin there.
        com.obdatec.app.views.PinMenu menu = com.obdatec.app.views.PinMenu.newInstance(symbol.getId(), tab.map().annotationManager.getLocation(symbol.getId()),
                true, new com.mapbox.mapboxsdk.camera.CameraPosition.Builder().target(new LatLng(44.07, -89.40)).build());
        menu.show(tab.main().getSupportFragmentManager(), "pin_menu");
        tab.app.settle(500);
        menu.getView().findViewById(com.obdatec.app.R.id.add_to_property_text_view).performClick();
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "Add marker to Creek Bottom".equals(tab.text("add_to_property_text_view")), 5000));
        menu.getView().findViewById(com.obdatec.app.R.id.add_to_property_text_view).performClick();

        // The move is confirmed on the server by Creek Bottom's pin_count reaching 1.
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.api.get("pin/group", "user_pin_group_id", creek).getAsJsonArray("user_pin_groups")
                .get(0).getAsJsonObject().get("pin_count").getAsInt() == 1, 5000));
    }

    /** A land owner's sheet that the system makes anew after the phone turns still shows the owner. */
    @Test
    public void landOwnerSheetStillShowsTheOwnerWhenThePhoneTurns() {
        MapTab tab = server.signIn("lou@example.com");
        org.robolectric.android.controller.ActivityController<com.obdatec.app.MainActivity> screen =
                org.robolectric.Robolectric.buildActivity(com.obdatec.app.MainActivity.class).setup();
        // The owner is built from JSON first and last name fields. After recreation, the restored
        // dialog must show them joined as "Joe Hart".
        LandOwnerDialog.newInstance(new com.obdatec.app.models.LandOwner(com.google.gson.JsonParser.parseString(
                "{\"own1_frst\":\"Joe\",\"own1_last\":\"Hart\"}").getAsJsonObject())).show(screen.get().getSupportFragmentManager(), "owner");
        tab.app.settle(500);

        android.os.Bundle state = new android.os.Bundle();
        screen.pause().stop().saveInstanceState(state).destroy();
        com.obdatec.app.MainActivity turned = org.robolectric.Robolectric.buildActivity(com.obdatec.app.MainActivity.class).setup(state).get();
        tab.app.settle(500);
        assertEquals("Joe Hart", ((android.widget.TextView) turned.getSupportFragmentManager().findFragmentByTag("owner").getView()
                .findViewById(com.obdatec.app.R.id.owner_name_text_view)).getText().toString());
    }

    /** M12: a place search cleared before it runs leaves the restored hunt areas listed. */
    @Test
    public void placeSearchClearedBeforeItRunsLeavesTheHuntAreasListed() {
        MapTab tab = server.signIn("pia@example.com");
        tab.api.post("pin/group", "name", "Back Forty", "slug", "back-forty", "shape", SQUARE);
        tab.open(HOME);
        tab.tap("map_search_button");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> "Back Forty".equals(tab.text("hunt_area_name")), 8000));

        tab.app.type("search", "Madison");
        // The query is cleared before the search's typing pause ends. The settle runs well past
        // that pause, and the restored hunt area must stay listed with no place rows.
        tab.app.type("search", "");
        tab.app.settle(3000);
        assertEquals(tab.app.describe(), "Back Forty", tab.text("hunt_area_name"));
        assertNull(tab.app.describe(), tab.text("address_name"));
    }
}
