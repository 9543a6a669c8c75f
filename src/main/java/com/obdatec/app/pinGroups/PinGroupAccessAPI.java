/*
 * Keeps one shared instance, created on the first getPinGroupAccessAPI call, which stores a
 * user-access listener set through setUpdatePinGroupUserAccessCallback.
 */
package com.obdatec.app.pinGroups;

import com.obdatec.rest.SMTAPI;

public class PinGroupAccessAPI  extends SMTAPI
{



    private static final String TAG = "PinGroupAccessAPI";

    private SMTAPI api = new SMTAPI();

    private UpdatePinGroupUserAccessCallback updatePinGroupUserAccessCallback;

    private static PinGroupAccessAPI pinGroupAccessAPI;

    public interface UpdatePinGroupUserAccessCallback {
        void onPutUserIsAdminSuccess();
        void onPutUserIsAdminFailure();
        void onCanInviteUserSuccess();
        void onCanInviteUserFailure();
        void onCanEditMarkersSuccess();
        void onCanEditMarkersFailure();
    }

    private PinGroupAccessAPI(){}

    /**
     * The private constructor makes this the only way to obtain an instance. The null check
     * creates it once, and every later call returns that same object.
     */
    public static PinGroupAccessAPI getPinGroupAccessAPI() {
        if (pinGroupAccessAPI == null) {
            pinGroupAccessAPI = new PinGroupAccessAPI();
        }
        return pinGroupAccessAPI;
    }

    public void setUpdatePinGroupUserAccessCallback( UpdatePinGroupUserAccessCallback updatePinGroupUserAccessCallback ) {
        this.updatePinGroupUserAccessCallback = updatePinGroupUserAccessCallback;
    }



}
