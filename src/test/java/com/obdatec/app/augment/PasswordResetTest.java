/*
 * Drives the password-reset flow end to end under Robolectric, against a local server that a fresh
 * ServerRule supplies to each test. Each test starts the app at LauncherActivity, taps through
 * log-in to the forgot-password screen, and then checks both what the app shows and what the
 * server recorded. The helpers chain in order: openForgotPassword, then requestReset, while launch
 * also opens reset links as deep links. Several tests swap the server's handler for a delayed one
 * to check the app's timeout and what happens when an answer arrives after the screen has
 * finished.
 */
package com.obdatec.app.augment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.launcher.LauncherActivity;
import com.obdatec.app.welcome.reset.ResetPasswordActivity;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;
import com.sun.net.httpserver.HttpHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    /**
     * Each test gets its own server, on which it registers accounts and from which it reads or
     * expires reset tokens.
     */
    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    /**
     * The screen description is the failure message, so a timeout reports what was on screen
     * instead of a bare false.
     */
    private void waitForText(String text) {
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains(text), 10000));
    }

    /**
     * A null link starts the app normally; a Uri is set as the intent's data, so the launcher
     * handles it as a deep link.
     */
    private void launch(Uri link) {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class).setData(link));
    }

    /**
     * Every tap waits first for the view or fragment it needs, so the next find or tap runs
     * against the screen it expects.
     */
    private void openForgotPassword() {
        launch(null);
        assertTrue(app.waitFor(() -> app.find("action_log_in") != null, 10000));
        app.tap("action_log_in");
        waitForText("LoginFragment");
        app.tap("action_forgot_password");
        waitForText("ForgotPasswordFragment");
    }

    /**
     * Returns right after tapping continue, without waiting; each caller waits for the outcome it
     * expects, such as the link-sent screen or an error text.
     */
    private void requestReset(String email) {
        openForgotPassword();
        app.type("edit_enter_email", email);
        app.tap("action_continue");
    }

    /**
     * A link in the app's own scheme that carries the token as its last path segment.
     */
    private static Uri resetLink(String token) {
        return Uri.parse("obdatec:////braze/password/reset/" + token);
    }

    /** Answers each request with success ({}), but only after the given time. */
    private static HttpHandler answersAfter(long millis) {
        return x -> {
            try {
                // Sleeping inside the handler holds back the response, so the app's own timeout or
                // screen lifecycle acts before the answer arrives.
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it; the handler then still
                // sends its answer.
                Thread.currentThread().interrupt();
            }
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            // The exact body length (2 bytes) makes this a fixed-length response, and closing the
            // exchange completes it.
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        };
    }

    /**
     * Checks the app side (the link-sent screen naming the address) and the server side (a token
     * exists for that email).
     */
    @Test
    public void forgotPasswordSendsTheLinkAndShowsWhereItWent() {
        Accounts.register(server.server(), "cy@example.com", "Secret123", "cyhunts");
        requestReset("cy@example.com");

        waitForText("ForgotResetLinkSentFragment");
        waitForText("cy@example.com");
        assertNotNull(server.server().lastResetToken("cy@example.com"));
    }

    @Test
    public void unknownEmailShowsTheServerMessageThenAnotherEmailCanBeSent() {
        // No account is registered, so the server refuses, and the form must stay on screen with
        // the server's own text shown.
        requestReset("nobody@example.com");

        waitForText("No account for this email");
        assertTrue(app.describe().contains("ForgotPasswordFragment"));

        // Continue can be tapped again with the right email once the refusal is shown.
        Accounts.register(server.server(), "cy@example.com", "Secret123", "cyhunts");
        app.type("edit_enter_email", "cy@example.com");
        app.tap("action_continue");
        // The same form sends the second request; the earlier refusal must not block it.
        waitForText("ForgotResetLinkSentFragment");
        waitForText("cy@example.com");
    }

    @Test
    public void resetLinkSetsANewPasswordThatLogsIn() {
        Accounts.register(server.server(), "cy@example.com", "Secret123", "cyhunts");
        requestReset("cy@example.com");
        waitForText("ForgotResetLinkSentFragment");
        // The token comes from the server, as the user would receive it by email.
        String token = server.server().lastResetToken("cy@example.com");

        launch(resetLink(token));
        waitForText("ResetPasswordFragment");
        app.type("edit_enter_password", "Fresh4567");
        app.type("edit_enter_confirm_password", "Fresh4567");
        app.tap("action_continue");

        // Success shows as the password-reset confirmation view; its log-in button leads back to
        // the login form.
        assertTrue(app.describe(), app.waitFor(() -> app.find("action_password_reset") != null, 10000));
        app.tap("action_log_in");
        waitForText("LoginFragment");
        app.type("edit_enter_email", "cy@example.com");
        app.type("edit_enter_password", "Fresh4567");
        app.tap("action_continue");
        // Logging in with the new password and reaching MainActivity shows the server kept the new
        // password.
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MainActivity, 10000));
    }

    @Test
    public void expiredResetLinkSaysSo() {
        Accounts.register(server.server(), "cy@example.com", "Secret123", "cyhunts");
        requestReset("cy@example.com");
        waitForText("ForgotResetLinkSentFragment");
        String token = server.server().lastResetToken("cy@example.com");
        // The link is well formed, but the server now refuses its token.
        server.server().expireResetToken(token);

        launch(resetLink(token));
        waitForText(RuntimeEnvironment.getApplication().getString(R.string.err_reset_link_expired));
        // Continue stays disabled, so no new password can be submitted with the expired token.
        assertTrue(!app.find("action_continue").isEnabled());
    }

    @Test
    public void webResetLinkOpensTheResetPage() {
        // A reset link to the web site (not the app's own scheme) opens the site's reset page.
        String link = "https://www.outdoor-app.example/password/reset/4f2a9c";

        // The https link also goes through LauncherActivity, which must route it to
        // ResetPasswordActivity.
        launch(Uri.parse(link));
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof ResetPasswordActivity, 5000));
        // The WebView must load the full link unchanged, as recorded by its shadow.
        assertEquals(link, shadowOf((WebView) app.find("webview")).getLastLoadedUrl());
    }

    @Test
    public void noAnswerInEightSecondsIsNotCalledAnInvalidEmailAndALateAnswerIsIgnored() {
        // The handler is swapped only after the forgot-password screen is open, so start-up calls
        // still get normal answers.
        openForgotPassword();
        // A server that answers each request only after nine seconds.
        server.replace(answersAfter(9000));
        app.type("edit_enter_email", "cy@example.com");
        app.tap("action_continue");
        // The nine-second delay outlasts the app's eight-second limit, so the app shows the
        // connection message, not an invalid-email error.
        waitForText(RuntimeEnvironment.getApplication().getString(R.string.unable_to_connect_to_server));
        // Three more seconds run past the nine-second answer; the late success must not move the
        // screen on to the link-sent screen.
        app.settle(3000);
        assertTrue(app.describe(), app.describe().contains("ForgotPasswordFragment"));
    }

    @Test
    public void aSuccessThatComesAfterTheScreenIsGoneIsIgnored() {
        openForgotPassword();
        // A server that answers each request with success, but only after two seconds.
        server.replace(answersAfter(2000));
        app.type("edit_enter_email", "cy@example.com");
        app.tap("action_continue");
        // The screen goes while the request is pending (the system ends it); the answer then
        // reaches the detached fragment.
        app.current().finish();
        // Waiting past the two-second delay lets the success land after finish.
        app.settle(3000);
        // No activity is current, so the late answer opened nothing.
        assertNull(app.current());
    }

    @Test
    public void theScreenGoneJustAfterTheLinkIsSentOpensNothing() {
        Accounts.register(server.server(), "cy@example.com", "Secret123", "cyhunts");
        requestReset("cy@example.com");
        // The answer came: the email's check mark shows, and the link-sent screen follows 0.3 s later.
        assertTrue(app.waitFor(() -> app.find("image_validate_email") != null, 10000));
        app.current().finish();
        // One second is well past the 0.3 s delay, so any pending move to the next screen would
        // already have run.
        app.settle(1000);
        assertNull(app.current());
    }

    @Test
    public void backTappedTwiceOnTheLinkSentScreenOpensTheStart() {
        Accounts.register(server.server(), "cy@example.com", "Secret123", "cyhunts");
        requestReset("cy@example.com");
        waitForText("ForgotResetLinkSentFragment");
        app.tap("ic_back");
        // The second tap follows at once, so it can land while the first is still being handled.
        app.tap("ic_back");
        waitForText("GetStartedFragment");
        // Settling another second checks that nothing replaces the start screen afterwards.
        app.settle(1000);
        assertTrue(app.describe(), app.describe().contains("GetStartedFragment"));
    }
}
