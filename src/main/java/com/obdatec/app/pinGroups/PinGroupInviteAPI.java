/*
 * Sends pin group invite requests through the SMTAPI call mechanism: listing invites, answering
 * one by link, and accepting through a deep link. Only the listing hands its outcome back to a
 * caller, parsed with Gson into InvitesResponse. The three answer methods report nothing back and
 * at most write debug log lines.
 */
package com.obdatec.app.pinGroups;

import android.util.Log;

import com.google.gson.Gson;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;

public class PinGroupInviteAPI extends SMTAPI {
    private final String TAG = "PinGroupInviteAPI";

    /**
     * A failed request is passed to onFailure. A parse error, or an exception thrown by the
     * callback's own onSuccess, is passed to onFailure.
     */
    public void getPinGroupsInvites(final SMTAPI.APICallback<InvitesResponse> onGetPinGroupInvitesCallback) {
        call(getCalls().getPinGroupAccessInvites(), new SMTAPICallbacks() {

            @Override
            public void onSuccess(ModelResponse response) {
                try {
                    // A fresh Gson parses the response data, and the caller's onSuccess sits
                    // inside the same try, so it is skipped when parsing fails.
                    InvitesResponse inviteResponse = new Gson().fromJson(response.getData(), InvitesResponse.class);
                    onGetPinGroupInvitesCallback.onSuccess(inviteResponse);
                } catch (Throwable t) {
                    onGetPinGroupInvitesCallback.onFailure(t);
                }
            }

            @Override public void onFailure(Throwable t) {
                onGetPinGroupInvitesCallback.onFailure(t);
            }
        });
    }

    public void postInviteRejected(String link) {
        // Rejection and acceptance go to the same endpoint and differ only in this status value, 3
        // here and 2 in postInviteAccepted.
        int ACCESS_STATUS_REJECT = 3;
        call(getCalls().postPinGroupInviteResponse(ACCESS_STATUS_REJECT,link), new SMTAPICallbacks() {
            // Both handlers are empty, so the caller learns nothing about whether the rejection
            // reached the server.
            @Override public void onSuccess(ModelResponse response) {

            }

            @Override public void onFailure(Throwable t) {

            }
        });
    }

    public void postInviteAccepted(String link) {
        int ACCESS_STATUS_ACCEPT = 2;
        call(getCalls().postPinGroupInviteResponse(ACCESS_STATUS_ACCEPT,link), new SMTAPICallbacks() {
            @Override public void onSuccess(ModelResponse response) {
                try {
                    Log.d(TAG, "onSuccess: ");
                } catch (Throwable t) {
                    Log.d(TAG, "onFailure: ");
                }
            }

            @Override public void onFailure(Throwable t) {
                Log.d(TAG, "onFailure: ");
            }
        });
    }

    // USE IF A USER ACCEPTS A PIN GROUP USING A DEEP LINK INVITATION.
    public void postDeepLinkInviteAccepted(String pinGroupOwnerUserId, String acceptingUserId, String pinGroupId) {
        // Identifies the invite by owner, accepting user and group ids instead of a link; the
        // result is only logged.
        call(getCalls().acceptDeepLinkPinGroupInvite(pinGroupOwnerUserId, acceptingUserId, pinGroupId), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                try {
                    Log.d(TAG, "onSuccess: ");
                } catch (Throwable t) {
                    Log.d(TAG, "onFailure: ");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d(TAG, "onFailure: ");
            }
        });
    }
    
}
