/*
 * Declares a single delete callback for a walking path's bottom menu.
 */
package com.obdatec.app.augment.interfaces;

public interface WalkingPathBottomMenuListener {
    public void onDeletePressed();
}
