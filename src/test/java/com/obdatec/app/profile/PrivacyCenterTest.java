/*
 * Opens the Privacy Center row from the Me tab and checks that its policy and terms rows each
 * leave the app for a target that contains the matching path, read from the last entry the driver
 * recorded as going outside.
 */
package com.obdatec.app.profile;

import static org.junit.Assert.assertTrue;

import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyCenterTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    private String lastOutside() {
        // Returns the newest outside entry, or an empty string when none has been recorded, so the
        // waits below can call contains without a check.
        return app.outside().isEmpty() ? "" : app.outside().get(app.outside().size() - 1);
    }

    @Test
    public void privacyCenterOpensThePolicyAndTheTermsPages() {
        Accounts.signIn(server.server(), "bo@example.com", "Secret123", "bohunts");
        MeTab.openRow(app, "Privacy Center");
        assertTrue(app.describe(), app.waitFor(() -> app.find("privacy_policy_layout") != null, 5000));

        app.tap("privacy_policy_layout");
        assertTrue(app.waitFor(() -> lastOutside().contains("/privacy-policy"), 5000));
        app.tap("terms_of_use_layout");
        assertTrue(app.waitFor(() -> lastOutside().contains("/terms-of-use"), 5000));
    }
}
