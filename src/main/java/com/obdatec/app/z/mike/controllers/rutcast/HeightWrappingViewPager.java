package com.obdatec.app.z.mike.controllers.rutcast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obdatec.app.views.AppViewPager;

/**
 * A ViewPager whose wrap_content height is the height of its tallest page (a plain ViewPager
 * fills its parent); its swiping can be switched off as an AppViewPager's.
 */
public class HeightWrappingViewPager extends AppViewPager {

    public HeightWrappingViewPager(Context context) {
        super(context);
    }

    public HeightWrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
