/*
 * Supplies the typeface for app text; get returns the platform sans-serif face on every call.
 */
package com.obdatec.app.common;

import android.content.Context;
import android.graphics.Typeface;

import com.obdatec.foundation.ObdaTecApplication;

public class AppFont
{
    private static final Context CONTEXT = ObdaTecApplication.getInstance().getApplicationContext();

    public static Typeface get()
    {
        return Typeface.SANS_SERIF;
    }

}
