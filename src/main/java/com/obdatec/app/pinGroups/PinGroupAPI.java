/*
 * Wraps the pin-group REST endpoints from getCalls() and reports each result asynchronously to a
 * callback or listener the caller supplies. Some methods enqueue Retrofit calls directly and
 * inspect the raw response. Most go through the inherited call helper with SMTAPICallbacks, then
 * parse ModelResponse data with Gson into PinGroupListResponse, PinGroupResponse or
 * DeletePinGroupResponse. The only shared state is updatePinGroupUserAccessCallback, which the
 * three grant methods use in place of a per-call callback. It must be registered before any of
 * them succeeds.
 */
package com.obdatec.app.pinGroups;

import android.util.Log;

import com.google.gson.Gson;
import com.obdatec.app.MainActivity;
import com.obdatec.app.augment.model.DAOAddPathPInResponse;
import com.obdatec.app.augment.model.DAOPostNewPinGroup;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PinGroupAPI extends SMTAPI {

    private static final String TAG = "PinGroupAPI";

    /**
     * The three grant methods call this on success without a null check, so it must be set first.
     * Their failure branches skip it when it is null.
     */
    private UpdatePinGroupUserAccessCallback updatePinGroupUserAccessCallback;

    /**
     * Each permission has a success and failure pair. The success methods receive the value the
     * caller requested, echoed back rather than read from the server.
     */
    public interface UpdatePinGroupUserAccessCallback {
        void onUpdateUserIsAdminSuccess(Boolean isAdmin);
        void onPutUserIsAdminFailure();
        void onCanInviteUserSuccess(Boolean canInviteUser);
        void onCanInviteUserFailure();
        void onCanEditMarkersSuccess(Boolean canEditMarkers);
        void onCanEditMarkersFailure();
    }

    public void setUpdatePinGroupUserAccessCallback( UpdatePinGroupUserAccessCallback updatePinGroupUserAccessCallback ) {
        this.updatePinGroupUserAccessCallback = updatePinGroupUserAccessCallback;
    }

    /**
     * Enqueues postPinToShape through Retrofit directly instead of the inherited call helper, so
     * the raw Response body is checked here.
     */
    public void postAddPath(final APICallback<DAOAddPathPInResponse> postPathCallback, boolean visibility,String title,String path,Double latitude,Double longitude,String pinType,String pintypeID) {


        getCalls()
                .postPinToShape(visibility,title,path,latitude,longitude,pinType,pintypeID)
                .enqueue(new Callback<DAOAddPathPInResponse>() {
            @Override
            public void onResponse(Call<DAOAddPathPInResponse> call, Response<DAOAddPathPInResponse> response) {

                DAOAddPathPInResponse body = response.body();

                // A null body, as Retrofit gives for a non-2xx status, or a body whose data is
                // null, becomes onFailure with a generic Throwable. Only a body carrying data
                // reaches onSuccess.
                if (body != null && body.getData() != null)
                    postPathCallback.onSuccess(body);
                else
                    postPathCallback.onFailure(new Throwable("PinGroupAPI: failed to retrieve propertyDetails"));
            }
            @Override
            public void onFailure(Call<DAOAddPathPInResponse> call, Throwable t) {

                // Network and conversion errors from Retrofit are passed through unchanged.
                postPathCallback.onFailure(t);
            }
        });
    }

/**
 * Mirrors postAddPath step for step, including the null-body and null-data checks; only the
 * endpoint, postPintoFoodPlot, differs.
 */
public void getPinGroupAddFoodPlot(final APICallback<DAOAddPathPInResponse> postFoodPlotCallback, boolean visibility, String title, String path, Double latitude, Double longitude, String pinType, String pintypeID) {


        getCalls()
                .postPintoFoodPlot(visibility,title,path,latitude,longitude,pinType,pintypeID)
                .enqueue(new Callback<DAOAddPathPInResponse>() {
                    @Override
                    public void onResponse(Call<DAOAddPathPInResponse> call, Response<DAOAddPathPInResponse> response) {

                        DAOAddPathPInResponse body = response.body();

                        if (body != null && body.getData() != null)
                            postFoodPlotCallback.onSuccess(body);
                        else
                            postFoodPlotCallback.onFailure(new Throwable("PinGroupAPI: failed to retrieve propertyDetails"));
                    }

                    @Override
                    public void onFailure(Call<DAOAddPathPInResponse> call, Throwable t) {

                        postFoodPlotCallback.onFailure(t);
                    }
                });
    }


    /**
     * Unlike postAddPath, the body is forwarded unchecked. onSuccess can therefore receive null
     * when the server answers with an error status.
     */
    public void postParcelPinGroup(APICallback<DAOPostNewPinGroup> onPostPinGroupCallback ,String parcelId, String parcels, String slug) {
        getCalls()
                .postNewUserPinGroups(parcelId, parcels, slug)
                .enqueue(new Callback<DAOPostNewPinGroup>() {
                    @Override
                    public void onResponse(Call<DAOPostNewPinGroup> call, Response<DAOPostNewPinGroup> response) {

                        // An exception thrown by the caller's onSuccess is caught and only logged,
                        // so it never reaches onFailure.
                        try {
                            onPostPinGroupCallback.onSuccess(response.body());
                        } catch (Throwable e) {
                            Log.e(TAG, "onResponse: ", e);
                        }
                    }

                    @Override
                    public void onFailure(Call<DAOPostNewPinGroup> call, Throwable t) {
                        onPostPinGroupCallback.onFailure(t);
                    }
                });
    }

    /**
     * Sends the drawn bounds, slug, token and area. A null body still goes to onSuccess, because
     * only the Response object itself is tested.
     */
    public void postPinGroupManualDraw(APICallback<DAOPostNewPinGroup> onPostPinGroupCallback ,String boundString, String slug, String access_token,String area) {
        getCalls()
                .postNewUserPinGroupManualDraw(boundString, slug, access_token,area)
                .enqueue(new Callback<DAOPostNewPinGroup>() {
                    @Override
                    public void onResponse(Call<DAOPostNewPinGroup> call, Response<DAOPostNewPinGroup> response) {

                        // The catch block below is empty, so anything thrown by either callback is
                        // dropped without a log entry.
                        try {
                            if (response != null) {
                                onPostPinGroupCallback.onSuccess(response.body());
                            } else
                                onPostPinGroupCallback.onFailure(new Throwable("PinGroupAPI: failed to retrieve propertyDetails"));
                        } catch (Throwable e) {

                        }
                    }

                    @Override
                    public void onFailure(Call<DAOPostNewPinGroup> call, Throwable t) {
                        onPostPinGroupCallback.onFailure(t);
                    }
                });
    }

    /**
     * Calls the same postNewUserPinGroupManualDraw endpoint as postPinGroupManualDraw. It passes
     * the bounding box and name where that method passes the bound string and slug, and handles
     * errors like postParcelPinGroup.
     */
    public void postPinGroupFitScreen(APICallback<DAOPostNewPinGroup> onPostPinGroupCallback , String boundingBox, String name, String access_token, String area) {
        getCalls()
                .postNewUserPinGroupManualDraw(boundingBox, name, access_token,area)
                .enqueue(new Callback<DAOPostNewPinGroup>() {
                    @Override
                    public void onResponse(Call<DAOPostNewPinGroup> call, Response<DAOPostNewPinGroup> response) {

                        try {
                            onPostPinGroupCallback.onSuccess(response.body());
                        } catch (Throwable e) {
                            Log.e(TAG, "onResponse: failed", e);
                        }
                    }

                    @Override
                    public void onFailure(Call<DAOPostNewPinGroup> call, Throwable t) {
                        onPostPinGroupCallback.onFailure(t);
                    }
                });
    }

    /**
     * Parses the response data into PinGroupListResponse and delivers only its first group. Any
     * parse error is caught and sent to onFailure.
     */
    public void getPinGroup(final APICallback<PinGroup> onGetPinGroupCallback, boolean fetchPins, boolean fetchLogs, boolean fetchUsers, boolean fetchPinTypes, String slug, String userId, boolean enabled) {
        call(getCalls().getPinGroup(fetchPins, fetchLogs, fetchUsers, fetchPinTypes, slug, userId,enabled), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                try {
                    PinGroupListResponse  pinGroupListResponse = new Gson().fromJson(response.getData(),PinGroupListResponse.class);

                    // A null list gives onFailure with a generic Throwable. An empty list makes
                    // get(0) throw IndexOutOfBoundsException, which the catch turns into
                    // onFailure. When several groups come back, all but the first are dropped.
                    if (pinGroupListResponse.getPinGroups() != null)
                        onGetPinGroupCallback.onSuccess(pinGroupListResponse.getPinGroups().get(0));
                    else
                        onGetPinGroupCallback.onFailure(new Throwable("PinGroupAPI: failed to retrieve propertyDetails"));
                } catch (Throwable e) {
                    onGetPinGroupCallback.onFailure(e);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onGetPinGroupCallback.onFailure(t);
            }
        });
    }
    /**
     * Same parsing and single-group result as getPinGroup, but it uses the getPinGroup endpoint
     * overload that takes no enabled flag.
     */
    public void getPinGroupData(final APICallback<PinGroup> onGetPinGroupCallback, boolean fetchPins, boolean fetchLogs, boolean fetchUsers, boolean fetchPinTypes, String slug, String userId) {
        call(getCalls().getPinGroup(fetchPins, fetchLogs, fetchUsers, fetchPinTypes, slug, userId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                try {
                    PinGroupListResponse  pinGroupListResponse = new Gson().fromJson(response.getData(),PinGroupListResponse.class);

                    if (pinGroupListResponse.getPinGroups() != null)
                        onGetPinGroupCallback.onSuccess(pinGroupListResponse.getPinGroups().get(0));
                    else
                        onGetPinGroupCallback.onFailure(new Throwable("PinGroupAPI: failed to retrieve propertyDetails"));
                } catch (Throwable e) {
                    onGetPinGroupCallback.onFailure(e);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onGetPinGroupCallback.onFailure(t);
            }
        });
    }

    /**
     * Adds the access token, area id and pinsVisible flag through a third getPinGroup overload,
     * and delivers the whole list rather than one group.
     */
    public void getPinGroupsWithPinVisibility(final APICallback<ArrayList<PinGroup>> onGetPinGroupCallback,String accessToken ,String userId, boolean fetchPins, boolean fetchLogs, boolean fetchUsers, boolean fetchPinTypes, String slug,String areaId, boolean pinsVisible) {
        call(getCalls().getPinGroup(fetchPins,accessToken,userId, fetchLogs, fetchUsers, fetchPinTypes, slug,areaId, pinsVisible), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                try {
                    PinGroupListResponse  pinGroupListResponse = new Gson().fromJson(response.getData(),PinGroupListResponse.class);

                    // Only null fails here, so an empty list reaches onSuccess as an empty
                    // ArrayList.
                    if (pinGroupListResponse.getPinGroups() != null)
                        onGetPinGroupCallback.onSuccess(pinGroupListResponse.getPinGroups());
                    else
                        onGetPinGroupCallback.onFailure(new Throwable("PinGroupAPI: failed to retrieve propertyDetails"));
                } catch (Throwable e) {
                    onGetPinGroupCallback.onFailure(e);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onGetPinGroupCallback.onFailure(t);
            }
        });
    }

    /**
     * Sends the same request as getPinGroup with identical arguments, but returns the whole list.
     */
    public void getPinGroups(final APICallback<ArrayList<PinGroup>> onGetPinGroupsCallback, boolean fetchPins, boolean fetchLogs, boolean fetchUsers, boolean fetchPinTypes, String slug, String userId, boolean enabled) {
        call(getCalls().getPinGroup(fetchPins, fetchLogs, fetchUsers, fetchPinTypes, slug, userId,enabled), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                try {

                    PinGroupListResponse  pinGroupListResponse = new Gson().fromJson(response.getData(),PinGroupListResponse.class);

                    // An empty list goes to onFailure. A null list throws NullPointerException on
                    // size(), which is caught and also reported as failure, so onSuccess always
                    // receives at least one group.
                    if (pinGroupListResponse.getPinGroups().size() > 0)
                        onGetPinGroupsCallback.onSuccess(pinGroupListResponse.getPinGroups());
                    else
                        onGetPinGroupsCallback.onFailure(new Throwable("PinGroupAPI: failed to retrieve propertyDetails"));
                } catch (Throwable e) {
                    onGetPinGroupsCallback.onFailure(e);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onGetPinGroupsCallback.onFailure(t);
            }
        });
    }

    public void postNewPinGroup( final PinGroupListener pinGroupListener, PinGroup pinGroup) {
        // Bounds, both corner coordinates and the pin id list are read before the request is made.
        // A null in any of them throws in the caller's thread, and the listener never hears about
        // it.
        PinGroupBounds pinGroupBounds = pinGroup.getBounds();

        // Order is bottom-left lat, lng, then top-right lat, lng. For example, corners (40.1,
        // -75.2) and (40.3, -75.0) give "40.1, -75.2, 40.3, -75.0".
        String bounds = pinGroupBounds.getBottomLeftCoordinates().getLatitude() + ", " + pinGroupBounds.getBottomLeftCoordinates().getLongitude() + ", " + pinGroupBounds.getTopRightCoordinates().getLatitude() + ", " + pinGroupBounds.getTopRightCoordinates().getLongitude();

        // strip the surrounding brackets of the list's string form
        String pinIds = pinGroup.getPinIds().toString();
        // For example, [12, 15] becomes "12, 15". An empty list gives "[]", and substring(1, 1)
        // turns that into "".
        pinIds = pinIds.substring(1, pinIds.length() -1);
        call(getCalls().postNewUserPinGroup(pinGroup.getName(), bounds, pinIds), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                try {

                    PinGroupResponse pinGroupResponse = new Gson().fromJson(response.getData(),PinGroupResponse.class);

                    // The listener gets the group parsed from the server reply. The cached
                    // HuntArea below is built from the pinGroup argument instead, including its
                    // user pin group id.
                    pinGroupListener.onPinGroupPosted(pinGroupResponse.getPinGroup());

                    // The local HuntArea insert is skipped when no main activity instance is
                    // available.
                    if (MainActivity.getActivityMain() != null) {
                        HuntArea huntArea = new HuntArea();
                        huntArea.setId(pinGroup.getUserPinGroupId());
                        huntArea.setPinGroup(pinGroup);

                        MainActivity.getActivityMain().getHuntAreaViewModel().insertHuntArea(huntArea);
                    }

                } catch (Throwable e) {
                    // Parse errors, listener errors and insert errors all land here. If the insert
                    // throws, onPinGroupPosted has already run before onPostPinGroupFailed is
                    // called.
                    pinGroupListener.onPostPinGroupFailed();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                pinGroupListener.onPostPinGroupFailed();
            }
        });
    }

    /**
     * Success reports the id the caller passed, not one taken from the reply. The Gson parse of
     * the reply has no try block in this method.
     */
    public void deletePinGroup(final PinGroupDeleteListener listener, final String id, final boolean deleteAllPins) {
        call(getCalls().deletePinGroup(id, deleteAllPins), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                DeletePinGroupResponse deletePinGroupResponse = new Gson().fromJson(response.getData(),DeletePinGroupResponse.class);

                listener.onPinGroupDeleted(id);
            }

            @Override
            public void onFailure(Throwable t) {
                listener.onPinGroupDeleteFailed();
            }
        });
    }

    /**
     * Forwards the raw ModelResponse to onSuccess without parsing it. The overload below also
     * sends the manage, invite and edit flags.
     */
    public void addUserAccess(final APICallback<Object> onAddUserAccessCallback, String slug, String userId) {
        call(getCalls().addUserAccessToPinGroup(slug, userId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                onAddUserAccessCallback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable t) {
                onAddUserAccessCallback.onFailure(t);
            }
        });
    }

    public void addUserAccess(final APICallback<Object> onAddUserAccessCallback, String slug, String userId, Boolean canManage , Boolean canInvite,Boolean canEdit) {
        call(getCalls().addUserAccessToPinGroup(slug, userId, canManage , canInvite,canEdit), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                onAddUserAccessCallback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable t) {
                onAddUserAccessCallback.onFailure(t);
            }
        });
    }


    /**
     * isAdmin is final because the anonymous callback captures it. The same value is echoed to
     * onUpdateUserIsAdminSuccess once the request succeeds.
     */
    public void grantUserAdminAccess(String slug, String userId,final Boolean isAdmin) {
        call(getCalls().grantPinGroupPermissionAdmin(slug, userId, isAdmin), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                updatePinGroupUserAccessCallback.onUpdateUserIsAdminSuccess(isAdmin);
            }

            @Override
            public void onFailure(Throwable t) {
                if (updatePinGroupUserAccessCallback != null)
                    updatePinGroupUserAccessCallback.onPutUserIsAdminFailure();
            }
        });
    }

    /**
     * Same pattern as grantUserAdminAccess, echoing canInviteUser through the shared callback.
     */
    public void grantPinGroupInviteUserPermission( String slug, String userId,final Boolean canInviteUser) {
        call(getCalls().grantPinGroupPermissionInviteUsers(slug, userId, canInviteUser), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                updatePinGroupUserAccessCallback.onCanInviteUserSuccess(canInviteUser);
            }

            @Override
            public void onFailure(Throwable t) {
                if (updatePinGroupUserAccessCallback != null)
                    updatePinGroupUserAccessCallback.onCanInviteUserFailure();
            }
        });
    }

    /**
     * Same pattern again, echoing canEditMarkers to onCanEditMarkersSuccess.
     */
    public void grantPinGroupPermissionEditMarkers(String slug, String userId, final Boolean canEditMarkers) {
        call(getCalls().grantPinGroupPermissionEditMarkers(slug, userId, canEditMarkers), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                updatePinGroupUserAccessCallback.onCanEditMarkersSuccess(canEditMarkers);
            }

            @Override
            public void onFailure(Throwable t) {
                if (updatePinGroupUserAccessCallback != null)
                    updatePinGroupUserAccessCallback.onCanEditMarkersFailure();
            }
        });
    }

    /**
     * Passes the raw ModelResponse or error straight through, like addUserAccess.
     */
    public void deleteUserAccess(final APICallback<Object> deleteUserAccessCallback, String slug, String userId) {
        call(getCalls().deleteUserAccessToPinGroup(slug, userId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                deleteUserAccessCallback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable t) {
                deleteUserAccessCallback.onFailure(t);
            }
        });
    }

    /**
     * The callback parameter is a raw APICallback, so the ModelResponse passed to onSuccess gets
     * no generic type check.
     */
    public void addPinToUserPinGroup(final APICallback addPinToUserPinGroupCallback, String userPinGroupId, String userPinId) {
        call(getCalls().addPinToPinGroup(userPinGroupId, userPinId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                addPinToUserPinGroupCallback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable t) {
                addPinToUserPinGroupCallback.onFailure(t);
            }
        });
    }

    /**
     * Mirror of addPinToUserPinGroup that calls the removePinFromPinGroup endpoint.
     */
    public void removePinFromUserPinGroup(final APICallback removePinFromUserPinGroupCallback, String userPinGroupId, String userPinId) {
        call(getCalls().removePinFromPinGroup(userPinGroupId, userPinId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                removePinFromUserPinGroupCallback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable t) {
                removePinFromUserPinGroupCallback.onFailure(t);
            }
        });
    }

}
