/*
 * Declares a start and stop pair for a timer that implementers run.
 */
package com.obdatec.rest.response.gear;

public interface GearTimerHandler {

    void startTimer();
    void stopTimer();

}
