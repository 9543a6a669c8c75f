package com.obdatec.app.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps uploaded images under the server's size limit: checks a picked image's size, copies it
 * into an app file, and makes a smaller JPEG copy when it is too big.
 */
public class ImageSizeManager {

    private static final String TAG = "ImageSizeManager";

    /** Largest image the uploads accept, in bytes. */
    static final long MAX_IMAGE_SIZE_BYTES = 5L * 1024 * 1024;

    /** Longest side of a resized image, in pixels. */
    private static final int MAX_RESIZED_DIMENSION = 1600;

    private static final int JPEG_QUALITY = 85;

    private ImageSizeManager() {
    }

    /**
     * True when the image behind the URI (file:// or content://) is no bigger than the limit.
     * An image whose size cannot be read counts as too big.
     */
    public static boolean checkImageSize(Uri uri, Context context) {
        long size = getSize(uri, context);
        return size >= 0 && size <= MAX_IMAGE_SIZE_BYTES;
    }

    /**
     * Copies the image behind the URI into a new file in the app's cache folder, named after the
     * picked file where known.
     */
    public static File createFileFromContentUri(Uri uri, Context context) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        File file = new File(getUploadFolder(context), System.currentTimeMillis() + "_" + getFileName(uri, context));
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (SecurityException e) {
            throw new IOException("No access to " + uri, e);
        }
        return file;
    }

    /**
     * A JPEG copy of the image whose longest side is at most MAX_RESIZED_DIMENSION pixels, keeping
     * the original's EXIF orientation. When the file cannot be decoded or written, the original
     * file is returned unchanged.
     */
    public static File resizeImage(File file, Context context) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        while (longest / (options.inSampleSize * 2) >= MAX_RESIZED_DIMENSION) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (decoded == null) {
            return file;
        }

        Bitmap scaled = decoded;
        int decodedLongest = Math.max(decoded.getWidth(), decoded.getHeight());
        if (decodedLongest > MAX_RESIZED_DIMENSION) {
            float scale = (float) MAX_RESIZED_DIMENSION / decodedLongest;
            scaled = Bitmap.createScaledBitmap(decoded, Math.round(decoded.getWidth() * scale),
                    Math.round(decoded.getHeight() * scale), true);
        }

        File resized = new File(getUploadFolder(context), "resized_" + stripExtension(file.getName()) + ".jpg");
        try (OutputStream out = new FileOutputStream(resized)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            Log.e(TAG, "Cannot write " + resized, e);
            return file;
        } finally {
            if (scaled != decoded) {
                scaled.recycle();
            }
            decoded.recycle();
        }

        copyOrientation(file, resized);
        return resized;
    }

    private static void copyOrientation(File from, File to) {
        try {
            String orientation = new ExifInterface(from.getAbsolutePath()).getAttribute(ExifInterface.TAG_ORIENTATION);
            if (orientation != null) {
                ExifInterface target = new ExifInterface(to.getAbsolutePath());
                target.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
                target.saveAttributes();
            }
        } catch (IOException e) {
            Log.w(TAG, "Cannot copy the orientation to " + to, e);
        }
    }

    /**
     * Size in bytes, or -1 when unknown.
     */
    private static long getSize(Uri uri, Context context) {
        if (uri == null) {
            return -1;
        }
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            String path = uri.getPath();
            File file = path == null ? null : new File(path);
            return file != null && file.isFile() ? file.length() : -1;
        }
        try (AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            if (descriptor != null && descriptor.getLength() >= 0) {
                return descriptor.getLength();
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Cannot read the size of " + uri, e);
        }
        return -1;
    }

    private static String getFileName(Uri uri, Context context) {
        String name = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        name = cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "Cannot read the name of " + uri, e);
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.isEmpty()) {
            name = "image.jpg";
        }
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    private static String stripExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static File getUploadFolder(Context context) {
        File folder = new File(context.getCacheDir(), "uploads");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }
}
