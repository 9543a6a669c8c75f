/*
 * Draws one segment of a smoothed line graph: setValues stores a previous, current and next value,
 * and each draw scales them to the view's height, builds a closed path whose top edge is two cubic
 * curves through them, and paints that path as shadow, gradient fill and stroke. Drawing stays off
 * from construction until setValues runs, and the setters only store values that draw reads on the
 * next pass.
 */
package com.obdatec.custom.views.scrollablebezierlinegraph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

public class GraphView extends View {

    private Path mPath = new Path();
    private Paint mGraphPaint = new Paint();
    private Paint mStrokePaint = new Paint();
    private Paint mShadowPaint = new Paint();
    private Shader gradient;

    private int mStrokeColor;
    private int mStrokeWidth;
    private int mShadowHeight;
    private int mShadowColor;
    private int mShadowBlur;
    private int mGradientColorStart;
    private int mGradientColorEnd;

    private float mPreviousValue;
    private float mCurrentValue;
    private float mNextValue;

    /**
     * Nullable bounds: values are mapped from the range mMin to mMax only when both are set;
     * otherwise draw treats each value as a fraction of the height.
     */
    private Float mMin;
    private Float mMax;


    public GraphView(Context context) {
        super(context);
        init();
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotCacheDrawing(true);
        // The framework skips drawing this view until setValues clears the flag, so nothing shows
        // before values exist.
        setWillNotDraw(true);
    }

    public void setLineColor(int color) {
        mStrokeColor = color;
    }

    public void setLineWidth(int lineWidth) {
        mStrokeWidth = lineWidth;
    }

    public void setShadow(int blurRadius, int height, @ColorInt int color) {
        mShadowColor = color;
        mShadowBlur = blurRadius;
        mShadowHeight = height;
    }

    public void setGradient(@ColorInt int startColor, @ColorInt int endColor) {
        mGradientColorStart = startColor;
        mGradientColorEnd = endColor;
    }

    public void setMinimumValue(Float min) {
        mMin = min;
    }

    public void setMaximumValue(Float max) {
        mMax = max;
    }

    public void setValues(float previousValue, float currentValue, float nextValue) {
        mPreviousValue = previousValue;
        mCurrentValue = currentValue;
        mNextValue = nextValue;
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        float curveToXOffset = 0;

        // Setup gradient and shadow
        int height = canvas.getHeight();
        int width = canvas.getWidth();

        // Rebuilt on every draw so it spans the current canvas height from top to bottom; CLAMP
        // repeats the end colours beyond that span.
        gradient = new LinearGradient(0, 0, 0, height, mGradientColorStart, mGradientColorEnd, Shader.TileMode.CLAMP);

        mGraphPaint.setShader(gradient);
        // A negative dy moves the shadow mShadowHeight pixels upward.
        mShadowPaint.setShadowLayer(mShadowBlur, 0, -mShadowHeight, mShadowColor);
        mStrokePaint.setColor(mStrokeColor);
        mStrokePaint.setStrokeWidth(mStrokeWidth);

        int mid = width / 2;
        // Leaves room for the stroke and the shadow blur; for example, height 100, stroke 4 and
        // blur 6 give 90.
        int maxHeight = height - mStrokeWidth - mShadowBlur;

        int y1; int y2; int y3;

        // Y grows downward, so 1 minus the normalised value puts the maximum at the top: with min
        // 0, max 10, current 5 and maxHeight 90, y2 = 90 * (1 - 0.5) = 45.
        if (mMin != null && mMax != null) {
            float range = mMax - mMin;

            y1 = (int) (maxHeight * (1 - (mPreviousValue - mMin) / range));
            y2 = (int) (maxHeight * (1 - (mCurrentValue - mMin) / range));
            y3 = (int) (maxHeight * (1 - (mNextValue - mMin) / range));
        } else {
            y1 = (int) (maxHeight * (1 - mPreviousValue));
            y2 = (int) (maxHeight * (1 - mCurrentValue));
            y3 = (int) (maxHeight * (1 - mNextValue));
        }

        // Shifts each point down past the blur and half the stroke; in the example, 45 + 6 + 2 =
        // 53.
        y1 = y1 + mShadowBlur + mStrokeWidth/2;
        y2 = y2 + mShadowBlur + mStrokeWidth/2;
        y3 = y3 + mShadowBlur + mStrokeWidth/2;

        mPath.reset();
        // The path starts below the bottom edge, and the previous and next points sit half a width
        // outside each side edge.
        mPath.moveTo(-mid, height + mStrokeWidth);
        mPath.lineTo(-mid, y1);
        // With curveToXOffset at 0 the control points lie level with each end point, so the curve
        // is horizontal where it passes through every point.
        mPath.cubicTo(0, y1, curveToXOffset, y2, mid, y2);
        mPath.cubicTo(width, y2, width - curveToXOffset, y3, width + mid, y3);
        mPath.lineTo(width + mid, 0);
        mPath.lineTo(width + mid, height + mStrokeWidth);
        mPath.close();

        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setStyle(Paint.Style.STROKE);

        // The shadow is drawn first, then the fill over it, then the stroke on top.
        canvas.drawPath(mPath, mShadowPaint);
        canvas.drawPath(mPath, mGraphPaint);
        canvas.drawPath(mPath, mStrokePaint);
    }
}
