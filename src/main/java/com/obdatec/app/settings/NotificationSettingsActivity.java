/*
 * Lets the user turn four push-notification groups on or off and save them to the server. On
 * create, when a connection is available, it fetches the settings into a shared singleton, sets
 * each switch from an item's group type id, and wires click listeners that write changes back into
 * that singleton. The toolbar's Save posts the whole singleton and closes the screen on success.
 * Both the fetch and the save check connectivity first and show the same dialog when offline.
 */
package com.obdatec.app.settings;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obdatec.app.R;
import com.obdatec.app.common.AppFont;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.foundation.SMTActivity;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.NotificationSettingsAPI;
import com.obdatec.rest.response.user.NotificationSettingItem;
import com.obdatec.rest.response.user.sNotificationSettings;

import java.util.List;

public class NotificationSettingsActivity extends SMTActivity {

    private LinearLayout notificationSettingLayout;
    private ProgressBar loadingIndicator;

    /**
     * The settings object comes from getInstance rather than being created per activity. Edits
     * made here change the same object that Save posts.
     */
    private sNotificationSettings notificationSettings = sNotificationSettings.getInstance();

    // settings
    private SwitchCompat logLikesSwitch, logCommentsSwitch, newFollowerSwitch, mentionSwitch;

    // the api
    private NotificationSettingsAPI api = new NotificationSettingsAPI();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.notification_settings);

        bindToolbar();

        bindSwitches();

        bindViews();

        // making call to api if user has connection
        if(getConnectivity()) {
            api.getUserNotificationSettings(getApiCallback());
        } else {
            showNoConnectionDialog();
        }
    }

    private void bindToolbar() {

        // set up toolbar
        SMTToolbar toolbar = (SMTToolbar) findViewById(R.id.notification_settings_toolbar);
        toolbar.setNavigationIconAsBackIcon();
        toolbar.setTitle("Notifications");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBackPress();
            }
        });
        // Posts whatever the singleton holds at the time of the tap.
        toolbar.setRightText(R.string.save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getConnectivity()) {
                    api.postUserNotificationSettings(notificationSettings, getPostApiCallback());
                } else {
                    showNoConnectionDialog();
                }
            }
        });

    }

    // binds the switches
    private void bindSwitches() {
        logLikesSwitch = (SwitchCompat) findViewById(R.id.log_likes_switch);
        logCommentsSwitch = (SwitchCompat) findViewById(R.id.log_comments_switch);
        newFollowerSwitch = (SwitchCompat) findViewById(R.id.new_follower_switch);
        mentionSwitch = (SwitchCompat) findViewById(R.id.mentions_switch);
    }

    private void bindViews() {
        notificationSettingLayout = (LinearLayout) findViewById(R.id.notification_settings_layout);
        loadingIndicator = (ProgressBar) findViewById(R.id.notification_settings_progress_bar);
    }

    /**
     * On success it stores the list, then for each item sets the matching switch and calls that
     * item's setNotificationOption. The click listeners are re-registered on every pass, and each
     * pass replaces the previous ones. The loader is hidden and setNotificationOptions is called
     * on the singleton only after the loop.
     */
    private SMTAPI.APICallback getApiCallback() {
        return new SMTAPI.APICallback<List<NotificationSettingItem>>() {
            @Override
            public void onSuccess(List<NotificationSettingItem> model) {
                notificationSettings.setNotificationSettings(model);
                for(NotificationSettingItem setting : notificationSettings.getNotificationSettings()) {
                    setUpSwitches(setting);
                    setSwitchOnClickListeners();
                    setting.setNotificationOption();
                }
                dismissLoadingIndicator();
                notificationSettings.setNotificationOptions();
            }
            @Override
            public void onFailure(Throwable t) {
                // Settings never loaded, so close rather than let Save post stale state.
                finish();
                // The toast uses the application context, so it still appears after the activity
                // has finished.
                Toast.makeText(getApplicationContext(), "Unable to load settings", Toast.LENGTH_SHORT).show();
            }
        };
    }

    private SMTAPI.APICallback getPostApiCallback() {
        return new SMTAPI.APICallback<ModelResponse>() {
            @Override
            public void onSuccess(ModelResponse response) {
                finish();
                Toast.makeText(getApplicationContext(), "Settings saved successfully", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onFailure(Throwable t) {
                // The screen stays open on failure, so the user can tap Save again.
                Toast.makeText(getApplicationContext(), "Unable to save settings", Toast.LENGTH_SHORT).show();
            }
        };
    }

    private void handleBackPress() {

        finish();

    }

    /**
     * Group type ids 1 to 4 map to likes, comments, new follower and mentions. Any other id
     * matches no case and leaves every switch untouched.
     */
    private void setUpSwitches(NotificationSettingItem setting) {
        switch (setting.getNotificationGroupTypeID()) {
            case 1:
                logLikesSwitch.setChecked(setting.isPushOn()); break;
            case 2:
                logCommentsSwitch.setChecked(setting.isPushOn()); break;
            case 3:
                newFollowerSwitch.setChecked(setting.isPushOn()); break;
            case 4:
                mentionSwitch.setChecked(setting.isPushOn()); break;
        }
    }

    private void dismissLoadingIndicator() {
        loadingIndicator.setVisibility(View.GONE);
        notificationSettingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each listener writes to fixed positions 0 to 3 of both the settings list and the options
     * list. It therefore expects both lists to hold at least four entries, in the same group order
     * as the switches. A click toggles the switch before the listener runs, so isChecked already
     * reports the new state.
     */
    private void setSwitchOnClickListeners() {
        logLikesSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notificationSettings.getNotificationSettings().get(0).setPushOn(logLikesSwitch.isChecked());
                notificationSettings.getNotificationOptions().get(0).setPushOn(logLikesSwitch.isChecked());
            }
        });
        logCommentsSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notificationSettings.getNotificationSettings().get(1).setPushOn(logCommentsSwitch.isChecked());
                notificationSettings.getNotificationOptions().get(1).setPushOn(logCommentsSwitch.isChecked());
            }
        });
        newFollowerSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notificationSettings.getNotificationSettings().get(2).setPushOn(newFollowerSwitch.isChecked());
                notificationSettings.getNotificationOptions().get(2).setPushOn(newFollowerSwitch.isChecked());
            }
        });
        mentionSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notificationSettings.getNotificationSettings().get(3).setPushOn(mentionSwitch.isChecked());
                notificationSettings.getNotificationOptions().get(3).setPushOn(mentionSwitch.isChecked());
            }
        });
    }

    /**
     * On API 23 and up, it reports true only when the active network has a Wi-Fi, cellular,
     * Ethernet or Bluetooth transport. A network with none of these, or with null capabilities,
     * reaches the final return false.
     */
    private boolean getConnectivity() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                        return true;
                    }
                }
            } else {
                return false;
            }
        } else {
            // Older releases use NetworkInfo, where any connected active network counts.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    private void showNoConnectionDialog() {
        // The same message about saving is shown whether the connection check failed at load time
        // or on Save.
        new MaterialDialog.Builder(this)
                .typeface(AppFont.get(), AppFont.get())
                .title("Oops!")
                .content("An error happened while saving your changes. Check your internet connection")
                .positiveText(R.string.ok)
                .show();
    }
}
