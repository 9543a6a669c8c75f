package com.obdatec.app.augment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    /** Taps the link over these words of the text (as a finger on the link would). */
    private void tapLink(String viewId, String words) {
        TextView text = (TextView) app.find(viewId);
        Spanned spanned = (Spanned) text.getText();
        int start = spanned.toString().indexOf(words);
        ClickableSpan[] spans = spanned.getSpans(start, start + words.length(), ClickableSpan.class);
        assertEquals(words, 1, spans.length);
        spans[0].onClick(text);
    }

    @Test
    public void landingScreenOpensTermsPrivacySignUpAndLogIn() {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        assertTrue(app.waitFor(() -> app.find("txt_terms_privacy") != null, 10000));

        tapLink("txt_terms_privacy", "Terms of Service");
        assertTrue(app.waitFor(() -> app.current() instanceof TermsConditionsActivity, 5000));
        app.back();
        assertTrue(app.waitFor(() -> app.current() instanceof GetStartedActivity, 5000));
        tapLink("txt_terms_privacy", "Privacy Policy");
        assertTrue(app.waitFor(() -> app.current() instanceof PrivacyPolicyActivity, 5000));
        app.back();
        assertTrue(app.waitFor(() -> app.current() instanceof GetStartedActivity, 5000));

        app.tap("action_get_started");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("CreateFreeAccountFragment"), 5000));
        app.back();
        assertTrue(app.describe(), app.waitFor(() -> app.find("action_log_in") != null, 5000));
        app.tap("action_log_in");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("LoginFragment"), 5000));
    }
}
