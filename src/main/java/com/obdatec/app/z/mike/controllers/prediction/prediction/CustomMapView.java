package com.obdatec.app.z.mike.controllers.prediction.prediction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.mapbox.mapboxsdk.maps.MapView;

/**
 * A MapView for the forecast screens, where the map sits inside a scrolling view. While a finger
 * is on the map the scrolling parents are asked not to take the gesture, so panning moves the map
 * instead of the page.
 */
public class CustomMapView extends MapView {

    public CustomMapView(Context context) {
        super(context);
    }

    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (parent != null) {
            int action = event.getActionMasked();
            boolean touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
            parent.requestDisallowInterceptTouchEvent(touching);
        }
        return super.dispatchTouchEvent(event);
    }
}
