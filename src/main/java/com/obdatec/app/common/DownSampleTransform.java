/*
 * Picasso transformation that scales a bitmap so its longer side equals the matching bound while
 * keeping its aspect ratio.
 */
package com.obdatec.app.common;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import com.squareup.picasso.Transformation;

public class DownSampleTransform implements Transformation {


    private final int maxHeight;
    private final int maxWidth;

    public DownSampleTransform(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }


    @Override
    public Bitmap transform(Bitmap source) {
        int targetWidth, targetHeight;
        double aspectRatio;

        // Landscape sources are fitted to maxWidth, all others to maxHeight: 4000x3000 with
        // maxWidth 800 becomes 800x600, and a square source takes the height branch. Casts
        // truncate fractional sizes.
        if (source.getWidth() > source.getHeight()) {
            targetWidth = maxWidth;
            aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            targetHeight = (int) (targetWidth * aspectRatio);
        } else {
            targetHeight = maxHeight;
            aspectRatio = (double) source.getWidth() / (double) source.getHeight();
            targetWidth = (int) (targetHeight * aspectRatio);
        }
        Bitmap result = ThumbnailUtils.extractThumbnail(source, targetWidth, targetHeight,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return result;
    }

    /**
     * Picasso caches results per key, so transforms with equal bounds share cached bitmaps, e.g.
     * '800x600'.
     */
    @Override
    public String key() {
        return maxWidth + "x" + maxHeight;
    }
}
