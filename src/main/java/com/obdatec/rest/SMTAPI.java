/*
 * Builds the app's Retrofit client and declares its REST endpoints. The constructor creates an
 * OkHttp client whose interceptor adds device, version, sport, time-zone and client credential
 * headers to each outgoing request. When a user is signed in, it also adds token and user id
 * headers, and a 401 then triggers a sign-out on the main thread. Callers get the generated Calls
 * proxy from getCalls, build a Call, and pass ModelResponse calls to call(). call() enqueues the
 * request, remembers it for cancelCall and sends the result to an SMTAPICallbacks. The isCalling
 * flag and mCurrentCall are the only state that call and cancelCall share.
 */
package com.obdatec.rest;

import com.obdatec.foundation.ServerAddress;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obdatec.app.augment.model.DAOAddPathPInResponse;
import com.obdatec.app.augment.model.DAOPostNewPinGroup;
import com.obdatec.app.pinGroups.HuntAreaFavorites;
import com.obdatec.app.pinGroups.PinGroup;
import com.obdatec.app.z.mike.controllers.rutcast.FeedBackContentsList;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.foundation.ObdaTecApplication;
import com.obdatec.rest.response.introVideo.VideoProgress;
import com.obdatec.rest.response.media.UserPinMedia;
import com.obdatec.rest.response.notes.UserPinNote;
import com.obdatec.rest.response.visibility.UserPinBatchVisibility;
import com.obdatec.rest.response.visibility.UserPinVisibility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Each instance owns its own OkHttp client and Calls proxy, so in-flight tracking is per instance.
 * cancelCall only reaches calls started through call() on the same object.
 */
public class SMTAPI {

    // region Member Variables
    private Calls mCalls;
    /**
     * Set true when call() enqueues and set false when that call's response or non-cancelled
     * failure arrives. It is a plain field with no synchronization.
     */
    public  boolean isCalling = false;
    /**
     * Holds only the most recent Call passed to call(). Starting a second call overwrites it, so
     * cancelCall can then cancel only the newer one.
     */
    private Call<ModelResponse> mCurrentCall;

    /**
     * Sent unchanged as the client_id header on every request built by the interceptor.
     */
    private static final String CLIENT_ID       = "YOUR_CLIENT_ID";
    /**
     * Sent unchanged as the client_key header on every request, next to CLIENT_ID.
     */
    private static final String CLIENT_KEY      = "YOUR_CLIENT_KEY";
    /**
     * Constant value of the device_os header, the same on every request.
     */
    private static final String DEVICE_OS       = "android";
    // endregion

