package com.obdatec.app.pinGroups;

/**
 * Callbacks of the pin group name dialog (sPinGroupBuilder) and of posting a new pin group
 * (PinGroupAPI.postNewPinGroup).
 */
public interface PinGroupListener {
    void onPinGroupNameEntered(String name);

    void onPinGroupNameCanceled();

    void onPinGroupPosted(PinGroup pinGroup);

    void onPostPinGroupFailed();
}
