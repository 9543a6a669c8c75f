package com.obdatec.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The device's pictures, for the tests and the start command: its media store (a content provider
 * under MediaStore's authority) holds a few plain pictures, one colour each, with their thumbnails
 * (the pictures themselves); and it has a camera app (ACTION_IMAGE_CAPTURE) and a gallery
 * (GET_CONTENT and PICK of images) that the device resolves. answer() is what they hand back: the
 * camera a plain picture written where the app asks (EXTRA_OUTPUT), or else as its small preview
 * (the "data" extra); the gallery the address of its first picture.
 */
public class DevicePhotos extends ContentProvider {

    private static final int[] COLOURS = {Color.rgb(60, 120, 60), Color.rgb(70, 110, 170), Color.rgb(190, 120, 50),
            Color.rgb(120, 90, 60), Color.rgb(150, 150, 150)};
    private static final List<File> PICTURES = new ArrayList<>();

    /** The media store holds this many plain pictures; the camera and the gallery are installed. */
    public static void install(int pictures) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        PICTURES.clear();
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        for (int i = 0; i < pictures; i++) {
            File file = new File(camera, "IMG_000" + (i + 1) + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                picture(COLOURS[i % COLOURS.length], 640, 480).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            PICTURES.add(file);
        }
        Robolectric.setupContentProvider(DevicePhotos.class, MediaStore.AUTHORITY);
        // The app's FileProvider (where the camera is asked to write) keeps the folders of the first
        // install it served; each test's install has folders of its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();

        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        ComponentName cameraApp = new ComponentName("com.android.camera", "com.android.camera.CaptureActivity");
        packages.addActivityIfNotPresent(cameraApp);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(cameraApp, capture);
        ComponentName gallery = new ComponentName("com.android.gallery", "com.android.gallery.PickActivity");
        packages.addActivityIfNotPresent(gallery);
        for (String action : new String[]{Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK}) {
            IntentFilter pick = new IntentFilter(action);
            pick.addCategory(Intent.CATEGORY_DEFAULT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                pick.addDataType("image/*");
            } catch (IntentFilter.MalformedMimeTypeException e) {
                throw new IllegalStateException(e);
            }
            packages.addIntentFilterForActivity(gallery, pick);
        }
    }

    /**
     * What the camera app or the gallery hands back for this request of the app's, with RESULT_OK:
     * the camera writes a plain picture where it was asked to (and then hands back nothing), or
     * else hands back its preview; the gallery hands back its first picture's address.
     */
    public static Intent answer(Intent request) {
        Context context = RuntimeEnvironment.getApplication();
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output == null) {
                return new Intent().putExtra("data", picture(Color.rgb(200, 180, 60), 160, 120));
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(output)) {
                picture(Color.rgb(200, 180, 60), 640, 480).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return null;
        }
        if (Intent.ACTION_GET_CONTENT.equals(request.getAction()) || Intent.ACTION_PICK.equals(request.getAction())) {
            if (PICTURES.isEmpty()) {
                throw new IllegalStateException("the gallery has no pictures");
            }
            return new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1));
        }
        throw new IllegalStateException("neither the camera nor the gallery answers " + request);
    }

    private static Bitmap picture(int colour, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The pictures (or the one its address names), as rows of images or of their thumbnails. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (projection == null) {
            projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        boolean thumbnails = uri.toString().startsWith(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI.toString());
        boolean images = uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString());
        long only = images && uri.getPathSegments().size() > 3 ? ContentUris.parseId(uri) : -1;
        for (int i = 0; (thumbnails || images) && i < PICTURES.size(); i++) {
            if (only != -1 && only != i + 1) {
                continue;
            }
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                String column = projection[c];
                if (column.equals(MediaStore.Images.Media._ID) || column.equals(MediaStore.Images.Thumbnails.IMAGE_ID)) {
                    row[c] = (long) (i + 1);
                } else if (column.equals(MediaStore.Images.Media.DATA)) {
                    row[c] = PICTURES.get(i).getAbsolutePath();
                } else {
                    row[c] = 0;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    /** A picture's bytes, by its address. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = ContentUris.parseId(uri);
        if (id < 1 || id > PICTURES.size()) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(PICTURES.get((int) id - 1), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
