/*
 * Checks and requests Android runtime permissions grouped under integer codes, each mapping to one
 * or two manifest permissions. requestPermission first calls grantedAccessTo with the same code.
 * It asks the system only when that check fails, and passes the code as the request code so the
 * Activity's result callback can tell requests apart. isCameraPermissionGranted then inspects the
 * grant results delivered to that callback.
 */
package com.obdatec.app.z.mike.data.utils.controllers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Permissions {

    /**
     * These values double as request codes in requestPermission. The three location codes check
     * the same permission pair, and their different values let a result callback tell which one
     * triggered the request.
     */
    public static final int USER_LOCATION = 0;
    public static final int EXTERNAL_STORAGE = 2;
    public static final int READ_CONTACTS = 1;
    public static final int CAMERA = 3;
    public static final int MAP_USER_LOCATION = 4;
    public static final int SEARCH_USER_LOCATION = 5;

    /**
     * Returns true only if every permission behind the code is granted; an unknown code matches no
     * case and yields false.
     */
    public static boolean grantedAccessTo(int permission, Context context) {
        boolean granted = false;

        switch (permission) {
            case USER_LOCATION:
                granted = checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                        checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
                break;
            case READ_CONTACTS:
                granted = checkPermission(context, Manifest.permission.READ_CONTACTS);
                break;
            case EXTERNAL_STORAGE:
                granted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                break;
            case CAMERA:
                // CAMERA also requires write access to external storage, so granting the camera
                // alone still returns false.
                granted = checkPermission(context, Manifest.permission.CAMERA) &&
                        checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case MAP_USER_LOCATION:
                granted = checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                        checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
                break;
            case SEARCH_USER_LOCATION:
                granted = checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                        checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
                break;
        }

        return granted;
    }

    /**
     * The context must be an Activity because it is cast for ActivityCompat; an unknown code does
     * nothing, and an already granted code sends no request.
     */
    public static void requestPermission(int requestCode, Context context) {
        switch (requestCode) {
            case USER_LOCATION:
                if (!grantedAccessTo(requestCode, context)) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
                }
                break;
            case READ_CONTACTS:
                if (!grantedAccessTo(requestCode, context)) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_CONTACTS}, requestCode);
                }
                break;
            case EXTERNAL_STORAGE:
                if (!grantedAccessTo(requestCode, context)) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
                }
                break;
            case CAMERA:
                if (!grantedAccessTo(requestCode, context)) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                            requestCode);
                }
                break;
            case MAP_USER_LOCATION:
                if (!grantedAccessTo(requestCode, context)) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                            requestCode);
                }
                break;
            case SEARCH_USER_LOCATION:
                if (!grantedAccessTo(requestCode, context)) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                            requestCode);
                }
                break;
        }
    }

    /**
     * Returns true only when every entry equals PERMISSION_GRANTED, so an empty array also returns
     * true; for example, {GRANTED, DENIED} returns false at the second entry. It takes no code, so
     * it works on the results of any request.
     */
    public static boolean isCameraPermissionGranted(int[] grantResults) {
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }



    private static boolean checkPermission(Context context, String permission) {
        return (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
    }
}
