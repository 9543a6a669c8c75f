/*
 * Asks MediaStore to produce a thumbnail for one image id on a background thread and discards the
 * result. The ContentResolver is held only weakly, so a queued task does not keep it alive.
 */
package com.obdatec.app.common.image;

import android.content.ContentResolver;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.lang.ref.WeakReference;

public class ThumbnailWorkerTask extends AsyncTask<Long, Void, Void>
{
    private final WeakReference<ContentResolver> contentResolverWeakReference;

    public ThumbnailWorkerTask(ContentResolver cr) {
        contentResolverWeakReference = new WeakReference<>(cr);
    }

    @Override
    protected Void doInBackground(Long... params) {
        // Only the first id is used; any further ids passed to execute are ignored.
        Long fileId = params[0];
        MediaStore.Images.Thumbnails.getThumbnail(
                contentResolverWeakReference.get(),
                fileId,
                MediaStore.Images.Thumbnails.MINI_KIND,
                null);
        return null;
    }
}
