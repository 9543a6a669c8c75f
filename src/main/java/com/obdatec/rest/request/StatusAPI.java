/*
 * Checks the status endpoint with its own OkHttp and Retrofit stack and reports the APIStatus to
 * one registered callback. The constructor builds a client with 60 second timeouts and an
 * interceptor that adds device and client headers to every request. The interceptor also adds the
 * session token and user id when a user is signed in, and signs the user out when a signed-in
 * request gets a 401. getAPIstatus then enqueues a GET of the host root and routes the body or the
 * error to OnGetApiStatusCallback.
 */
package com.obdatec.rest.request;

import com.obdatec.foundation.ServerAddress;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.foundation.ObdaTecApplication;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.response.APIStatus;
import com.obdatec.rest.response.APIStatusResponse;

import java.io.IOException;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;

public class StatusAPI {

    private static final String CLIENT_ID = "YOUR_CLIENT_ID";
    private static final String CLIENT_KEY = "YOUR_CLIENT_KEY";
    private static final String DEVICE_OS = "android";

    private OnGetApiStatusCallback onGetApiStatusCallback;
    private StatusCalls mCalls;
    /**
     * Holds the most recent status request; each getAPIstatus call overwrites it.
     */
    private Call<APIStatusResponse> call;
    public boolean isCalling = false;
    public boolean didCancelCall = true;
    private Call<ModelResponse> mCurrentCall;

    public StatusAPI() {

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(60, TimeUnit.SECONDS);

        // Runs for every request made through this client, off the main thread for enqueued calls.
        okHttpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request original = chain.request();

                Request.Builder requestBuilder = original.newBuilder();

                // Request customization: add request headers
                requestBuilder.addHeader("device_os", DEVICE_OS);
                requestBuilder.addHeader("client_id", CLIENT_ID);
                requestBuilder.addHeader("client_key", CLIENT_KEY);

                // Auth headers are added only for a signed-in user, and each one only when its
                // stored value is non-null, so a signed-in user with no token still sends user_id
                // alone.
                if(ObdaTecApplication.isUserSignedIn()) {
                    String sessionToken = UserDefaultsController.getSessionToken(ObdaTecApplication.getInstance());
                    String userID = UserDefaultsController.getUserId();
                    if(sessionToken != null) {
                        requestBuilder.addHeader("token", sessionToken);
                    }
                    if(userID != null) {
                        requestBuilder.addHeader("user_id", userID);
                    }
                }

                Request request = requestBuilder.build();
                Response response = chain.proceed(request);

                // An unauthorized response signs the user out
                if(response.code() == 401) {
                    if(ObdaTecApplication.isUserSignedIn()) {
                        try {
                            // The sign-out is started by the exception's constructor; throwing and
                            // catching it here only adds a printed stack trace.
                            throw new AuthorizeException();
                        } catch (AuthorizeException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return response;
            }
        });

        OkHttpClient httpClient = okHttpClientBuilder.build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerAddress.of("https://status.outdoor-app.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(httpClient)
                .build();

        mCalls = retrofit.create(StatusCalls.class);
    }

    /**
     * A Throwable subclass whose constructor logs and posts the sign-out to the main looper,
     * because the interceptor that creates it runs off the main thread.
     */
    private class AuthorizeException extends Throwable {

        AuthorizeException() {
            Log.d("AuthorizeException", "Log user out");

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ObdaTecApplication.signUserOutToLoginScreen();
                }
            });

        }
    }

    private String getUTCOffset() {

        TimeZone timeZone = TimeZone.getDefault();
        long currentTime = GregorianCalendar.getInstance(timeZone).getTimeInMillis();
        int offset = timeZone.getOffset(currentTime);

        int minutes = (Math.abs(offset/3600000)) * 60;

        if(offset < 0) {
            minutes = -1 * minutes;
        }

        return String.valueOf(minutes);
    }

    private String getAndroidOSVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    private String getSportTypeId() {
        if(ObdaTecApplication.isHunting()) {
            return "1";
        } else {
            return "2";
        }
    }

    private String getAppVersion() {
        return String.valueOf(8001);
    }

    public StatusCalls getStatusCalls(){
        return mCalls;
    }

    public void getAPIstatus(){
        // Each call replaces the stored call, and results go to whichever callback is set when the
        // response arrives, not when the request started.
        call = mCalls.getAPIstatus();
        call.enqueue(new Callback<APIStatusResponse>() {
            public void onResponse(Call<APIStatusResponse> call, retrofit2.Response<APIStatusResponse> response) {

                // A response with no body (any non-2xx status) is reported as a failure.
                if (onGetApiStatusCallback != null && response.body() != null) {
                    APIStatusResponse apiStatusResponse = response.body();
                    onGetApiStatusCallback.onGetApiStatusSuccess(apiStatusResponse.getApiStatus());
                } else if (onGetApiStatusCallback != null) {
                    // Wrapping the raw response in HttpException lets the failure callback read
                    // its status code, for example 503, and the same path is taken for a success
                    // status with an empty body.
                    onGetApiStatusCallback.onGetApiStatusFailure(new HttpException(response));
                }
            }
            // Network errors, timeouts past the 60 second limits and conversion errors arrive here
            // instead of in onResponse.
            public void onFailure(Call<APIStatusResponse> call, Throwable t) {
                if(onGetApiStatusCallback != null){
                    onGetApiStatusCallback.onGetApiStatusFailure(t);
                }
            }
        });
    }

    public void setOnGetApiStatusCallback(OnGetApiStatusCallback onGetApiStatusCallback) {
        this.onGetApiStatusCallback = onGetApiStatusCallback;
    }
    public interface OnGetApiStatusCallback{
        void onGetApiStatusSuccess(APIStatus apiStatus);
        void onGetApiStatusFailure(Throwable error);
    }

    private interface StatusCalls {
        /**
         * The leading slash makes the path absolute, so the request goes to the host root whatever
         * path the base URL carries.
         */
        @GET("/")
        Call<APIStatusResponse> getAPIstatus();

    }
    public interface StatusAPICallbacks {
        void onSuccess(retrofit2.Response<APIStatusResponse> response);
        void onFailure(Throwable error);
    }
}
