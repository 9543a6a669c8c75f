/*
 * Converts dp and sp values to whole pixels using the system display metrics; the float product is
 * cut toward zero, so 1.5 dp at density 1.0 gives 1 px.
 */
package com.obdatec.app.z.mike.data.utils.helpers;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class Display {

    public static int convertDptoPx(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float px = dp * metrics.density;
        return (int)px;
    }

    public static int convertSptoPx(float sp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float px = sp * metrics.scaledDensity;
        return (int)px;
    }

}
