/*
 * Draws one forecast measure across hours as a smoothed, filled curve. setHours stores the hours,
 * which measure to show and a value range. Each draw rebuilds the path, the list of point
 * positions and the formatted label strings from that data. Graph 0 plots each rating percent
 * directly, graphs 1 and 2 scale temperature and wind speed between mMin and mMax, and any other
 * number scales pressure between fixed bounds of 29 and 31.5. getPoints and getYValues only hold
 * data after a draw.
 */
package com.obdatec.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obdatec.app.R;
import com.obdatec.rest.response.forecast.nested.ForecastHour;

import java.util.ArrayList;
import java.util.List;

public class PredictionDayGraphView extends View {

    public Paint mStrokePaint = new Paint();
    private Paint mDotPaint = new Paint();
    private Paint mGraphPaint = new Paint();
    private Path mPath = new Path();
    private List<ForecastHour> mHours;
    private Context mContext;
    private int mGraphNumber;
    private float mMin, mMax;
    /**
     * Public, and reset on every draw to the canvas height plus one stroke width.
     */
    public int height = 0;
    private float y0, lastY, currentY;
    private List<Point> mPoints = new ArrayList<>();
    private List<String> yValues = new ArrayList<>();

    public static final int STROKE_WIDTH = 3;
    public static final int DOT_RADIUS = 8;

    public PredictionDayGraphView(Context context) {
        super(context);
        init(context);
    }

