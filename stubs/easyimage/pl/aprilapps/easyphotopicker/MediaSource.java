/*
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker; MediaSource, where picked media came from),
 * written for this app's build: only the members the app calls.
 */
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY,
    CAMERA_IMAGE
}
