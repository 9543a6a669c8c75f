/*
 * Draws a filled curve of hourly forecast values and records, during each draw, the point and
 * formatted value of every hour. setHours stores the data, chart type and range; draw maps each
 * value to a height fraction, directly for rating percent or through getPercentage otherwise,
 * links neighbors with cubic segments and closes the path along the bottom. getPoints and
 * getYValues expose lists rebuilt by the latest draw, so they stay empty until the view has drawn
 * with data.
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

public class GraphView extends View {

    public Paint mStrokePaint = new Paint();
    public static final int STROKE_WIDTH = 3;
    public static final int DOT_RADIUS = 8;
    /**
     * Own copy of the list given to setHours; null until then.
     */
    private List<ForecastHour> mHours;
    private Context mContext;
    /**
     * 0 rating percent, 1 temperature, 2 wind, anything else pressure; selects both the value read
     * and the scaling in getPercentage.
     */
    private int mGraphNumber;
    private Path mPath = new Path();
    private float y0;
    /**
     * Scratch values recomputed on each loop pass for the segment's start and end heights.
     */
    private float lastY;
    private float currentY;
    /**
     * Rebuilt on each draw in step with yValues, so index i in both refers to hour i.
     */
    private List<Point> mPoints = new ArrayList<>();
    private Paint mDotPaint = new Paint();
    private Paint mGraphPaint = new Paint();
    private float mMin;
    private float mMax;
    private List<String> yValues = new ArrayList<>();
    public int height = 0;

    public GraphView(Context context) {
        super(context);
        init(context);
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // initialize context
        mContext = context;

    }


    public void setHours(ArrayList<ForecastHour> hours, int graph, float min, float max){
        // The copy keeps later changes to the caller's list out of the chart.
        mHours = new ArrayList<>(hours);
        mGraphNumber = graph;
        // invalidate only schedules a redraw, so min and max assigned after it are in place when
        // draw runs.
        invalidate();
        mMin = min;
        mMax = max;
    }


    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Cleared every pass so the lists hold only this draw's results; without hours they stay
        // empty.
        mPath.reset();
        mPoints.clear();
        yValues.clear();
        if (mHours != null && !mHours.isEmpty()) {
            float density = getResources().getDisplayMetrics().density;
            int stroke = (int) (GraphView.STROKE_WIDTH * density);
            int offset = stroke / 2;
            // Worked example at density 2.0 on a 200-pixel canvas: stroke 6, offset 3, height 206,
            // and width is canvas width plus 12.
            height = canvas.getHeight() + stroke;

            int width = canvas.getWidth() + stroke * 2;


            mStrokePaint.setColor(ContextCompat.getColor(mContext, R.color.orange_hunt));
            mStrokePaint.setAntiAlias(true);
            mStrokePaint.setStrokeWidth(stroke);
            mStrokePaint.setStyle(Paint.Style.STROKE);
            // Both gradient colors are transparent, so the area under the curve is painted without
            // visible color.
            mGraphPaint.setShader(new LinearGradient(0, 0, 0, height,
                    ContextCompat.getColor(getContext(), R.color.transparent),
                    ContextCompat.getColor(getContext(), R.color.transparent),
                    Shader.TileMode.CLAMP));

            // Starting one stroke left of the canvas hides the curve's start cap outside the view.
            float x0 = 0 - stroke;

            switch (mGraphNumber){
                case 0:
                    // Rating percent is already a fraction: 0.25 at height 206 and offset 3 gives
                    // y0 = 206 × 0.75 + 3 = 157.5.
                    y0 = height * (1 - mHours.get(0).getRating().getPercentAsFloat()) + offset;
                    yValues.add(Math.round(mHours.get(0).getRating().getPercentAsFloat()*100) + "%");
                    break;
                case 1:
                    y0 = height * (1 - getPercentage(mHours.get(0).getTemp().getF())) + offset;
                    yValues.add(mHours.get(0).getTemp().getF() + "°F");
                    break;
                case 2:
                    y0 = height * (1 - getPercentage(mHours.get(0).getWind().getMph())) + offset;
                    yValues.add(mHours.get(0).getWind().getMph() + "mph");
                    break;
                default:
                    y0 = height * (1 - getPercentage(mHours.get(0).getPressure().getInhg())) + offset;
                    yValues.add(mHours.get(0).getPressure().getInhg() + "inHg");
                    break;
            }
            mPath.moveTo(x0, y0);
            mPath.lineTo(x0, y0);
            mPoints.add(new Point((int) x0, (int) y0));

            mStrokePaint.setShader(new LinearGradient(0, 0, 0, height,
                    ContextCompat.getColor(getContext(), R.color.orange_hunt),
                    ContextCompat.getColor(getContext(), R.color.orange_hunt),
                    Shader.TileMode.REPEAT));

            // Integer division, for example width 412 over 24 hours gives spacing 17.
            int spacing = width / mHours.size();
            for (int i = 1; i < mHours.size(); i++) {
                switch (mGraphNumber){
                    case 0:
                        lastY = height * (1 - mHours.get(i - 1).getRating().getPercentAsFloat()) + offset;
                        currentY = height * (1 - mHours.get(i).getRating().getPercentAsFloat()) + offset;
                        yValues.add(Math.round(mHours.get(i).getRating().getPercentAsFloat()*100) + "%");
                        break;
                    case 1:
                        lastY = height * (1 - getPercentage(mHours.get(i - 1).getTemp().getF())) + offset;
                        currentY = height * (1 - getPercentage(mHours.get(i).getTemp().getF())) + offset;
                        yValues.add(mHours.get(i).getTemp().getF() + "°F");
                        break;
                    case 2:
                        lastY = height * (1 - getPercentage(mHours.get(i - 1).getWind().getMph())) + offset;
                        currentY = height * (1 - getPercentage(mHours.get(i).getWind().getMph())) + offset;
                        yValues.add(mHours.get(i).getWind().getMph() + "mph");
                        break;
                    default:
                        lastY = height * (1 - getPercentage(mHours.get(i - 1).getPressure().getInhg())) + offset;
                        currentY = height * (1 - getPercentage(mHours.get(i).getPressure().getInhg())) + offset;
                        yValues.add(mHours.get(i).getPressure().getInhg() + "inHg");
                        break;
                }
                // Hour i is placed at spacing × (i + 1), so hour 1 sits at twice the spacing while
                // hour 0 is at x0, and the last hour lands at spacing × size.
                int xCoordinate = spacing * (i + 1);
                int mid = spacing * i + spacing / 2;
                // Both control points share the midpoint x, with the previous then the current
                // height, giving a smooth S-step with flat tangents at each end.
                mPath.cubicTo(mid, lastY, mid, currentY, xCoordinate, currentY);
                mPoints.add(new Point(xCoordinate, (int) currentY));
            }


            // Drops to the bottom edge and returns to the start x so the closed path encloses the
            // area below the curve.
            mPath.lineTo(width + stroke, height);
            mPath.lineTo(x0, height);
            mPath.close();

            canvas.drawPath(mPath, mGraphPaint);
            // Drawn after the fill so the orange line sits on top; it outlines the whole closed
            // path.
            canvas.drawPath(mPath, mStrokePaint);
        }
    }

    /**
     * Turns a value into a fraction of its range: types 0 to 2 use mMin to mMax, other types use
     * 29 to 31.5, for example 30.25 gives (30.25 − 29) / 2.5 = 0.5. Values outside the range give
     * fractions below 0 or above 1.
     */
    private float getPercentage(float value) {
        float total;
        float offset;
        switch (mGraphNumber){
            case 0:
            case 1:
            case 2:
                total = (mMax - mMin);
                offset = mMin;
                break;
            default:
                total = 2.5f;
                offset = 29f;
                break;
        }

        return (value - offset) / total;
    }

    /**
     * Returns the live list, which the next draw clears and refills.
     */
    public List<Point> getPoints() {
        return mPoints;
    }

    public List<String> getYValues() {
        return yValues;
    }
}
