package com.obdatec.app.views.listener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.View;

/**
 * Opens the device's e-mail app (its inbox), e.g. to read a password reset e-mail. Does nothing
 * when no e-mail app is installed.
 */
public class OpenEmailClickListener implements View.OnClickListener {

    private static final String TAG = "OpenEmailClickListener";

    private final Activity activity;

    public OpenEmailClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No e-mail app installed", e);
        }
    }
}
