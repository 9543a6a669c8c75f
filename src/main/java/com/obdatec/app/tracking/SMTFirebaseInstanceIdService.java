/*
 * Receives each new Firebase Cloud Messaging registration token and sends it, with the token type
 * from APIService, to the backend's updateToken call. The request runs asynchronously through
 * Retrofit's enqueue, and both callbacks are empty, so its outcome has no effect here.
 */
package com.obdatec.app.tracking;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.obdatec.app.api.predeprecation.APIService;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SMTFirebaseInstanceIdService extends FirebaseMessagingService {
    private APIService apiService = new APIService();

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        syncRegistrationToken(token);
    }

    public void syncRegistrationToken(String newToken) {
        Call<JSONObject> call = apiService.getApi().updateToken(APIService.getTokenType(), newToken);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }

}
