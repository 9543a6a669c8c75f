/*
 * Runs the second half of a password reset through the shared APIService: retrieveEmail checks a
 * reset token and changePassword submits a new password with it. Both calls are enqueued, and each
 * maps its result onto the ServiceCallback. A success goes to the matching success method, HTTP
 * 410 goes to tokenExpired for either call, and any other status goes to the call's own error
 * method. The two calls are independent and share only the callback and the API client.
 */
package com.obdatec.app.api.predeprecation;

import com.obdatec.app.data.passwordreset.SportsmanReset;
import com.obdatec.rest.ModelResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * This service checks if a token for password change is valid, and if it is, submits a new password.
 */
public class PasswordResetPerformService {
    private static final String TAG = "PasswordResetPerformService";
    private ServiceCallback serviceCallback;
    private APIService apiService;

    /**
     * tokenExpired is shared by both calls, so the receiver cannot tell from it which request
     * found the token expired.
     */
    public interface ServiceCallback {
        /**
         * The whole Response is handed over, so the receiver reads the SportsmanReset body and
         * status itself.
         */
        void tokenSuccess(Response<SportsmanReset> response);
        void tokenError(Throwable t);
        void passwordChangeSuccess();
        void passwordChangeError(Throwable t);
        void tokenExpired();
    }

    public PasswordResetPerformService(APIService apiService, ServiceCallback serviceCallback) {
        this.apiService = apiService;
        this.serviceCallback = serviceCallback;
    }

    //submits the new password; reports an expired reset token separately
    public void changePassword(String token, String pass) {
        Call<ModelResponse> call = apiService.getApi().resetPasswordSubmit(token, pass);

        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                // isSuccessful() is true for any 2xx status; the response body is not inspected.
                if (response.isSuccessful()) {
                    serviceCallback.passwordChangeSuccess();
                } else {
                    // The status is read from the raw OkHttp response; 410 is treated as an
                    // expired token, and every other non-2xx status becomes a generic error.
                    if (response.raw().code() == 410) {
                        serviceCallback.tokenExpired();
                    }
                    else {
                        serviceCallback.passwordChangeError(new Throwable("Error requesting password change"));
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                serviceCallback.passwordChangeError(t);
            }

        });
    }

    //checks whether the password reset token is still valid
    public void retrieveEmail(String token) {
        Call<SportsmanReset> call = apiService.getApi().checkResetPasswordTokenStatus(token);

        call.enqueue(new Callback<SportsmanReset>() {
            @Override
            public void onResponse(Call<SportsmanReset> call, Response<SportsmanReset> response) {
                if (response.isSuccessful()) {
                    serviceCallback.tokenSuccess(response);
                } else {
                    // Same 410 rule as changePassword, so an expired token reaches tokenExpired
                    // instead of tokenError.
                    if (response.raw().code() == 410) {
                        serviceCallback.tokenExpired();
                    }
                    else {
                        serviceCallback.tokenError(new Throwable("Error "));
                    }
                }
            }

            @Override
            public void onFailure(Call<SportsmanReset> call, Throwable t) {
                serviceCallback.passwordChangeError(t);
            }
        });
    }


}
