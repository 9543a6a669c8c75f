/*
 * Drives the Licenses & Regulations screen from the Me tab through a state, one of its regulations
 * and the page that regulation loads, then walks back out with the toolbar's back arrow. Each step
 * waits up to five seconds for the expected screen text and passes the driver's screen description
 * as the failure message, so a timeout shows what was on screen. tapToolbarBack finds the arrow
 * among the toolbar's children. The test presses it three times and expects one step back per
 * press: regulation page, regulation list, state list, then the main activity.
 */
package com.obdatec.app.profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.obdatec.app.MainActivity;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicensesTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    /** The toolbar's back arrow (the screen's own way back through its steps). */
    private void tapToolbarBack() {
        Toolbar toolbar = (Toolbar) app.find("licenses_toolbar");
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The navigation button is the ImageButton child whose drawable is the very object the
            // toolbar returns as its navigation icon; comparing by identity tells it apart from
            // any other image buttons in the toolbar.
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no back arrow");
    }

    @Test
    public void pickAStateThenARegulationAndItsPageOpens() {
        Accounts.signIn(server.server(), "bo@example.com", "Secret123", "bohunts");
        MeTab.openRow(app, "Licenses & Regulations");
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof LicensesActivity
                && app.describe().contains("[region_name_text_view] Alaska"), 5000));

        app.tapText("Alaska");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("LicensesFragment")
                && app.describe().contains("Alaska hunting regulations"), 5000));
        app.tapText("Alaska hunting regulations");

        assertTrue(app.describe(), app.waitFor(() -> app.find("license_web_view") != null, 5000));
        // The page counts as opened when Robolectric's WebView shadow reports that a URL starting
        // with http was loaded; the page content itself is not checked.
        String url = shadowOf((WebView) app.find("license_web_view")).getLastLoadedUrl();
        assertTrue(url, url != null && url.startsWith("http"));
        tapToolbarBack();
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("Alaska hunting regulations"), 5000));
        tapToolbarBack();
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("[region_name_text_view] Alaska"), 5000));
        tapToolbarBack();
        assertTrue(app.waitFor(() -> app.current() instanceof MainActivity, 5000));
    }
}
