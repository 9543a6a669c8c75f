/*
 * Shows short toast messages, either from a string resource or from an object's string form, and
 * shows nothing when the context is null.
 */
package com.obdatec.app.z.mike.data.utils.helpers;

import android.content.Context;
import android.widget.Toast;

public class Print {

    public static void error(String category, Object print) {
    }

    public static void print(String category, Object print) {
    }

    public static void print(Object print) {
    }

    public static void toast(Context context, int messageResId) {
        if (context != null) {
            String message = context.getResources().getString(messageResId);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void toast(Context context, Object print) {
        if (context == null || print == null) {
            return;
        }
        // Joining with an empty string turns the object into text through its toString.
        Toast.makeText(context, print + "", Toast.LENGTH_SHORT).show();
    }

}
