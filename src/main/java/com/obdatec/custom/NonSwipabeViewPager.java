/*
 * Both touch hooks return false, so the pager neither intercepts nor consumes any touch: drags go
 * to the pages or the parents, and only setCurrentItem changes the page.
 */
package com.obdatec.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores swipes; its pages change only through setCurrentItem (its tabs).
 */
public class NonSwipabeViewPager extends ViewPager {

    public NonSwipabeViewPager(Context context) {
        super(context);
    }

    public NonSwipabeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false without calling super means ViewPager's own drag handling never starts.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }
}
