/*
 * Handles account settings: username and email availability checks through the shared APIService,
 * and profile updates as a multipart PUT through its own Retrofit interface. updateUserSettings
 * decides whether a newly captured photo must be prepared first. preparePhoto builds the image
 * part in an AsyncTask, and onPostExecute then hands it to updateUserProfile, which sends the
 * request. Every result reaches the ServiceCallback through a method of its own, and the failure
 * methods carry no details.
 */
package com.obdatec.app.api.predeprecation;

import com.obdatec.foundation.ServerAddress;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.obdatec.app.data.availability.SportsmanAvailability;
import com.obdatec.app.tracking.EventTracker;
import com.obdatec.app.utils.ImageCaptureManager;
import com.obdatec.app.utils.ImageSizeManager;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.foundation.ObdaTecApplication;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.response.user.UserModel;
import com.obdatec.rest.response.user.UserResponse;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;

public class SettingsService {
    private static final String TAG = "UserService";
    private ServiceCallback serviceCallback;
    private APIService apiService;
    /**
     * Own Retrofit proxy for the profile PUT; the availability checks use apiService instead.
     */
    private SettingsServiceApi settingsServiceApi;

    public interface ServiceCallback {
        void updateSettingsSuccess(UserResponse userResponse);

        void updateSettingsFailure();

        void usernameAvailable();

        void usernameTaken();

        void usernameError();

        void emailAvailable();

        void emailTaken();

        void emailError();
    }

    public SettingsService(APIService apiService, ServiceCallback serviceCallback, Context context) {
        this.apiService = apiService;
        this.serviceCallback = serviceCallback;

        // Gson converter parses the PUT response into ModelResponse, whose data field is parsed
        // again on success.
        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(ServerAddress.of(getBaseUrl()))
            .addConverterFactory(GsonConverterFactory.create())
            .build();

        this.settingsServiceApi = retrofit.create(SettingsServiceApi.class);
    }

    public void checkUsernameAvailability(final String username) {
        Call<SportsmanAvailability> call = apiService.getApi().checkUsernameTaken(username);

        call.enqueue(new Callback<SportsmanAvailability>() {
            @Override
            public void onResponse(Call<SportsmanAvailability> call, Response<SportsmanAvailability> response) {
                if (response.isSuccessful()) {
                    // The server returns a user object when the name is in use; a null user means
                    // it is free.
                    if (response.body().getAvailabilityContent().getUser() != null) {
                        serviceCallback.usernameTaken();
                    } else {
                        serviceCallback.usernameAvailable();
                    }
                } else {
                    serviceCallback.usernameError();
                }
            }

            @Override
            public void onFailure(Call<SportsmanAvailability> call, Throwable t) {
                // Transport failures and non-2xx statuses both end in usernameError, so the
                // receiver cannot tell them apart.
                serviceCallback.usernameError();
            }
        });
    }

    public void checkEmailAvailability(String email) {
        Call<SportsmanAvailability> call = apiService.getApi().checkEmailTaken(email);

        call.enqueue(new Callback<SportsmanAvailability>() {
            @Override
            public void onResponse(Call<SportsmanAvailability> call, Response<SportsmanAvailability> response) {
                if (response.isSuccessful()) {
                    // Same rule as for usernames: a returned user means the email is taken.
                    if (response.body().getAvailabilityContent().getUser() != null) {
                        serviceCallback.emailTaken();
                    } else {
                        serviceCallback.emailAvailable();
                    }
                } else {
                    serviceCallback.emailError();
                }
            }

            @Override
            public void onFailure(Call<SportsmanAvailability> call, Throwable t) {
                serviceCallback.emailError();
            }
        });
    }



    public void updateUserSettings(Context context, UserModel user) {
        // The metric preference goes to analytics before the upload, whatever the upload's
        // outcome.
        EventTracker.setIsMetricProperty(user.getIsMetric());
        Uri imgUri = ImageCaptureManager.getImageCaptureManager().getImageUri();

        //if the image had not been updated, send the user model without doing
        //an unnecessary image creation from the file with preparephoto
        if(imgUri != null)
            preparePhoto(context, user, imgUri);
        else
            updateUserProfile(user, null);
    }

