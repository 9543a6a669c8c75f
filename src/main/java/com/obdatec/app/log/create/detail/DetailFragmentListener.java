package com.obdatec.app.log.create.detail;

import com.obdatec.app.log.create.sConstructedLog;

/**
 * Implemented by the activity hosting DetailFragment (LogCreateActivity); the fragment casts its
 * context to this on attach.
 */
public interface DetailFragmentListener {

    /**
     * Turns publishing on or off: true once any detail of the log holds a valid entry.
     */
    void setIsValidLog(boolean isValid);

    /**
     * The photo at this position of the image collection was removed from the log.
     */
    void removeSelectedImagePosition(int position);

    sConstructedLog getConstructedLog();
}
