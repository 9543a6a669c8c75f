/*
 * Asks the server through the shared APIService to start a password reset for an email address.
 * The call is enqueued, and its outcome reaches the ServiceCallback as either success or an error
 * Throwable. For a non-2xx response, the error body is parsed as JSON, and the message from its
 * meta object is passed on when one is present.
 */
package com.obdatec.app.api.predeprecation;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordResetRequestService {
    private static final String TAG = "PasswordResetRequestService";
    private ServiceCallback serviceCallback;
    private APIService apiService;

    public interface ServiceCallback {
        void passwordResetRequestSuccess();
        void passwordResetRequestError(Throwable t);
    }

    public PasswordResetRequestService(APIService apiService, ServiceCallback serviceCallback) {
        this.apiService = apiService;
        this.serviceCallback = serviceCallback;
    }

    public void resetPasswordRequest(String email) {
        // The response type is JSONObject, and only the raw success flag and the error body are
        // used.
        Call<JSONObject> call = apiService.getApi().resetPasswordRequest(email);

        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // Any 2xx status counts as success; the body is not read.
                if (response.raw().isSuccessful()) {
                    serviceCallback.passwordResetRequestSuccess();
                } else {
                    try {
                        // Error codes "400" and "404" in the error body's meta reach the
                        // callback, each carrying the server's message. Other codes, and any
                        // exception while reading the body, are reported to the callback too.
                        JSONObject meta = new JSONObject(response.errorBody().string()).getJSONObject("meta");
                        // The code is compared through toString(), so a numeric 400 and a string
                        // "400" both match.
                        if (meta.get("code").toString().equalsIgnoreCase("400")) {
                            serviceCallback.passwordResetRequestError(new Throwable(meta.get("message").toString()));
                        } else if (meta.get("code").toString().equalsIgnoreCase("404")) {
                            serviceCallback.passwordResetRequestError(new Throwable(meta.get("message").toString()));
                        } else {
                            // optString falls back to the HTTP reason phrase when meta has no
                            // message.
                            serviceCallback.passwordResetRequestError(new Throwable(meta.optString("message", response.message())));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        serviceCallback.passwordResetRequestError(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                serviceCallback.passwordResetRequestError(t);
            }

        });
    }

}
