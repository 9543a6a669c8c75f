package com.obdatec.app.pinGroups;

/**
 * Told after a user's access to a pin group was changed on the server.
 */
public interface UserAccessUpdateListener {
    void onAccessUpdated();
}
