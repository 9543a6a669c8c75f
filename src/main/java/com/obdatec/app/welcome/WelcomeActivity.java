package com.obdatec.app.welcome;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.common.image.CameraHelper;
import com.obdatec.app.databinding.ActivityWelcomeBinding;
import com.obdatec.app.z.mike.data.utils.controllers.Permissions;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.request.UserAPI;
import com.obdatec.rest.response.user.UserLoginResponse;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Arrays;

/**
 * Host of the welcome (sign-in / sign-up) steps. Page 0 is the launch screen (WelcomeLaunchFragment,
 * which registers itself as mainFragment); the steps ask for the next page through
 * WelcomeView.OnInteractionListener:
 * <ul>
 * <li>1 e-mail (WelcomeEmailFragment), which finds out whether the e-mail has an account;</li>
 * <li>2 password (WelcomePasswordFragment), which signs the user in or registers the account;</li>
 * <li>3 name and photo (WelcomeNameFragment), for an account without a username yet;</li>
 * <li>5 reset e-mail sent: a message, the password step stays;</li>
 * <li>10 done: the main screen replaces this flow.</li>
 * </ul>
 * Each step is put over the previous one, so Back returns to it. Facebook sign-in starts on the
 * launch screen and goes on to page 3 or 10 like the e-mail sign-in.
 */
public class WelcomeActivity extends AppCompatActivity implements WelcomeView.OnInteractionListener,
        UserAPI.OnPostUserLoginFacebookCallbacks {

    private static final String TAG = "WelcomeActivity";

    public static final int PAGE_LAUNCH = 0;
    public static final int PAGE_EMAIL = 1;
    public static final int PAGE_PASSWORD = 2;
    public static final int PAGE_NAME = 3;
    public static final int PAGE_RESET_EMAIL_SENT = 5;
    public static final int PAGE_DONE = 10;

    /** The launch screen, set by WelcomeLaunchFragment when its view is made. */
    public WelcomeLaunchFragment mainFragment;

    private ActivityWelcomeBinding binding;
    private CallbackManager callbackManager;

    private boolean isFacebookUser;
    private boolean isNewEmailUser;
    private String email;
    private boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                requestFacebookProfile(loginResult);
            }

            @Override
            public void onCancel() {
                showLaunchContent();
            }

            @Override
            public void onError(FacebookException exception) {
                Log.d(TAG, "Facebook sign-in failed: " + exception);
                showFacebookError();
            }
        });

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.mainContent.getId(), WelcomeLaunchFragment.newInstance())
                    .commit();
        }
    }

    // region WelcomeView.OnInteractionListener

    @Override
    public void requestUserValues(WelcomeView welcomeView) {
        welcomeView.setNewUser(isNewEmailUser);
        welcomeView.setFacebookUser(isFacebookUser);
        if (email != null) {
            welcomeView.setEmail(email);
        }
        welcomeView.setProgressText(getProgressPage(welcomeView.getWelcomeViewType()), getPageCount());
    }

    @Override
    public void setIsFacebookUser(boolean isFacebookUser) {
        this.isFacebookUser = isFacebookUser;
    }

    @Override
    public void setIsNewEmailUser(boolean isNewEmailUser) {
        this.isNewEmailUser = isNewEmailUser;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void setNextPage(int page) {
        if (finished) {
            return;
        }
        switch (page) {
            case PAGE_LAUNCH:
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            case PAGE_EMAIL:
                // The step keeps the background colour argument but does not use it.
                showStep(WelcomeEmailFragment.newInstance(0));
                break;
            case PAGE_PASSWORD:
                showStep(WelcomePasswordFragment.newInstance(PAGE_PASSWORD));
                break;
            case PAGE_NAME:
                showStep(WelcomeNameFragment.newInstance(PAGE_NAME));
                break;
            case PAGE_RESET_EMAIL_SENT:
                Toast.makeText(this, R.string.password_reset_email_sent, Toast.LENGTH_LONG).show();
                break;
            case PAGE_DONE:
                finished = true;
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
            default:
                Log.w(TAG, "Unknown welcome page " + page);
        }
    }

    // endregion

    /**
     * Starts Facebook sign-in (asked for the e-mail and public profile); the launch screen shows
     * its loading view until it ends.
     */
    public void signInWithFacebook() {
        isFacebookUser = true;
        if (mainFragment != null) {
            mainFragment.showLoadingView();
        }
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    private void requestFacebookProfile(final LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                String facebookToken = loginResult.getAccessToken().getToken();
                String facebookEmail = object == null ? null : object.optString("email", null);
                if (facebookToken == null || facebookEmail == null || facebookEmail.isEmpty()) {
                    showFacebookError();
                    return;
                }
                email = facebookEmail;
                UserAPI userAPI = new UserAPI();
                userAPI.setOnPostUserLoginFacebookCallbacks(WelcomeActivity.this);
                userAPI.postLoginFacebook(facebookEmail, facebookToken);
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "name, id, email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onPostLoginFacebookSuccess(UserLoginResponse response) {
        UserDefaultsController.setUserCredentials(this, response.getJwt(), response.getUser().getUserId(), response.getToken());
        UserDefaultsController.setCurrentUser(response.getUser());
        showLaunchContent();
        // An account without a username still has to finish its profile.
        setNextPage(response.getUser().getUsername() == null ? PAGE_NAME : PAGE_DONE);
    }

    @Override
    public void onPostLoginFacebookFailure(Throwable throwable) {
        showFacebookError();
    }

    private void showFacebookError() {
        showLaunchContent();
        Toast.makeText(this, R.string.facebook_login_error, Toast.LENGTH_SHORT).show();
    }

    private void showLaunchContent() {
        if (mainFragment != null && mainFragment.getView() != null) {
            mainFragment.showContentView();
        }
    }

    private void showStep(Fragment step) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(binding.mainContent.getId(), step)
                .addToBackStack(null)
                .commit();
    }

    /**
     * The step's number in the progress text: e-mail 1, password 2, name 3.
     */
    private int getProgressPage(int welcomeViewType) {
        switch (welcomeViewType) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 3;
        }
    }

    /**
     * New accounts (and Facebook accounts) go through three steps; returning users sign in after
     * two.
     */
    private int getPageCount() {
        return (isNewEmailUser || isFacebookUser) ? 3 : 2;
    }

    private Fragment getCurrentStep() {
        return getSupportFragmentManager().findFragmentById(binding.mainContent.getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // The profile photo taken with the camera (started by the name step's image selector).
        Fragment step = getCurrentStep();
        if (requestCode == CameraHelper.CAMERA_REQUEST && resultCode == RESULT_OK && step instanceof WelcomeNameFragment) {
            try {
                ((WelcomeNameFragment) step).savePhoto();
            } catch (IOException e) {
                Toast.makeText(this, R.string.camera_launch_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        Fragment step = getCurrentStep();
        if (!granted || !(step instanceof WelcomeNameFragment)) {
            return;
        }
        // Carries on with what the name step asked for before the permission prompt.
        if (requestCode == Permissions.CAMERA) {
            ((WelcomeNameFragment) step).launchCameraFromFragment();
        } else if (requestCode == Permissions.EXTERNAL_STORAGE) {
            ((WelcomeNameFragment) step).launchRequestedService();
        }
    }
}
