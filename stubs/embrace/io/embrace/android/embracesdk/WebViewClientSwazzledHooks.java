/*
 * Stand-in for the Embrace SDK (WebViewClientSwazzledHooks, the hook its build plugin puts in front
 * of page-start handlers), written for this app's build: only the members the app calls.
 */
package io.embrace.android.embracesdk;

import android.graphics.Bitmap;
import android.webkit.WebView;

/** The hook only lets the app's own handler run; there is no monitoring to feed. */
public final class WebViewClientSwazzledHooks {

    private WebViewClientSwazzledHooks() {
    }

    /** Called first thing in onPageStarted; the client's own code then runs as written. */
    public static void _preOnPageStarted(WebView view, String url, Bitmap favicon) {
    }
}
