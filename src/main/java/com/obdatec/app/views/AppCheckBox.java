/*
 * Each of the three constructors runs the superclass setup first and then init, so the box gets
 * the same font whether built in code or inflated from XML.
 */
package com.obdatec.app.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.obdatec.app.common.AppFont;

/**
 * Check box whose label uses the app font.
 */
public class AppCheckBox extends AppCompatCheckBox {

    public AppCheckBox(Context context) {
        super(context);
        init();
    }

    public AppCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Called after super, this replaces any typeface the XML attributes or style applied.
        setTypeface(AppFont.get());
    }
}
