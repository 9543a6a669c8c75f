/*
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker; MediaFile, one picked image), written for
 * this app's build: only the members the app calls.
 */
package pl.aprilapps.easyphotopicker;

import android.net.Uri;

import java.io.File;

/** A picked image: where it came from, and the app's own copy of it on disk. */
public final class MediaFile {
    private final Uri uri;
    private final File file;

    MediaFile(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
