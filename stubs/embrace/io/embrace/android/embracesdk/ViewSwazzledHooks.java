/*
 * Stand-in for the Embrace SDK (ViewSwazzledHooks, the hooks its build plugin puts in front of
 * click handlers), written for this app's build: only the members the app calls.
 */
package io.embrace.android.embracesdk;

import android.view.View;

/** The hooks only let the app's own handler run; there is no monitoring to feed. */
public final class ViewSwazzledHooks {

    private ViewSwazzledHooks() {
    }

    public static final class OnClickListener {

        private OnClickListener() {
        }

        /** Called first thing in an onClick; the listener's own code then runs as written. */
        public static void _preOnClick(View.OnClickListener listener, View view) {
        }
    }
}
