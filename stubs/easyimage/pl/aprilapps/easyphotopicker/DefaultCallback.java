/*
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker; DefaultCallback, the outcome of a pick),
 * written for this app's build: only the members the app calls.
 */
package pl.aprilapps.easyphotopicker;

/** Picked files are the one outcome a caller must handle; errors and cancels do nothing unless overridden. */
public abstract class DefaultCallback {

    public abstract void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

    public void onImagePickerError(Throwable error, MediaSource source) {
    }

    public void onCanceled(MediaSource source) {
    }
}
