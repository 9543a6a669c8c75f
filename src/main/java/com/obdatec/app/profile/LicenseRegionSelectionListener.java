package com.obdatec.app.profile;

/**
 * Told which region the user picked in the license region list.
 */
public interface LicenseRegionSelectionListener {
    void onRegionSelected(LicenseRegion region);
}