    private void updateUserProfile(UserModel user, MultipartBody.Part filePart) {
        RequestBody fullNamePart = null;
        // An empty full name leaves the part null, which Retrofit omits, so the server receives no
        // full_name field.
        if (!user.getFullName().isEmpty()) {
            fullNamePart = RequestBody.create(MediaType.parse("text/plain"), user.getFullName());
        }

        // Email, username and is_metric are always sent; a null filePart omits the image.
        Call<ModelResponse> call = settingsServiceApi.updateUserProfile(
            RequestBody.create(MediaType.parse("text/plain"), user.getEmail()),
            fullNamePart,
            RequestBody.create(MediaType.parse("text/plain"), user.getUsername()),
            user.getIsMetric(),
            filePart,
            "android",
            APIService.getOsVersion(),
            APIService.getSportTypeId(),
            APIService.getUTCOffset(),
            APIService.getAppVersion(),
            APIService.getClientId(),
            APIService.getClientKey(),
            UserDefaultsController.getSessionToken(ObdaTecApplication.getInstance()),
            UserDefaultsController.getUserId()
        );

        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    // The data field of the wrapper is parsed into UserResponse with a new Gson
                    // instance.
                    UserResponse userResponse = gson.fromJson(response.body().getData(), UserResponse.class);
                    serviceCallback.updateSettingsSuccess(userResponse);
                } else {
                    serviceCallback.updateSettingsFailure();
                }
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                serviceCallback.updateSettingsFailure();
            }
        });
    }

    /**
     * File work runs off the main thread; the request is built afterwards in onPostExecute.
     */
    private void preparePhoto(final Context context, final UserModel user, final Uri fileUri) {
        AsyncTask<Uri, Void, MultipartBody.Part> task = new AsyncTask<Uri, Void, MultipartBody.Part>() {
            @Override
            protected MultipartBody.Part doInBackground(Uri... params) {
                MultipartBody.Part part = null;

                if (fileUri != null) {
                    // Within the size limit the image is copied to a file as is; otherwise it is
                    // resized first.
                    if (ImageSizeManager.checkImageSize(fileUri, context)) {
                        File file = null;

                        try {
                            String[] data = fileUri.toString().split("://");

                            if (!data[0].equals("content") && !data[0].equals("file")) {
                                file = ImageSizeManager.createFileFromContentUri(Uri.parse("file://" + fileUri.getPath()), context);
                            } else {
                                file = ImageSizeManager.createFileFromContentUri(fileUri, context);
                            }
                        } catch (IOException e) {
                            // Returning null still reaches onPostExecute, so the profile is sent
                            // without an image.
                            return null;
                        }

                        part = MultipartBody.Part.createFormData("image", file.getName(),
                            RequestBody.create(MediaType.parse("image/*"), file));
                    } else {
                        File resizedFile = null;

                        try {
                            resizedFile = ImageSizeManager.resizeImage(ImageSizeManager.createFileFromContentUri(fileUri, context), context);
                        } catch (IOException e) {
                            // part is still null here, so a failed copy or resize also sends the
                            // profile without an image.
                            return part;
                        }

                        // The resized file is checked again; if it is still over the limit, part
                        // stays null and no image is sent.
                        if (ImageSizeManager.checkImageSize(Uri.fromFile(resizedFile.getAbsoluteFile()), context)){
                            part = MultipartBody.Part.createFormData("image", resizedFile.getName(),
                                RequestBody.create(MediaType.parse("image/*"), resizedFile));

                        }

                    }

                }

                return (part);
            }

            @Override
            protected void onPostExecute(MultipartBody.Part filePart) {
                super.onPostExecute(filePart);
                // onPostExecute runs on the main thread, and the PUT is enqueued from there.
                updateUserProfile(user, filePart);
            }
        };

        // The Uri argument is passed to execute, but doInBackground reads the captured fileUri.
        task.execute(fileUri);
    }

    /**
     * Fixed base path; the constructor passes it through ServerAddress.of.
     */
    private String getBaseUrl() {
        return String.format("https://api2.obdatec.com/v3/");
    }

    interface SettingsServiceApi {
        @Multipart
        @PUT("user")
        Call<ModelResponse> updateUserProfile(@Part("email") RequestBody email,
                                              @Part("full_name") RequestBody full_name,
                                              @Part("username") RequestBody username,
                                              @Part("is_metric") boolean is_metric,
                                              @Part MultipartBody.Part image,
                                              @Header("device_os") String device_os,
                                              @Header("os_version") String os_version,
                                              @Header("sport_type_id") String sport_type_id,
                                              @Header("utc_offset") String utc_offset,
                                              @Header("app_version") String app_version,
                                              @Header("client_id") String client_id,
                                              @Header("client_key") String client_key,
                                              @Header("token") String token,
                                              @Header("user_id") String user_id
        );
    }
}
