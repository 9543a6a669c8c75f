/*
 * Checks the Me tab of a signed-in user. Each settings row must open the screen it names, the free
 * trial button must open the paywall, and the full profile's follower and following counts must
 * lead to their lists; a paid tier must hide the trial button. Rows are tapped through
 * MeTab.tapRow, which scrolls the list to the title, and every tap is followed by a wait on a
 * condition given as a BooleanSupplier. Screens are recognised either by the current activity's
 * class or by a fragment's class name appearing in the driver's description. back returns to the
 * Me tab between rows so the next tapRow finds the list again.
 */
package com.obdatec.app.profile;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obdatec.app.MainActivity;
import com.obdatec.app.common.WebViewActivity;
import com.obdatec.app.settings.SettingsActivity;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import zendesk.support.guide.HelpCenterActivity;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    private void tapRow(String title, BooleanSupplier opened) {
        MeTab.tapRow(app, title);
        assertTrue(title + "\n" + app.describe(), app.waitFor(opened, 5000));
    }

    /**
     * A plain substring test, so a name also matches any longer class name that contains it;
     * MeProfileFragment, for example, matches ProfileFragment.
     */
    private boolean showsFragment(String name) {
        return app.describe().contains(name);
    }

    /** Back to the Me tab (a screen with inner pages may take a press per page). */
    private void back() {
        // Up to three presses, each given two seconds to land on MainActivity showing
        // MeProfileFragment; if none lands there, the test fails with the screen description.
        for (int press = 0; press < 3; press++) {
            app.back();
            if (app.waitFor(() -> app.current() instanceof MainActivity && showsFragment("MeProfileFragment"), 2000)) {
                return;
            }
        }
        throw new AssertionError("not back on the Me tab\n" + app.describe());
    }

    @Test
    public void eachSettingsRowOpensWhatItNames() {
        Accounts.signIn(server.server(), "bo@example.com", "Secret123", "bohunts");
        MeTab.open(app);
        assertTrue(app.describe().contains("[username_text_view] @bohunts"));

        tapRow("Notifications", () -> showsFragment("NotificationsFragment"));
        back();
        tapRow("Activity Logs", () -> showsFragment("LogFeedFragment"));
        back();
        tapRow("Followers", () -> showsFragment("StandaloneFollowersLinkFragment"));
        back();
        tapRow("Hunt Areas", () -> showsFragment("ViewHuntAreasFragment"));
        back();
        // Sharing leaves the app, so success is read from the last entry of app.outside(), which
        // must contain CHOOSER; no back() follows, and the next row is tapped straight away.
        tapRow("Share the App", () -> !app.outside().isEmpty() && app.outside().get(app.outside().size() - 1).contains("CHOOSER"));
        tapRow("Edit Profile", () -> app.current() instanceof SettingsActivity);
        back();
        tapRow("Licenses & Regulations", () -> app.current() instanceof LicensesActivity);
        back();
        tapRow("Field Guide", () -> app.current() instanceof WebViewActivity);
        back();
        tapRow("Privacy Center", () -> showsFragment("StandalonePrivacyCenterListFragment"));
        back();
        tapRow("Settings", () -> showsFragment("StandaloneSettingsFragment"));
        back();
        tapRow("Help", () -> app.current() instanceof HelpCenterActivity);
        back();
        // The last row opens the paywall dialog, which is left open as the test ends.
        tapRow("Try the best of ObdaTec for free", () -> showsFragment("SubscriptionDialog"));
    }

    @Test
    public void freeTrialButtonOpensThePaywall() {
        Accounts.signIn(server.server(), "bo@example.com", "Secret123", "bohunts");
        MeTab.open(app);
        app.tap("membership_button");
        assertTrue(app.describe(), app.waitFor(() -> showsFragment("SubscriptionDialog"), 5000));
    }

    @Test
    public void fullProfileShowsTappableFollowerAndFollowingCounts() {
        Accounts.signIn(server.server(), "bo@example.com", "Secret123", "bohunts");
        MeTab.open(app);
        app.tap("profile_header_layout");
        assertTrue(app.describe(), app.waitFor(() -> showsFragment("MeFullProfileFragment")
                && app.describe().contains("[followers_label] Followers"), 5000));
        assertNull(app.find("follow_button"));
        // Heights above zero show that both count layouts were laid out with a visible size, not
        // merely present in the hierarchy.
        assertTrue(app.find("followers_layout").getHeight() > 0 && app.find("following_layout").getHeight() > 0);
        app.tap("followers_layout");
        assertTrue(app.describe(), app.waitFor(() -> showsFragment("FollowersFragment"), 5000));
        app.back();
        // After back from the followers list, waiting for following_layout makes sure the full
        // profile is showing again before it is tapped.
        assertTrue(app.describe(), app.waitFor(() -> app.find("following_layout") != null, 5000));
        app.tap("following_layout");
        assertTrue(app.describe(), app.waitFor(() -> showsFragment("FollowingFragment"), 5000));
    }

    @Test
    public void paidUserHasNoFreeTrialButton() {
        Accounts.signIn(server.server(), "bo@example.com", "Secret123", "bohunts");
        // The tier is changed on the server after signing in but before the app launches, so the
        // Me tab is first drawn for a pro user.
        server.server().setTier("bo@example.com", "pro");
        MeTab.open(app);
        assertNull(app.describe(), app.find("membership_button"));
    }
}
