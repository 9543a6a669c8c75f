/*
 * A floating action button that shows one of four location icons. Each public location method sets
 * currentMode and then calls manageFabDrawable, which picks the drawable for that mode. The
 * targeted and tracking icons are tinted with the primary color, while the searching and enabled
 * icons are shown as they are. The constructors do not set an icon, so the starting SEARCHING mode
 * gets its icon only after one of the location methods runs.
 */
package com.obdatec.app.map;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdatec.app.R;

public class LocationFloatingActionButton extends FloatingActionButton {

    /**
     * Drawable resource ids, one per mode; these ints share names with the enum values but are
     * separate constants.
     */
    private static final int ENABLED = R.drawable.ic_map_location_found;
    private static final int TARGETED = R.drawable.ic_walking;
    private static final int TRACKING = R.drawable.ic_icon_small_clear;
    private static final int SEARCHING = R.drawable.ic_map_location_pending;
    /**
     * Public and writable, but assigning it directly does not refresh the icon; only the location
     * methods do.
     */
    public LocationFloatingActionButton.LocationFabMode currentMode = LocationFabMode.SEARCHING;

    public LocationFloatingActionButton(Context context) {
        super(context);
    }

    public LocationFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void locationEnabled() {
        currentMode = LocationFabMode.ENABLED;
        manageFabDrawable();
    }

    public void locationSearching() {
        currentMode = LocationFabMode.SEARCHING;
        manageFabDrawable();
    }

    public void locationTargeted() {
        currentMode = LocationFabMode.TARGETED;
        manageFabDrawable();
    }

    public void locationTracking() {
        currentMode = LocationFabMode.TRACKING;
        manageFabDrawable();
    }

    /**
     * SRC_ATOP keeps the icon's shape and paints its opaque pixels in the primary color.
     */
    private void manageFabDrawable() {
        switch (currentMode) {
            case SEARCHING:
                setImageDrawable(ContextCompat.getDrawable(getContext(), LocationFloatingActionButton.SEARCHING));
                break;
            case ENABLED:
                setImageDrawable(ContextCompat.getDrawable(getContext(), LocationFloatingActionButton.ENABLED));
                break;
            case TARGETED:
                Drawable targetDrawable = ContextCompat.getDrawable(getContext(), LocationFloatingActionButton.TARGETED);
                targetDrawable.setColorFilter(new
                        PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.primary), PorterDuff.Mode.SRC_ATOP));
                setImageDrawable(targetDrawable);
                break;
            case TRACKING:
                Drawable trackingDrawable = ContextCompat.getDrawable(getContext(), LocationFloatingActionButton.TRACKING);
                trackingDrawable.setColorFilter(new
                        PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.primary), PorterDuff.Mode.SRC_ATOP));
                setImageDrawable(trackingDrawable);
                break;
        }
    }

    public LocationFloatingActionButton.LocationFabMode getCurrentMode() {
        return currentMode;
    }

    /**
     * A protected enum, so the type returned by getCurrentMode can be named only within this
     * package and subclasses.
     */
    protected enum LocationFabMode {
        ENABLED, TARGETED, TRACKING, SEARCHING
    }
}
