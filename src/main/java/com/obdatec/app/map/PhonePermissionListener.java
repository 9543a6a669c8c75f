package com.obdatec.app.map;

/**
 * Told when the CALL_PHONE permission it asked for has been granted, so the pending call can go
 * ahead.
 */
public interface PhonePermissionListener {
    void onPhonePermissionGranted();
}
