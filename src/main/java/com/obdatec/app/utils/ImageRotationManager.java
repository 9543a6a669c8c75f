package com.obdatec.app.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.IOException;

/**
 * Works out how far a photo must be turned to show upright, from its EXIF orientation.
 */
public class ImageRotationManager {

    private static final String TAG = "ImageRotationManager";

    private ImageRotationManager() {
    }

    /**
     * Degrees clockwise (0, 90, 180 or 270) for an ExifInterface.ORIENTATION_* value. Mirrored and
     * unknown orientations give 0.
     */
    public static int getNecessaryImageRotation(int orientation) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Degrees clockwise for the photo file at the path.
     */
    public static int getNecessaryImageRotation(String imagePath) {
        return getNecessaryImageRotation(getOrientation(imagePath));
    }

    /**
     * The EXIF orientation of the file at the path; ORIENTATION_NORMAL when the path is null or
     * the file cannot be read.
     */
    public static int getOrientation(String imagePath) {
        if (imagePath == null) {
            return ExifInterface.ORIENTATION_NORMAL;
        }
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            Log.w(TAG, "Cannot read EXIF of " + imagePath, e);
            return ExifInterface.ORIENTATION_NORMAL;
        }
    }

    /**
     * The EXIF orientation that a media store rotation in degrees stands for.
     */
    public static int convertDegreesToOrientation(int degrees) {
        switch ((degrees % 360 + 360) % 360) {
            case 90:
                return ExifInterface.ORIENTATION_ROTATE_90;
            case 180:
                return ExifInterface.ORIENTATION_ROTATE_180;
            case 270:
                return ExifInterface.ORIENTATION_ROTATE_270;
            default:
                return ExifInterface.ORIENTATION_NORMAL;
        }
    }

    /**
     * The file path behind a picked image: the path of a file:// URI, or the media store's data
     * column for a content:// URI. Null when it cannot be found.
     */
    public static String getImagePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "Cannot resolve the path of " + uri, e);
        }
        return null;
    }
}
