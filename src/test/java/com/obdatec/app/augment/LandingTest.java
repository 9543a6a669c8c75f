/*
 * Checks that the landing screen's links and buttons open the terms, the privacy policy, account
 * creation and log-in, with back returning to the landing screen each time.
 */
package com.obdatec.app.augment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obdatec.app.augment.ui.getstarted.PrivacyPolicyActivity;
import com.obdatec.app.augment.ui.getstarted.TermsConditionsActivity;
import com.obdatec.app.launcher.LauncherActivity;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * One test walks the whole landing screen in order, so a failure at one step leaves the later
 * steps unchecked.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    @Test
    public void landingScreenOpensTermsPrivacySignUpAndLogIn() {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        // The launcher must first route to the landing screen; the terms text marks its arrival.
        assertTrue(app.waitFor(() -> app.find("txt_terms_privacy") != null, 10000));

        // Taps by visible text, since both links are found by their words rather than by a view
        // id.
        app.tapText("Terms of Service");
        assertTrue(app.waitFor(() -> app.current() instanceof TermsConditionsActivity, 5000));
        app.back();
        assertTrue(app.waitFor(() -> app.current() instanceof GetStartedActivity, 5000));
        app.tapText("Privacy Policy");
        assertTrue(app.waitFor(() -> app.current() instanceof PrivacyPolicyActivity, 5000));
        app.back();
        assertTrue(app.waitFor(() -> app.current() instanceof GetStartedActivity, 5000));

        app.tap("action_get_started");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("CreateFreeAccountFragment"), 5000));
        // Back from account creation returns to the landing screen, shown by the log-in button.
        app.back();
        assertTrue(app.describe(), app.waitFor(() -> app.find("action_log_in") != null, 5000));
        app.tap("action_log_in");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("LoginFragment"), 5000));
    }
}
