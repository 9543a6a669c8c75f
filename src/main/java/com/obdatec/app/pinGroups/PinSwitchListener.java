package com.obdatec.app.pinGroups;

/**
 * Told when a pin's switch in PinSelectionAdapter is turned on (included) or off (removed), by the
 * pin's object id.
 */
public interface PinSwitchListener {
    void onPinIncluded(String id);

    void onPinRemoved(String id);
}
