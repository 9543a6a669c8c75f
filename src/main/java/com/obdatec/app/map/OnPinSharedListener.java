/*
 * Callbacks for sharing a map pin: one for the shared location, and one each for upload success
 * and failure.
 */
package com.obdatec.app.map;

import com.obdatec.rest.response.location.LocationModel;

public interface OnPinSharedListener {
    void onPinShared(LocationModel locationModel);

    void onSharedPinUploaded();

    void onSharedPinUploadFailure();
}
