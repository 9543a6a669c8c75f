package com.obdatec.app.common.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.obdatec.app.utils.sExifManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes a full-size photo with the device camera. dispatchTakePictureIntent makes a new empty
 * JPEG file in the app's pictures folder and hands it to the camera app; the result comes back to
 * the activity's onActivityResult under CAMERA_REQUEST (1), after which the file holds the photo
 * and getNewPhotoPath names it.
 *
 * The file is shared with the camera app through the FileProvider whose authority is the package
 * name plus ".fileprovider".
 */
public class CameraHelper {

    public static final int CAMERA_REQUEST = 1;
    private static final String TAG = "CameraHelper";

    private final Activity activity;
    private String newPhotoPath;

    public CameraHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing when no camera app can take the picture or the file cannot be made.
     */
    public void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) == null) {
            Log.w(TAG, "No camera app to take the picture");
            return;
        }
        File photoFile;
        try {
            photoFile = createImageFile();
        } catch (IOException e) {
            Log.e(TAG, "Could not create the photo file", e);
            return;
        }
        Uri photoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(takePictureIntent, CAMERA_REQUEST);
    }

    /**
     * Path of the file made for the last picture request; null before any request.
     */
    public String getNewPhotoPath() {
        return newPhotoPath;
    }

    /**
     * Records the EXIF data of the photo just taken, so a resized copy can be given the same
     * orientation and details.
     */
    public void setOriginalExifData() {
        if (newPhotoPath != null) {
            sExifManager.getsExifManager().setOriginalExifFromPath(newPhotoPath);
        }
    }

    /**
     * Asks the media scanner to add the photo just taken to the device gallery.
     */
    public void addPictureToGallery() {
        if (newPhotoPath == null) {
            return;
        }
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(new File(newPhotoPath)));
        activity.sendBroadcast(mediaScanIntent);
    }

    public String addPictureToGalleryAndReturnPath() {
        addPictureToGallery();
        return newPhotoPath;
    }

    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null) {
            storageDir = new File(activity.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            throw new IOException("Cannot create " + storageDir);
        }
        File image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
        newPhotoPath = image.getAbsolutePath();
        return image;
    }
}
