package com.obdatec.app.utils;

import android.net.Uri;

/**
 * Holds the URI of the profile photo the user picked last, so the settings upload can find it.
 * Null until a photo is picked.
 */
public class ImageCaptureManager {

    private static ImageCaptureManager imageCaptureManager;

    private Uri imageUri;

    private ImageCaptureManager() {
    }

    public static synchronized ImageCaptureManager getImageCaptureManager() {
        if (imageCaptureManager == null) {
            imageCaptureManager = new ImageCaptureManager();
        }
        return imageCaptureManager;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }
}
