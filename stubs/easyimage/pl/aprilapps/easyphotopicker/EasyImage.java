/*
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker; EasyImage, picks images from the gallery or
 * the camera), written for this app's build: only the members the app calls.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Starts the system gallery picker or camera from a fragment, and turns the result that comes back
 * through onActivityResult into image files in the app's cache folder. The camera returns its
 * preview picture (no output file is handed to it, so no file provider is needed).
 */
public class EasyImage {

    private static final int REQUEST_GALLERY = 0x7E01;
    private static final int REQUEST_CAMERA = 0x7E02;
    private static final String FOLDER = "EasyImage";

    private final Context context;
    private final boolean allowMultiple;
    private final boolean copyImagesToPublicGalleryFolder;

    private EasyImage(Builder builder) {
        this.context = builder.context;
        this.allowMultiple = builder.allowMultiple;
        this.copyImagesToPublicGalleryFolder = builder.copyImagesToPublicGalleryFolder;
    }

    public void openGallery(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        fragment.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public void openCameraForImage(Fragment fragment) {
        // No output file is passed, so the camera returns only its small preview bitmap here,
        // unlike EasyImage, which has the camera write a full-size picture to a file.
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    /**
     * Handles a result of openGallery or openCameraForImage (other request codes are left alone):
     * a cancel goes to onCanceled; picked images are copied into files and go to
     * onMediaFilesPicked; a failure goes to onImagePickerError.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        MediaSource source;
        if (requestCode == REQUEST_GALLERY) {
            source = MediaSource.GALLERY;
        } else if (requestCode == REQUEST_CAMERA) {
            source = MediaSource.CAMERA_IMAGE;
        } else {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            callback.onCanceled(source);
            return;
        }
        try {
            List<MediaFile> files = source == MediaSource.GALLERY ? copyPickedImages(activity, data) : saveCameraImage(activity, data);
            if (files.isEmpty()) {
                callback.onImagePickerError(new IOException("No image came back from the picker"), source);
                return;
            }
            if (copyImagesToPublicGalleryFolder) {
                for (MediaFile file : files) {
                    MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getFile().getAbsolutePath(), file.getFile().getName(), null);
                }
            }
            callback.onMediaFilesPicked(files.toArray(new MediaFile[0]), source);
        } catch (IOException | RuntimeException e) {
            callback.onImagePickerError(e, source);
        }
    }

    private List<MediaFile> copyPickedImages(Activity activity, Intent data) throws IOException {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    if (clipData.getItemAt(i).getUri() != null) {
                        uris.add(clipData.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<MediaFile> files = new ArrayList<>();
        for (Uri uri : uris) {
            File file = newFile(activity);
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new FileNotFoundException("Cannot read " + uri);
                }
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            files.add(new MediaFile(uri, file));
        }
        return files;
    }

    private List<MediaFile> saveCameraImage(Activity activity, Intent data) throws IOException {
        List<MediaFile> files = new ArrayList<>();
        Bundle extras = data != null ? data.getExtras() : null;
        Object picture = extras != null ? extras.get("data") : null;
        if (picture instanceof Bitmap) {
            File file = newFile(activity);
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            files.add(new MediaFile(Uri.fromFile(file), file));
        }
        return files;
    }

    private File newFile(Activity activity) throws IOException {
        File folder = new File((activity != null ? activity : context).getCacheDir(), FOLDER);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        return new File(folder, UUID.randomUUID() + ".jpg");
    }

    public static class Builder {
        private final Context context;
        private boolean allowMultiple;
        private boolean copyImagesToPublicGalleryFolder;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            this.copyImagesToPublicGalleryFolder = copy;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(this);
        }
    }
}
