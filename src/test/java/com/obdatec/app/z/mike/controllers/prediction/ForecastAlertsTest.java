/*
 * Exercises the forecast's alert pages through the real screens, against a stub server. Each test
 * signs a user in and creates a hunt area "Ridge". Alert tests also raise the account to the elite
 * tier, then open the forecast tab and tap the week page's bell. weekWithAreaLoaded waits for page
 * 1's forecast and swipes there, and alertOnServer seeds alerts by posting straight to the server.
 * shownFragment and shown tell which page is on screen. Most steps are checked on both sides: the
 * screen text from the driver's describe and the records the stub server kept.
 */
package com.obdatec.app.z.mike.controllers.prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obdatec.app.R;
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionAlertDetailFragment;
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionAlertsFragment;
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionWeekFragment;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ForecastAlertsTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    /**
     * Clears static state (the view-model factory and the open Room database) that would otherwise
     * carry over from the previous test's Application.
     */
    @Before
    public void freshApp() {
        ForecastFixture.freshApp();
    }

    /** Opens the forecast tab and swipes to the hunt area's page (page 1) once it has its forecast. */
    private PredictionWeekFragment weekWithAreaLoaded() {
        // location allowed, so the map's location request does not stand over the tab
        ForecastFixture.allowGps();
        ForecastFixture.start(app);
        PredictionWeekFragment week = ForecastFixture.openForecast(app);
        // The wait must come before the swipe: loaded returns false while the adapter holds one
        // page or none, so page 1 cannot be swiped to until its forecast has arrived.
        assertTrue(app.describe(), app.waitFor(() -> ForecastFixture.loaded(week, 1, "1"), 15000));
        ForecastFixture.swipeTo(app, week, 1);
        return week;
    }

    /** The bell of the week page's toolbar. */
    private static void tapBell(PredictionWeekFragment week) {
        week.requireView().findViewById(R.id.alert_btn).performClick();
    }

    /** The fragment of this type shown in a tab's navigation host. */
    private <T extends Fragment> T shownFragment(Class<T> type) {
        // Walks three levels: the activity's fragments (tabs), each tab's children (navigation
        // hosts), then each host's children (the page shown). Fragments not added are given an
        // empty list instead, because asking an unattached fragment for its child manager throws.
        for (Fragment tab : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            for (Fragment host : tab.isAdded() ? tab.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
                for (Fragment shown : host.isAdded() ? host.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
                    if (type.isInstance(shown)) {
                        return type.cast(shown);
                    }
                }
            }
        }
        // Throwing AssertionError instead of returning null makes a missing page fail the test at
        // the lookup itself.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static boolean shown(AppDriver app, Class<? extends Fragment> type) {
        // Relies on the driver's screen description including the simple class names of the
        // fragments shown, so presence is tested as text.
        return app.describe().contains(type.getSimpleName());
    }

    @Test
    public void anAlertCreatedForAHuntAreaIsListedAndStoredThenSwitchedOffEditedAndDeleted() {
        UserLoginResponse login = Accounts.signIn(server.server(), "hunter@example.com", "secret123", "hunter");
        String areaId = ForecastFixture.huntArea(server.server(), login, "Ridge", 41.0, -91.0);
        // The tier is raised before weekWithAreaLoaded launches the app, so the account is already
        // elite when the bell is tapped.
        server.server().setTier("hunter@example.com", "elite");
        PredictionWeekFragment week = weekWithAreaLoaded();

        tapBell(week);
        assertTrue(app.describe(), app.waitFor(() -> app.find("create_alert_button") != null, 5000));
        app.tap("create_alert_button");
        // The new-alert page is expected to propose the hunt area's name as the alert's name.
        assertTrue(app.describe(), app.waitFor(() -> app.find("create_alert_btn") != null
                && app.describe().contains("[alert_name] Ridge"), 5000));
        app.tap("create_alert_btn");

        // The list reads "Above 50%" while the server stores min_rating 0.5, so the default
        // threshold is shown as a percentage and kept as a fraction.
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("[alert_info] Above 50%"), 10000));
        List<JsonObject> alerts = server.server().records("alerts");
        assertEquals(1, alerts.size());
        assertEquals("Ridge", alerts.get(0).get("name").getAsString());
        assertEquals(areaId, alerts.get(0).get("user_pin_group_id").getAsString());
        assertEquals(0.5, alerts.get(0).get("min_rating").getAsDouble(), 1e-6);
        assertEquals("1", alerts.get(0).get("species_id").getAsString());

        assertNull("the alert is listed under this hunt area", app.find("other_hunt_areas_textview"));
        app.tap("alert_switch");
        // The switch must reach the server: the stored alert's is_active turns false.
        assertTrue(app.waitFor(() -> !server.server().records("alerts").get(0).get("is_active").getAsBoolean(), 5000));

        // row climbs from the found view to its list row, since the click handler is on the row
        // itself.
        ForecastFixture.row(app.find("alert_layout")).performClick();
        assertTrue(app.describe(), app.waitFor(() -> app.find("delete_rating") != null, 5000));
        // the rating sheet hands the chosen threshold to the alert's page
        shownFragment(PredictionAlertDetailFragment.class).onRatingSet(70);
        app.tap("create_alert_btn");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("[alert_info] Above 70%"), 5000));
        assertEquals(0.7, server.server().records("alerts").get(0).get("min_rating").getAsDouble(), 1e-6);

        ForecastFixture.row(app.find("alert_layout")).performClick();
        assertTrue(app.describe(), app.waitFor(() -> app.find("delete_rating") != null, 5000));
        app.tap("delete_rating");
        // Deleting asks for confirmation in an AlertDialog; ShadowDialog returns the latest dialog
        // shown, and its positive button confirms.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // After deletion the server holds no alerts and the app is back on the alerts page,
        // offering only the create button.
        assertTrue(app.describe(), app.waitFor(() -> server.server().records("alerts").isEmpty()
                && app.find("create_alert_button") != null && shown(app, PredictionAlertsFragment.class), 10000));
    }

    @Test
    public void aFreeUserGetsTheMembershipOfferInsteadOfAlerts() {
        UserLoginResponse login = Accounts.signIn(server.server(), "hunter@example.com", "secret123", "hunter");
        ForecastFixture.huntArea(server.server(), login, "Ridge", 41.0, -91.0);
        // Without setTier the account keeps its default tier, which is the case this test checks.
        PredictionWeekFragment week = weekWithAreaLoaded();

        tapBell(week);

        // The offer is a dialog in the week page's own child manager, found by its tag, and the
        // alerts page must never appear.
        assertTrue(app.describe(), app.waitFor(() -> week.getChildFragmentManager().findFragmentByTag("subscription_dialog") != null, 5000));
        assertFalse(shown(app, PredictionAlertsFragment.class));
    }

    @Test
    public void alertsThatCannotBeLoadedAreReportedInsteadOfABlankPage() {
        UserLoginResponse login = Accounts.signIn(server.server(), "hunter@example.com", "secret123", "hunter");
        ForecastFixture.huntArea(server.server(), login, "Ridge", 41.0, -91.0);
        server.server().setTier("hunter@example.com", "elite");
        PredictionWeekFragment week = weekWithAreaLoaded();
        // The server is stopped only after the forecast has loaded, so only the alerts request
        // fails. The page must still show, along with the error toast.
        server.server().stop();

        tapBell(week);

        assertTrue(app.describe(), app.waitFor(() -> shown(app, PredictionAlertsFragment.class)
                && "Error loading alerts".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void anAlertSwitchedOffWithoutTheServerSaysItWasNotUpdated() {
        // A stored alert at 0.5 is listed first; the server is stopped only once the switch is on
        // screen, so just the update fails.
        alertsOverOneRidgeAlert("0.5");
        assertTrue(app.describe(), app.waitFor(() -> app.find("alert_switch") != null, 5000));
        server.server().stop();

        app.tap("alert_switch");

        assertTrue(app.describe(), app.waitFor(() -> "Alert could not be updated".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    /** An elite user's alerts, opened from the forecast's bell, over one stored alert "Ridge". */
    private void alertsOverOneRidgeAlert(String minRating) {
        UserLoginResponse login = Accounts.signIn(server.server(), "hunter@example.com", "secret123", "hunter");
        String areaId = ForecastFixture.huntArea(server.server(), login, "Ridge", 41.0, -91.0);
        // The alert is seeded before weekWithAreaLoaded starts the app, so the list loads it on
        // its first fetch.
        alertOnServer(login, areaId, "Ridge", minRating);
        server.server().setTier("hunter@example.com", "elite");
        tapBell(weekWithAreaLoaded());
    }

    /** An alert the user set up earlier, stored on the server. */
    private void alertOnServer(UserLoginResponse login, String areaId, String name, String minRating) {
        // Posts to the alert endpoint directly with the fields an alert carries. call throws
        // IllegalStateException on a non-success answer, so a rejected seed fails the test right
        // here.
        ForecastFixture.call(server.server(), login, "alert", new okhttp3.FormBody.Builder().add("species_id", "1")
                .add("user_pin_group_id", areaId).add("name", name).add("latitude", "41.0").add("longitude", "-91.0")
                .add("min_rating", minRating).add("start_date_ts", "2026-11-01T00:00:00Z")
                .add("end_date_ts", "2026-12-01T00:00:00Z").add("is_active", "true").build());
    }

    /** Scrolls to the listed alert with this name, opens it and returns the colour of its rating. */
    private int ratingColourOf(String name) {
        RecyclerView list = (RecyclerView) app.find("selected_hunt_area_alert_list");
        // The list holds a header row for each name, followed by that name's alert rows. Each
        // position is scrolled to and given time to settle first, because findViewByPosition
        // returns null for rows that are not laid out.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            app.settle(100);
            View row = list.getLayoutManager().findViewByPosition(position);
            android.widget.TextView header = row.findViewById(R.id.property_name);
            if (header.isShown() && name.contentEquals(header.getText())) {
                // The alert's row is the position right after its header; that row is scrolled
                // into view and clicked.
                list.scrollToPosition(position + 1);
                app.settle(100);
                list.getLayoutManager().findViewByPosition(position + 1).performClick();
                assertTrue(app.describe(), app.waitFor(() -> app.find("delete_rating") != null, 5000));
                // Reads the threshold's text colour on the detail page. It then goes back and
                // waits for the list's adapter again, so the next name is searched on a loaded
                // list.
                int colour = ((android.widget.TextView) app.find("seekbar_percent")).getCurrentTextColor();
                app.tap("back_btn");
                assertTrue(app.waitFor(() -> app.find("selected_hunt_area_alert_list") != null
                        && ((RecyclerView) app.find("selected_hunt_area_alert_list")).getAdapter() != null, 5000));
                return colour;
            }
        }
        throw new AssertionError("no alert " + name);
    }

    @Test
    public void anAlertsThresholdIsColouredByItsRatingBand() {
        UserLoginResponse login = Accounts.signIn(server.server(), "hunter@example.com", "secret123", "hunter");
        String areaId = ForecastFixture.huntArea(server.server(), login, "Ridge", 41.0, -91.0);
        alertOnServer(login, areaId, "Low", "0.2");
        alertOnServer(login, areaId, "Mid", "0.5");
        alertOnServer(login, areaId, "High", "0.8");
        server.server().setTier("hunter@example.com", "elite");
        PredictionWeekFragment week = weekWithAreaLoaded();
        tapBell(week);
        boolean listed = app.waitFor(() -> app.find("selected_hunt_area_alert_list") != null
                && ((RecyclerView) app.find("selected_hunt_area_alert_list")).getAdapter() != null, 5000);
        assertTrue(app.describe(), listed);

        android.content.Context context = app.current();
        // Thresholds 0.2, 0.5 and 0.8 fall in three bands, expected red, yellow and green; where
        // the band edges lie is not tested.
        assertEquals(ContextCompat.getColor(context, R.color.red600), ratingColourOf("Low"));
        assertEquals(ContextCompat.getColor(context, R.color.yellow700), ratingColourOf("Mid"));
        assertEquals(ContextCompat.getColor(context, R.color.green600), ratingColourOf("High"));
    }

    @Test
    public void anAlertWithoutAThresholdIsListedAndSwitchedOffWithoutOne() {
        UserLoginResponse login = Accounts.signIn(server.server(), "hunter@example.com", "secret123", "hunter");
        String areaId = ForecastFixture.huntArea(server.server(), login, "Ridge", 41.0, -91.0);
        // min_rating is optional on the server
        ForecastFixture.call(server.server(), login, "alert", new okhttp3.FormBody.Builder().add("species_id", "1")
                .add("user_pin_group_id", areaId).add("name", "Ridge").add("latitude", "41.0").add("longitude", "-91.0")
                .add("start_date_ts", "2026-11-01T00:00:00Z").add("end_date_ts", "2026-12-01T00:00:00Z")
                .add("is_active", "true").build());
        server.server().setTier("hunter@example.com", "elite");
        PredictionWeekFragment week = weekWithAreaLoaded();
        tapBell(week);
        // With no min_rating stored, the list shows the threshold as "Above 0%".
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("[alert_info] Above 0%"), 5000));

        app.tap("alert_switch");
        assertTrue(app.waitFor(() -> !server.server().records("alerts").get(0).get("is_active").getAsBoolean(), 5000));
        // Switching off must send no threshold of its own, so the server record still has no
        // min_rating key instead of gaining a zero.
        assertFalse(server.server().records("alerts").get(0).has("min_rating"));
    }

    @Test
    public void alertsWhoseNamesDifferOnlyInCaseAreAllListed() {
        UserLoginResponse login = Accounts.signIn(server.server(), "hunter@example.com", "secret123", "hunter");
        String areaId = ForecastFixture.huntArea(server.server(), login, "Ridge", 41.0, -91.0);
        alertOnServer(login, areaId, "Ridge", "0.5");
        alertOnServer(login, areaId, "ridge", "0.5");
        alertOnServer(login, areaId, "Ridge", "0.5");
        server.server().setTier("hunter@example.com", "elite");
        PredictionWeekFragment week = weekWithAreaLoaded();
        tapBell(week);
        assertTrue(app.describe(), app.waitFor(() -> app.find("selected_hunt_area_alert_list") != null
                && ((RecyclerView) app.find("selected_hunt_area_alert_list")).getAdapter() != null, 5000));

        // a header for each name and a row for each of the three alerts
        assertEquals(5, ((RecyclerView) app.find("selected_hunt_area_alert_list")).getAdapter().getItemCount());
    }

    @Test
    public void confirmingTheRatingSheetUntouchedKeepsTheAlertsThreshold() {
        // A stored threshold of 0.75 should show on the detail page as 75%.
        alertsOverOneRidgeAlert("0.75");
        assertTrue(app.describe(), app.waitFor(() -> app.find("alert_layout") != null, 5000));
        ForecastFixture.row(app.find("alert_layout")).performClick();
        assertTrue(app.describe(), app.waitFor(() -> app.find("delete_rating") != null, 5000));

        // Opening the rating sheet and confirming it untouched must keep 75%. The text is checked
        // before saving and the server's value after, so the sheet's starting value must not
        // replace the alert's.
        app.tap("pick_rating");
        assertTrue(app.describe(), app.waitFor(() -> app.find("confirmation") != null, 5000));
        app.tap("confirmation");
        assertTrue(app.describe(), app.describe().contains("When rating is above 75%"));

        app.tap("create_alert_btn");
        assertTrue(app.describe(), app.waitFor(() -> app.find("alert_layout") != null
                && shown(app, PredictionAlertsFragment.class), 10000));
        assertEquals(0.75, server.server().records("alerts").get(0).get("min_rating").getAsDouble(), 1e-6);
    }

    @Test
    public void aRatingSheetMadeAgainByTheSystemClosesRatherThanDropTheRating() {
        PredictionWeekFragment week = ForecastFixture.weekOnArea(app, server.server(), null);

        // The system makes it anew with its no-argument constructor; the listener and the alert are gone.
        new com.obdatec.app.z.mike.controllers.prediction.prediction.RatingDialogFragment().show(week.getChildFragmentManager(), "RatingBottomDialog");

        // Passing means the sheet removes itself from the week's child manager within 5 seconds,
        // instead of staying open with no alert to set.
        assertTrue(app.describe(), app.waitFor(() -> week.getChildFragmentManager().findFragmentByTag("RatingBottomDialog") == null, 5000));
    }
}
