/*
 * Starts LauncherActivity in different account and server states and checks where it leads. Signed
 * out it reaches the landing screen, signed in it reaches MainActivity, and a stored user with no
 * username is signed out. When the server asks for a newer version, an update card is shown. A
 * deep link opened while signed out must reach its screen after logging in. The last test calls
 * StatusAPI directly against a server that answers with an error, and facebookLogin creates an
 * account through the server's Facebook login endpoint, outside the app.
 */
package com.obdatec.app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.augment.GetStartedActivity;
import com.obdatec.app.augment.ui.getstarted.GetStartedFragment;
import com.google.gson.Gson;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.foundation.ObdaTecApplication;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.request.StatusAPI;
import com.obdatec.rest.response.APIStatus;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.rest.response.user.UserModel;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    private void launch() {
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
    }

    @Test
    public void signedOutStartLandsOnTheLandingScreen() {
        launch();

        assertTrue(app.waitFor(() -> app.current() instanceof GetStartedActivity
                && app.describe().contains(GetStartedFragment.class.getSimpleName()), 10000));
    }

    @Test
    public void requiredUpdateShowsTheUpdateCardWithoutLater() {
        // A minimum supported version this high makes the update required, as shown by the title
        // and by the missing Later option.
        server.server().setMinimumSupportedVersion(9000);
        launch();

        assertTrue(app.describe(), app.waitFor(() -> app.find("update_modal") != null, 10000));
        LauncherActivity launcher = (LauncherActivity) app.current();
        assertEquals(launcher.getString(R.string.update_required),
                ((TextView) launcher.findViewById(R.id.update_modal_title)).getText().toString());
        // GONE rather than invisible, so the Later text takes no space and cannot be tapped.
        assertEquals(View.GONE, launcher.findViewById(R.id.update_later_text).getVisibility());
    }

    @Test
    public void signedInStartRefreshesTheUserAndOpensTheMainScreen() {
        Accounts.signIn(server.server(), "al@example.com", "Secret123", "alhunts");
        // The stored user's first name is set to Stale locally, so seeing Test afterwards proves
        // the launcher fetched the user again.
        UserModel stale = UserDefaultsController.getCurrentUser();
        stale.setFirstName("Stale");
        UserDefaultsController.setCurrentUser(stale);
        launch();

        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MainActivity, 10000));
        assertTrue(app.waitFor(() -> "Test".equals(UserDefaultsController.getCurrentUser().getFirstName()), 5000));
    }

    @Test
    public void signedInUserWithoutAUsernameIsSignedOut() {
        // An account made by a Facebook login has no username until the profile is completed.
        UserLoginResponse login = facebookLogin("al@example.com", "facebook-access-token");
        // Stores the login the way a signed-in app holds it, user and credentials, without going
        // through the login screens.
        UserDefaultsController.setCurrentUser(login.getUser());
        UserDefaultsController.setUserCredentials(RuntimeEnvironment.getApplication(), login.getJwt(),
                login.getUser().getUserId(), login.getToken());
        launch();

        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof GetStartedActivity, 10000));
        // The session itself must be cleared, not only the landing screen shown.
        assertFalse(ObdaTecApplication.isUserSignedIn());
    }

    @Test
    public void optionalUpdateCanBeLeftForLater() {
        // A newer release that is not required: the card offers Later, and tapping it continues
        // the normal start, here to the landing screen because no one is signed in.
        server.server().setLatestRelease(9000, "https://play.google.com/store/apps/details?id=com.obdatec.app");
        launch();

        assertTrue(app.describe(), app.waitFor(() -> app.find("update_later_text") != null, 10000));
        LauncherActivity launcher = (LauncherActivity) app.current();
        assertEquals(launcher.getString(R.string.update_available),
                ((TextView) launcher.findViewById(R.id.update_modal_title)).getText().toString());
        app.tap("update_later_text");
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof GetStartedActivity, 10000));
    }

    @Test
    public void linkOpenedSignedOutReachesItsScreenAfterALogIn() {
        // Registered but not signed in, so the link first meets the log-in screens.
        Accounts.register(server.server(), "al@example.com", "Secret123", "alhunts");
        app.openLink("obdatec:////braze/profile");
        assertTrue(app.describe(), app.waitFor(() -> app.find("action_log_in") != null, 10000));
        app.tap("action_log_in");
        assertTrue(app.waitFor(() -> app.find("edit_enter_email") != null, 5000));
        app.type("edit_enter_email", "al@example.com");
        app.type("edit_enter_password", "Secret123");
        app.tap("action_continue");

        // After logging in, the link's target must be reached: the navigation stack is at index 4
        // and the Me item is selected in the bottom bar.
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MainActivity
                && ((MainActivity) app.current()).getNavController().getCurrentStackIndex() == 4, 10000));
        assertEquals(R.id.bb_menu_me, ((MainActivity) app.current()).getBottomNavigationView().getSelectedItemId());
    }

    private UserLoginResponse facebookLogin(String email, String fbToken) {
        Request request = new Request.Builder().url(server.server().url() + "/api2.trailhub.example/v3/user/login/facebook")
                .post(new FormBody.Builder().add("email", email).add("fb_token", fbToken).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            Gson gson = new Gson();
            // The response body is an envelope whose data field holds the login, so it is parsed
            // twice.
            ModelResponse model = gson.fromJson(response.body().string(), ModelResponse.class);
            return gson.fromJson(model.getData(), UserLoginResponse.class);
        } catch (IOException e) {
            // Rethrown unchecked so that tests can call this helper without declaring IOException.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aServerErrorFromTheStatusEndpointIsReportedAsAFailure() {
        // A server that answers each request with 500.
        server.replace(x -> {
            x.sendResponseHeaders(500, -1);
            x.close();
        });
        // Holds the error from the anonymous callback for the wait lambda to see.
        final Throwable[] failure = new Throwable[1];
        StatusAPI statusAPI = new StatusAPI();
        statusAPI.setOnGetApiStatusCallback(new StatusAPI.OnGetApiStatusCallback() {
            @Override
            public void onGetApiStatusSuccess(APIStatus apiStatus) {
            }

            @Override
            public void onGetApiStatusFailure(Throwable error) {
                failure[0] = error;
            }
        });
        // The success callback is empty, so the test passes only once the failure callback
        // receives an error.
        statusAPI.getAPIstatus();
        assertTrue(app.waitFor(() -> failure[0] != null, 10000));
    }
}
