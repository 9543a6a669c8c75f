/*
 * Derives size- and density-specific image URLs by inserting a suffix before the file extension.
 */
package com.obdatec.app.common;

import android.content.Context;

public class UrlUpdater {

    private static final String LARGE = "_large";
    private static final String SMALL = "_small";
    private static final String XLARGE = "_xlarge";

    /**
     * Inserts the suffix before the last dot: 'a/b.photo.jpg' with '_large' splits into a/b,
     * photo, jpg and gives 'a/b.photo_large.jpg'. Every dot counts, including those in the host,
     * and a URL with no dot throws ArrayIndexOutOfBoundsException.
     */
    public static String updateUrlWithSize(String url, String imageSize) {
        if (url == null) return null;
        String[] split = url.split("\\.");
        String endUrl = "";
        for(int i = 0; i < split.length-2; i++){
            endUrl += split[i] + ".";
        }
        endUrl = endUrl + split[split.length-2] + imageSize +"." + split[split.length-1];

        return endUrl;
    }

    public static String getLargeUrl(String url) {
        return updateUrlWithSize(url, LARGE);
    }

    public static String getSmallUrl(String url) {
        return updateUrlWithSize(url, SMALL);
    }

    /**
     * Density below 1.5 keeps the URL unchanged, below 2.5 adds '_2x', otherwise '_3x': density
     * 2.0 gives '_2x' and 3.0 gives '_3x'.
     */
    public static String getUrlForDensity(Context context, String url)
    {
        final Float density = context.getResources().getDisplayMetrics().density;

        if (density < 1.5) return url;

        if (density < 2.5) return updateUrlWithSize(url, "_2x");
        else return updateUrlWithSize(url, "_3x");
    }


}
