/*
 * Declares a single click callback that receives the clicked View.
 */
package com.obdatec.app.augment.interfaces;

import android.view.View;

public interface ActionCallback {
    public void onClick(View view);
}
