/*
 * Subclasses RadioGroup, passing both constructors' arguments straight through, and keeps a
 * private style field that starts at the satellite constant 0, next to a terrain constant 1.
 */
package com.obdatec.app.map.MapMenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

public class MapStyleRadioGroup extends RadioGroup {
    private int mapStyleChecked = MAP_STYLE_SATELLITE;
    private static final int MAP_STYLE_SATELLITE = 0;
    private static final int MAP_STYLE_TERRAIN = 1;

    public MapStyleRadioGroup(Context context) {
        super(context);
    }

    public MapStyleRadioGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
