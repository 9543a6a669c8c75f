/*
 * Reports a pin group deletion's outcome, passing the updated list text on success.
 */
package com.obdatec.app.pinGroups;

public interface PinGroupDeleteListener {
    void onPinGroupDeleted(String updatedPinGroupList);
    void onPinGroupDeleteFailed();
}
