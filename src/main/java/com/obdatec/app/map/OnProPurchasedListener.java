package com.obdatec.app.map;

/**
 * Told when the user has just bought a subscription from a subscription dialog, so the screen that
 * opened the dialog can unlock what it showed as locked.
 */
public interface OnProPurchasedListener {
    void OnBecamePro();
}
