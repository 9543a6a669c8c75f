/*
 * Uploads a new activity log to the server as one multipart POST. createLog turns an
 * sConstructedLog into text parts (notes, start time, species JSON, gear JSON), coordinates and a
 * location id, and up to five image parts. It then enqueues the call, so the result reaches the
 * ServiceCallback given at construction on a later callback. Images are size-checked and, if
 * needed, resized using the stored Context before the request is built. Headers carry device, app,
 * client and session values read from APIService and UserDefaultsController.
 */
package com.obdatec.app.api.predeprecation;

import com.obdatec.foundation.ServerAddress;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.obdatec.app.data.Location;
import com.obdatec.app.data.logcreate.SportsmanLogCreated;
import com.obdatec.app.log.create.detail.model.GearDetail;
import com.obdatec.app.log.create.detail.model.HarvestDetail;
import com.obdatec.app.log.create.sConstructedLog;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.utils.ImageSizeManager;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.foundation.ObdaTecApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class LogCreateService {
    private static final String TAG = "LogCreateService";
    /**
     * Created once in the constructor; every createLog call goes through this one proxy.
     */
    private LogCreateApi logCreateApi;
    /**
     * Gets one result per createLog call: success for a 2xx status, or an error for any other
     * status or a transport failure.
     */
    private ServiceCallback serviceCallback;
    /**
     * Number of media slots; it must match the five media parameters of LogCreateApi.createLog and
     * the five get calls in getApiCall, which read indexes 0 through 4.
     */
    private static final int MEDIA_LIMIT = 5;

    /**
     * Used only by createBodyPart, to check image size and resize images.
     */
    private Context context;


    /**
     * logCreateError receives either the transport Throwable or a generic Throwable built for a
     * non-2xx response.
     */
    public interface ServiceCallback {
        void logCreateSuccess();
        void logCreateError(Throwable t);
    }

    public LogCreateService(ServiceCallback serviceCallback, Context context) {
        this.serviceCallback = serviceCallback;
        this.context = context;

        // Each instance builds its own Retrofit client with a Gson converter, which parses the
        // response body into SportsmanLogCreated.
        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(ServerAddress.of(getBaseUrl()))
            .addConverterFactory(GsonConverterFactory.create())
            .build();

        this.logCreateApi = retrofit.create(LogCreateApi.class);
    }

    /**
     * Media parts are built first so the same list reaches both the request and the success
     * analytics event; image checks and resizing run on the calling thread, and only the network
     * call is enqueued.
     */
    public void createLog(sConstructedLog constructedLog) {
        List<MultipartBody.Part> imagesList = getMediaParts(constructedLog);
        Call<SportsmanLogCreated> call =
            getApiCall(getUtc(constructedLog), getNotes(constructedLog), getSpecies(constructedLog),
                getGear(constructedLog), constructedLog.getLocationDetail().getLocation(), imagesList);
        setLogCreateCallbacks(call, imagesList);
    }

    //region LogCreate Api calls

    private RequestBody getNotes(sConstructedLog constructedLog) {
        return RequestBody.create(MediaType.parse("text/plain"), constructedLog.getNotesDetail().getNotes());
    }

    private Call<SportsmanLogCreated> getApiCall(RequestBody utc, RequestBody notes, RequestBody species,
                                                 RequestBody gear, Location location, List<MultipartBody.Part> mediaParts) {
        // Parts passed as null, such as an id field whose location flag is false, an empty media
        // slot, or a missing species, gear or start time, are left out of the multipart body by
        // Retrofit.
        return logCreateApi.createLog(
            notes,
            Double.valueOf(location.getLatitude() != null ? location.getLatitude() : "0.0"),
            Double.valueOf(location.getLongitude() != null ? location.getLongitude() : "0.0"),
            location.isPOI() ? RequestBody.create(MediaType.parse("text/plain"), location.getObjectId()) : null,
            location.isUserPin() ? RequestBody.create(MediaType.parse("text/plain"), location.getObjectId()) : null,
            location.isCounty() ? RequestBody.create(MediaType.parse("text/plain"), location.getObjectId()) : null,
            location.isCity() ? RequestBody.create(MediaType.parse("text/plain"), location.getObjectId()) : null,
            species,
            utc,
            true, true, true, // is public media, notes, location
            gear,
            mediaParts.get(0),
            mediaParts.get(1),
            mediaParts.get(2),
            mediaParts.get(3),
            mediaParts.get(4),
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
    }

    private void setLogCreateCallbacks(Call<SportsmanLogCreated> call, final List<MultipartBody.Part> imagesList) {
        call.enqueue(new Callback<SportsmanLogCreated>() {
            @Override
            public void onResponse(Call<SportsmanLogCreated> call, Response<SportsmanLogCreated> response) {
                // raw().isSuccessful() is true for any 2xx status; the parsed body is not read.
                if (response.raw().isSuccessful()) {
                    serviceCallback.logCreateSuccess();
                    // The analytics event is sent after the success callback has returned.
                    EventBuilder.createAnalyticsEvent("activitylog_create")
                        .addParameter("media_count", imagesList.size())
                        .sendEvent();
                } else {
                    try {
                        // The error body is read only for the debug log; a read failure is printed
                        // and does not stop the error callback below.
                        Log.d(TAG, response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    serviceCallback.logCreateError(new Throwable("Error creating log"));
                }
            }

            @Override
            public void onFailure(Call<SportsmanLogCreated> call, Throwable t) {
                // Reached on transport failures such as no connection, where no HTTP status
                // exists.
                serviceCallback.logCreateError(t);
                Log.e(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    //endregion

    //region Log Parts Serialization

    private List<MultipartBody.Part> getMediaParts(sConstructedLog constructedLog) {
        // Slots below the photo-file count get a part built from the path at the same index; every
        // later slot up to MEDIA_LIMIT gets null.
        List<MultipartBody.Part> parts = new ArrayList<>();
        List<String> imagePaths = constructedLog.getLogPhotoPaths();
        int numberActualImages = constructedLog.getLogPhotoFiles().size();

        for (int i = 0; i < MEDIA_LIMIT; i++) {
            if (i < numberActualImages) {
                parts.add(createBodyPart(imagePaths.get(i), i));
            } else {
                parts.add(null);
            }
        }

        return parts;
    }

    /**
     * Without a date, convertTime returns null, so this returns null and start_ts is omitted.
     */
    private RequestBody getUtc(sConstructedLog constructedLog) {
        String time = convertTime(constructedLog.getDateDetail().getLocalDate(), constructedLog.getDateDetail().getLocalTime());
        RequestBody requestBody = null;
        if (time != null) {
            requestBody = RequestBody.create(MediaType.parse("text/plain"), time);
        }
        return requestBody;
    }

    private RequestBody getSpecies(sConstructedLog constructedLog) {
        RequestBody requestBody = null;
        // Species JSON is built only for a non-empty list, so createSpeciesJson never sees an
        // empty one.
        if (constructedLog.getHarvestDetails().size() > 0) {
            String speciesJson = createSpeciesJson(constructedLog.getHarvestDetails());
            requestBody = RequestBody.create(MediaType.parse("text/plain"), speciesJson);
        }

        return requestBody;
    }

    private RequestBody getGear(sConstructedLog constructedLog) {
        RequestBody requestBody = null;
        // Gear JSON is built only when getGear() is non-empty; otherwise the gear part stays null.
        if (constructedLog.getGearDetail().getGear().size() > 0) {
            requestBody = RequestBody.create(MediaType.parse("text/plain"), createGearJson(constructedLog.getGearDetail()));
        }

        return requestBody;
    }

    //endregion

    //region Image Serialization

    private MultipartBody.Part createBodyPart(String sFileUri, int index) {
        // The size check picks the path: a file within the limit is sent as is, otherwise a
        // resized copy is sent.
        boolean isAcceptable = ImageSizeManager.checkImageSize(Uri.parse(sFileUri), context);

        File file = null;

        if (isAcceptable) {
            try {
                String[] data = sFileUri.split("://");
                file = new File(data[1]);
            } catch (NullPointerException ex) {
                // A null part leaves this media slot empty, and Retrofit omits it.
                return null;
            }
        } else {
            file = ImageSizeManager.resizeImage(new File(Uri.parse(sFileUri).getPath()), context);
        }

        // Parsing any Media type file
        return MultipartBody.Part.createFormData(String.format("media_%s", index + 1),
            (file != null ? file.getName() : null),
            RequestBody.create(MediaType.parse("image/*"), file));
    }

    //endregion

    private String convertTime(LocalDate localDate, LocalTime localTime) {
        // Returns epoch seconds as a decimal string, taking the start of day in the device's
        // default time zone; a time of 06:30 adds 23400 seconds to the start-of-day value, and
        // dividing by 1000 drops milliseconds.
        Long time = null;

        // No date means no start time, and the caller omits the part.
        if(localDate == null)
            return null;

        // A date without a time is sent as the start of that day.
        if(localTime == null)
            return Long.toString(localDate.toDateTimeAtStartOfDay().getMillis() / 1000);

        DateTime startOfDay = localDate.toDateTimeAtStartOfDay();
        // Combine the selected time with the selected date
        DateTime dateTime = localTime.toDateTime(startOfDay);

        time = dateTime.getMillis() / 1000;

        return Long.toString(time);
    }

    private String createSpeciesJson(List<HarvestDetail> harvestDetailsArrayList) {
        // One detail with species id 7, harvested 2 and seen 3 becomes
        // [{"species_id":"7","harvested_num":2,"seen_num":3}]; the id is quoted, the counts are
        // not.
        String json_data = "[";

        for (int i = 0; i < harvestDetailsArrayList.size(); i++) {
            json_data += "{\"species_id\":\"" +
                harvestDetailsArrayList.get(i).getSpecies().getSpeciesId() +
                "\",\"harvested_num\":" +
                harvestDetailsArrayList.get(i).getHarvested() +
                ",\"seen_num\":" +
                harvestDetailsArrayList.get(i).getSeen() +
                "},";
        }

        // Drops the comma after the last object before closing the array.
        json_data = json_data.substring(0, json_data.length() - 1) + "]";

        return json_data;
    }

    private String createGearJson(GearDetail gearDetails){
        String json_data = "[";

        // Gear ids 4 and 9 build "[4,9," and the trim below turns it into "[4,9]".
        for (int gearId : gearDetails.getGearIds()) {
            json_data += gearId + ",";
        }

        json_data = json_data.substring(0, json_data.length() - 1) + "]";

        return json_data;
    }

    /**
     * Fixed base path; the constructor passes it through ServerAddress.of before Retrofit uses it.
     */
    private String getBaseUrl() {
        return String.format("https://api2.obdatec.com/v3/");
    }

    interface LogCreateApi {
        @Multipart
        @POST("activitylog")
        Call<SportsmanLogCreated> createLog(@Part("notes") RequestBody notes,
                                            @Part("latitude") Double latitude,
                                            @Part("longitude") Double longitude,
                                            @Part("poi_id") RequestBody poi_id,
                                            @Part("user_pin_id") RequestBody user_pin_id,
                                            @Part("county_id") RequestBody county_id,
                                            @Part("city_id") RequestBody city_id,
                                            @Part("species") RequestBody species,
                                            @Part("start_ts") RequestBody utc,
                                            @Part("is_public_media") boolean is_public_media,
                                            @Part("is_public_note") boolean is_public_note,
                                            @Part("is_public_location") boolean is_public_location,
                                            @Part("gear") RequestBody gear,
                                            @Part MultipartBody.Part media_1,
                                            @Part MultipartBody.Part media_2,
                                            @Part MultipartBody.Part media_3,
                                            @Part MultipartBody.Part media_4,
                                            @Part MultipartBody.Part media_5,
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
