/*
 * Robolectric tests that drive the main screen through AppDriver against a server from ServerRule.
 * Before each test an account is signed in, and start() reaches MainActivity through the launcher
 * or a link. Tests act by tapping views named by their ids and wait on conditions with timeouts,
 * reporting app.describe() when a wait fails. Some tests post to the server directly with OkHttp,
 * as the signed-in account or another, to set up pins or follows before the app starts.
 */
package com.obdatec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonParser;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.obdatec.app.geardiscounts.GearBrandDetail;
import com.obdatec.app.geardiscounts.GeardiscountsFragment;
import com.obdatec.app.geardiscounts.model.Brand;
import com.obdatec.app.launcher.LauncherActivity;
import com.obdatec.app.map.MapFragment;
import com.obdatec.app.profile.MeProfileFragment;
import com.obdatec.app.profile.NotificationsFragment;
import com.obdatec.app.strategy.StrategyFragment;
import com.obdatec.app.utils.sRatingRequester;
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionFragment;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.helper.SubscriptionLevelManager;
import com.obdatec.helper.SubscriptionTier;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The main screen: a signed-in start, its tabs, deep links and what the start loads. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The signed-in account's email; the refresh test also uses it to change that account's tier
     * on the server.
     */
    private static final String EMAIL = "hunter@example.com";

    /**
     * An instance field, so JUnit builds a new ServerRule for each test method along with the new
     * test instance.
     */
    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();
    /**
     * Kept after sign-in for its token and user id, which post() sends as headers and the follow
     * test names as the target.
     */
    private UserLoginResponse login;

    /**
     * Runs before every test, so each one starts with EMAIL signed in on this test's server.
     */
    @Before
    public void signIn() {
        login = Accounts.signIn(server.server(), EMAIL, "secret123", "hunter");
    }

    /** Starts from the launcher (or a link opened from outside) and returns the main screen it routes to. */
    private MainActivity start(String link) {
        if (link != null) {
            app.openLink(link);
        } else {
            app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        }
        // Waits up to ten seconds; on timeout the assertion message is the driver's description of
        // what is showing.
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MainActivity, 10000));
        return (MainActivity) app.current();
    }

    /**
     * Tests that call this before start() skip the location explanation dialog that the
     * layers-link test has to answer.
     */
    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * True only when the stack index, the fragment's class and its visibility all match; a null
     * current fragment fails isInstance, so isVisible is never called on null.
     */
    private boolean showsRoot(MainActivity main, int tab, Class<? extends Fragment> root) {
        Fragment shown = main.getNavController().getCurrentFrag();
        return main.getNavController().getCurrentStackIndex() == tab && root.isInstance(shown) && shown.isVisible();
    }

    /** Draws a frame, as the phone's screen does, so that the drawer's slide moves on. */
    private static boolean drawerOpen(MainActivity main) {
        // The 1x1 bitmap only gives the draw pass somewhere to draw.
        main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        return main.isDrawerOpen();
    }

    @Test
    public void signedInStartShowsTheTabsAndEachTabItsRootScreen() {
        grantLocation();
        MainActivity main = start(null);

        assertEquals(5, main.getBottomNavigationView().getMenu().size());
        // The first start opens the map tab.
        assertTrue(app.describe(), app.waitFor(() -> showsRoot(main, 3, MapFragment.class), 10000));
        // items, tabs and roots are parallel arrays and must keep the same length and order; the
        // stack index is not the menu order (me is 4, map is 3), and map comes last so the loop
        // ends back on the map.
        String[] items = {"bb_menu_strategy", "bb_menu_gear", "bb_menu_prediction", "bb_menu_me", "bb_menu_map"};
        int[] tabs = {0, 1, 2, 4, 3};
        Class<?>[] roots = {StrategyFragment.class, GeardiscountsFragment.class, PredictionFragment.class,
                MeProfileFragment.class, MapFragment.class};
        for (int i = 0; i < items.length; i++) {
            app.tap(items[i]);
            // tab and root are copied into locals because the lambda may only capture effectively
            // final values, which i is not.
            int tab = tabs[i];
            // The cast is unchecked because roots is a Class<?>[]; Java does not allow creating an
            // array of Class<? extends Fragment>.
            @SuppressWarnings("unchecked")
            Class<? extends Fragment> root = (Class<? extends Fragment>) roots[i];
            assertTrue(items[i] + "\n" + app.describe(), app.waitFor(() -> showsRoot(main, tab, root), 10000));
        }
    }

    @Test
    public void mapPinLinkOpensTheMapOnThatPin() throws IOException {
        grantLocation();
        // Storing tab 0 as the last one means that ending on the map tab can only come from the
        // link.
        UserDefaultsController.setLastBottomBarOptionSelected(0);
        String pinId = postPin(44.25, -89.75);

        MainActivity main = start("https://trailmate.example/map/pin/" + pinId);

        assertTrue(app.describe(), app.waitFor(() -> {
            MapFragment map = main.getMapFragment();
            // Keeps waiting while another tab is current or the map fragment or its Mapbox map is
            // not yet created.
            if (main.getNavController().getCurrentStackIndex() != 3 || map == null || map.mapboxMap == null) {
                return false;
            }
            LatLng target = map.mapboxMap.getCameraPosition().target;
            // Checks the camera centre within 1e-6 degrees; for the longitude, -89.75 + 89.75 = 0.
            return Math.abs(target.getLatitude() - 44.25) < 1e-6 && Math.abs(target.getLongitude() + 89.75) < 1e-6;
        }, 15000));
        assertEquals(R.id.bb_menu_map, main.getBottomNavigationView().getSelectedItemId());
    }

    @Test
    public void layersLinkInTheIntentDataOpensTheDrawerOnTheMapTab() {
        // Tab 0 is stored, so the map tab in the assertions below comes from the link.
        UserDefaultsController.setLastBottomBarOptionSelected(0);
        // Links also arrive as the main screen's intent data (handed on after a login, or from a
        // push message).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("https://trailmate.example/map/layers/public-land"));
        app.launch(intent);
        MainActivity main = (MainActivity) app.current();
        // Location is not granted here, so the explanation comes first; its OK asks the system.
        AlertDialog explanation = (AlertDialog) ShadowDialog.getLatestDialog();
        explanation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // drawerOpen draws a frame on each poll, so the drawer's slide advances while waiting.
        assertTrue(app.describe(), app.waitFor(() -> drawerOpen(main), 10000));
        assertEquals(3, main.getNavController().getCurrentStackIndex());
        // The slug is the link's last path segment, "public-land".
        assertEquals("public-land", main.getDeeplinkLayerSlug());

        // The first back closes the drawer and leaves MainActivity current rather than finishing
        // it.
        app.back();
        assertTrue(app.waitFor(() -> !drawerOpen(main), 5000));
        assertEquals(main, app.current());
    }

    @Test
    public void backClosesTheContentSheetThenReturnsToTheLaunchTabThenLeaves() {
        grantLocation();
        MainActivity main = start(null);
        assertTrue(app.waitFor(() -> showsRoot(main, 3, MapFragment.class), 10000));

        // Opening my content expands the content sheet on its first page, index 0.
        app.tap("map_my_content");
        assertTrue(app.waitFor(() -> main.contentBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED, 5000));
        assertEquals(0, main.getViewPager().getCurrentItem());
        app.back();
        assertTrue(app.waitFor(() -> main.contentBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN, 5000));

        app.tap("bb_menu_strategy");
        assertTrue(app.waitFor(() -> showsRoot(main, 0, StrategyFragment.class), 10000));
        // From another tab, back returns to the map tab the start opened instead of leaving.
        app.back();
        assertTrue(app.describe(), app.waitFor(() -> showsRoot(main, 3, MapFragment.class), 10000));
        assertEquals(R.id.bb_menu_map, main.getBottomNavigationView().getSelectedItemId());

        // With no sheet open and the launch tab showing, a further back finishes the activity.
        app.back();
        assertTrue(app.waitFor(main::isFinishing, 5000));
    }

    @Test
    public void startRefreshesTheUserAndTheUnreadCountFromTheServer() throws IOException {
        grantLocation();
        // The tier is raised on the server after sign-in, so seeing pro in the app shows that the
        // start fetched the user again.
        server.server().setTier(EMAIL, "pro");
        UserLoginResponse friend = Accounts.register(server.server(), "friend@example.com", "secret123", "friend");
        // The friend posts as itself, following the signed-in user; this follow is the unread
        // event the badge is expected to count as "1".
        post("user/follow", friend, new FormBody.Builder().add("target_user_id", login.getUser().getUserId()).build());

        start(null);

        assertTrue(app.waitFor(() -> UserDefaultsController.getCurrentUser().isPro()
                && SubscriptionLevelManager.INSTANCE.getCurrentUserTier() == SubscriptionTier.PRO, 10000));
        assertTrue(app.waitFor(() -> app.find("notifications_badge_textview") != null, 10000));
        assertEquals("1", ((android.widget.TextView) app.find("notifications_badge_textview")).getText().toString());
    }

    @Test
    public void parcelHuntAreaAsksAFreeUserToUpgrade() {
        grantLocation();
        MainActivity main = start(null);
        assertTrue(app.waitFor(() -> showsRoot(main, 3, MapFragment.class), 10000));

        // Opened by a direct call instead of a tap; the parcel option is then tapped inside the
        // sheet.
        main.openHuntAreasBottomSheetDialog();
        assertTrue(app.waitFor(() -> app.find("ll_select_parcels") != null, 5000));
        app.tap("ll_select_parcels");

        // The free account gets the membership dialog, found by its fragment tag, while the
        // hunt-areas sheet stays expanded.
        assertTrue(app.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("membership dialog") != null, 5000));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.bottomSheetBehavior.getState());
    }

    @Test
    public void linkHandedOnAfterALoginTakesTheLaunchersRoute() {
        grantLocation();
        // Tab 0 is stored, so landing on the me tab (index 4) comes from the link.
        UserDefaultsController.setLastBottomBarOptionSelected(0);
        // A login hands the link the app was opened with on as the main screen's intent data; the
        // URI router knows no "/notifications" and passes it to the launcher's route.
        app.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("https://trailmate.example/notifications")));
        MainActivity main = (MainActivity) app.current();

        assertTrue(app.describe(), app.waitFor(() -> main.getNavController().getCurrentFrag() instanceof NotificationsFragment, 10000));
        assertEquals(4, main.getNavController().getCurrentStackIndex());
        assertEquals(R.id.bb_menu_me, main.getBottomNavigationView().getSelectedItemId());
    }

    @Test
    public void brandLinkWhileTheAppIsOpenShowsThatBrand() {
        grantLocation();
        MainActivity first = start(null);
        // Taps through strategy and gear and back to map, so the first screen has visited other
        // tabs and is on the map again before the link arrives.
        for (String tab : new String[]{"bb_menu_strategy", "bb_menu_gear", "bb_menu_map"}) {
            app.tap(tab);
        }
        assertTrue(app.waitFor(() -> showsRoot(first, 3, MapFragment.class), 10000));

        // The link opens a second main screen over the first, which switches to its own gear tab.
        app.openLink("https://trailmate.example/gear/discounts/brands/ridgeline");

        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof GearBrandDetail, 10000));
        // The brand passed to the detail screen is the one named by the link's last segment.
        assertEquals("ridgeline", ((Brand) app.current().getIntent().getParcelableExtra("brand")).getSlug());
    }

    @Test
    public void decliningTheRatingPromptStopsIt() {
        grantLocation();
        MainActivity main = start(null);
        sRatingRequester requester = sRatingRequester.getInstance(main);

        // Up to three positive events, stopping as soon as a MaterialDialog is the latest dialog;
        // if none appears, the cast or isShowing below fails the test.
        for (int i = 0; i < 3 && !(ShadowDialog.getLatestDialog() instanceof MaterialDialog); i++) {
            requester.incrementPositiveEvents();
        }
        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The negative button is found by the DialogAction.NEGATIVE tag that MaterialDialog sets
        // on its action buttons.
        prompt.getWindow().getDecorView().findViewWithTag(DialogAction.NEGATIVE).performClick();
        app.settle(200);
        MaterialDialog feedback = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(feedback != prompt && feedback.isShowing());
        feedback.getWindow().getDecorView().findViewWithTag(DialogAction.NEGATIVE).performClick();
        app.settle(200);

        // After both refusals, six more events must open no new dialog: the latest one stays the
        // closed feedback dialog.
        for (int i = 0; i < 6; i++) {
            requester.incrementPositiveEvents();
        }
        app.settle(200);
        assertEquals(feedback, ShadowDialog.getLatestDialog());
        assertTrue(!feedback.isShowing());
    }

    /**
     * Posts a pin as the signed-in account and returns its id from data.user_pin.user_pin_id; if
     * any level is missing, a null object breaks the chain with an exception.
     */
    private String postPin(double latitude, double longitude) throws IOException {
        String body = post("pin", login, new FormBody.Builder().add("latitude", String.valueOf(latitude))
                .add("longitude", String.valueOf(longitude)).add("name", "Ridge stand").build());
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("user_pin").get("user_pin_id").getAsString();
    }

    /** A call to the server as the given account (its session), returning the body. */
    private String post(String path, UserLoginResponse account, FormBody form) throws IOException {
        // For path "pin" the URL is the server's base plus /api2.trailhub.example/v3/pin; the
        // token and user_id headers carry the given account's session.
        Request request = new Request.Builder().url(server.server().url() + "/api2.trailhub.example/v3/" + path)
                .header("token", account.getToken()).header("user_id", account.getUser().getUserId())
                .post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            // A non-2xx answer fails the test, naming the path, the status and the body.
            assertTrue(path + " answered " + response.code() + ": " + body, response.isSuccessful());
            return body;
        }
    }

    /** An in-app message marked as a server event but naming no campaign is taken without a crash. */
    @Test
    @SuppressWarnings("unchecked")
    public void serverEventMessageWithoutACampaignNameIsTaken() throws Exception {
        grantLocation();
        MainActivity main = start(null);
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField("inAppBrazeModalsSubscriber");
        field.setAccessible(true);
        com.appboy.events.IEventSubscriber<com.braze.events.InAppMessageEvent> subscriber =
                (com.appboy.events.IEventSubscriber<com.braze.events.InAppMessageEvent>) field.get(main);

        // The event's map holds only IS_SERVER_EVENT "true"; the test has no assertion and passes
        // if trigger returns without throwing.
        subscriber.trigger(new com.braze.events.InAppMessageEvent(() -> java.util.Collections.singletonMap("IS_SERVER_EVENT", "true")));
    }
}
