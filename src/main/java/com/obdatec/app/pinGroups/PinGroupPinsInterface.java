package com.obdatec.app.pinGroups;

/**
 * Told which pin type row of PinGroupPinsAdapter was tapped, by its user pin type id.
 */
public interface PinGroupPinsInterface {
    void onPinTypeSelected(String pinType);
}
