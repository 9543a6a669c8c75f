/*
 * Animates a view's height linearly from its current height to a target over 300 ms, writing the
 * height into its layout params on every frame.
 */
package com.obdatec.app.z.mike.controllers.subscription;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class ResizeHeightAnimation extends Animation {
    private float fromHeight;
    private float toHeight;
    private View view;
    
    ResizeHeightAnimation(View v, float targetHeight) {
        this.toHeight = targetHeight;
        this.view = v;
        // The start is the layout param; a wrap_content or match_parent view starts from its
        // drawn height instead.
        fromHeight = v.getLayoutParams().height >= 0 ? v.getLayoutParams().height : v.getHeight();
        setDuration(300);
    }
    
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear interpolation: from 100 to 300 at interpolatedTime 0.5 gives 200.
        float calculatedHeight = (toHeight - fromHeight) * interpolatedTime + fromHeight;
        view.getLayoutParams().height = (int) calculatedHeight;
        // Changing the layout params alone does not resize the view; requestLayout makes the new
        // height take effect on this frame.
        view.requestLayout();
    }
}
