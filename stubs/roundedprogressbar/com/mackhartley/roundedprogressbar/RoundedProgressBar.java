/*
 * Stand-in for RoundedProgressBar (com.mackhartley, a horizontal progress bar with rounded ends),
 * written for this app's build: only the members the app calls.
 */
package com.mackhartley.roundedprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a rounded track and, over it, a rounded bar filled to the progress percentage (0 to 100).
 * Changes to the percentage can be animated.
 */
public class RoundedProgressBar extends View {

    private static final long ANIMATION_MILLIS = 500;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private double progressPercentage;
    private float shownPercentage;
    private ValueAnimator animator;

    public RoundedProgressBar(Context context) {
        this(context, null);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads none of the bar's own XML attributes from attrs and always starts with fixed
     * track and fill colours, whereas the library takes its colours, corner radius and other
     * styling from those attributes.
     */
    public RoundedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(Color.parseColor("#E0E0E0"));
        progressPaint.setColor(Color.parseColor("#7E57C2"));
    }

    public void setProgressPercentage(double percentage) {
        setProgressPercentage(percentage, true);
    }

    /** Sets the fill, clamped to 0..100; with animate the bar moves there over half a second. */
    public void setProgressPercentage(double percentage, boolean animate) {
        progressPercentage = Math.max(0, Math.min(100, percentage));
        if (animator != null) {
            animator.cancel();
        }
        if (animate) {
            animator = ValueAnimator.ofFloat(shownPercentage, (float) progressPercentage);
            animator.setDuration(ANIMATION_MILLIS);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    shownPercentage = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            shownPercentage = (float) progressPercentage;
            invalidate();
        }
    }

    public void setProgressDrawableColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        float fill = (right - left) * shownPercentage / 100f;
        if (fill > 0) {
            rect.set(left, top, left + Math.max(fill, 2 * radius), bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
