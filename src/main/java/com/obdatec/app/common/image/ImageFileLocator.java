/*
 * Builds a PhotoFile list for every image in the external media store, newest first by date taken.
 * getPhotoFiles queries the images table. When at least one row exists, getPhotoFilesList loads a
 * map from image id to thumbnail path, then createPhotoFile turns each row into a PhotoFile using
 * column positions cached from the first row. Images with no stored thumbnail get one generated in
 * the background by ThumbnailWorkerTask, but their PhotoFile still carries a null thumbnail path.
 * The cached indexes and the thumbnail map are instance state that persists across calls.
 */
package com.obdatec.app.common.image;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.util.LongSparseArray;

import com.obdatec.app.utils.ImageRotationManager;

import java.util.ArrayList;
import java.util.List;

public class ImageFileLocator {

    private static final String TAG = "ImageFileLocator";
    /**
     * Image id to thumbnail file path, rebuilt on each scan that finds at least one image.
     */
    private LongSparseArray<String> thumbnails;
    /**
     * Column positions stay null until the first row is read and are then reused; their order
     * follows getProjection.
     */
    private Integer fileIdIndex;
    private Integer filePathIndex;
    private Integer degreesIndex;
    private Integer latitudeIndex;
    private Integer longitudeIndex;

    public List<PhotoFile> getPhotoFiles(Context context) {
        long methodStartMillis = System.currentTimeMillis();

        List<PhotoFile> photoFiles = new ArrayList<>();
        String[] projection = getProjection();
        Cursor cursor = getCursor(context, projection);

        // moveToNext already places the cursor on the first row, so getPhotoFilesList must read
        // that row before advancing. A null or empty cursor yields an empty list, and an empty
        // cursor is closed here.
        if (cursor != null && cursor.moveToNext()) {
            photoFiles = getPhotoFilesList(context, cursor, projection);
        } else if (cursor != null) {
            cursor.close();
        }

        long methodEndMillis = System.currentTimeMillis();
        Log.i(TAG, "getPhotoFiles: completed in " + (methodEndMillis - methodStartMillis) / 1000 + " seconds");

        return photoFiles;
    }

    private List<PhotoFile> getPhotoFilesList(Context context, Cursor cursor, String[] projection) {

        Log.i(TAG, "getPhotoFilesListPaginated: cursorCount is: " + cursor.getCount());

        List<PhotoFile> photoFiles = new ArrayList<>();
        // Loaded before the loop because createPhotoFile looks up every image id in this map.
        this.thumbnails = getThumbnailPaths(context);

        // The do-while reads the already-positioned first row before moving on, and the finally
        // block closes the cursor even if a row throws.
        try {
            do {
                photoFiles.add(createPhotoFile(context, cursor, projection));
            } while (cursor.moveToNext());
        } finally {
            cursor.close();
        }

        return photoFiles;
    }

    private PhotoFile createPhotoFile(Context context, Cursor cursor, String[] projection) {

        // All five indexes are set together, so filePathIndex alone marks whether the lookup has
        // been done.
        if (filePathIndex == null) {
            fileIdIndex = cursor.getColumnIndex(projection[0]);
            filePathIndex = cursor.getColumnIndex(projection[1]);
            degreesIndex = cursor.getColumnIndex(projection[2]);
            latitudeIndex = cursor.getColumnIndex(projection[3]);
            longitudeIndex = cursor.getColumnIndex(projection[4]);
        }

        long fileId = cursor.getLong(fileIdIndex);
        String filePath = cursor.getString(filePathIndex);
        // A null result means the image has no thumbnail row, which starts background generation
        // below.
        String thumbnailPath = thumbnails.get(fileId, null);

        createThumbnailIfNeeded(context, thumbnailPath, fileId);

        int orientation = ImageRotationManager.convertDegreesToOrientation(cursor.getInt(degreesIndex));
        double latitude = cursor.getDouble(latitudeIndex);
        double longitude = cursor.getDouble(longitudeIndex);

        return new PhotoFile(filePath, thumbnailPath, fileId, orientation, latitude, longitude);
    }

    private static Cursor getCursor(Context context, String[] projection) {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String orderBy = MediaStore.Images.Media.DATE_TAKEN;
        // Sorts on the date-taken column in descending order, so the newest photo comes first.
        String sortOrder = String.format("%s DESC", orderBy);
        return context.getContentResolver().query(uri, projection, null, null, sortOrder);
    }

    private static String[] getProjection() {
        String[] projection = new String[5];
        projection[0] = MediaStore.Images.Media._ID;
        projection[1] = MediaStore.Images.Media.DATA;
        projection[2] = MediaStore.Images.Media.ORIENTATION;
        projection[3] = MediaStore.Images.Media.LATITUDE;
        projection[4] = MediaStore.Images.Media.LONGITUDE;
        return projection;
    }

    private static LongSparseArray<String> getThumbnailPaths(Context context) {
        String[] projection = getThumbnailProjection();
        Cursor cursor = getThumbnailCursor(context, projection);
        LongSparseArray<String> thumbnailPathMap = new LongSparseArray<>();

        // moveToFirst places the cursor on the first row, which the do-while in getThumbnails
        // reads before advancing.
        if (cursor != null && cursor.moveToFirst()) {
            thumbnailPathMap = getThumbnails(cursor, projection);
        } else if (cursor != null) {
            cursor.close();
        }

        return thumbnailPathMap;
    }

    private static String[] getThumbnailProjection() {
        String[] projection = new String[2];
        projection[0] = MediaStore.Images.Thumbnails.IMAGE_ID;
        projection[1] = MediaStore.Images.Thumbnails.DATA;
        return projection;
    }

    private static Cursor getThumbnailCursor(Context context, String[] projection) {
        Uri uri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
        // Only thumbnail rows whose kind column equals 1 are read.
        String selection = "kind = 1";
        return context.getContentResolver().query(uri, projection, selection, null, null);
    }

    private static LongSparseArray<String> getThumbnails(Cursor cursor, String[] projection) {
        LongSparseArray<String> map = new LongSparseArray<>();

        try {
            do {
                // Column indexes are looked up again on every row. If an image id repeats, the
                // last path read wins.
                map.put(cursor.getLong(cursor.getColumnIndex(projection[0])),
                        cursor.getString(cursor.getColumnIndex(projection[1])));
            } while (cursor.moveToNext());
        } finally {
            cursor.close();
        }

        return map;
    }

    private static void createThumbnailIfNeeded(Context context, String thumbnailPath, long fileId) {

        long methodStartMillis = System.currentTimeMillis();
        // Only a missing path starts a task. The task runs asynchronously, so the timing logged
        // below covers only launching it.
        if (thumbnailPath == null) {
            ContentResolver cr = context.getContentResolver();
            ThumbnailWorkerTask task = new ThumbnailWorkerTask(cr);
            task.execute(fileId);
        }

        long executionTime = System.currentTimeMillis() - methodStartMillis;
        Log.i(TAG, "createThumbnailIfNeeded: executed in " + executionTime + "millis.");
    }
}
