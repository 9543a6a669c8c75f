/*
 * Declares a download-start callback taking a list position and a pin of any type.
 */
package com.obdatec.app.augment.interfaces;

public interface ClickBeginDownloadListener {
    public <T> void beginDownload(int position, T pin);
}
