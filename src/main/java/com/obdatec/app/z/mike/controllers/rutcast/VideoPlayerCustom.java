/*
 * Video player view that ignores its parent's size limits and always measures to the width and
 * height last set through setDimensions.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.PlayerView;

public class VideoPlayerCustom extends PlayerView {

    /**
     * Both start at 0, so until setDimensions is called the view measures as 0 by 0.
     */
    private int mForceHeight = 0;
    private int mForceWidth = 0;

    public VideoPlayerCustom(Context context) {
        super(context);
    }

    public VideoPlayerCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the size, which takes effect on the next measure pass; for example,
     * setDimensions(1080, 608) yields a 1080 by 608 view.
     */
    public void setDimensions(int w, int h) {
        this.mForceHeight = h;
        this.mForceWidth = w;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The children are measured against the forced size, which replaces the parent's specs.
        super.onMeasure(MeasureSpec.makeMeasureSpec(mForceWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mForceHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(mForceWidth, mForceHeight);
    }
}
