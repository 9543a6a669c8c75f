/*
 * Image view that shows one of four location icons chosen by a mode. Each public location* method
 * stores the new mode in currentMode and then calls manageFabDrawable, which loads the matching
 * drawable and tints the targeted and tracking icons with the primary colour. The searching,
 * targeted and tracking methods also send an analytics event, but only when the mode actually
 * changes.
 */
package com.obdatec.app.map.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.obdatec.app.R;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.custom.views.imageview.RoundedImageView;

public class SquareLocationButton extends RoundedImageView {
    /**
     * Starts as SEARCHING, so a first locationSearching call sends no event; the constructors set
     * no icon, so one appears only after a location* method runs. Assigning this public field
     * directly does not refresh the icon.
     */
    public LocationFabMode currentMode = LocationFabMode.SEARCHING;

    private static final int ENABLED = R.drawable.ic_location_enabled;
    private static final int SEARCHING = R.drawable.ic_location_pending;
    private static final int TRACKING = R.drawable.ic_location_tracking;
    private static final int TARGETED = R.drawable.ic_location_targeted;

    public enum LocationFabMode {
        ENABLED,
        TARGETED,
        TRACKING,
        SEARCHING,
    }

    public SquareLocationButton(Context context) {
        super(context);
    }

    public SquareLocationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLocationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Unlike the other three modes, switching to ENABLED sends no analytics event.
     */
    public void locationEnabled() {
        currentMode = LocationFabMode.ENABLED;
        manageFabDrawable();
    }

    public void locationSearching() {
        // The event fires only on a change of mode; a repeated call with the same mode still
        // reloads the drawable.
        if (currentMode != LocationFabMode.SEARCHING) EventBuilder.createAnalyticsEvent("user_location_current").addParameter("mode", "current").sendEvent();
        currentMode = LocationFabMode.SEARCHING;
        manageFabDrawable();
    }

    public void locationTargeted() {
        if (currentMode != LocationFabMode.TARGETED) EventBuilder.createAnalyticsEvent("user_location_current").addParameter("mode", "current_direction").sendEvent();
        currentMode = LocationFabMode.TARGETED;
        manageFabDrawable();
    }

    public void locationTracking() {
        if (currentMode != LocationFabMode.TRACKING) EventBuilder.createAnalyticsEvent("user_location_current").addParameter("mode", "locked").sendEvent();
        currentMode = LocationFabMode.TRACKING;
        manageFabDrawable();
    }


    private void manageFabDrawable() {
        switch (currentMode) {
            case SEARCHING:
                setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_location_pending));
                break;
            case ENABLED:
                setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_location_enabled));
                break;
            case TARGETED:
                Drawable targeted = ContextCompat.getDrawable(getContext(), R.drawable.ic_location_targeted);
                // SRC_ATOP keeps the icon's shape and alpha but paints its visible pixels in the
                // primary colour.
                targeted.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.primary), PorterDuff.Mode.SRC_ATOP));
                setImageDrawable(targeted);
                break;
            case TRACKING:
                Drawable tracking = ContextCompat.getDrawable(getContext(), R.drawable.ic_location_tracking);
                tracking.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.primary), PorterDuff.Mode.SRC_ATOP));
                setImageDrawable(tracking);
                break;
            // Not reached, since the switch covers every LocationFabMode value.
            default:
                break;
        }
    }

    public LocationFabMode getCurrentMode() {
        return currentMode;
    }
}
