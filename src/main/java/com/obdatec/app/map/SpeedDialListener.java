package com.obdatec.app.map;

/**
 * Told when the speed dial (views.SpeedDial) opens and closes its menu, so the screen can darken
 * and brighten behind it.
 */
public interface SpeedDialListener {
    void onSpeedDialOpened();

    void onSpeedDialClosed();
}
