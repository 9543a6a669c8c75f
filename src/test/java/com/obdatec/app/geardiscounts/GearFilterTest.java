/*
 * Opens the gear search directly, picks the Optics category, then narrows it with the filter
 * drawer to two brands. It checks that the count and the listed titles change together: the count
 * drops from 6 to 2, and items from the brands not chosen leave the list.
 */
package com.obdatec.app.geardiscounts;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obdatec.app.z.mike.controllers.gear.GearSearchActivity;
import com.obdatec.app.z.mike.controllers.gear.GearSearchResultActivity;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The gear results' filter drawer sends each chosen filter as one query value, its options joined
 * by "|", so the server answers only gear that matches one of them.
 */
@RunWith(RobolectricTestRunner.class)
public class GearFilterTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    private String resultCount() {
        TextView count = (TextView) app.find("search_result_count");
        // Null while the screen has no count view, so waits that compare against "6 results" stay
        // false instead of throwing.
        return count == null ? null : count.getText().toString();
    }

    @Test
    public void twoChosenBrandsNarrowACategoryToThoseBrands() {
        Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        // The gear search, as a log's "add gear" row opens it.
        app.launch(GearSearchActivity.newIntent(RuntimeEnvironment.getApplication(), ""));
        assertTrue(app.waitFor(() -> app.describe().contains("Optics"), 10000));
        app.tapText("Optics");
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof GearSearchResultActivity
                && "6 results".equals(resultCount()), 10000));

        app.tap("filter_toggle");
        // Waits for the drawer to be open at the end edge before the brand options are tapped.
        assertTrue(app.waitFor(() -> ((DrawerLayout) app.find("filter_drawer_layout")).isDrawerOpen(GravityCompat.END), 5000));
        app.tapText("Brand");
        app.tapText("Ridgeline");
        app.tapText("Stillwater");
        app.tap("done");

        // Waits for both the new count and the absence of an unchosen brand, so the checks below
        // see the filtered list.
        assertTrue(app.describe(), app.waitFor(() -> "2 results".equals(resultCount())
                && !app.describe().contains("Timber Peak"), 10000));
        String shown = app.describe();
        assertTrue(shown, shown.contains("Ridgeline Binoculars 10x42") && shown.contains("Stillwater Riflescope 3-9x40"));
        assertTrue(shown, !shown.contains("Timber Peak") && !shown.contains("North Fork"));
    }
}
