/*
 * Offers small view animations: a rotation that flips a view by 180 degrees on each call, and a
 * vertical slide that also sets a TextView's text. A static flag is also kept here for other
 * classes to share.
 */
package com.obdatec.app.augment;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

public class Helper {

    /**
     * Holds the angle the next rotation starts from; it is only ever 0 or 180, and each Helper
     * instance keeps its own value.
     */
    int rotationAngle=0;
    /**
     * Static, so one value is shared by every Helper instance.
     */
    public static boolean isSelectedHuntAreas;
    /**
     * The first call turns 0 to 180 and stores 180; the next turns 180 to 360 and stores
     * (180+180)%360 = 0, so calls alternate between flipped and upright.
     */
    public void rotateAnimation(View view){
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", rotationAngle, rotationAngle + 180);
        animator.setDuration(500);  // Animation duration in milliseconds
        animator.start();

        rotationAngle = (rotationAngle + 180) % 360;
    }

    /**
     * With isUp false, the view slides 100 pixels up from its place. With isUp true, it slides up
     * from one view height below to rest. setFillAfter keeps the end position drawn but does not
     * move the layout. The text is set at once, not when the animation ends, and the view must be
     * a TextView or the cast throws.
     */
    public void uiHandled(View view,String text,boolean isUp){
        if(!isUp){

            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -100.0f);
            translateAnimation.setDuration(500); // Animation duration in milliseconds
            translateAnimation.setFillAfter(true);
            view.startAnimation(translateAnimation);

            ((TextView)view).setText(text);
        }else {

            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, view.getHeight(), 0.0f);
            translateAnimation.setDuration(500); // Animation duration in milliseconds
            translateAnimation.setFillAfter(true);
            view.startAnimation(translateAnimation);
            ((TextView)view).setText(text);

        }
    }
}
