package com.obdatec.app.profile;

/**
 * Told which regulation the user picked in a region's category list.
 */
public interface RegulationSelectionListener {
    void onRegulationSelected(Regulation regulation);
}
