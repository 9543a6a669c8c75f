/*
 * Checks the sign-up form's enabling rules and the phone field's live formatting under
 * Robolectric, with a fresh local server per test. The first test starts from a valid form,
 * changes one field at a time, and reads the continue button after each change. The second fills
 * the account form, moves on to the phone screen, and types digits one at a time.
 */
package com.obdatec.app.augment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.obdatec.app.R;
import com.obdatec.app.launcher.LauncherActivity;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpRulesTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    /**
     * Waits for the get-started button, then for the create-account fragment, so later finds see
     * that screen.
     */
    private void openSignUp() {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        assertTrue(app.waitFor(() -> app.find("action_get_started") != null, 10000));
        app.tap("action_get_started");
        assertTrue(app.waitFor(() -> app.describe().contains("CreateFreeAccountFragment"), 5000));
    }

    /**
     * Settling 300 ms first lets validation after typing, or the server's email check, update the
     * button before it is read.
     */
    private boolean continueEnabled() {
        app.settle(300);
        return app.find("continue_button").isEnabled();
    }

    @Test
    public void signUpNeedsANameAStrongPasswordAFreeEmailAndTheAgeBox() {
        // The email is registered first, so the app's check reports it as taken.
        Accounts.register(server.server(), "taken@example.com", "Secret123", "takenone");
        openSignUp();
        app.type("edit_enter_first_name", "Anna");
        app.type("edit_enter_last_name", "Berg");
        app.type("edit_enter_email", "taken@example.com");
        app.type("edit_enter_password", "Secret123");
        app.tap("thirteen_checkbox");
        String taken = RuntimeEnvironment.getApplication().getString(R.string.email_already_taken);
        // The taken-email notice arrives as a toast and is compared with the string resource.
        assertTrue(app.waitFor(() -> taken.equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A taken email alone keeps continue disabled, even with every other field valid.
        assertFalse(continueEnabled());

        app.type("edit_enter_email", "free@example.com");
        assertTrue(continueEnabled());

        // A single space counts as no name, which disables continue.
        app.type("edit_enter_first_name", " ");
        assertFalse(continueEnabled());
        app.type("edit_enter_first_name", "Anna");
        assertTrue(continueEnabled());

        // Each weak password breaks exactly one rule: seven characters, no capital, no lowercase,
        // or no digit. Each must both disable continue and set an error on the field.
        for (String weak : new String[]{"Secret1", "secret123", "SECRET123", "Secretabc"}) {
            app.type("edit_enter_password", weak);
            assertFalse(weak, continueEnabled());
            assertNotNull(weak, ((EditText) app.find("edit_enter_password")).getError());
        }
        app.type("edit_enter_password", "Secret123");
        // The error clears once the password meets all four rules again.
        assertNull(((EditText) app.find("edit_enter_password")).getError());
        assertTrue(continueEnabled());

        // A second tap unticks the age box, which alone disables continue.
        app.tap("thirteen_checkbox");
        assertFalse(continueEnabled());
    }

    @Test
    public void phoneNumberIsFormattedAsTypedAndEnablesContinueWhenComplete() {
        openSignUp();
        app.type("edit_enter_first_name", "Anna");
        app.type("edit_enter_last_name", "Berg");
        app.type("edit_enter_email", "anna@example.com");
        app.type("edit_enter_password", "Secret123");
        app.tap("thirteen_checkbox");
        // Continue is enabled here without a server check failing, because this email is not
        // registered.
        assertTrue(app.waitFor(() -> app.find("continue_button").isEnabled(), 5000));
        app.tap("continue_button");
        assertTrue(app.waitFor(() -> app.describe().contains("PhoneVerificationFragment"), 5000));

        EditText phone = (EditText) app.find("edit_phone");
        // Appending one character at a time makes the formatter run after each digit; nine digits
        // give "(555) 123-456", which is still incomplete.
        for (char digit : "555123456".toCharArray()) {
            phone.append(String.valueOf(digit));
        }
        assertEquals("(555) 123-456", phone.getText().toString());
        assertFalse(app.find("continue_button_phone").isEnabled());
        // The tenth digit completes the number, closes the last group and enables continue.
        phone.append("7");
        assertEquals("(555) 123-4567", phone.getText().toString());
        assertTrue(app.find("continue_button_phone").isEnabled());
    }
}
