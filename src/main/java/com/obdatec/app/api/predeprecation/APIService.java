/*
 * Builds a Retrofit client for the app's REST API and exposes the endpoint interface through
 * getApi(). An OkHttp interceptor adds fixed device and client headers to each request. It also
 * adds the session token and user id when a user is signed in, and signs the user out when a
 * signed-in request gets a 401. Gson is the first converter tried on bodies and scalars the
 * second. Static helpers compute header values (sport type, OS version, app version, UTC offset)
 * and expose the client constants to other code.
 */
package com.obdatec.app.api.predeprecation;

import com.obdatec.foundation.ServerAddress;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obdatec.app.augment.model.SendValidationReponse;
import com.obdatec.app.augment.model.VerifyValidationResponse;
import com.obdatec.app.augment.ui.getstarted.UserSetupQuestions;
import com.obdatec.app.data.availability.SportsmanAvailability;
import com.obdatec.app.data.passwordreset.SportsmanReset;
import com.obdatec.app.data.species.SportsmanSpecies;
import com.obdatec.app.data.welcome.UserResponse;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.foundation.ObdaTecApplication;
import com.obdatec.rest.ModelResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public class APIService {
    /**
     * Fixed page size returned by getLimit(); endpoints below that take a limit get it only if the
     * caller passes it.
     */
    public static final int LIMIT = 25;

    //client keys
    private static final String CLIENT_ID = "YOUR_CLIENT_ID";
    /**
     * Sent with CLIENT_ID as headers on every request and also handed out by the static getters.
     */
    private static final String CLIENT_KEY = "YOUR_CLIENT_KEY";
    //device type
    private static final String DEVICE_OS = "android";
    private static final String TOKEN_TYPE = "fcm";

    /**
     * Set once in the constructor; each APIService instance builds its own OkHttp client and
     * Retrofit proxy, so reusing one instance avoids rebuilding them.
     */
    private SportsmanApi mySportsmanApi;

    public APIService() {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

        //okhttp headers
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                //original request and original request builder
                Request originalRequest = chain.request();
                Request.Builder requestBuilder = originalRequest.newBuilder();

                //add header to request
                requestBuilder.addHeader("device_os", DEVICE_OS);
                // These values are computed for each request, so a time zone or sign-in change
                // affects the next call without rebuilding the client.
                requestBuilder.addHeader("os_version", getOsVersion());
                requestBuilder.addHeader("sport_type_id", getSportTypeId());
                requestBuilder.addHeader("utc_offset", getUTCOffset());
                requestBuilder.addHeader("app_version", getAppVersion());
                requestBuilder.addHeader("client_id", CLIENT_ID);
                requestBuilder.addHeader("client_key", CLIENT_KEY);
                requestBuilder.method(originalRequest.method(), originalRequest.body());

                // Session headers go out only while signed in, and each only when non-null: a
                // signed-in user with no stored token sends user_id without token.
                if (ObdaTecApplication.isUserSignedIn()) {
                    String token = UserDefaultsController.getSessionToken(ObdaTecApplication.getInstance());
                    String userId = UserDefaultsController.getUserId();
                    if (token != null) {
                        requestBuilder.addHeader("token", token);
                    }
                    if (userId != null) {
                        requestBuilder.addHeader("user_id", userId);
                    }
                }

                Request request = requestBuilder.build();
                //return response
                Response response = chain.proceed(request);

                // Only a signed-in user is signed out on a 401; a 401 while signed out reaches the
                // caller unchanged, and the response is returned in both cases.
                if (response.code() == 401) {
                    if (ObdaTecApplication.isUserSignedIn()) { //only log user out if they are already signed in
                        try {
                            // Creating AuthorizeException is what starts the sign-out; throwing
                            // and catching it at once only prints a stack trace, so the
                            // interceptor goes on to return the 401 response.
                            throw new AuthorizeException();
                        } catch (AuthorizeException e) {
                            e.printStackTrace();
                        }
                    }
                }

                return response;
            }
        };

        //attach interceptor
        okBuilder.addInterceptor(interceptor);

        OkHttpClient okClient = okBuilder.build();

        // Retrofit tries converter factories in the order they were added, so Gson is asked first
        // for every request and response type.
        mySportsmanApi =
                new Retrofit.Builder()
                        .baseUrl(ServerAddress.of(getBaseUrl()))
                        .addConverterFactory(GsonConverterFactory.create())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .client(okClient)
                        .build()
                        .create(SportsmanApi.class);
    }

    public SportsmanApi getApi() {
        return mySportsmanApi;
    }

    /**
     * Returns "1" only when the running package name exactly equals the one shown and "2" for any
     * other; the result goes out as the sport_type_id header.
     */
    public static String getSportTypeId() {
        if (ObdaTecApplication.packageName.equals("com.buoy76.huntpredictor")) {
            return Integer.toString(1);
        } else {
            return Integer.toString(2);
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * A fixed number rather than one read from the installed package, so the app_version header
     * changes only when this literal does.
     */
    public static String getAppVersion() {
        return Integer.toString(8001);
    }

    /**
     * Offset in whole minutes, including daylight saving. UTC+5:30 gives 19,800,000 ms / 60,000 =
     * 330. UTC-3:30 gives -210.
     */
    public static String getUTCOffset() {
        int offsetInMinutes = 0;
        //get default time zone
        TimeZone tz = TimeZone.getDefault();
        //get calendar using specific time zone
        Calendar cal = GregorianCalendar.getInstance(tz);
        //the offset time in milliseconds
        int offsetInMilliseconds = tz.getOffset(cal.getTimeInMillis());
        // Integer division truncates toward zero and drops leftover seconds on either side of UTC;
        // abs and then the sign check below give the same signed result.
        offsetInMinutes = Math.abs(offsetInMilliseconds / 60000);

        if (offsetInMilliseconds < 0) {
            offsetInMinutes = -offsetInMinutes;
        }

        return String.valueOf(offsetInMinutes);
    }

    /**
     * Retrofit needs a base URL that has a path to end in a slash, and relative endpoint paths
     * such as "species" resolve against it; the value passes through ServerAddress.of first.
     */
    private String getBaseUrl() {
        return "https://api.outdoor-app.example/v3/";
    }

    public static String getClientId() {
        return CLIENT_ID;
    }

    public static String getClientKey() {
        return CLIENT_KEY;
    }

    public static String getTokenType() {
        return TOKEN_TYPE;
    }

    public String getDeviceOs() {
        return DEVICE_OS;
    }

    public int getLimit() {
        return LIMIT;
    }

    /**
     * Does its work in its constructor: creating one logs and posts signUserOutToLoginScreen to
     * the main looper, so the sign-out runs on the main thread whichever thread ran the
     * interceptor. Each 401 for a signed-in user creates a new one, so several failing calls post
     * several sign-outs.
     */
    private class AuthorizeException extends Throwable {

        AuthorizeException() {
            Log.d("AuthorizeException", "Log user out");
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ObdaTecApplication.signUserOutToLoginScreen();
                }
            });
        }
    }

    public interface SportsmanApi {

        @GET("species")
        Call<SportsmanSpecies> getSpecies(
                @Query("species_id") String speciesID,
                @Query("parent_species_id") String parentSpeciesID,
                @Query("name") String name,
                @Query("show_children") boolean showChildren,
                @Query("level") int level,
                @Query("require_predictable") boolean requriePredictable,
                @Query("require_leaf") boolean requireLeaf,
                @Query("offset") int offset,
                @Query("limit") int limit);

        //UserModel Availability
        @GET("user/availability")
        Call<SportsmanAvailability> checkEmailTaken(@Query("email") String email);

        @GET("user/availability")
        Call<SportsmanAvailability> checkUsernameTaken(@Query("username") String username);

        //UserModel Reset Password
        @FormUrlEncoded
        @POST("user/password/reset")
        Call<JSONObject> resetPasswordRequest(
                @Field("email") String email
        );

        //UserModel Reset Password Status
        @GET("user/password/reset")
        Call<SportsmanReset> checkResetPasswordTokenStatus(@Query("token") String token);

        //UserModel Reset Password
        @FormUrlEncoded
        @PUT("user/password/reset")
        Call<ModelResponse> resetPasswordSubmit(
                @Field("token") String token,
                @Field("pass") String pass
        );

        /**
         * registerNewUser is overloaded on the same path, as this two-field form and a five-field
         * form below, and Java picks one by argument count.
         */
        @FormUrlEncoded
        @POST("user")
        Call<ModelResponse> registerNewUser(
                @Field("email") String email,
                @Field("pass") String pass
        );

        @Multipart
        @POST("pin/media")
        Call<ModelResponse> postPinMedia(
                @Part ArrayList<MultipartBody.Part> files,
                @Part("user_pin_media_slug") ArrayList<RequestBody> user_pin_media_slug_list,
                @Part("user_pin_id") RequestBody user_pin_id,
                @Part("user_pin_slug") RequestBody user_pin_slug
        );

        //UserModel Login
        @FormUrlEncoded
        @POST("user/login/email")
        Call<UserResponse> checkIfReturningUser(
                @Field("email") String email,
                @Field("pass") String pass
        );

        //UserModel Login
        @FormUrlEncoded
        @POST("user/login/email")
        Call<ModelResponse> loginUser(
                @Field("email") String email,
                @Field("pass") String pass
        );

        //Get Current User
        @GET("user")
        Call<ModelResponse> getCurrentUser(
                @Query("user_id") String id,
                @Query("offset") int offset,
                @Query("limit") int limit);

        //Send Validation Code
        @FormUrlEncoded
        @POST("user/validation-code")
        Call<SendValidationReponse> sendCode(@Field("email_address") String emailAddress, @Field("phone_number") String phoneNumber);

        //Verify Validation Code
        @FormUrlEncoded
        @POST("user/verify-validation-code")
        Call<VerifyValidationResponse> verifyOtp(@FieldMap HashMap<String, String> hashMap);

        //Post Form Submission
        @POST("form/submission")
        Call<ModelResponse> submitForm(@Body UserSetupQuestions userSetupQuestions);

        /**
         * The token field here goes in the form body, separate from the session token header that
         * the interceptor adds.
         */
        @FormUrlEncoded
        @POST("user/notification/token")
        Call<JSONObject> updateToken(
                @Field("token_type") String token_type,
                @Field("token") String token
        );

        /**
         * This and the next three calls all PUT to user as multipart, and each sends only the
         * parts it declares.
         */
        @Multipart
        @PUT("user")
        Call<ModelResponse> updateUsersProfilePic(@Part MultipartBody.Part file);

        @Multipart
        @PUT("user")
        Call<ModelResponse> updateUsersFullName(@Part("full_name") RequestBody full_name);

        @Multipart
        @PUT("user")
        Call<ModelResponse> updateUsersUsername(@Part("username") RequestBody username);

        @Multipart
        @PUT("user")
        Call<ModelResponse> updateUserProfile(@PartMap Map<String, RequestBody> fields
                , @Part MultipartBody.Part file);

        // multipart is required for @PartMap / @Part parameters
        @Multipart
        @POST("user")
        Call<ModelResponse> createNewUserProfile(@PartMap Map<String, RequestBody> fields
                , @Part MultipartBody.Part file);

        /**
         * The sport_type_id and device_os fields here have the same names as headers the
         * interceptor sends, whose values come from getSportTypeId() and DEVICE_OS.
         */
        @FormUrlEncoded
        @POST("user")
        Call<ModelResponse> registerNewUser(
                @Field("sport_type_id") String sport_type_id,
                @Field("device_os") String device_os,
                @Field("email") String email,
                @Field("pass") String pass,
                @Field("is_accept_marketing") String changeMarketingPreference
        );

        @FormUrlEncoded
        @POST("user")
        Call<ModelResponse> registerNewUsers(
                @Field("sport_type_id") String sport_type_id,
                @Field("device_os") String device_os,
                @Field("email") String email,
                @Field("pass") String pass
        );
    }
}
