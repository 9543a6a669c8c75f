/*
 * Starts either a camera capture or a system image picker from an Activity or a Fragment, first
 * checking the matching permission and only requesting it when it is missing. Each constructor
 * sets just one of activity and fragment, and getCurrentContext and the picker launch branch on
 * which one is set. Capture and gallery saving are handed to a CameraHelper built from the host
 * activity. A picked image comes back in the host's onActivityResult under IMAGE_PICK_RESULT.
 */
package com.obdatec.app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.obdatec.app.common.image.CameraHelper;
import com.obdatec.app.z.mike.data.utils.controllers.Permissions;

import java.io.IOException;

@SuppressWarnings("deprecation")
public class DeviceImageSelector {
    public static final int IMAGE_PICK_RESULT = 2;
    private Activity activity;
    private Fragment fragment;
    private CameraHelper cameraHelper;

    public DeviceImageSelector(Activity activity) {
        this.activity = activity;
        this.cameraHelper = new CameraHelper(activity);
    }

    /**
     * getActivity is read here, so the fragment must already be attached when this is constructed.
     */
    public DeviceImageSelector(Fragment fragment) {
        this.fragment = fragment;
        this.cameraHelper = new CameraHelper(this.fragment.getActivity());
    }

    /**
     * Without camera permission this only requests it and returns, so the caller has to call again
     * once it is granted.
     */
    public void launchCamera() throws IOException {
        // 3 is the camera permission type
        if (!Permissions.grantedAccessTo(3, getCurrentContext()))
        {
            Permissions.requestPermission(3, getCurrentContext());
            return;
        }else{
            Runtime.getRuntime().gc();
            cameraHelper.dispatchTakePictureIntent();
        }
    }

    public void pickPhotoFromDevice() {
        // 2 is the storage read permission type
        if (!Permissions.grantedAccessTo(2, getCurrentContext()))
        {
            Permissions.requestPermission(2, getCurrentContext());
            return;
        }

        // GET_CONTENT with CATEGORY_OPENABLE limits choices to images that can be opened as a
        // stream; if no app can handle it, the method returns silently.
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
        pickIntent.setType("image/*");
        if (!isResolvable(pickIntent)) {
            return;
        }
        // Starting from the fragment delivers the result to the fragment's onActivityResult
        // instead of only the activity's.
        if(activity == null){ //Fragment specific
            fragment.startActivityForResult(pickIntent, IMAGE_PICK_RESULT);
        }else{
            activity.startActivityForResult(pickIntent, IMAGE_PICK_RESULT);
        }

    }

    public void addPictureToGallery() {
        cameraHelper.addPictureToGallery();
    }

    public String addPictureToGalleryAndReturnPath() {
        return cameraHelper.addPictureToGalleryAndReturnPath();
    }

    public void setOriginalExifData() {

    }

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    private boolean isResolvable(Intent intent) {
        return (intent.resolveActivity(getCurrentContext().getPackageManager()) != null);
    }

    /**
     * In fragment mode this is the fragment's context, which is null once the fragment is
     * detached.
     */
    private Context getCurrentContext() {
        if (activity != null) {
            return activity;
        } else {
            return fragment.getContext();
        }
    }

    public CameraHelper getCameraHelper() {
        return cameraHelper;
    }


}
