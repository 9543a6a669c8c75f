package com.obdatec.app.pinGroups;

/**
 * One callback for each option row of PinGroupOptionsAdapter.
 */
public interface PinGroupOptionsInterface {
    void onForecastPressed();

    void onBestStandPressed();

    void onShareAccessPressed();

    void onCreateLogPressed();

    void onSendPressed();

    void onAddPinPressed();
}
