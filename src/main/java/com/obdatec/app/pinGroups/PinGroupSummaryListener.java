package com.obdatec.app.pinGroups;

/**
 * Told once the pin group summaries of the current user have been rebuilt.
 */
public interface PinGroupSummaryListener {
    void pinGroupSummariesUpdated();
}
