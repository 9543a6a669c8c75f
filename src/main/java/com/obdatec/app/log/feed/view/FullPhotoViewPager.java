package com.obdatec.app.log.feed.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager with same clickable events
 * when touchEvent or interceptTouchEvent, transmit to super
 */

public class FullPhotoViewPager extends ViewPager {

    private boolean touchEvent;     // touch event on the ViewPager
    private boolean interceptTouchEvent;

    public FullPhotoViewPager(Context context) {
        super(context);
    }

    public FullPhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both overrides return exactly what ViewPager decides. They also keep the latest result in a
     * field, so paging and clicks behave as in a plain ViewPager.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        touchEvent = super.onTouchEvent(ev);
        return touchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        interceptTouchEvent = super.onInterceptTouchEvent(ev);
        return interceptTouchEvent;
    }
}
