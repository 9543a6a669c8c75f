/*
 * Derives a small-image URL by putting "_small" before the last period, so "a/b.jpg" becomes
 * "a/b_small.jpg"; with no period the suffix is appended, and null gives null.
 */
package com.obdatec.app.z.mike.data.utils.helpers;

import androidx.annotation.Nullable;

public class Image {

    public static String getSmallUrl(@Nullable String largeUrl) {
        if (largeUrl == null) {
            return null;
        }
        int lastPeriodIndex = largeUrl.lastIndexOf(".");
        if (lastPeriodIndex == -1) {
            return largeUrl + "_small";
        }
        else {
            String filename = largeUrl.substring(0, lastPeriodIndex);
            String fileExtension = largeUrl.substring(lastPeriodIndex);
            return filename + "_small" + fileExtension;
        }
    }

}
