package com.obdatec.app.views.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The wind arrow of a forecast hour: its image is turned by the wind's compass degree (0 = north,
 * clockwise).
 */
public class WindImageView extends AppCompatImageView {

    public WindImageView(Context context) {
        super(context);
    }

    public WindImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWindDegree(int degree) {
        setRotation(degree % 360);
    }
}
