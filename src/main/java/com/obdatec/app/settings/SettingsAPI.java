/*
 * Sends a password-reset request for an email address through the shared REST call mechanism. The
 * outcome is only written to the log.
 */
package com.obdatec.app.settings;

import android.util.Log;

import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;

public class SettingsAPI extends SMTAPI
{
    private static final String TAG = "SettingsAPI";

    /**
     * Returns at once. The request runs through call, and the caller gets no success or failure
     * signal back.
     */
    public void resetPasswordRequest(String email) {

        call(getCalls().resetPasswordRequest(email), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse model) {
                Log.i(TAG, "onSuccess: ");
            }
            @Override
            public void onFailure(Throwable t) {
                Log.i(TAG, "onFailure: ");
            }
        });
    }
}
