package com.obdatec.app.utils;

import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import com.obdatec.foundation.ObdaTecApplication;

import java.io.IOException;
import java.io.InputStream;

/**
 * Remembers the EXIF data of the photo the user picked or took last (its "original"), so that it
 * can be written into a copy of that photo, which image processing would otherwise leave without
 * orientation, date, camera and location details.
 */
public class sExifManager {

    private static final String TAG = "sExifManager";

    /** The tags carried over to a copy. */
    private static final String[] COPIED_TAGS = {
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.TAG_DATETIME,
            ExifInterface.TAG_DATETIME_ORIGINAL,
            ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL,
            ExifInterface.TAG_FLASH,
            ExifInterface.TAG_WHITE_BALANCE,
            ExifInterface.TAG_FOCAL_LENGTH,
            ExifInterface.TAG_EXPOSURE_TIME,
            ExifInterface.TAG_F_NUMBER,
            ExifInterface.TAG_GPS_LATITUDE,
            ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_GPS_ALTITUDE,
            ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_TIMESTAMP,
            ExifInterface.TAG_GPS_DATESTAMP,
    };

    private static sExifManager exifManager;

    private ExifInterface originalExif;

    private sExifManager() {
    }

    public static synchronized sExifManager getsExifManager() {
        if (exifManager == null) {
            exifManager = new sExifManager();
        }
        return exifManager;
    }

    /**
     * Reads the original from a file. An unreadable or null path forgets any earlier original.
     */
    public void setOriginalExifFromPath(String path) {
        originalExif = null;
        if (path == null) {
            return;
        }
        try {
            originalExif = new ExifInterface(path);
        } catch (IOException e) {
            Log.w(TAG, "Cannot read EXIF of " + path, e);
        }
    }

    /**
     * Reads the original from a file:// or content:// URI. An unreadable URI forgets any earlier
     * original.
     */
    public void setOriginalExifFromUri(Uri uri) {
        originalExif = null;
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme())) {
            setOriginalExifFromPath(uri.getPath());
            return;
        }
        try (InputStream in = ObdaTecApplication.getInstance().getContentResolver().openInputStream(uri)) {
            if (in != null) {
                originalExif = new ExifInterface(in);
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Cannot read EXIF of " + uri, e);
        }
    }

    /**
     * Writes the original's tags into the JPEG file at the path. Nothing happens when no original
     * is known; a file that cannot be written (not a JPEG, not a file path) is left as it is.
     */
    public void copyExifData(String path) {
        if (originalExif == null || path == null) {
            return;
        }
        try {
            ExifInterface target = new ExifInterface(path);
            for (String tag : COPIED_TAGS) {
                String value = originalExif.getAttribute(tag);
                if (value != null) {
                    target.setAttribute(tag, value);
                }
            }
            target.saveAttributes();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Cannot write EXIF to " + path, e);
        }
    }
}