    // region Construtor
    public SMTAPI()
    {
        // Timeouts apply per phase: connect, read and write each get 60 seconds. A slow request
        // can therefore take longer than 60 seconds in total before it fails.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(60, TimeUnit.SECONDS);
        // Application interceptor: OkHttp runs it once per call, before its own retries and
        // redirects. It runs on the thread executing the request, which is an OkHttp background
        // thread for enqueued calls.
        okHttpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                // Requests are immutable, so headers go onto a builder copied from the original.
                // The original keeps its URL, method and body.
                Request original = chain.request();
                Request.Builder headerBuilder = original.newBuilder();
                okhttp3.Request request;

                // region Headers
                headerBuilder.addHeader("device_os"     ,  DEVICE_OS);
                // Header values are computed again for each request. A time-zone change or a
                // toggled hunting mode therefore shows up on the next call without rebuilding the
                // client.
                headerBuilder.addHeader("os_version"    ,  getAndroidOSVersion());
                // Reads ObdaTecApplication.isHunting() through getSportTypeId at request time,
                // giving "1" or "2".
                headerBuilder.addHeader("sport_type_id" ,  getSportTypeId());
                // Signed minutes east of UTC, computed by getUTCOffset for the current instant.
                headerBuilder.addHeader("utc_offset"    ,  getUTCOffset());
                headerBuilder.addHeader("app_version"   ,  getAppVersion());
                headerBuilder.addHeader("client_id"     ,  SMTAPI.CLIENT_ID);
                headerBuilder.addHeader("client_key"    ,  SMTAPI.CLIENT_KEY);

                // Re-applies the original method and body, so the built request differs from the
                // incoming one only in its headers. Form, multipart and JSON bodies built by
                // Retrofit pass through unchanged.
                headerBuilder.method(original.method(), original.body());

                // Auth headers are added only for a signed-in user. Each one is skipped when its
                // stored value is null, because OkHttp's addHeader throws on a null value.
                if (ObdaTecApplication.isUserSignedIn())
                {
                    // The token is read on every request, so a token stored after sign-in is used
                    // from the next request on, with no need to rebuild the client.
                    String token      = UserDefaultsController.getSessionToken(ObdaTecApplication.getInstance());
                    String userId     = UserDefaultsController.getUserId();

                    if (token   != null)
                    {
                        headerBuilder.addHeader("token",  token);
                    }

                    if (userId != null)
                    {
                        headerBuilder.addHeader("user_id",  userId);
                    }

                }
                // endregion

                request = headerBuilder.build();
                // Hands the request to the rest of the chain. An IOException from the network
                // propagates out of intercept and reaches call() as onFailure with that exception.
                okhttp3.Response response = chain.proceed(request);

                // A 401 for a signed-out user passes through untouched. For a signed-in user, the
                // work happens in AuthorizeException's constructor: creating it logs and posts a
                // sign-out to the main looper. The catch block only prints the stack trace, so
                // nothing is thrown out of intercept.
                if (response.code() == 401 && ObdaTecApplication.isUserSignedIn())
                {
                    try
                    {
                        throw new AuthorizeException();
                    }
                    catch (AuthorizeException authException)
                    {
                        authException.printStackTrace();
                    }
                }

                // The response is returned even after a 401, so the caller still gets it. Through
                // call(), that arrives as onFailure with an APIError carrying code 401.
                return response;
            }
        });

        OkHttpClient client = okHttpClientBuilder.build();

        // Retrofit tries converter factories in the order they are added, Gson before scalars.
        // Endpoint paths in Calls are resolved relative to the base URL returned by
        // ServerAddress.of.
        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(ServerAddress.of("https://api2.trailhub.example/v3/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();

        // Retrofit generates the Calls implementation from its annotations. An invalid annotation
        // combination in Calls surfaces as an exception when that method is first invoked.
        this.mCalls = restAdapter.create(Calls.class);

    }
    // endregion

    // region Public
    public Calls getCalls() { return this.mCalls; }

    /**
     * Cancels only the call most recently passed to call(). Calls that are enqueued or executed
     * directly from getCalls() are not tracked here. It does nothing before the first call(), and
     * cancelling a call that has already finished has no effect.
     */
    public void cancelCall()
    {
        if (this.mCurrentCall != null)
        {
            // Retrofit reports a cancelled call through onFailure, which sees the call is
            // cancelled and stays silent.
            this.mCurrentCall.cancel();
        }
    }
    // endregion

    // region Private Methods
    private String getUTCOffset()
    {
        // TimeZone.getDefault is read on each call, so a device time-zone change applies without
        // restarting.
        TimeZone tz = TimeZone.getDefault();
        Calendar cal = GregorianCalendar.getInstance(tz);
        // getOffset takes the current instant, so daylight saving time is included. A zone at
        // UTC+1 during summer time gives 7,200,000 ms, which becomes "120".
        int offsetInMillis  = tz.getOffset(cal.getTimeInMillis());
        // The offset in whole minutes, so half-hour zones keep their half hour.
        int offsetInMinutes = Math.abs(offsetInMillis / 60000);
        // The sign was dropped by Math.abs and is restored from the raw millis. For -12,600,000 ms
        // this returns "-210", and for zero offset it returns "0".
        return String.valueOf((offsetInMillis < 0) ? -offsetInMinutes : offsetInMinutes);
    }

    /**
     * Sends the numeric SDK API level, for example "33", not the user-visible release name.
     */
    private String getAndroidOSVersion()
    {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /**
     * Returns "1" when ObdaTecApplication.isHunting() is true and "2" otherwise. The value is
     * evaluated fresh for each request.
     */
    private String getSportTypeId()
    {
        return (ObdaTecApplication.isHunting() ? "1" : "2");
    }

    /**
     * The version code is fixed in code at 8001. The app_version header changes only when this
     * constant is edited, whatever the installed package reports.
     */
    private String getAppVersion()
    {
        int versionCode = 8001;
        return String.valueOf(versionCode);
    }
    // endregion

    private class APIError extends Error {

        /**
         * HTTP status of the non-2xx response that produced this error, for example 404 or 500.
         */
        private final int code;
        /**
         * Raw error body of the failed response, kept together with the status code so the failure
         * carries both.
         */
        private final okhttp3.ResponseBody errorBody;

        /**
         * Extends Error, so it is unchecked. In this class it is never thrown; it is only passed
         * as the Throwable argument of SMTAPICallbacks.onFailure.
         */
        public APIError(int code, ResponseBody responseBody) {
            this.code = code;
            this.errorBody = responseBody;
        }

    }

    /**
     * Enqueues the call asynchronously and returns at once. A 2xx response goes to onSuccess with
     * the parsed body, and any other status goes to onFailure wrapped in APIError: a 404 becomes
     * APIError(404, errorBody). Network and conversion errors reach onFailure as the original
     * Throwable unless the call was cancelled. Only Call<ModelResponse> fits here, and a Call
     * already executed or enqueued makes Retrofit throw IllegalStateException.
     */
    public void call(Call<ModelResponse> call, final SMTAPICallbacks topLevelCallbacks) {
        // Stored before enqueue, so cancelCall can reach the call while the response is still
        // outstanding.
        this.mCurrentCall = call;  //CALL.cancel() to cancel call
        this.isCalling = true;
        // On Android, Retrofit delivers both callbacks on the main thread by default.
        // topLevelCallbacks may therefore update UI directly.
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, retrofit2.Response<ModelResponse> response) {
                // Cleared before the callback runs, so a handler that starts another call() leaves
                // isCalling true for the new request.
                isCalling = false;

                // isSuccessful covers status codes 200 through 299. A redirect that OkHttp did not
                // follow, or any 4xx or 5xx, takes the else branch.
                if (response.isSuccessful())
                {
                    // Retrofit returns a null body for 204 and 205 responses, so onSuccess
                    // implementations must accept null.
                    topLevelCallbacks.onSuccess(response.body());
                }
                else
                {
                    topLevelCallbacks.onFailure(new APIError(response.code(), response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t)
            {
                if (!call.isCanceled())
                {
                    isCalling = false;
                    topLevelCallbacks.onFailure(t);
                }
            }
        });
    }

    /**
     * Generic success/failure pair with a typed payload. It fits Calls methods whose result type
     * is not ModelResponse, such as DAOPostNewPinGroup; call() does not accept it.
     */
    public interface APICallback<T> {
        void onSuccess(T data);
        void onFailure(Throwable error);
    }

    /**
     * Receiver used by call(). onSuccess gets the parsed ModelResponse. onFailure gets an APIError
     * for non-2xx statuses, or the transport or conversion Throwable otherwise.
     */
    public interface SMTAPICallbacks {
        void onSuccess(ModelResponse theResponseObject);
        void onFailure(Throwable error);
    }

    /**
     * Same success/failure contract with a PinGroup payload instead of ModelResponse. call() does
     * not deliver to it.
     */
    public interface SMTAPICallbacksPins {
        void onSuccess(PinGroup response);
        void onFailure(Throwable error);
    }

    private class AuthorizeException extends Throwable
    {
        /**
         * Constructing this exception is what signs the user out. It logs, then posts
         * ObdaTecApplication.signUserOutToLoginScreen to the main looper, because the interceptor
         * runs on an OkHttp worker thread. Each signed-in 401 creates one, so several failing
         * requests post several sign-outs.
         */
        AuthorizeException()
        {
            Log.d("AuthorizeException", "Log user out");
            // The post returns immediately. The sign-out runs later on the main thread,
            // independent of when the 401 response reaches the caller.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ObdaTecApplication.signUserOutToLoginScreen();
                }
            });
        }
    }

    // region Interfaces

    public interface Calls
    {
        @GET("user")
        Call<ModelResponse> getUser(@Query("query") String search,
                                    @Query("username") String username,
                                    @Query("user_id") String user_id,
                                    @Query("followed_by_user_id") String followed_by_user_id,
                                    @Query("following_user_id") String following_user_id,
                                    @Query("require_ambassador") Boolean require_ambassador,
                                    @Query("offset") Integer offset,
                                    @Query("limit") Integer limit);

        /**
         * Eleven-argument overload of getLocation without the pin notes and pin media flags. Java
         * picks the overload by argument count (11 here, 13 below), and both hit the same location
         * path.
         */
        @GET("location")
        Call<ModelResponse> getLocation(@Query("query") String search,
                                        @Query("latitude") Double latitude,
                                        @Query("longitude") Double longitude,
                                        @Query("meters") Integer meters,
                                        @Query("include_user_pins") Boolean include_user_pins,
                                        @Query("include_cities") Boolean include_cities,
                                        @Query("include_counties") Boolean include_counties,
                                        @Query("include_water") Boolean include_water,
                                        @Query("include_addresses") Boolean include_addresses,
                                        @Query("offset") Integer offset,
                                        @Query("limit") Integer limit);

        /**
         * Adds include_pin_notes and include_pin_media to the location query. Passing null for
         * either flag sends nothing for it.
         */
        @GET("location")
        Call<ModelResponse> getLocation(@Query("query") String search,
                                        @Query("latitude") Double latitude,
                                        @Query("longitude") Double longitude,
                                        @Query("meters") Integer meters,
                                        @Query("include_pin_notes") Boolean include_pin_notes,
                                        @Query("include_user_pins") Boolean include_user_pins,
                                        @Query("include_pin_media") Boolean include_pin_media,
                                        @Query("include_cities") Boolean include_cities,
                                        @Query("include_counties") Boolean include_counties,
                                        @Query("include_water") Boolean include_water,
                                        @Query("include_addresses") Boolean include_addresses,
                                        @Query("offset") Integer offset,
                                        @Query("limit") Integer limit);

        /**
         * Each filter is sent only when non-null. offset and limit page the results, and passing
         * null for both sends no paging values.
         */
        @GET("species")
        Call<ModelResponse> getSpecies( @Query("species_id") String species_id,
                                        @Query("parent_species_id") String parent_species_id,
                                        @Query("query") String search,
                                        @Query("show_children") Boolean show_children,
                                        @Query("level") Integer level,
                                        @Query("require_predictable") Boolean require_predictable,
                                        @Query("require_leaf") Boolean require_leaf,
                                        @Query("offset") Integer offset,
                                        @Query("limit") Integer limit);

        /**
         * run_new_algorithm and include_rut_intensity_information are primitive booleans, so they
         * are always sent as true or false. This overload is the only getForecast that also sends
         * user_pin_group_id, which is left out when null.
         */
        @GET("forecast")
        Call<ModelResponse> getForecast(@Query("species_id") String species_id,
                                        @Query("latitude") Double latitude,
                                        @Query("longitude") Double longitude,
                                        @Query("user_pin_id") String user_pin_id,
                                        @Query("user_pin_slug") String user_pin_slug,
                                        @Query("user_pin_group_id") String user_pin_group_id,
                                        @Query("run_new_algorithm") boolean run_new_algorithm,
                                        @Query("include_rut_intensity_information") boolean include_rut_intensity_information);

        /**
         * Same forecast path and fields as the seven-argument getForecast, plus a date query
         * value. The date string is sent exactly as the caller formats it.
         */
        @GET("forecast")
        Call<ModelResponse> getForecastWithDate(@Query("species_id") String species_id,
                                        @Query("latitude") Double latitude,
                                        @Query("longitude") Double longitude,
                                        @Query("user_pin_id") String user_pin_id,
                                        @Query("user_pin_slug") String user_pin_slug,
                                        @Query("run_new_algorithm") boolean run_new_algorithm,
                                        @Query("include_rut_intensity_information") boolean include_rut_intensity_information,
                                        @Query("date") String date);

        /**
         * Seven-argument getForecast overload without user_pin_group_id. It is told apart from the
         * eight-argument version only by argument count.
         */
        @GET("forecast")
        Call<ModelResponse> getForecast(@Query("species_id") String species_id,
                                        @Query("latitude") Double latitude,
                                        @Query("longitude") Double longitude,
                                        @Query("user_pin_id") String user_pin_id,
                                        @Query("user_pin_slug") String user_pin_slug,
                                        @Query("run_new_algorithm") boolean run_new_algorithm,
                                        @Query("include_rut_intensity_information") boolean include_rut_intensity_information);

        /**
         * Boxed flag: null leaves include_extended_types out of the query, while true or false is
         * sent as text.
         */
        @GET("pin/type")
        Call<ModelResponse> getPinTypes(@Query("include_extended_types") Boolean includeExtendedTypes);

        @GET("pin/type/category")
        Call<ModelResponse> getPinTypeCategories();

        @GET("layer/categories")
        Call<ModelResponse> getAvailableMapCategories();

        /**
         * The HuntAreaFavorites object is serialized to JSON by Gson and sent as the request body.
         */
        @POST("pin/favorite")
        Call<ModelResponse> favoritePinGroup(@Body HuntAreaFavorites body);

        /**
         * Takes the pin id as a String. The related getIdealWindDirections takes it as a long.
         */
        @GET("windcast/ideal-wind-report")
        Call<ModelResponse> getPinIdealWindReport(@Query("user_pin_id") String user_pin_id);

        /**
         * A long id is sent as its decimal digits, so 42L produces user_pin_id=42.
         */
        @GET("pin/idealwind")
        Call<ModelResponse> getIdealWindDirections(@Query("user_pin_id") long user_pin_id);

        /**
         * user_pins is a single query value; any list format inside it is built by the caller.
         */
        @GET("comparewind")
        Call<ModelResponse> getWindComparison(@Query("user_pins") String user_pins);

        /**
         * Two overloads of the same form POST that differ only in the Java type of user_pin_id. A
         * long is sent as decimal text, so both produce the same field for the same numeric id.
         */
        @FormUrlEncoded
        @POST("pin/idealwind")
        Call<ModelResponse> postIdealWind(@Field("user_pin_id") long user_pin_id,
                                          @Field("directions") String directions);

        @FormUrlEncoded
        @POST("pin/idealwind")
        Call<ModelResponse> postIdealWind(@Field("user_pin_id") String user_pin_id,
                                          @Field("directions") String directions);

        @GET("alert")
        Call<ModelResponse> getAlerts();

        /**
         * Form fields: a null alert_id, species_id, group id, name, coordinate, rating or date is
         * left out of the body, while is_active is always sent.
         */
        @FormUrlEncoded
        @POST("alert")
        Call<ModelResponse> postAlert(@Field("alert_id") Integer id,
                                      @Field("species_id") String species_id,
                                      @Field("user_pin_group_id") String user_pin_group_id,
                                      @Field("name") String name,
                                      @Field("latitude") Double latitude,
                                      @Field("longitude") Double longitude,
                                      @Field("min_rating") Float minRating,
                                      @Field("start_date_ts") String startDateTs,
                                      @Field("end_date_ts") String endDateTs,
                                      @Field("is_active") boolean isActive);

        @DELETE("alert")
        Call<ModelResponse> deleteAlert(@Query("alert_id") Integer alertId);

        /**
         * Null Strings and boxed values are dropped from the URL. include_gear, include_ads and
         * include_land_ads are primitives and always sent as true or false.
         */
        @GET("activitylog")
        Call<ModelResponse> getActivityLogs(@Query("activitylog_id") String activitylog_id,
                                            @Query("slug") String slug,
                                            @Query("by_user_id") String by_user_id,
                                            @Query("by_username") String by_username,
                                            @Query("require_following") Boolean require_following,
                                            @Query("latitude") Double latitude,
                                            @Query("longitude") Double longitude,
                                            @Query("meters") Integer meters,
                                            @Query("offset") Integer offset,
                                            @Query("limit") Integer limit,
                                            @Query("activitylog_id_gt") String activitylog_id_gt,
                                            @Query("activitylog_id_lt") String activitylog_id_lt,
                                            @Query("include_gear") boolean include_gear,
                                            @Query("sort_by") String sort_by,
                                            @Query("sort_order") String sort_order,
                                            @Query("include_ads") boolean include_ads,
                                            @Query("include_land_ads") boolean include_land_ads);

        /**
         * Form-encoded POST whose body is activitylog_id=<value>, URL-encoded by Retrofit.
         */
        @FormUrlEncoded
        @POST("activitylog/like")
        Call<ModelResponse> postActivityLogLike(@Field("activitylog_id") String logId);

        @FormUrlEncoded
        @POST("activitylog/flag")
        Call<ModelResponse> postActivityLogFlag(@Field("activitylog_id") String logId);

        @FormUrlEncoded
        @HTTP(method = "DELETE", path = "activitylog/like", hasBody = true)
        Call<ModelResponse> deleteActivityLogLike(@Field("activitylog_id") String logId);

        @FormUrlEncoded
        @HTTP(method = "DELETE", path = "activitylog", hasBody = true)
        Call<ModelResponse> deleteActivityLogFlag(@Field("activitylog_id") String logId);

        @FormUrlEncoded
        @HTTP(method = "DELETE", path = "activitylog", hasBody = true)
        Call<ModelResponse> deleteActivityLog(@Field("activitylog_id") String logId);

        /**
         * offset and limit are primitives and always sent. The comment id, sort_by and sort_order
         * are dropped when null.
         */
        @GET("activitylog/comment")
        Call<ModelResponse> getComments(@Query("activitylog_id") String logId,
                                        @Query("activitylog_comment_id_gt") String maxCommentId,
                                        @Query("sort_by") String sortBy,
                                        @Query("sort_order") String sortOrder,
                                        @Query("offset") int offset,
                                        @Query("limit") final int limit);

        /**
         * Retrofit URL-encodes the comment text into the form body, so callers pass raw text.
         */
        @FormUrlEncoded
        @POST("activitylog/comment")
        Call<ModelResponse> postComment(@Field("activitylog_id") String logId,
                                        @Field("comment") String comment);

        @FormUrlEncoded
        @POST("activitylog/comment/flag")
        Call<ModelResponse> postCommentFlag(@Field("activitylog_comment_id") String comment_id);

        /**
         * DELETE with a form body, built the same way as deleteActivityLogLike.
         */
        @FormUrlEncoded
        @HTTP(method = "DELETE", path = "activitylog/comment", hasBody = true)
        Call<ModelResponse> deleteComment(@Field("activitylog_comment_id") String comment_id);

        /**
         * No-argument overload that requests the pin path with no query string.
         */
        @GET("pin")
        Call<ModelResponse> getPin();

        /**
         * The slug goes in the query, so a null slug produces the same request as getPin().
         */
        @GET("pin")
        Call<ModelResponse> getPin(@Query("slug") String user_pin_slug);

        @GET("pin/visibility")
        Call<ModelResponse> getPinVisibility(@Query("user_pin_id") String user_pin_id);

        /**
         * The UserPinBatchVisibility object is serialized by Gson as the JSON body.
         */
        @POST("pin/visibility/batch")
        Call<ModelResponse> postPinBatchVisibility(@Body UserPinBatchVisibility visibility);

        @POST("pin/visibility")
        Call<ModelResponse> postPinVisibility(@Body UserPinVisibility visibility);

        @HTTP(method = "PUT", path = "pin/visibility", hasBody = true)
        Call<ModelResponse> putPinVisibility(@Body UserPinVisibility visibility);

        /**
         * Nine-argument pin group query. The five primitive booleans are always sent, and the four
         * Strings are left out when null.
         */
        @GET("pin/group")
        Call<ModelResponse> getPinGroup(@Query("include_pins") boolean include_pins,
                                        @Query("user_id") String user_id,
                                        @Query("sport_type_id") String sport_type_id,
                                        @Query("include_logs") boolean include_logs,
                                        @Query("include_users") boolean include_users,
                                        @Query("include_pin_types") boolean include_pin_types,
                                        @Query("user_pin_group_id") String user_pin_group_id,
                                        @Query("slug") String slug,
                                        @Query("include_pin_visibility") boolean include_pin_visibility);

        /**
         * Six-argument overload without user_id, sport_type_id and include_pin_visibility.
         */
        @GET("pin/group")
        Call<ModelResponse> getPinGroup(@Query("include_pins") boolean include_pins,
                                        @Query("include_logs") boolean include_logs,
                                        @Query("include_users") boolean include_users,
                                        @Query("include_pin_types") boolean include_pin_types,
                                        @Query("user_pin_group_id") String user_pin_group_id,
                                        @Query("slug") String slug);

        /**
         * Seven-argument overload: the six-argument form plus include_pin_visibility.
         */
        @GET("pin/group")
        Call<ModelResponse> getPinGroup(@Query("include_pins") boolean include_pins,
                                        @Query("include_logs") boolean include_logs,
                                        @Query("include_users") boolean include_users,
                                        @Query("include_pin_types") boolean include_pin_types,
                                        @Query("user_pin_group_id") String user_pin_group_id,
                                        @Query("slug") String slug,
                                        @Query("include_pin_visibility") boolean include_pin_visibility);

        @GET("pin/media")
        Call<ModelResponse> getPinMedia(@Query("user_pin_id") String user_pin_id);

        @Multipart
        @POST("pin/media")
        Call<ModelResponse> postPinMedia(@Part ArrayList<MultipartBody.Part> media,
                                         @Part("user_pin_media_slug") ArrayList<RequestBody> user_pin_media_slugs,
                                         @Part("user_pin_id") RequestBody user_pin_id,
                                         @Part("user_pin_slug") RequestBody user_pin_slug);

        @HTTP(method = "DELETE", path = "pin/media", hasBody = true)
        Call<ModelResponse> deletePinMedia(@Body UserPinMedia media);

        @GET("pin/notes")
        Call<ModelResponse> getPinNotes(@Query("user_pin_id") String user_pin_id);

        /**
         * Form POST of id, slug and note text. A null id or slug is omitted, so the note can be
         * sent with either one.
         */
        @FormUrlEncoded
        @POST("pin/notes")
        Call<ModelResponse> postPinNote(@Field("user_pin_id") String user_pin_id,
                                        @Field("user_pin_slug") String user_pin_slug,
                                        @Field("user_pin_note") String user_pin_note);

        @HTTP(method = "DELETE", path = "pin/notes", hasBody = true)
        Call<ModelResponse> deletePinNote(@Body UserPinNote note);

        /**
         * Form PUT; last_modified_ts is sent exactly as the caller formats it.
         */
        @FormUrlEncoded
        @PUT("pin/notes")
        Call<ModelResponse> putPinNote(@Field("user_pin_note_id") String user_pin_note_id,
                                       @Field("user_pin_note") String user_pin_note,
                                       @Field("last_modified_ts") String last_modified_ts);

        /**
         * Several methods below POST to the same pin path. They differ only in which form fields
         * they send, and null values are left out.
         */
        @FormUrlEncoded
        @POST("pin")
        Call<ModelResponse> postUpdatedPinType(@Field("user_pin_id") String user_pin_id,
                                               @Field("user_pin_type_id") String user_pin_type_id);

        /**
         * Sends the type change together with latitude and longitude. Null coordinates are omitted
         * from the form.
         */
        @FormUrlEncoded
        @POST("pin")
        Call<ModelResponse> postUpdatedTsPin(@Field("user_pin_id") String user_pin_id,
                                             @Field("user_pin_type_id") String user_pin_type_id,
                                             @Field("latitude") Double latitude,
                                             @Field("longitude") Double longitude);

        @FormUrlEncoded
        @POST("pin")
        Call<ModelResponse> postPinToPinGroup(@Field("name") String name,
                                              @Field("latitude") Double latitude,
                                              @Field("longitude") Double longitude,
                                              @Field("user_pin_id") String user_pin_id,
                                              @Field("user_pin_type_id") String user_pin_type_id,
                                              @Field("user_pin_group_id") String user_pin_group_id);

        /**
         * Returns DAOAddPathPInResponse rather than ModelResponse, so the call must be enqueued
         * directly instead of through call(). auto_set_group is primitive and always sent.
         */
        @FormUrlEncoded
        @POST("pin")
        Call<DAOAddPathPInResponse> postPinToShape(@Field("auto_set_group") boolean autoSetGroup,
                                         @Field("name") String name,
                                         @Field("shape") String shape,
                                         @Field("latitude") Double latitude,
                                         @Field("longitude") Double longitude,
                                         @Field("user_pin_id") String user_pin_id,
                                         @Field("user_pin_type_id") String user_pin_type_id);

        /**
         * Same path, fields and response type as postPinToShape under another method name.
         */
        @FormUrlEncoded
        @POST("pin")
        Call<DAOAddPathPInResponse> postPintoFoodPlot(@Field("auto_set_group") boolean autoSetGroup,
                                                   @Field("name") String name,
                                                   @Field("shape") String shape,
                                                   @Field("latitude") Double latitude,
                                                   @Field("longitude") Double longitude,
                                                   @Field("user_pin_id") String user_pin_id,
                                                   @Field("user_pin_type_id") String user_pin_type_id);

        @FormUrlEncoded
        @POST("pin")
        Call<ModelResponse> postPin(@Field("name") String name,
                                    @Field("latitude") Double latitude,
                                    @Field("longitude") Double longitude,
                                    @Field("user_pin_id") String user_pin_id,
                                    @Field("user_pin_type_id") String user_pin_type_id);

        /**
         * Sends slug where postPin sends user_pin_id; the other fields match postPin.
         */
        @FormUrlEncoded
        @POST("pin")
        Call<ModelResponse> postOfflinePin(@Field("name") String name,
                                           @Field("latitude") Double latitude,
                                           @Field("longitude") Double longitude,
                                           @Field("slug") String slug,
                                           @Field("user_pin_type_id") String user_pin_type_id);

        /**
         * Form DELETE whose body holds only the pin id.
         */
        @FormUrlEncoded
        @HTTP(method = "DELETE", path = "pin", hasBody = true)
        Call<ModelResponse> deletePin(@Field("user_pin_id") String user_pin_id);

        /**
         * Several methods post to pin/group/access with different subsets of fields. Only the
         * fields passed to a given method, and only the non-null ones, appear in the form.
         */
        @FormUrlEncoded
        @POST("pin/group/access")
        Call<ModelResponse> acceptDeepLinkPinGroupInvite(@Field("from_user_id") String from_user_id,
                                                         @Field("to_user_id") String to_user_id,
                                                         @Field("user_pin_group_id") String user_pin_group_id);

        @FormUrlEncoded
        @POST("pin/group/access")
        Call<ModelResponse> addUserAccessToPinGroup(@Field("user_pin_group_id") String user_pin_group_id,
                                                    @Field("to_user_id") String to_user_id);

        /**
         * Boxed permission flags: each null flag is omitted, so a caller can set some permissions
         * and leave others out.
         */
        @FormUrlEncoded
        @POST("pin/group/access")
        Call<ModelResponse> addUserAccessToPinGroup(@Field("user_pin_group_id") String user_pin_group_id,
                                                    @Field("to_user_id") String to_user_id,
                                                    @Field("is_admin") Boolean is_admin,
                                                    @Field("is_invite_users") Boolean is_invite_users,
                                                    @Field("is_edit_markers") Boolean is_edit_markers);

        /**
         * Removal uses DELETE with both ids in the query string, unlike the grants, which send
         * form bodies.
         */
        @DELETE("pin/group/access")
        Call<ModelResponse> deleteUserAccessToPinGroup(@Query("user_pin_group_id") String user_pin_group_id,
                                                       @Query("to_user_id") String to_user_id);

        /**
         * Each grant method sends the two ids plus exactly one permission flag. A null flag is
         * dropped, leaving just the two ids.
         */
        @FormUrlEncoded
        @POST("pin/group/access")
        Call<ModelResponse> grantPinGroupPermissionAdmin(@Field("user_pin_group_id") String user_pin_group_id,
                                                         @Field("to_user_id") String to_user_id,
                                                         @Field("is_admin") Boolean is_admin);

        @FormUrlEncoded
        @POST("pin/group/access")
        Call<ModelResponse> grantPinGroupPermissionEditMarkers(@Field("user_pin_group_id") String user_pin_group_id,
                                                         @Field("to_user_id") String to_user_id,
                                                         @Field("is_edit_markers") Boolean is_edit_markers);

        @FormUrlEncoded
        @POST("pin/group/access")
        Call<ModelResponse> grantPinGroupPermissionInviteUsers(@Field("user_pin_group_id") String user_pin_group_id,
                                                         @Field("to_user_id") String to_user_id,
                                                         @Field("is_invite_users") Boolean is_invite_users);


        /**
         * Posts name, bounds and slug to pin/group; bounds and slug are sent exactly as given.
         */
        @FormUrlEncoded
        @POST("pin/group")
        Call<ModelResponse> postOfflineUserPinGroup(@Field("name")String name,
                                                    @Field("bounds")String bounds,
                                                    @Field("slug")String slug);

        /**
         * Form POST of one group id and one pin id. removePinFromPinGroup sends the same two
         * fields to a different path.
         */
        @FormUrlEncoded
        @POST("pin/group/addpin")
        Call<ModelResponse> addPinToPinGroup(@Field("user_pin_group_id")String user_pin_group_id,
                                             @Field("user_pin_id")String user_pin_id);

        @FormUrlEncoded
        @POST("pin/group/removepin")
        Call<ModelResponse> removePinFromPinGroup(@Field("user_pin_group_id")String user_pin_group_id,
                                                  @Field("user_pin_id")String user_pin_id);

        /**
         * accept_request is an int, so it is always sent as its decimal value, for example 1 or 0.
         */
        @FormUrlEncoded
        @POST("pin/group/invite")
        Call<ModelResponse> postPinGroupInviteResponse(@Field("accept_request")int accept_request,
                                                       @Field("slug")String slug);

        @GET("pin/group/invite")
        Call<ModelResponse> getPinGroupAccessInvites();

        /**
         * Three-field variant that returns DAOPostNewPinGroup, so it has to be enqueued directly.
         * The four-field overload below adds slug and returns ModelResponse.
         */
        @FormUrlEncoded
        @POST("pin/group")
        Call<DAOPostNewPinGroup> postNewUserPinGroups(@Field("name")String name,
                                                  @Field("parcel_ids")String parcel_ids,
                                                  @Field("shapes")String shapes);

        @FormUrlEncoded
        @POST("pin/group")
        Call<ModelResponse> postNewUserPinGroups(@Field("name")String name,
                                                  @Field("parcel_ids")String parcel_ids,
                                                  @Field("shapes")String shapes,
                                                  @Field("slug")String slug);

        /**
         * Form POST of name, bounds, a single shape and slug; null values are omitted.
         */
        @FormUrlEncoded
        @POST("pin/group")
        Call<ModelResponse> postNewUserPinGroupDrawManual(@Field("name")String name,
                                                          @Field("bounds")String bounds,
                                                          @Field("shape")String shape,
                                                          @Field("slug")String slug);

        /**
         * Same path and fields as postNewUserPinGroupDrawManual, but typed to DAOPostNewPinGroup,
         * so it cannot go through call().
         */
        @FormUrlEncoded
        @POST("pin/group")
        Call<DAOPostNewPinGroup> postNewUserPinGroupManualDraw(@Field("name")String name,
                                                               @Field("bounds")String bounds,
                                                               @Field("shape")String shape,
                                                               @Field("slug")String slug);

        /**
         * pin_ids is a single form field, so any separator between ids is whatever the caller puts
         * in the string.
         */
        @FormUrlEncoded
        @POST("pin/group")
        Call<ModelResponse> postNewUserPinGroup(@Field("name")String name,
                                             @Field("bounds")String bounds,
                                             @Field("pin_ids")String pin_ids);

        @FormUrlEncoded
        @POST("pin/group")
        Call<ModelResponse> updateUserPinGroupPins(@Field("user_pin_group_id")String user_pin_group_id,
                                               @Field("pin_ids")String pin_ids);

        /**
         * The Java parameter is user_pin_group_name, but the form field is name; the annotation
         * decides the name sent.
         */
        @FormUrlEncoded
        @POST("pin/group")
        Call<ModelResponse> updateUserPinGroup(@Field("name")String user_pin_group_name,
                                               @Field("user_pin_group_id")String user_pin_group_id,
                                               @Field("species_id")String species_id,
                                               @Field("bounds")String bounds);

        /**
         * Both values travel in the query string. delete_pins is primitive, so it is always sent.
         */
        @HTTP(method = "DELETE", path = "pin/group", hasBody = true)
        Call<ModelResponse> deletePinGroup(@Query("user_pin_group_id") String user_pin_group_id,
                                           @Query("delete_pins") boolean delete_pins);

        /**
         * Only primitives, so every parameter is always sent. This is the location path again,
         * with include_properties added.
         */
        @GET("location")
        Call<ModelResponse> getPropertiesForSale(@Query("latitude") double latitude,
                                                 @Query("longitude") double longitude,
                                                 @Query("meters") int meters,
                                                 @Query("include_user_pins") boolean include_user_pins,
                                                 @Query("include_properties") boolean include_properties,
                                                 @Query("limit") int limit);

        /**
         * Property queries share one path and differ in which query values they send. All four
         * values here are always sent.
         */
        @GET("property")
        Call<ModelResponse> getFavoriteProperties(@Query("favorites") boolean favorites,
                                                 @Query("limit") int limit,
                                                 @Query("limit_recommended") boolean limit_recommended,
                                                 @Query("include_details") boolean include_details);

        @GET("property")
        Call<ModelResponse> getRecommendedProperties(@Query("property_id") String property_id,
                                                 @Query("limit") int limit,
                                                 @Query("recommended") boolean recommended,
                                                 @Query("include_details") boolean include_details);

        /**
         * Looks up by property_id, while getPropertyDetailsWithSlug looks up by slug; both send
         * include_details.
         */
        @GET("property")
        Call<ModelResponse> getPropertyDetails(@Query("property_id") String property_id,
                                               @Query("include_details") boolean include_details);

        @GET("property")
        Call<ModelResponse> getPropertyDetailsWithSlug(@Query("slug") String slug,
                                               @Query("include_details") boolean include_details);

        /**
         * Form POST to property/request. type is a free string supplied by the caller.
         */
        @FormUrlEncoded
        @POST("property/request")
        Call<ModelResponse> postPhoneCallAttempted(@Field("property_id") String property_id,
                                                   @Field("name") String name,
                                                   @Field("email") String email,
                                                   @Field("type") String type);

        /**
         * Same path as postPhoneCallAttempted, with phone and message added.
         */
        @FormUrlEncoded
        @POST("property/request")
        Call<ModelResponse> postRequestPropertyInformation(@Field("property_id") String property_id,
                                                           @Field("name") String name,
                                                           @Field("phone") String phone,
                                                           @Field("email") String email,
                                                           @Field("message") String message,
                                                           @Field("type") String type);
        @FormUrlEncoded
        @POST("property/favorite")
        Call<ModelResponse> postPropertyToFavorites(@Field("property_id") String property_id);

        @HTTP(method = "DELETE", path = "property/favorite", hasBody = true)
        Call<ModelResponse> deletePropertyFromFavorites(@Query("property_id") String property_id);

        /**
         * Form POST to pin with a shape string and slug; null values are omitted from the body.
         */
        @FormUrlEncoded
        @POST("pin")
        Call<ModelResponse> postWalkingPathPin(@Field("name") String name,
                                               @Field("latitude") Double latitude,
                                               @Field("longitude") Double longitude,
                                               @Field("shape") String shape,
                                               @Field("slug") String slug,
                                               @Field("user_pin_id") String user_pin_id,
                                               @Field("user_pin_type_id") String user_pin_type_id);
        @GET("layers/hdbaselayer/auth")
        Call<ModelResponse> getVexcelAuth();

        @GET("user/notification/setting")
        Call<ModelResponse> getNotificationSettings();

        /**
         * settings is one form field whose format is built by the caller.
         */
        @FormUrlEncoded
        @POST("user/notification/setting")
        Call<ModelResponse> postNotificationSettings(@Field("settings") String settings);

        /**
         * Three methods query user/notification: limit only, limit with offset, and a count-only
         * query with two booleans that are always sent.
         */
        @GET("user/notification")
        Call<ModelResponse> getUserNotifications(@Query("limit") int limit);

        @GET("user/notification")
        Call<ModelResponse> getMoreUserNotifications(@Query("limit") int limit,
                                                     @Query("offset") int offset);

        @GET("user/notification")
        Call<ModelResponse> getUserNotificationsCount(@Query("only_count") boolean only_count,
                                                      @Query("require_unread") boolean require_unread);

        /**
         * The form field is named notificationID, unlike the snake_case names used elsewhere.
         */
        @FormUrlEncoded
        @POST("user/notification/read")
        Call<ModelResponse> postNotificationRead(@Field("notificationID") String notificationID);

        @DELETE("user/notification")
        Call<ModelResponse> deleteNotification(@Query("user_notification_id") String user_notification_id);

        /**
         * Form DELETE on user/login with the notification token in the body.
         */
        @FormUrlEncoded
        @HTTP(method = "DELETE", path = "user/login", hasBody = true)
        Call<ModelResponse> deleteUserlogin(@Field("user_notification_token") String user_notification_token);

        @GET("user/privacy")
        Call<ModelResponse> getUserProfilePrivacy();

        @FormUrlEncoded
        @POST("user/privacy")
        Call<ModelResponse> postUserProfilePrivacy(@Field("privacy_setting_id") String privacy_setting_id,
                                                   @Field("value") boolean value);

        /**
         * parent_category_id is boxed and omitted when null; the two booleans are always sent.
         */
        @GET("gear/category")
        Call<ModelResponse> getGearCategory(@Query("is_featured") boolean is_featured  ,
                                            @Query("include_gear") boolean include_gear,
                                            @Query("parent_category_id")Integer parent_id);

        @GET("gear/search")
        Call<ModelResponse> getGearSearch(@Query("offset") int offset,
                                          @Query("limit") int limit,
                                          @Query("query") String query,
                                          @Query("category_id")Integer category_id,
                                          @QueryMap HashMap<String, String> attrCond);

        @GET("gear/pro-pack")
        Call<ModelResponse> getGearProPacks();

        /**
         * slug and category_id are dropped when null, while offset and limit are always sent.
         */
        @GET("gear/detail")
        Call<ModelResponse> getGearDetail(@Query("slug") String slug,
                                          @Query("category_id")Integer category_id,
                                          @Query("offset") int offset,
                                          @Query("limit") int limit);

        @GET("gear/review")
        Call<ModelResponse> getGearReview(@Query("slug") String slug);

        /**
         * limit and offset are ints and always sent; target_user_id is dropped when null.
         */
        @GET("gear/backpack")
        Call<ModelResponse> getGearBackpack(@Query("target_user_id") String target_user_id,
                                            @Query("limit") int limit,
                                            @Query("offset") int offset);

        @GET("gear/favorite")
        Call<ModelResponse> getGearFavorites(@Query("limit") int limit,
                                             @Query("offset") int offset);

        @GET("gear/search/history")
        Call<ModelResponse> getGearSearchHistory(@Query("query") String query);

        @GET("user/cart")
        Call<ModelResponse> getUserCart();

        @GET("geardiscounts/all-brands")
        Call<ModelResponse> getAllBrands(@Query("sort_type") String sort_type);

        /**
         * All three ids are ints and always sent.
         */
        @FormUrlEncoded
        @POST("user/cart")
        Call<ModelResponse> postUserCart(@Field("gear_id") int gear_id,
                                         @Field("merchant_id") int merchant_id,
                                         @Field("merchant_gear_variant_id") int merchant_gear_variant_id);

        /**
         * DELETE with gear_id in the query string, like the favorite and backpack removals below.
         */
        @DELETE("user/cart")
        Call<ModelResponse> deleteUserCart(@Query("gear_id") int gear_id);

        @GET("geardiscounts/active-carousel-config")
        Call<ModelResponse> getActiveCarouselConfig();

        @GET("geardiscounts/active-promo-config")
        Call<ModelResponse> getActivePromoConfig();

        @GET("geardiscounts/active-elite-promo-config")
        Call<ModelResponse> getActiveElitePromoConfig();

        @GET("geardiscounts/all-carousel-configs")
        Call<ModelResponse> getAllCarouselConfigs();

        @GET("geardiscounts/all-promo-configs")
        Call<ModelResponse> getAllPromoConfigs();

        @GET("geardiscounts/all-elite-promo-configs")
        Call<ModelResponse> getAllElitePromoConfigs();

        @GET("geardiscounts/promo-config")
        Call<ModelResponse> getPromoConfig(@Query("gear_discounts_promo_config_id") String apc_id);

        @GET("geardiscounts/elite-promo-config")
        Call<ModelResponse> getElitePromoConfig(@Query("gear_discounts_elite_promo_config_id") String elitepc_id);

        @GET("geardiscounts/brand")
        Call<ModelResponse> getBrand(@Query("gear_discounts_elite_promo_config_id") String merchant_Id);

        @GET("user/freetrialstatus")
        Call<ModelResponse> getFreeTrialStatus(@Query("user_id") String userid);

        @FormUrlEncoded
        @POST("gear/favorite")
        Call<ModelResponse> postGearFavorite(@Field("gear_id") int gear_id);

        @DELETE("gear/favorite")
        Call<ModelResponse> deleteGearFavorite(@Query("gear_id") int gear_id);

        @FormUrlEncoded
        @POST("gear/backpack")
        Call<ModelResponse> postGearBackpack(@Field("gear_id") int gear_id);

        @DELETE("gear/backpack")
        Call<ModelResponse> deleteGearBackpack(@Query("gear_id") int gear_id);

        /**
         * merchant_id is a String here but an int in postUserCart.
         */
        @FormUrlEncoded
        @POST("gear/purchase")
        Call<ModelResponse> postGearPurchase(@Field("gear_id"   ) int gear_id   ,
                                             @Field("merchant_id") String merchant_id);

        /**
         * rating is a float sent as its decimal text, so 4.5f becomes "4.5".
         */
        @FormUrlEncoded
        @POST("gear/review")
        Call<ModelResponse> postGearReview(@Field("gear_id" ) int    gear_id  ,
                                           @Field("review"  ) String review   ,
                                           @Field("rating"  ) float  rating   );

        @FormUrlEncoded
        @POST("feedback/gear")
        Call<ModelResponse> postGearFeedback(@Field("title") String title);

        @FormUrlEncoded
        @POST("gear/search/history")
        Call<ModelResponse> postGearSearchHistory(@Field("query") String query);

        @GET("app/update")
        Call<ModelResponse> getUpdate();

        @GET("forecast/rutcast/content")
        Call<ModelResponse> getRutcast();

        /**
         * form_id is an int and always sent.
         */
        @GET("form")
        Call<ModelResponse> getRutFeedBackQuestions(@Query("form_id") int form_id);

        @GET("state")
        Call<ModelResponse> getState(@Query("country_id")int country_id);

        @GET("county")
        Call<ModelResponse> getCounty(@Query("region_id") int region_id,
                                      @Query("limit") int limit);

        @GET("owner")
        Call<ModelResponse> getLandOwners(@Query("name") String search);
        @GET("regulation/category")
        Call<ModelResponse> getLicensesAndRegulations(@Query("region_id") String region_id);

        @GET("app/onboard/screens")
        Call<ModelResponse> getTabOnboardingScreens(@Query("source") String source);

        /**
         * test_mode is primitive and always sent; source is dropped when null.
         */
        @GET("app/onboard/screen")
        Call<ModelResponse> getOnboardingScreen(@Query("source") String source,
                                                @Query("test_mode") boolean test_mode);

        @GET("cache/rules")
        Call<ModelResponse> getCacheRules();

        @GET("course/video/all")
        Call<ModelResponse> getAllVideos();

        @GET("course/video/intro")
        Call<ModelResponse> getVideoIntro();

        @GET("course/{courseId}")
        Call<ModelResponse> getCourse(@Path("courseId") String id);

        @GET("course/video/watched")
        Call<ModelResponse> getVideoRecentlyWatched();

        /**
         * Both ids are boxed, and a null one is left out. The Java parameter named userId fills
         * course_id.
         */
        @GET("course/video/related")
        Call<ModelResponse> getRelated(@Query("video_id") Integer id,
                                       @Query("course_id") Integer userId);

        /**
         * The videoId path segment is filled and URL-encoded in the same way as getCourse.
         */
        @GET("course/video/{videoId}")
        Call<ModelResponse> getVideo(@Path("videoId") String id);

        /**
         * PUT with VideoProgress serialized by Gson as the JSON body.
         */
        @HTTP(method = "PUT", path = "course/video", hasBody = true)
        Call<ModelResponse> updateVideoProgress(@Body VideoProgress videoProgress);

        /**
         * The relative path leaves the base URL's v3/ segment, so this request goes to a different
         * API version path than every other endpoint.
         */
        @GET("../v3.1/subscriptions/all")
        Call<ModelResponse> getSubscriptions();

        /**
         * Form POST; email and token are URL-encoded into the body.
         */
        @FormUrlEncoded
        @POST("user/login/facebook")
        Call<ModelResponse> postLoginFacebook(@Field("email") String email   ,
                                      @Field("fb_token") String fbToken);

        /**
         * The second parameter is named fbToken in Java but is sent as the pass field.
         */
        @FormUrlEncoded
        @POST("user/login/email")
        Call<ModelResponse> postLoginEmail(  @Field("email") String email   ,
                                             @Field("pass") String fbToken);

        @FormUrlEncoded
        @POST("user/follow")
        Call<ModelResponse> postUserFollow(@Field("target_user_id") String target_user_id);

        /**
         * Form DELETE body on the same path as postUserFollow.
         */
        @FormUrlEncoded
        @HTTP(method = "DELETE", path = "user/follow", hasBody = true)
        Call<ModelResponse> deleteUserFollow(@Field("target_user_id") String target_user_id);

        /**
         * All four flags are primitives and always sent, along with the int layer_id.
         */
        @FormUrlEncoded
        @POST("user/layers")
        Call<ModelResponse> updateMapLayerSettings(@Field("layer_id") int layer_id,
                                                   @Field("is_expanded") boolean is_expanded,
                                                   @Field("is_on") boolean is_on,
                                                   @Field("is_saved") boolean is_saved);
        @GET("tiles/config")
        Call<ModelResponse> getRadarMapLayers(@Query("user_id") String user_id);

        @FormUrlEncoded
        @POST("user/password/reset")
        Call<ModelResponse> resetPasswordRequest(@Field("email") String email);

        /**
         * Form PUT. Null Strings and boxed values are left out, so only the fields provided are
         * sent, while has_completed_onboarding is always sent. image is typed Object and is sent
         * as its toString text.
         */
        @FormUrlEncoded
        @PUT("user")
        Call<ModelResponse> putUser(@Field("email") String email               ,
                                    @Field("first_name") String firstName       ,
                                    @Field("last_name") String lastName        ,
                                    @Field("full_name") String fullName        ,
                                    @Field("username"   ) String username      ,
                                    @Field("is_metric") Boolean is_metric       ,
                                    @Field("image") Object image               ,
                                    @Field("about") String about               ,
                                    @Field("url") String url                   ,
                                    @Field("has_completed_onboarding") boolean has_completed_onboarding);



        /**
         * Form POST of the receipt string exactly as the caller passes it.
         */
        @FormUrlEncoded
        @POST("pro/receipt/google")
        Call<ModelResponse> postProReceiptGoogle(@Field("receipt") String receipt);

        /**
         * FeedBackContentsList is serialized by Gson as the JSON body.
         */
        @POST("form/submission")
        Call<ModelResponse> submitRutFeedBack( @Body FeedBackContentsList feedBackContentsList);

        @FormUrlEncoded
        @POST("ad/impression")
        Call<ModelResponse> postAdImpression(@Field("ad_id") String ad_id);

        @FormUrlEncoded
        @POST("ad/click")
        Call<ModelResponse> postAdClick(@Field("ad_id") String ad_id);

        /**
         * POST with no body parameter, so Retrofit sends an empty body. The Java parameter
         * device_id fills the user_id query value.
         */
        @POST("user/disassociate")
        Call<ModelResponse> postUserDisassociate(@Query("user_id") String device_id);


        @FormUrlEncoded
        @POST("forecast/huntcastfeedback")
        Call<ModelResponse> postFeedback(@Field("feedback") String feedback);

        /**
         * Blocking and unblocking share the user/block path: this is a POST with a form field, and
         * unblockUser is a DELETE with a query value.
         */
        @FormUrlEncoded
        @POST("user/block")
        Call<ModelResponse> blockUser(
                @Field("target_user_id") String target_user_id
        );

        @DELETE("user/block")
        Call<ModelResponse> unblockUser(
                @Query("target_user_id") String target_user_id
        );

    }

    // endregion

}
