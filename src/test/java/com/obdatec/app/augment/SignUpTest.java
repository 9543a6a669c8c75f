/*
 * Walks the whole sign-up under Robolectric against a local server. The path runs through the
 * account form, the phone number, the SMS code read from the server, an animal, a state and
 * county, and three choice screens that end on MainActivity. The helpers run in order
 * (signUpToThePhone, signUpToTheAnimals, pickStateAndCounty, answerYesPublicYes), and each one
 * waits for its screen before acting. Afterwards the tests read the server's stored user and its
 * last form submission. Other tests press back right after an answer, or make the code request
 * fail, and check that the app stays on the earlier screen.
 */
package com.obdatec.app.augment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdatec.app.MainActivity;
import com.obdatec.app.launcher.LauncherActivity;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    /**
     * The failure message is the screen description, so a timeout shows where the flow stopped.
     */
    private void waitForScreen(String fragment) {
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains(fragment), 10000));
    }

    @Test
    public void signUpByEmailCreatesTheAccountAndSubmitsTheAnswers() {
        signUpToTheAnimals();
        app.tap("continue_button_animals");
        // The state and county names are read from the spinners, because the server's lists decide
        // them.
        String[] stateAndCounty = pickStateAndCounty();

        answerYesPublicYes();

        // The first user record is the one this sign-up created.
        JsonObject user = server.server().records("users").get(0);
        assertEquals("Anna", user.get("first_name").getAsString());
        assertEquals("Berg", user.get("last_name").getAsString());
        // The phone is stored as ten bare digits, without the formatting that was typed.
        assertEquals("5551234567", user.get("phone").getAsString());
        // The username is generated; only its start, the first initial plus the last name, is
        // fixed.
        assertTrue(user.get("username").getAsString().startsWith("ABerg"));

        // Answers are keyed by form question id, as asserted: 29 animal, 30 alerts, 31 state, 32
        // county, 33 land, 34 other apps.
        Map<String, String> answers = lastAnswers();
        assertEquals("Whitetail", answers.get("29"));
        assertEquals("Yes", answers.get("30"));
        assertEquals(stateAndCounty[0], answers.get("31"));
        assertEquals(stateAndCounty[1], answers.get("32"));
        assertEquals("Public", answers.get("33"));
        assertEquals("Yes", answers.get("34"));
    }

    @Test
    public void continuingAgainAfterGoingBackSendsEachAnimalOnce() {
        signUpToTheAnimals();
        app.tap("continue_button_animals");
        waitForScreen("HuntingStateFragment");
        // Going back and continuing again must not send Whitetail a second time.
        app.back();
        waitForScreen("GetStartedAnimalsFragment");
        app.tap("continue_button_animals");
        pickStateAndCounty();
        answerYesPublicYes();
        assertEquals("Whitetail", lastAnswers().get("29"));
    }

    @Test
    public void backRightAfterAnAlertsAnswerStaysOnTheStateScreen() {
        signUpToTheAnimals();
        app.tap("continue_button_animals");
        pickStateAndCounty();
        waitForScreen("PeakHuntingAlertsSignUp");
        // Back is pressed right after the answer, while the move to the next screen may still be
        // pending.
        app.tap("yes_hunting_alerts_card");
        app.back();
        waitForScreen("HuntingStateFragment");
        // A further second gives any late navigation time to show itself before the screen is
        // checked.
        app.settle(1000);
        assertTrue(app.describe(), app.describe().contains("HuntingStateFragment"));
    }

    @Test
    public void backRightAfterALandAnswerStaysOnTheAlertsScreen() {
        signUpToTheAnimals();
        app.tap("continue_button_animals");
        pickStateAndCounty();
        waitForScreen("PeakHuntingAlertsSignUp");
        app.tap("yes_hunting_alerts_card");
        waitForScreen("HuntingLandSignUpFragment");
        app.tap("public_land_card");
        app.back();
        waitForScreen("PeakHuntingAlertsSignUp");
        app.settle(1000);
        assertTrue(app.describe(), app.describe().contains("PeakHuntingAlertsSignUp"));
    }

    @Test
    public void backRightAfterAPhoneContinueStaysOnTheAccountScreen() {
        signUpToThePhone();
        // The number is typed already formatted, as the field shows it.
        app.type("edit_phone", "(555) 123-4567");
        app.tap("continue_button_phone");
        app.back();
        waitForScreen("CreateFreeAccountFragment");
        app.settle(1000);
        assertTrue(app.describe(), app.describe().contains("CreateFreeAccountFragment"));
    }

    @Test
    public void aCodeRequestFailingAfterBackStaysOnTheAccountScreen() {
        signUpToThePhone();
        // A server that drops each request after a second, with no answer.
        server.replace(x -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Closing without sending headers drops the connection, so the client gets a failure
            // after a second instead of an answer.
            x.close();
        });
        app.type("edit_phone", "(555) 123-4567");
        app.tap("continue_button_phone");
        // Back is pressed before the failure arrives, so the failure reaches a screen that is no
        // longer shown.
        app.back();
        waitForScreen("CreateFreeAccountFragment");
        // Three seconds covers the one-second drop, so the failure has certainly been handled.
        app.settle(3000);
        assertTrue(app.describe(), app.describe().contains("CreateFreeAccountFragment"));
    }

    @Test
    public void aServerErrorOnTheCodeRequestSaysSoAndContinueCanBeTappedAgain() {
        signUpToThePhone();
        // A length of -1 sends the 500 status with no body.
        server.replace(x -> { x.sendResponseHeaders(500, -1); x.close(); });
        app.type("edit_phone", "(555) 123-4567");
        app.tap("continue_button_phone");
        String message = "Server error. An error occurred while processing the request.";
        // The app's message for a 500 status must appear on screen.
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains(message), 5000));
        // Continue is enabled again, so the user can retry.
        assertTrue(app.find("continue_button_phone").isEnabled());
    }

    @Test
    public void aFailedCodeRequestLetsContinueBeTappedAgain() {
        signUpToThePhone();
        // With the server stopped, the code request fails to connect.
        server.server().stop();
        app.type("edit_phone", "(555) 123-4567");
        app.tap("continue_button_phone");
        // The app re-enables continue after the failure and stays on the phone screen.
        assertTrue(app.describe(), app.waitFor(() -> app.find("continue_button_phone").isEnabled(), 5000));
        assertTrue(app.describe(), app.describe().contains("PhoneVerificationFragment"));
    }

    /** Signs up Anna Berg by email and phone, up to the animals screen, with Whitetail picked. */
    private void signUpToTheAnimals() {
        signUpToThePhone();
        app.type("edit_phone", "(555) 123-4567");
        app.tap("continue_button_phone");
        waitForScreen("VerificationPhoneFragment");
        // Typing the code the server issued for the ten-digit number is enough to advance, with no
        // button tap.
        app.type("verify_number_edittext", server.server().lastPhoneCode("5551234567"));
        waitForScreen("GetStartedAnimalsFragment");
        app.tap("select_animal_card");
    }

    /** Signs up Anna Berg by email, up to the phone screen. */
    private void signUpToThePhone() {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        waitForScreen("GetStartedFragment");
        app.tap("action_get_started");
        waitForScreen("CreateFreeAccountFragment");
        app.type("edit_enter_first_name", "Anna");
        app.type("edit_enter_last_name", "Berg");
        app.type("edit_enter_email", "anna@example.com");
        app.type("edit_enter_password", "Secret123");
        app.tap("thirteen_checkbox");
        // Continue enables only once every field and the age box are valid, possibly after the
        // server's email check answers.
        assertTrue(app.waitFor(() -> app.find("continue_button").isEnabled(), 5000));
        app.tap("continue_button");
        waitForScreen("PhoneVerificationFragment");
    }

    /** Answers the last three questions Yes, Public and Yes, which ends the sign-up on the main screen. */
    private void answerYesPublicYes() {
        waitForScreen("PeakHuntingAlertsSignUp");
        app.tap("yes_hunting_alerts_card");
        waitForScreen("HuntingLandSignUpFragment");
        app.tap("public_land_card");
        waitForScreen("OtherHuntingAppsFragment");
        app.tap("yes_apps_card");
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MainActivity, 10000));
    }

    /** Picks the first state and county, on the state screen, and gives their names. */
    private String[] pickStateAndCounty() {
        waitForScreen("HuntingStateFragment");
        // Position 0 is treated as a placeholder, so the test waits for a second item and picks
        // position 1 as the first state.
        assertTrue(app.waitFor(() -> ((Spinner) app.find("state_spinner")).getCount() > 1, 5000));
        String state = ((Spinner) app.find("state_spinner")).getItemAtPosition(1).toString();
        ((Spinner) app.find("state_spinner")).setSelection(1);
        // The county spinner may only appear or fill after a state is picked, so the test checks
        // both null and count.
        assertTrue(app.waitFor(() -> app.find("county_spinner") != null
                && ((Spinner) app.find("county_spinner")).getCount() > 1, 5000));
        String county = ((Spinner) app.find("county_spinner")).getItemAtPosition(1).toString();
        ((Spinner) app.find("county_spinner")).setSelection(1);
        return new String[] {state, county};
    }

    /** The answers of the last form submission, by question id. */
    private Map<String, String> lastAnswers() {
        // Only the last submission counts; an empty list would make forms.size() - 1 negative and
        // get() throw.
        List<JsonObject> forms = server.server().records("form_submissions");
        Map<String, String> answers = new HashMap<>();
        for (JsonElement e : forms.get(forms.size() - 1).getAsJsonArray("responses")) {
            JsonObject r = e.getAsJsonObject();
            // A repeated question id keeps only its last response in the map.
            answers.put(r.get("form_question_id").getAsString(), r.get("response").getAsString());
        }
        return answers;
    }
}
