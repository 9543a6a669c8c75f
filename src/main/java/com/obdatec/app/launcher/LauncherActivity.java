/*
 * Startup screen that decides where the app goes first. Offline, it routes at once. Online, it
 * refreshes the stored user in the background if a user id is saved, checks Play Services, syncs
 * the messaging token for a signed-in user and then asks the update API, whose callbacks either
 * route onward or show an update card. The card's controls play the scale-out animation and act in
 * its end callback, either opening the store link or routing onward. Routing sends reset-password
 * links to the reset screen, signed-out users to get-started and everyone else to the main screen,
 * then finishes this activity.
 */
package com.obdatec.app.launcher;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.augment.GetStartedActivity;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.data.update.Update;
import com.obdatec.app.tracking.EventTracker;
import com.obdatec.app.welcome.reset.ResetPasswordActivity;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.foundation.ObdaTecApplication;
import com.obdatec.rest.request.UpdateAPI;
import com.obdatec.rest.request.UserAPI;
import com.obdatec.rest.response.user.UserModel;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LauncherActivity extends AppCompatActivity implements UserAPI.OnGetUserCallbacks {

    /**
     * Extra key under which MainActivity receives true when it is started from here.
     */
    public static final String STARTING_FROM_SETUP_EXTRA = "complete";
    /**
     * Extra key carrying the launch intent's data string, which may be null, to each of the three
     * next screens.
     */
    public static final String DEEP_LINK_EXTRA = "deep_link";

    private View updateCardView;
    private TextView updateTitleText;
    private TextView updateLaterText;
    private Button updateButton;

    /**
     * Set from the update's action URL before any update card is shown, and the store button is
     * only wired up by showing that card.
     */
    private String playStoreLink;

    private Animation scaleIn;
    private Animation scaleOut;
    private Animation fadeIn;
    private Animation fadeOut;

    private UpdateAPI updateAPI;
    private GoogleApiAvailability googleApiAvailability;

    /**
     * Handler for the "later" text. It assigns the listener of the shared scaleOut animation
     * before hideUpdateView starts it, so routing runs only once the card has animated out.
     */
    private final View.OnClickListener startNextActivityListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            scaleOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The later text fades out along with the card only in the optional-update
                    // layout, where it is visible.
                    if (updateLaterText.getVisibility() == View.VISIBLE) {
                        hideUpdateLaterText();
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    startNextActivity();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            hideUpdateView();
        }
    };

    /**
     * Store-button handler with the same sequence as the later handler, but it opens the store
     * link when the animation ends. Both handlers replace the single listener on scaleOut, so
     * whichever ran last decides the action.
     */
    private final View.OnClickListener startPlayStoreIntentListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            scaleOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (updateLaterText.getVisibility() == View.VISIBLE) {
                        hideUpdateLaterText();
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    startPlayStoreIntent();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            hideUpdateView();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        loadUpdateAnimations();
        setupUpdateView();

        updateAPI = getUpdateAPI();

        // Starts an asynchronous user refresh that runs alongside the checks below. Its result
        // only updates the stored user data.
        if (NetworkConnection.isConnected(getApplicationContext()) && UserDefaultsController.getUserId() != null) {
            getCurrentUser();
        }

        // Without a connection the token sync and the update check are skipped entirely.
        if (NetworkConnection.isConnected(getApplicationContext()) ) {
            googleApiAvailability = GoogleApiAvailability.getInstance();
            checkGoogleApiAvailability();
        } else {
            startNextActivity();
        }
    }

    /**
     * Runs first in startNextActivity, so any forced sign-out happens before the routing checks.
     * When the user is kept, the current user, which may be null, is passed to analytics.
     */
    private void checkUserSignInStatus() {
        UserModel currentUser = UserDefaultsController.getCurrentUser();
        String username = currentUser != null ? currentUser.getUsername() : null;

        // If the UserDefaultsController still doesn't have the user's username,
        // the user needs to sign in again to populate the necessary fields.
        if (ObdaTecApplication.isUserSignedIn() && username == null) {
            ObdaTecApplication.signUserOut();
        } else {
            // Set the authenticated user for analytics
            EventTracker.setUserId(currentUser);
            ObdaTecApplication.sendAnalyticsProperties();
        }
    }

    private void loadUpdateAnimations() {
        scaleIn = AnimationUtils.loadAnimation(this, R.anim.scale_in);
        scaleOut = AnimationUtils.loadAnimation(this, R.anim.scale_out);
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
    }

    private void setupUpdateView() {
        updateCardView = findViewById(R.id.update_modal);
        updateTitleText = findViewById(R.id.update_modal_title);
        updateLaterText = findViewById(R.id.update_later_text);
        updateButton = findViewById(R.id.update_modal_button);

        updateLaterText.setText(getString(R.string.update_later));
        updateLaterText.setPaintFlags(updateLaterText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Optional update: the later text is shown as well, so the user can skip ahead to the next
     * screen.
     */
    private void showInstallUpdateView() {
        updateTitleText.setText(getString(R.string.update_available));
        showUpdateView();
        showUpdateLaterText();
    }

    /**
     * Required update: the later text is hidden at once, which leaves the store button as the only
     * action.
     */
    private void showRequiredUpdateView() {
        updateLaterText.setVisibility(View.GONE);
        updateTitleText.setText(getString(R.string.update_required));
        showUpdateView();
    }

    private void showUpdateView() {
        updateCardView.setVisibility(View.VISIBLE);
        updateCardView.startAnimation(scaleIn);

        updateButton.setOnClickListener(startPlayStoreIntentListener);
    }

    /**
     * Clearing the click listener means a second tap while the card animates out does nothing.
     */
    private void hideUpdateView() {
        updateCardView.setVisibility(View.GONE);
        updateCardView.startAnimation(scaleOut);

        updateButton.setOnClickListener(null);
    }

    private void showUpdateLaterText() {
        updateLaterText.setVisibility(View.VISIBLE);
        updateLaterText.startAnimation(fadeIn);

        updateLaterText.setOnClickListener(startNextActivityListener);
    }

    private void hideUpdateLaterText() {
        updateLaterText.startAnimation(fadeOut);
        updateLaterText.setVisibility(View.GONE);

        updateLaterText.setOnClickListener(null);
    }

    private void startPlayStoreIntent() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(playStoreLink));
        startActivity(intent);
    }

    /**
     * Routes in priority order. A reset-password link wins even for a signed-in user, then
     * signed-out users go to get-started, and everyone else goes to the main screen.
     */
    private void startNextActivity() {
        checkUserSignInStatus();

        if (isPasswordResetIntent()) {
            startPasswordResetActivity();
        } else if (!ObdaTecApplication.isUserSignedIn()) {
            final Intent intent = new Intent(this, GetStartedActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // GetStartedActivity reads the link from the intent data (a reset link restarts its
            // graph there).
            intent.setData(getIntent().getData());
            intent.putExtra(DEEP_LINK_EXTRA, getIntent().getDataString());
            startActivity(intent);
            finish();
        } else {
            startMainActivity();
        }
        finish();
    }

    private boolean isPasswordResetIntent() {
        final Intent intent = LauncherActivity.this.getIntent();
        final String link = intent.getDataString();
        if (link == null) {
            return false;
        }

        // Splitting on "/" puts the scheme at index 0, an empty string at 1 and the host at 2, so
        // indexes 3 and 4 are the first two path segments. A link whose path begins
        // /password/reset splits into more than 4 parts and matches, while a link with only
        // /password splits into 4 parts and returns false.
        final String[] split = intent.getDataString().split("/");
        return split.length > 4 && split[3].equals("password") && split[4].equals("reset");
    }

    private void startPasswordResetActivity() {
        final Intent intent = new Intent(this, ResetPasswordActivity.class);
        intent.putExtra(DEEP_LINK_EXTRA, getIntent().getDataString());
        startActivity(intent);
    }

    private void startMainActivity() {
        final Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(DEEP_LINK_EXTRA, getIntent().getDataString());
        intent.putExtra(STARTING_FROM_SETUP_EXTRA, true);
        startActivity(intent);
    }

    /**
     * When Play Services is usable, the token is synced only for a signed-in user, and in every
     * case the update check runs next. When it is not usable, only the error dialog is shown, and
     * this path starts no next activity itself.
     */
    private void checkGoogleApiAvailability() {
        final int errorCode = getApiAvailabilityCode();
        if (errorCode == ConnectionResult.SUCCESS) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (task.isSuccessful() && task.getResult() != null && ObdaTecApplication.isUserSignedIn()) {
                        syncFirebaseRegistration(task.getResult());
                    } else {
                        updateAPI.checkForUpdate();
                    }
                }
            });
        } else {
            directUserToUpdatePlayServices(errorCode);
        }
    }

    private int getApiAvailabilityCode() {
        return googleApiAvailability.isGooglePlayServicesAvailable(this);
    }

    private void directUserToUpdatePlayServices(int errorCode) {
        // Request code 1 tags the result of the dialog's resolution activity for this activity.
        googleApiAvailability.getErrorDialog(this, errorCode, 1).show();
    }

    private void syncFirebaseRegistration(String token) {
        // Both outcomes go on to the update check, so a failed sync does not block startup.
        FirebaseSyncRegistrationService.syncRegistrationToken(token, new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                updateAPI.checkForUpdate();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                updateAPI.checkForUpdate();
            }
        });
    }

    private UpdateAPI getUpdateAPI() {
        // A null update means none is needed and routing goes ahead. A failed check also routes
        // onward rather than blocking startup.
        return new UpdateAPI(new UpdateAPI.OnGetUpdateCallbacks() {
            @Override
            public void onSuccess(Update update) {
                if (update == null) {
                    startNextActivity();
                    return;
                }

                playStoreLink = update.getActionUrl();
                if (update.isRequired()) {
                    showRequiredUpdateView();
                } else {
                    showInstallUpdateView();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                startNextActivity();
            }
        });
    }

    /**
     * Requests the user by the stored id, and the results come back to this activity through
     * OnGetUserCallbacks.
     */
    private void getCurrentUser() {
        final UserAPI api = new UserAPI();
        api.setOnGetUserCallbacks(this);
        api.getUser(null, null, UserDefaultsController.getUserId(), null, null, null, null, 1);
    }

    @Override
    public void onGetUserSuccess(List<UserModel> users) {
        // A null or empty result leaves the stored user unchanged, and only the first entry is
        // kept.
        if (users != null && users.size() > 0) {
            UserDefaultsController.setCurrentUser(users.get(0));
        }
    }

    @Override
    public void onGetUserFailure(Throwable t) {
    }
}
