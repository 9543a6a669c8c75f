/*
 * Reports advertisement impressions and clicks to the server: each method takes a prepared request
 * from the inherited getCalls() and runs it through the inherited call() with a callback. Both
 * callbacks only log, so callers get no result and a failed post is not retried.
 */
package com.obdatec.app.advertisements;

import android.util.Log;

import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;

public class AdvertisementAPI extends SMTAPI {

    private static final String TAG = "AdvertisementAPI";

    /**
     * Takes the id as a String, while Advertisement.getId() returns an int that must be converted
     * first.
     */
    public void postImpression(String adId) {
        call(getCalls().postAdImpression(adId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse model) {
                Log.i(TAG, "onSuccess: impression posted");
            }

            @Override
            public void onFailure(Throwable error) {
                Log.i(TAG, "onFailure: impression failed");
            }
        });
    }

    public void postClick(String adId) {
        call(getCalls().postAdClick(adId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse model) {
                Log.i(TAG, "onSuccess: click posted");
            }

            @Override
            public void onFailure(Throwable error) {
                Log.i(TAG, "onFailure: click failed");
            }
        });
    }
}
