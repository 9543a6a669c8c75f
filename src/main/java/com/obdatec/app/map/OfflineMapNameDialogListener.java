package com.obdatec.app.map;

import androidx.fragment.app.DialogFragment;

/**
 * Answer of the offline map name dialog (sOfflineMapManager.OfflineMapNameDialogFragment).
 */
public interface OfflineMapNameDialogListener {
    void onOfflineMapNameEntered(DialogFragment dialog, String regionName);

    void onOfflineMapNameCanceled(DialogFragment dialog);
}