    public PredictionDayGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PredictionDayGraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    /**
     * invalidate only schedules a redraw, so setting mMin and mMax after it still takes effect in
     * the next draw.
     */
    public void setHours(ArrayList<ForecastHour> hours, int graphNumber, float min, float max) {
        mHours = new ArrayList<>(hours);
        mGraphNumber = graphNumber;
        invalidate();
        mMin = min;
        mMax = max;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Clearing first makes the points and labels match only this draw; with no hours they stay
        // empty, which the container checks before drawing its dot.
        mPath.reset();
        mPoints.clear();
        yValues.clear();
        if (mHours == null || mHours.isEmpty())
            return;

        final float scale = getResources().getDisplayMetrics().density;
        int strokeWidth = (int) (STROKE_WIDTH * scale);
        // Half a stroke is added to every y so the line's edge stays on the canvas. With a 6 px
        // stroke, a value of 1.0 gives y = 3 instead of 0.
        int strokeOverValue = strokeWidth / 2;

        // Strokewidth is subtracted and added to ensure that the remaining portions of the contour are outside of the graph.
        height = canvas.getHeight() + strokeWidth;
        int width = canvas.getWidth() + (strokeWidth * 2);

        mStrokePaint.setColor(ContextCompat.getColor(mContext, R.color.yellow600));
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setStrokeWidth(strokeWidth);
        mStrokePaint.setStyle(Paint.Style.STROKE);

        // Both gradient colours are transparent, so the closed area under the curve gets no
        // visible fill.
        mGraphPaint.setShader(new LinearGradient(0, 0, 0, height,
                ContextCompat.getColor(getContext(), R.color.transparent),
                ContextCompat.getColor(getContext(), R.color.transparent), Shader.TileMode.CLAMP));

        float curX;

        // The curve starts one stroke width left of the canvas, so its start cap falls outside the
        // view.
        curX = 0 - strokeWidth;
        // Find percentages first.
        switch (mGraphNumber) {
            case 0:
                // With height 200, stroke offset 3 and a rating of 0.75, y0 = 200 × 0.25 + 3 = 53.
                y0 = height * (1.0f - mHours.get(0).getRating().getPercentAsFloat()) + strokeOverValue;
                yValues.add(Math.round(mHours.get(0).getRating().getPercentAsFloat() * 100f) + "%");
                break;
            case 1:
                y0 = height * (1.0f - getPercentage(mHours.get(0).getTemp().getF())) + strokeOverValue;
                yValues.add(mHours.get(0).getTemp().getF() + "\u00B0F");
                break;
            case 2:
                y0 = height * (1.0f - getPercentage(mHours.get(0).getWind().getMph())) + strokeOverValue;
                yValues.add(mHours.get(0).getWind().getMph() + "mph");
                break;
            default:
                y0 = height * (1.0f - getPercentage(mHours.get(0).getPressure().getInhg())) + strokeOverValue;
                yValues.add(mHours.get(0).getPressure().getInhg() + "inHg");
                break;
        }

        mPath.moveTo(curX, y0);
        mPath.lineTo(curX, y0);
        mPoints.add(new Point((int) curX, (int) y0));

        // Runs from graphGreen at the top to graphRed at the bottom, so the line's colour depends
        // on its height.
        Shader shader = new LinearGradient(0, 0, 0, height, ContextCompat.getColor(getContext(), R.color.graphGreen),
                ContextCompat.getColor(getContext(), R.color.graphRed), Shader.TileMode.REPEAT);
        mStrokePaint.setShader(shader);

        // Integer division; width 1000 with 24 hours gives 41 px per step.
        int xSpace = width / mHours.size();

        float halfSpace, midX;

        // Each step joins hour i-1 to hour i with a cubic whose two control points share midX,
        // giving flat tangents at both ends.
        for (int i = 1; i < mHours.size(); i++) {

            switch (mGraphNumber) {
                case 0:
                    lastY = height * (1.0f - mHours.get(i - 1).getRating().getPercentAsFloat()) + strokeOverValue;
                    currentY = height * (1.0f - mHours.get(i).getRating().getPercentAsFloat()) + strokeOverValue;
                    yValues.add(Math.round(mHours.get(i).getRating().getPercentAsFloat() * 100f) + "%");
                    break;
                case 1:
                    lastY = height * (1.0f - getPercentage(mHours.get(i - 1).getTemp().getF())) + strokeOverValue;
                    currentY = height * (1.0f - getPercentage(mHours.get(i).getTemp().getF())) + strokeOverValue;
                    yValues.add(mHours.get(i).getTemp().getF() + "\u00B0F");
                    break;
                case 2:
                    lastY = height * (1.0f - getPercentage(mHours.get(i - 1).getWind().getMph())) + strokeOverValue;
                    currentY = height * (1.0f - getPercentage(mHours.get(i).getWind().getMph())) + strokeOverValue;
                    yValues.add(mHours.get(i).getWind().getMph() + "mph");
                    break;
                default:
                    lastY = height * (1.0f - getPercentage(mHours.get(i - 1).getPressure().getInhg())) + strokeOverValue;
                    currentY = height * (1.0f - getPercentage(mHours.get(i).getPressure().getInhg())) + strokeOverValue;
                    yValues.add(mHours.get(i).getPressure().getInhg() + "inHg");
                    break;
            }

            // halfSpace comes from integer division before it is widened to float. With xSpace 40
            // and i = 1, midX = 60 and curX = 80.
            halfSpace = xSpace / 2;
            midX = (xSpace * i) + (halfSpace);
            curX = xSpace * (i+1);
            mPath.cubicTo(midX, lastY, midX, currentY, curX, currentY);
            mPoints.add(new Point((int) curX, (int) currentY));
        }

        // end contour at the width (with compensation for the stroke width) and the height,
        // then go back to where we started.
        mPath.lineTo(width + strokeWidth, height);
        mPath.lineTo(0 - strokeWidth, height);

        mPath.close();

        // The path is drawn twice, first filled, then stroked with the gradient over it.
        canvas.drawPath(mPath, mGraphPaint);
        canvas.drawPath(mPath, mStrokePaint);
    }

    /**
     * Returns where the value sits in the range as a fraction. For pressure 30.25: (30.25 − 29) /
     * 2.5 = 0.5. Values outside the range give less than 0 or more than 1 and land off the canvas,
     * and mMax must differ from mMin.
     */
    private float getPercentage(float inhg) {
        float max, min;
        if (mGraphNumber == 0 || mGraphNumber == 1 || mGraphNumber == 2) {
            max = mMax;
            min = mMin;
        } else {
            max = 31.5f;
            min = 29f;
        }
        return (inhg - min) / (max - min);
    }

    /**
     * Returns the live list, which is cleared and refilled on every draw.
     */
    public List<Point> getPoints() {
        return mPoints;
    }

    public List<String> getYValues() {
        return yValues;
    }

}
