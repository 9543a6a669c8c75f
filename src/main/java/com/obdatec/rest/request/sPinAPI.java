/*
 * Wraps the pin-related REST requests: each public method builds a Retrofit request and either
 * enqueues it through its own SMTAPI instance, storing it in the call field, or hands it to the
 * inherited call helper. Responses carry their payload as a JSON string in getData, which is
 * parsed with Gson and passed to one of several listener interfaces kept in fields. A single
 * shared instance comes from getPinAPI, and each listener kind has one slot filled by its setter.
 * That listener must be in place before a response arrives, since several paths call it without a
 * null check. cancelCall acts only on the request last stored in call.
 */
package com.obdatec.rest.request;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.obdatec.app.compareWind.sWindComparison;
import com.obdatec.app.data.maps.get.IdealWindReport;
import com.obdatec.app.data.maps.get.Pin;
import com.obdatec.app.data.maps.get.PinType;
import com.obdatec.app.data.maps.get.PinTypeCategory;
import com.obdatec.app.data.maps.post.IdealWind;
import com.obdatec.app.data.maps.post.IdealWindDirection;
import com.obdatec.app.map.OnPinSharedListener;
import com.obdatec.app.models.Marker;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.response.forecast.ForecastModel;
import com.obdatec.rest.response.location.LocationModel;
import com.obdatec.rest.response.map.IdealWindDirectionResponse;
import com.obdatec.rest.response.map.PinResponse;
import com.obdatec.rest.response.map.PinTypeCategoryResponse;
import com.obdatec.rest.response.map.PinTypeResponse;
import com.obdatec.rest.response.media.UserPinMedia;
import com.obdatec.rest.response.media.UserPinMediaResponse;
import com.obdatec.rest.response.notes.UserPinNote;
import com.obdatec.rest.response.notes.UserPinNotesResponse;
import com.obdatec.rest.response.visibility.UserPinBatchVisibility;
import com.obdatec.rest.response.visibility.UserPinVisibility;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class sPinAPI extends SMTAPI {

    private final static String TAG = "PinAPI";

    /**
     * Created by getPinAPI on first use and never reset in this class, so listeners stored on it
     * stay attached until replaced.
     */
    private static sPinAPI instance;
    /**
     * A second SMTAPI used for every request this class enqueues itself and stores in call; the
     * methods that go through the inherited call helper use the inherited getCalls instead.
     */
    private SMTAPI api = new SMTAPI();

    /**
     * One slot per listener kind: each setter below replaces the previous value, so only the most
     * recently registered listener hears a response.
     */
    private OnPostPinCallbacks onPostPinCallbacks;
    private OnDeletePinCallbacks onDeletePinCallbacks;
    private OnPinTypesReceivedCallbacks pinTypesCallbacks;
    private PinVisibilityCallbacks pinVisibilityCallbacks;
    private PinNoteCallbacks onPinNoteCallbacks;
    private PinMediaCallbacks pinMediaCallbacks;
    private OnGetPinCallback onGetPinCallback;
    /**
     * Holds the most recent request started with enqueue in this class; each such method
     * overwrites it, so cancelCall reaches only that one. Requests passed to the inherited call
     * helper are never assigned here.
     */
    private Call<ModelResponse> call;
    private OnPinSharedListener pinSharedListener;
    private IdealWindDirectionsDelegate windDirectionsDelegate;
    private IdealWindDirectionsReceivedDelegate windReceivedDelegate;
    private IdealWindReportsDelegate windReportsDelegate;

    /**
     * Private, so getPinAPI is the only way to obtain an instance.
     */
    private sPinAPI() {
    }

    /**
     * Creates the instance lazily on the first call and returns that same object on every later
     * call.
     */
    public static sPinAPI getPinAPI() {
        if (instance == null) {
            instance = new sPinAPI();
        }
        return instance;
    }


    /**
     * Receives the results of postPinMediaFiles, getPinMediaFiles and deletePinMedia; every one of
     * those call sites checks pinMediaCallbacks for null first.
     */
    public interface PinMediaCallbacks {
        void onPostPinMediaSuccess(ArrayList<UserPinMedia> userPinMedia);

        void onPostPinMediaFailure();

        void onGetPinMediaSuccess(ArrayList<UserPinMedia> userPinMedia);

        void onGetPinMediaFailure();

        /**
         * Gets back the same UserPinMedia that was passed to deletePinMedia, not anything parsed
         * from the response.
         */
        void onDeletePinMediaSuccess(UserPinMedia userPinMedia);
    }

    public void setOnPostPinListener(OnPostPinCallbacks pinAPICallbacks) {
        onPostPinCallbacks = pinAPICallbacks;
    }

    public void setOnDeletePinCallbacks(OnDeletePinCallbacks deletePinCallbacks) {
        onDeletePinCallbacks = deletePinCallbacks;
    }

    public void setPinSharedListener(OnPinSharedListener listener) {
        pinSharedListener = listener;
    }

    public void setOnGetPinCallback(OnGetPinCallback getPinCallback) {
        onGetPinCallback = getPinCallback;
    }

    public void setIdealWindReportsDelegate(IdealWindReportsDelegate reportsDelegate) {
        windReportsDelegate = reportsDelegate;
    }

    public void setIdealWindDirectionsDelegate(IdealWindDirectionsDelegate delegate) {
        windDirectionsDelegate = delegate;
    }

    public void setIdealWindReceivedDelegate(IdealWindDirectionsReceivedDelegate callback) {
        windReceivedDelegate = callback;
    }

    /**
     * After this, getIdealWindDirections and the failure paths of the other wind-direction lookups
     * fall back to windDirectionsDelegate.
     */
    public void removeIdealWindReceivedDelegate() {
        windReceivedDelegate = null;
    }

    public void setPinTypesCallbacks(OnPinTypesReceivedCallbacks pinTypesCallbacks) {
        this.pinTypesCallbacks = pinTypesCallbacks;
    }

    /**
     * The listener set here also receives visibility failures from postPinVisibility and
     * putPinVisibility through onPostPinNoteFailure.
     */
    public void setOnPostNoteCallbacks(PinNoteCallbacks onPostNoteCallbacks) {
        onPinNoteCallbacks = onPostNoteCallbacks;
    }

    /**
     * Called by getPins only when the server returns at least one pin.
     */
    public interface OnGetPinCallback {
        void onGetPinSuccess(ArrayList<Pin> pin);
    }

    public void setPinMediaCallbacks(PinMediaCallbacks pinMediaCallbacks) {
        this.pinMediaCallbacks = pinMediaCallbacks;
    }

    public void setPinVisibilityCallbacks(PinVisibilityCallbacks pinVisibilityCallbacks) {
        this.pinVisibilityCallbacks = pinVisibilityCallbacks;
    }

    /**
     * Sends an id only for a user pin; for any other LocationModel the objectId argument is null.
     * The pin type must be non-null, since its user pin type id is read unconditionally.
     */
    public void postPin(LocationModel locationModel) {
        String objId = null;

        if (locationModel.isUserPin()) {
            objId = locationModel.getObjectId();
        }

        postPin(locationModel.getName(),
                locationModel.getLatitude(),
                locationModel.getLongitude(),
                objId,
                locationModel.getPinType().getUserPinTypeID());
    }

    /**
     * Same argument mapping as postPin(LocationModel); the two differ only in which success
     * callback the String overloads fire.
     */
    public void postMovePin(LocationModel locationModel) {
        String objId = null;

        if (locationModel.isUserPin()) {
            objId = locationModel.getObjectId();
        }

        postMovePin(locationModel.getName(),
                locationModel.getLatitude(),
                locationModel.getLongitude(),
                objId,
                locationModel.getPinType().getUserPinTypeID());
    }

    /**
     * Enqueues the request and reports to onPostPinCallbacks: a parsed user_pin goes to
     * onPostPinSuccess, anything else to onPostPinFailure. With no listener set, the response is
     * ignored.
     */
    public void postPin(String name,
                        Double latitude,
                        Double longitude,
                        String objectId,
                        String pinTypeId) {
        // Stored in call before enqueue so cancelCall can reach this request until another request
        // replaces it.
        call = api.getCalls().postPin(name, latitude, longitude, objectId, pinTypeId);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                // Checked before parsing, so nothing is parsed when no one listens; the catch
                // below relies on the listener being non-null.
                if (onPostPinCallbacks == null) {
                    return;
                }

                // The catch takes every Throwable, so a null body (NullPointerException on
                // getData), malformed JSON or a missing user_pin member (which gives a null model,
                // then a NullPointerException on setObjectType) all end in onPostPinFailure.
                // Example: a 500 status leaves Retrofit's body() null and lands in the catch.
                try {
                    com.google.gson.Gson gson = new Gson();
                    // getData holds the payload as a JSON string, so it is parsed twice: first
                    // into a JsonObject, then its user_pin member into LocationModel.
                    JsonObject jsonObject = gson.fromJson(response.body().getData(), JsonObject.class);
                    LocationModel locationModel = gson.fromJson(jsonObject.get("user_pin"), LocationModel.class);
                    // Marks the parsed model as a user pin; every method here that parses a
                    // user_pin response sets the same tag.
                    locationModel.setObjectType("user_pin");

                    Log.i(TAG, "onResponse: success");
                    onPostPinCallbacks.onPostPinSuccess(locationModel);
                } catch (Throwable throwable) {
                    Log.i(TAG, "onResponse: failed");
                    System.out.println(throwable);
                    onPostPinCallbacks.onPostPinFailure();
                }
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                // A transport failure is reported only when a listener is set, matching the guard
                // in onResponse.
                if (onPostPinCallbacks != null) {
                    Log.i(TAG, "onResponse: failed");
                    onPostPinCallbacks.onPostPinFailure();
                }
            }
        });
    }

    /**
     * Same flow as postPin, with shape and slug added to the request; success goes to
     * onPostWalkingPathSuccess, while failures share onPostPinFailure.
     */
    public void postWalkingPath(String name,
                                Double latitude,
                                Double longitude,
                                String shape,
                                String slug,
                                String objectId,
                                String pinTypeId) {
        call = api.getCalls().postWalkingPathPin(name, latitude, longitude, shape, slug, objectId, pinTypeId);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                if (onPostPinCallbacks == null) {
                    return;
                }

                try {
                    com.google.gson.Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(response.body().getData(), JsonObject.class);
                    LocationModel locationModel = gson.fromJson(jsonObject.get("user_pin"), LocationModel.class);
                    locationModel.setObjectType("user_pin");

                    Log.i(TAG, "onResponse: success");
                    onPostPinCallbacks.onPostWalkingPathSuccess(locationModel);
                } catch (Throwable e) {
                    Log.i(TAG, "onResponse: failed");
                    onPostPinCallbacks.onPostPinFailure();
                }
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                if (onPostPinCallbacks != null) {
                    Log.i(TAG, "onResponse: failed");
                    onPostPinCallbacks.onPostPinFailure();
                }
            }
        });
    }

    /**
     * Uses the same postPin endpoint and arguments as postPin. It differs only in reporting
     * success through onPostMovePinSuccess, so the listener can tell a move from a new pin.
     */
    public void postMovePin(String name,
                            Double latitude,
                            Double longitude,
                            String objectId,
                            String pinTypeId) {
        call = api.getCalls().postPin(name, latitude, longitude, objectId, pinTypeId);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                if (onPostPinCallbacks == null) {
                    return;
                }

                try {
                    com.google.gson.Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(response.body().getData(), JsonObject.class);
                    LocationModel locationModel = gson.fromJson(jsonObject.get("user_pin"), LocationModel.class);
                    locationModel.setObjectType("user_pin");
                    Log.i(TAG, "onResponse: success");

                    onPostPinCallbacks.onPostMovePinSuccess(locationModel);
                } catch (Throwable throwable) {
                    Log.i(TAG, "onResponse: failed");
                    onPostPinCallbacks.onPostPinFailure();
                }
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                if (onPostPinCallbacks != null) {
                    Log.i(TAG, "onResponse: failed");
                    onPostPinCallbacks.onPostPinFailure();
                }
            }
        });
    }

    /**
     * The marker is not sent. It is captured by the callback and handed back with the parsed pin,
     * so each response is matched to the marker it was started for. Failures report
     * onPostPinFailure without the marker.
     */
    public void postOfflinePin(String name,
                               Double latitude,
                               Double longitude,
                               String slug,
                               String pinTypeId,
                               Marker marker) {
        call = api.getCalls().postOfflinePin(name, latitude, longitude, slug, pinTypeId);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                if (onPostPinCallbacks == null) {
                    return;
                }

                try {
                    com.google.gson.Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(response.body().getData(), JsonObject.class);
                    LocationModel locationModel = gson.fromJson(jsonObject.get("user_pin"), LocationModel.class);
                    locationModel.setObjectType("user_pin");
                    Log.i(TAG, "onResponse: success");

                    onPostPinCallbacks.onPostOfflinePinSuccess(locationModel, marker);
                } catch (Throwable throwable) {
                    Log.i(TAG, "onResponse: failed");
                    onPostPinCallbacks.onPostPinFailure();
                }
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                if (onPostPinCallbacks != null) {
                    Log.i(TAG, "onResponse: failed");
                    onPostPinCallbacks.onPostPinFailure();
                }
            }
        });
    }

    /**
     * A response without a body is reported as a failed upload. With no media
     * callbacks set (the images sheet clears them when it closes), the result is dropped.
     */
    public void postPinMediaFiles(ArrayList<MultipartBody.Part> fileStream, ArrayList<RequestBody> fileSlugs, RequestBody userID, RequestBody userPinSlug) {
        call = api.getCalls().postPinMedia(fileStream, fileSlugs, userID, userPinSlug);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                if (response.body() == null) {
                    if (pinMediaCallbacks != null) pinMediaCallbacks.onPostPinMediaFailure();
                    return;
                }
                // Parsing here has no try/catch: a Gson exception propagates out of onResponse,
                // and no media callback fires.
                com.google.gson.Gson gson = new Gson();
                String json = response.body().getData();
                UserPinMediaResponse userPinMediaResponse = gson.fromJson(json, UserPinMediaResponse.class);
                ArrayList<UserPinMedia> userPinMedia = userPinMediaResponse.getUserPinMedia();

                if (pinMediaCallbacks != null) pinMediaCallbacks.onPostPinMediaSuccess(userPinMedia);
                Log.d(TAG, "onResponse: postPinMediaFiles Success");
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                if (pinMediaCallbacks != null) pinMediaCallbacks.onPostPinMediaFailure();
                Log.d(TAG, "onResponse: postPinMediaFiles Failure");
            }
        });
    }

    /**
     * Fetches media for one pin. The list parsed from the body reaches onGetPinMediaSuccess when a
     * media listener is set.
     */
    public void getPinMediaFiles(String userPinID) {
        call = api.getCalls().getPinMedia(userPinID);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                // A null body gives no callback, though the success line is still logged. A
                // transport failure below is reported to the listener.
                if (response.body() != null) {
                    com.google.gson.Gson gson = new Gson();
                    String json = response.body().getData();
                    UserPinMediaResponse userPinMediaResponse = gson.fromJson(json, UserPinMediaResponse.class);
                    ArrayList<UserPinMedia> userPinMedia = userPinMediaResponse.getUserPinMedia();

                    if (pinMediaCallbacks != null) pinMediaCallbacks.onGetPinMediaSuccess(userPinMedia);
                }
                Log.d(TAG, "onResponse: getPinMediaFiles Success");
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                if (pinMediaCallbacks != null) pinMediaCallbacks.onGetPinMediaFailure();
                Log.d(TAG, "onResponse: getPinMediaFiles Failure");
            }
        });
    }

    /**
     * Only a body that parses reaches the note listener; a transport failure is just logged, and
     * the listener hears nothing.
     */
    public void getPinNotes(String userPinID) {
        call = api.getCalls().getPinNotes(userPinID);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                com.google.gson.Gson gson = new Gson();
                // A null body, as Retrofit gives for an error status, produces neither a callback
                // nor a log line.
                if (response.body() != null) {
                    String json = response.body().getData();
                    UserPinNotesResponse userPinNotesResponse = gson.fromJson(json, UserPinNotesResponse.class);
                    ArrayList<UserPinNote> userPinNotes = userPinNotesResponse.getUserPinNotes();

                    // The notes tab may not be created yet; it asks again once it is.
                    if (onPinNoteCallbacks != null) onPinNoteCallbacks.onGetPinNoteSuccess(userPinNotes);
                    Log.d(TAG, "onResponse: getPinNotes Success");
                }
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                Log.d(TAG, "onResponse: getPinNotes Failure");
            }
        });
    }

    /**
     * Any HTTP response, error statuses included, counts as a deletion, and
     * onPinNoteDeletedSuccess gets back the note passed in. onPinNoteCallbacks must be set by
     * then, because it is called without a null check; a transport failure is only logged.
     */
    public void deletePinNote(UserPinNote userPinNote) {
        call = api.getCalls().deletePinNote(userPinNote);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                com.google.gson.Gson gson = new Gson();
                Log.d(TAG, "onResponse: deletePinNote Success");
                onPinNoteCallbacks.onPinNoteDeletedSuccess(userPinNote);
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                Log.d(TAG, "onResponse: deletePinNote Failure");
            }
        });
    }

    /**
     * As in deletePinNote, any response counts as success and echoes the argument back, here
     * behind a null check; a transport failure is only logged.
     */
    public void deletePinMedia(UserPinMedia userPinMedia) {
        call = api.getCalls().deletePinMedia(userPinMedia);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                com.google.gson.Gson gson = new Gson();
                Log.d(TAG, "onResponse: deletePinNote Success");
                if (pinMediaCallbacks != null) pinMediaCallbacks.onDeletePinMediaSuccess(userPinMedia);
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                Log.d(TAG, "onResponse: deletePinNote Failure");
            }
        });
    }

    /**
     * Reports only whether a body came back, not what it holds, and echoes the pin id.
     * pinVisibilityCallbacks must be set, since both paths call it unchecked.
     */
    public void getPinVisibility(String userPinID) {
        call = api.getCalls().getPinVisibility(userPinID);

        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                // Example: a 2xx response with any body yields true; a 404 leaves Retrofit's
                // body() null and yields false, still delivered through onGetVisibilitySuccess
                // rather than the failure method.
                Boolean success;
                if (response.body() != null) {
                    success = true;
                } else {
                    success = false;
                }
                Log.d(TAG, "onResponse: getPinVisibility Success");
                pinVisibilityCallbacks.onGetVisibilitySuccess(success, userPinID);
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                pinVisibilityCallbacks.onGetVisibilityFailure();
                Log.d(TAG, "onResponse: getPinVisibility Failure");
            }
        });
    }

    /**
     * windReportsDelegate must be set, since every outcome calls it without a null check. A null
     * body and a transport failure both end in onIdealWindReportsFailed.
     */
    public void getPinIdealWindReport(String userPinID) {
        call = api.getCalls().getPinIdealWindReport(userPinID);

        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                Log.d(TAG, "onResponse: getPinIdealWindReport Success");
                if (response.body() == null) {
                    windReportsDelegate.onIdealWindReportsFailed();
                    return;
                }

                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, which
                // ArrayList.class would lose to erasure, so Gson builds IdealWindReport objects
                // rather than maps.
                TypeToken<ArrayList<IdealWindReport>> windReportTypeToken = new TypeToken<ArrayList<IdealWindReport>>() {};
                ArrayList<IdealWindReport> idealWindReports = gson.fromJson(response.body().getData(), windReportTypeToken.getType());
                windReportsDelegate.onIdealWindReportsReceived(idealWindReports);
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                windReportsDelegate.onIdealWindReportsFailed();
                Log.d(TAG, "onResponse: getPinIdealWindReport Failure");
            }
        });
    }

    /**
     * Parses the created note from the user_pin_notes member and reports it. The success path
     * checks the listener for null; the transport-failure path does not.
     */
    public void postPinNote(String userPinID, String userPinSlug, String userPinNote) {
        call = api.getCalls().postPinNote(userPinID, userPinSlug, userPinNote);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                try {
                    com.google.gson.Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(response.body().getData(), JsonObject.class);
                    UserPinNote userPinNote = gson.fromJson(jsonObject.get("user_pin_notes"), UserPinNote.class);
                    if (onPinNoteCallbacks != null) {
                        onPinNoteCallbacks.onPostPinNoteSuccess(userPinNote);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    if (onPinNoteCallbacks != null) {
                        onPinNoteCallbacks.onPostPinNoteFailure();
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                onPinNoteCallbacks.onPostPinNoteFailure();
                Log.d(TAG, "onResponse: postPinNotes Failure");
            }
        });
    }

    /**
     * The note text is passed to the endpoint before the timestamp, the reverse of this method's
     * own parameter order. onPinNoteCallbacks is called unchecked on every path, so it must be
     * set.
     */
    public void putPinNote(String userPinNoteID, String lastModifiedTs, String userPinNote) {
        call = api.getCalls().putPinNote(userPinNoteID, userPinNote, lastModifiedTs);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                if (response.body() == null) {
                    onPinNoteCallbacks.onPutPinNoteFailure();
                    return;
                }
                com.google.gson.Gson gson = new Gson();
                // Parsing sits outside any try, so malformed JSON escapes onResponse with no
                // callback. A missing user_pin_notes member gives a null note to
                // onPutPinNoteSuccess.
                JsonObject jsonObject = gson.fromJson(response.body().getData(), JsonObject.class);
                UserPinNote userPinNote = gson.fromJson(jsonObject.get("user_pin_notes"), UserPinNote.class);
                onPinNoteCallbacks.onPutPinNoteSuccess(userPinNote);
                Log.d(TAG, "onResponse: putPinNotes Success");
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                onPinNoteCallbacks.onPutPinNoteFailure();
                Log.d(TAG, "onResponse: putPinNotes Failure");
            }
        });
    }

    /**
     * A response is only logged. A failure is reported to the visibility listener and the note
     * listener, whichever are set.
     */
    public void postPinVisibility(UserPinVisibility userPinVisibility) {
        call = api.getCalls().postPinVisibility(userPinVisibility);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                Log.d(TAG, "onResponse: postPinVisibility Success");
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                if (pinVisibilityCallbacks != null) {
                    pinVisibilityCallbacks.onPostVisibilityFailure();
                }
                if (onPinNoteCallbacks != null) {
                    onPinNoteCallbacks.onPostPinNoteFailure();
                }
                Log.d(TAG, "onResponse: postPinVisibility Failure");
            }
        });
    }

    /**
     * Both outcomes are only logged; no listener learns the result.
     */
    public void postPinBatchVisibility(UserPinBatchVisibility userPinBatchVisibility) {
        call = api.getCalls().postPinBatchVisibility(userPinBatchVisibility);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                Log.d(TAG, "onResponse: postPinBatchVisibility Success");
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                Log.d(TAG, "onResponse: postPinBatchVisibility Failure");
            }
        });
    }

    /**
     * A response is only logged. A transport failure goes to the note listener's
     * onPostPinNoteFailure, which must be set because it is called unchecked.
     */
    public void putPinVisibility(UserPinVisibility userPinVisibility) {
        call = api.getCalls().putPinVisibility(userPinVisibility);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                Log.d(TAG, "onResponse: putPinVisibility Success");
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                onPinNoteCallbacks.onPostPinNoteFailure();
                Log.d(TAG, "onResponse: putPinVisibility Failure");
            }
        });
    }

    /**
     * Unlike postPin(LocationModel), passes the object id whether or not the model is a user pin,
     * and autoboxes isMovePin for the overload below.
     */
    public void postPinToPinGroup(LocationModel locationModel, String userPinGroupId, boolean isMovePin) {
        postPinToPinGroup(locationModel.getName(),
                locationModel.getLatitude(),
                locationModel.getLongitude(),
                locationModel.getObjectId(),
                locationModel.getPinType().getUserPinTypeID(),
                userPinGroupId,
                isMovePin);
    }

    /**
     * isMovePin chooses between onPostPinSuccess and onPostMovePinSuccess for the parsed pin.
     * Parse failures, including a null body, are only logged and fire no callback; a transport
     * failure reports onPostPinFailure.
     */
    public void postPinToPinGroup(String name,
                                  Double latitude,
                                  Double longitude,
                                  String pinId,
                                  String pinTypeId,
                                  String userPinGroupId,
                                  Boolean isMovePin) {
        call = api.getCalls().postPinToPinGroup(name, latitude, longitude, pinId, pinTypeId, userPinGroupId);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                if (onPostPinCallbacks == null) {
                    return;
                }

                try {
                    com.google.gson.Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(response.body().getData(), JsonObject.class);
                    LocationModel locationModel = gson.fromJson(jsonObject.get("user_pin"), LocationModel.class);
                    locationModel.setObjectType("user_pin");
                    if (!isMovePin) {
                        onPostPinCallbacks.onPostPinSuccess(locationModel);
                    } else {
                        onPostPinCallbacks.onPostMovePinSuccess(locationModel);
                    }
                } catch (Throwable throwable) {
                    Log.e(TAG, "onResponse: ", throwable);
                }
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                if (onPostPinCallbacks != null) {
                    onPostPinCallbacks.onPostPinFailure();
                }
            }
        });
    }

    /**
     * Only a successful HTTP status counts as a successful delete; an error status is reported
     * as a failure. onDeletePinCallbacks must be set.
     */
    public void deletePin(LocationModel pin) {
        // Sends only the pin's object id; the rest of the model is not used.
        call = api.getCalls().deletePin(pin.getObjectId());
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                if (!response.isSuccessful()) {
                    onDeletePinCallbacks.onDeletePinFailure();
                    return;
                }
                onDeletePinCallbacks.onDeletePinSuccess();
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                onDeletePinCallbacks.onDeletePinFailure();
            }
        });
    }

    /**
     * Cancels only the last request stored in call. The cancel is reported as a pin-post
     * cancel, whatever kind of request that was, when onPostPinCallbacks is set.
     */
    @Override
    public void cancelCall() {
        if (call != null) {
            // Retrofit also delivers a canceled request to its onFailure, so a canceled pin post
            // can reach onPostPinFailure as well as onPostPinCanceled. call is not cleared, so a
            // second cancelCall targets the same request and reports another cancel.
            call.cancel();

            if (onPostPinCallbacks != null) {
                onPostPinCallbacks.onPostPinCanceled();
            }
        }
    }

    public void getDeeplinkedLocation(String id) {
        Log.i(TAG, "getDeeplinkedLocation: called");
    }

    // To get all the pins from server by hitting getPin api
    public void getPins() {
        Log.i(TAG, "getDeeplinkedLocation: called");
        // Goes through the inherited call helper, not the api field, so this request is never
        // stored in call and cancelCall cannot reach it.
        call(getCalls().getPin(), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                Log.i(TAG, "getDeeplinkedLocation: onSuccess");
                PinResponse pinResponse = new Gson().fromJson(response.getData(), PinResponse.class);

                // An empty list produces no callback at all, just as a failure, which is only
                // logged. onGetPinCallback must be set when pins arrive, since it is called
                // unchecked.
                if (pinResponse.getPins().size() > 0) {
                    onGetPinCallback.onGetPinSuccess(pinResponse.getPins());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.i(TAG, "getDeeplinkedLocation: onFailure");
            }
        });
    }

    /**
     * getPinTypes and getPinTypeCategories both report to the same pinTypesCallbacks, which must
     * be set before either response returns; failures are only logged.
     */
    public void getPinTypes() {
        call(getCalls().getPinTypes(true), new SMTAPI.SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                PinTypeResponse pinTypeResponse = new Gson().fromJson(response.getData(), PinTypeResponse.class);
                pinTypesCallbacks.onPinTypeReceived(pinTypeResponse.getPinsTypes());
            }

            @Override
            public void onFailure(Throwable t) {
                Log.i(TAG, "onFailure: ");
            }
        });
    }

    /**
     * Categories arrive through onPinTypeCategoriesReceived on the same listener as the types.
     */
    public void getPinTypeCategories() {
        call(getCalls().getPinTypeCategories(), new SMTAPI.SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                PinTypeCategoryResponse categoryResponse = new Gson().fromJson(response.getData(), PinTypeCategoryResponse.class);
                pinTypesCallbacks.onPinTypeCategoriesReceived(categoryResponse.getPinTypeCategory());
            }

            @Override
            public void onFailure(Throwable t) {
                Log.i(TAG, "onFailure: ");
            }
        });
    }

    /**
     * Always sends a null object id, whatever the model. The parsed pin is discarded: parsing only
     * checks that the body holds a user_pin, and onSharedPinUploaded fires only after that
     * succeeds. pinSharedListener must be set, since every path calls it unchecked.
     */
    public void postSharedPin(LocationModel locationModel) {
        call = api.getCalls().postPin(locationModel.getName(),
                locationModel.getLatitude(),
                locationModel.getLongitude(),
                null,
                locationModel.getPinType().getUserPinTypeID());
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                try {
                    com.google.gson.Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(response.body().getData(), JsonObject.class);
                    LocationModel posted = gson.fromJson(jsonObject.get("user_pin"), LocationModel.class);
                    posted.setObjectType("user_pin");
                } catch (Throwable throwable) {
                    Log.e(TAG, "onResponse: ", throwable);
                    pinSharedListener.onSharedPinUploadFailure();
                    return;
                }
                pinSharedListener.onSharedPinUploaded();
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                pinSharedListener.onSharedPinUploadFailure();
            }
        });
    }

    /**
     * Sends the directions with the pin id, and on any HTTP response hands back the same string
     * and the id as text to onIdealWindPosted. windDirectionsDelegate must be set.
     */
    public void postIdealWind(IdealWind idealWind) {
        Gson gson = new Gson();
        // Serialized once into a final string and captured by the callback, so the delegate
        // receives exactly the text that was sent.
        final String directions = gson.toJson(idealWind.idealWindDirections);

        call = api.getCalls().postIdealWind(idealWind.getUserPinId(), directions);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                windDirectionsDelegate.onIdealWindPosted(directions, String.valueOf(idealWind.getUserPinId()));
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                Log.d(TAG, "postIdealWind onFailure: " + t.getLocalizedMessage());
                windDirectionsDelegate.onPostIdealWindFailed();
            }
        });
    }

    public void postOfflineIdealWind(Marker marker) {
        // Long.parseLong runs before the request is built, so a non-numeric marker id throws
        // NumberFormatException to the caller and nothing is sent. The marker's directions are
        // already a string and go out as stored.
        call = api.getCalls().postIdealWind(Long.parseLong(marker.getObjectId()), marker.getIdealWindDirections());
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                windDirectionsDelegate.onIdealWindPosted(marker.getIdealWindDirections(), marker.getObjectId());
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                Log.d(TAG, "postIdealWind onFailure: " + t.getLocalizedMessage());
                windDirectionsDelegate.onPostIdealWindFailed();
            }
        });
    }

    /**
     * Any HTTP response counts as success and echoes the pin passed in to onPinTypeChanged;
     * pinTypesCallbacks must be set.
     */
    public void postUpdatedType(final LocationModel pin) {
        call = api.getCalls().postUpdatedPinType(pin.getObjectId(), pin.getPinType().getUserPinTypeID());
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                Log.d(TAG, "postUpdatedType onSuccess ");
                pinTypesCallbacks.onPinTypeChanged(pin);
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                Log.d(TAG, "postUpdatedType onFailure: " + t.getLocalizedMessage());
                pinTypesCallbacks.onPinTypeChangeFailed();
            }
        });
    }

    /**
     * Sends position as well as type. It reports through the same onPinTypeChanged and
     * onPinTypeChangeFailed callbacks as postUpdatedType, so the listener cannot tell the two
     * requests apart.
     */
    public void postUpdatedTsPin(final LocationModel pin) {
        call = api.getCalls().postUpdatedTsPin(pin.getObjectId(), pin.getPinType().getUserPinTypeID(), pin.getLatitude(), pin.getLongitude());
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                Log.d(TAG, "postUpdatedType onSuccess ");
                pinTypesCallbacks.onPinTypeChanged(pin);
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                Log.d(TAG, "postUpdatedType onFailure: " + t.getLocalizedMessage());
                pinTypesCallbacks.onPinTypeChangeFailed();
            }
        });
    }

    /**
     * Success goes only to windDirectionsDelegate, and only when it is set, but failure prefers
     * windReceivedDelegate. Example: with both delegates set, a successful fetch reaches
     * windDirectionsDelegate, while a failed one reaches windReceivedDelegate.
     */
    public void getIdealWindDirectionsToEdit(long pinId) {
        call(getCalls().getIdealWindDirections(pinId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                IdealWindDirectionResponse windDirectionResponse = new Gson().fromJson(response.getData(), IdealWindDirectionResponse.class);
                ArrayList<IdealWindDirection> directions = windDirectionResponse.getDirections();
                if (windDirectionsDelegate != null) {
                    windDirectionsDelegate.onIdealWindDirectionsReceived(directions);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (windReceivedDelegate != null) {
                    windReceivedDelegate.onIdealWindDirectionsFailed();
                } else {
                    windDirectionsDelegate.onIdealWindDirectionsFailed();
                }
            }
        });
    }

    /**
     * windReceivedDelegate takes every result while it is set. Once
     * removeIdealWindReceivedDelegate clears it, results go to windDirectionsDelegate, which must
     * then be non-null because it is called unchecked.
     */
    public void getIdealWindDirections(long pinId) {
        call(getCalls().getIdealWindDirections(pinId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                IdealWindDirectionResponse windDirectionResponse = new Gson().fromJson(response.getData(), IdealWindDirectionResponse.class);
                ArrayList<IdealWindDirection> directions = windDirectionResponse.getDirections();
                if (windReceivedDelegate != null) {
                    Log.d(TAG, "onSuccess: test");
                    windReceivedDelegate.onIdealWindDirectionsReceived(directions);
                } else {
                    Log.d(TAG, "onSuccess: test2");
                    windDirectionsDelegate.onIdealWindDirectionsReceived(directions);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (windReceivedDelegate != null) {
                    windReceivedDelegate.onIdealWindDirectionsFailed();
                } else {
                    windDirectionsDelegate.onIdealWindDirectionsFailed();
                }
            }
        });
    }

    public void getOfflineIdealWindDirections(long pinId, Marker marker) {
        // The callback uses the argument, so each result gets the marker it was requested for.
        call(getCalls().getIdealWindDirections(pinId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                IdealWindDirectionResponse windDirectionResponse = new Gson().fromJson(response.getData(), IdealWindDirectionResponse.class);
                ArrayList<IdealWindDirection> directions = windDirectionResponse.getDirections();
                // Success always goes to windDirectionsDelegate with the marker. Failure follows
                // the same windReceivedDelegate-first rule as the other lookups and carries no
                // marker.
                windDirectionsDelegate.onOfflineIdealWindDirectionsReceived(directions, marker);
            }

            @Override
            public void onFailure(Throwable t) {
                if (windReceivedDelegate != null) {
                    windReceivedDelegate.onIdealWindDirectionsFailed();
                } else {
                    windDirectionsDelegate.onIdealWindDirectionsFailed();
                }
            }
        });
    }

    public void getWindComparison(ArrayList<String> pinIds) {
        // The ids are sent as one JSON array string, e.g. ["12","34"] for two pins.
        String pinIdsJson = new Gson().toJson(pinIds);
        call(getCalls().getWindComparison(pinIdsJson), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                ForecastModel forecast = new Gson().fromJson(response.getData(), ForecastModel.class);
                // The forecast is stored in the sWindComparison singleton before the delegate is
                // told, so onWindCompared can read it from there; swapping the two steps would
                // notify before the data is in place.
                sWindComparison.getWindComparison().setForecast(forecast);
                windDirectionsDelegate.onWindCompared();
            }

            @Override
            public void onFailure(Throwable t) {
                windDirectionsDelegate.onWindCompareFailure();
            }
        });
    }


    /**
     * Fed by getPinNotes, postPinNote, putPinNote and deletePinNote. The failure paths of
     * postPinVisibility and putPinVisibility also report here through onPostPinNoteFailure.
     */
    public interface PinNoteCallbacks {
        void onPostPinNoteSuccess(UserPinNote note);

        void onPutPinNoteSuccess(UserPinNote note);

        void onPutPinNoteFailure();

        void onGetPinNoteSuccess(ArrayList<UserPinNote> userPinNotes);

        void onGetPinNoteFailure();

        void onPinNoteDeletedSuccess(UserPinNote note);

        void onPostPinNoteFailure();
    }

    /**
     * getPinVisibility reports through the get methods, and postPinVisibility's transport failure
     * through onPostVisibilityFailure.
     */
    public interface PinVisibilityCallbacks {
        /**
         * noteVisibility is true when the response had a body and false otherwise, as computed in
         * getPinVisibility.
         */
        void onGetVisibilitySuccess(Boolean noteVisibility, String userPinID);

        void onGetVisibilityFailure();

        void onPostVisibilitySuccess();

        void onPostVisibilityFailure();

        void onPutVisibilitySuccess();

        void onPutVisibilityFailure();
    }

    /**
     * Shared by every pin-creating request. Each success method matches one request kind, while a
     * single failure method serves them all.
     */
    public interface OnPostPinCallbacks {
        void onPostPinSuccess(LocationModel locationModel);

        void onPostWalkingPathSuccess(LocationModel locationModel);

        void onPostOfflinePinSuccess(LocationModel locationModel, Marker marker);

        void onPostMovePinSuccess(LocationModel locationModel);

        void onPostPinFailure();

        /**
         * Fired by cancelCall for whatever request was last stored in call, not only pin posts.
         */
        void onPostPinCanceled();
    }

    /**
     * Used only by deletePin, which calls it without a null check.
     */
    public interface OnDeletePinCallbacks {
        void onDeletePinSuccess();

        void onDeletePinFailure();
    }

    /**
     * Receives pin types and categories, plus the results of postUpdatedType and postUpdatedTsPin.
     */
    public interface OnPinTypesReceivedCallbacks {
        void onPinTypeReceived(ArrayList<PinType> types);

        void onPinTypeFailure();

        void onPinTypeCategoriesReceived(ArrayList<PinTypeCategory> typesCategories);

        void onPinTypeChanged(LocationModel pin);

        void onPinTypeChangeFailed();
    }

    /**
     * Takes priority over IdealWindDirectionsDelegate for direction results while it is set; see
     * getIdealWindDirections.
     */
    public interface IdealWindDirectionsReceivedDelegate {
        void onIdealWindDirectionsReceived(ArrayList<IdealWindDirection> directions);

        void onIdealWindDirectionsFailed();
    }

    /**
     * Handles posting ideal wind, direction lookups and the wind comparison. onIdealWindPosted
     * receives the directions as a JSON string and the pin id as text.
     */
    public interface IdealWindDirectionsDelegate {
        void onIdealWindPosted(String idealWindDirections, String userPinId);

        void onPostIdealWindFailed();

        void onIdealWindDirectionsReceived(ArrayList<IdealWindDirection> directions);

        void onOfflineIdealWindDirectionsReceived(ArrayList<IdealWindDirection> directions, Marker marker);

        void onIdealWindDirectionsFailed();

        void onWindCompared();

        void onWindCompareFailure();
    }

    /**
     * Used only by getPinIdealWindReport, which calls it without a null check.
     */
    public interface IdealWindReportsDelegate {
        void onIdealWindReportsReceived(ArrayList<IdealWindReport> idealWindReports);

        void onIdealWindReportsFailed();
    }


}
