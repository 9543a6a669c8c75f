package com.obdatec.app.common.image;

import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;

/**
 * A photo on the device: its file path and, when the media store has one, its thumbnail path,
 * media store id and EXIF orientation. A photo just taken with the camera has only the path (no id,
 * no thumbnail, normal orientation). The media store's latitude and longitude are passed in but not
 * kept, since nothing reads them.
 */
public class PhotoFile {

    private final String path;
    private final String thumbnailPath;
    private final Long fileId;
    private final int orientation;

    public PhotoFile(String path, String thumbnailPath) {
        this(path, thumbnailPath, null, ExifInterface.ORIENTATION_NORMAL, 0, 0);
    }

    public PhotoFile(String path, String thumbnailPath, Long fileId, int orientation, double latitude,
                     double longitude) {
        this.path = path;
        this.thumbnailPath = thumbnailPath;
        this.fileId = fileId;
        this.orientation = orientation;
    }

    /**
     * A file:// URI of the photo; its string form is what the log upload splits on "://".
     */
    public Uri getPhotoUri() {
        return Uri.fromFile(new File(path));
    }

    /**
     * Null when the media store knew no thumbnail for the photo.
     */
    public Uri getThumbnailUri() {
        return thumbnailPath == null ? null : Uri.fromFile(new File(thumbnailPath));
    }

    /**
     * The media store id, or null for a photo that is not in the media store.
     */
    public Long getFileId() {
        return fileId;
    }

    /**
     * One of the ExifInterface.ORIENTATION_* values.
     */
    public int getOrientation() {
        return orientation;
    }
}
