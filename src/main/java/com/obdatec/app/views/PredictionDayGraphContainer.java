/*
 * Builds a layered forecast chart inside one RelativeLayout. setPressureValues removes every child
 * and calls initGraph, which stacks a PredictionDayGraphView for the curve, a left column of
 * percent labels, a bottom row of fixed time labels and six horizontal grid lines. The graph view
 * works out its point positions and label strings while it draws. This layout's own draw then
 * reads them to place a ringed dot and a value label at mCurrentIndex. setPressureIndex only moves
 * that index and redraws. Until setPressureValues has run, mHours is null, so draw returns before
 * it touches the graph view.
 */
package com.obdatec.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.rest.response.forecast.nested.ForecastHour;

import java.util.ArrayList;
import java.util.List;

public class PredictionDayGraphContainer extends RelativeLayout {

    /**
     * Holds only the list from the first setPressureValues call, and draw uses it only to check
     * for null or empty; the graph view receives each call's own list.
     */
    private List<ForecastHour> mHours;
    public static final int DOT_RADIUS = 8;
    public static final int STROKE_WIDTH = 4;
    /**
     * Pixel sizes scaled from the dp constants in initGraph; with density 2, the radius is 16 px
     * and mStroke is 8 px.
     */
    private float mDotRadius;
    public PredictionDayGraphView mGraphView;
    public Paint mDotPaint = new Paint();
    public Paint mTextPaint = new Paint();
    private int mCurrentIndex;
    private int mStroke;
    private int mGraphNumber;
    private float mMin, mMax;

    /**
     * Top margin of the graph view, also added to each dot's y, so the dot lands on the curve in
     * this layout's coordinates.
     */
    private int mCompensation = 0;

    public PredictionDayGraphContainer(Context context) {
        super(context);
    }

    public PredictionDayGraphContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PredictionDayGraphContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run after removeAllViews, because it adds new children each time; the order of addView
     * calls sets the stacking, so the grid lines are added last and drawn above the curve.
     */
    private void initGraph() {
        final float scale = getResources().getDisplayMetrics().density;

        mDotRadius = DOT_RADIUS * scale;
        mStroke = (int) (STROKE_WIDTH * scale);
        // The curve starts below the top by one cell minus one grid line minus two stroke widths.
        mCompensation = getDimension(R.dimen.cell_height) - getDimension(R.dimen.line_height) - (mStroke * 2);

        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.black));
        mTextPaint.setTextSize(45);

        // A ViewGroup that will not draw can have its draw() skipped, so the dot overlay would
        // never appear without this.
        setWillNotDraw(false);

        mGraphView = new PredictionDayGraphView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Margins of graph_margin on the left, mCompensation at the top, 22 px on the right and
        // the time-row height at the bottom keep the curve between the side labels and the time
        // row.
        params.setMargins(getDimension(R.dimen.graph_margin), mCompensation, 22, (getDimension(R.dimen.time_container_height)));
        mGraphView.setLayoutParams(params);
        addView(mGraphView);

        // barometric pressure numbers.
        LinearLayout sideNumbersLayout = new LinearLayout(getContext());
        sideNumbersLayout.setOrientation(LinearLayout.VERTICAL);
        // The column is as wide as graph_margin, which is the graph's left margin, so the labels
        // fill exactly the space left of the curve.
        LayoutParams sideNumbersParams = new LayoutParams(getDimension(R.dimen.graph_margin), LayoutParams.MATCH_PARENT);
        sideNumbersParams.setMargins(0, 0, 0, 0);
        sideNumbersParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        sideNumbersLayout.setLayoutParams(sideNumbersParams);
        // Top padding is half a cell. Bottom padding is half the time row plus six line heights.
        // Together these bound the space the labels share.
        sideNumbersLayout.setPadding(0, (getDimension(R.dimen.cell_height)) / 2, 0, (getDimension(R.dimen.time_container_height) / 2) + (getDimension(R.dimen.line_height) * 6));
        addView(sideNumbersLayout);

        addBarometricSideNumbers(sideNumbersLayout);

        // add time.
        LinearLayout timeContainer = new LinearLayout(getContext());
        timeContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams timeParams = new LayoutParams(LayoutParams.MATCH_PARENT, getDimension(R.dimen.time_container_height));
        // Same left and right margins as the graph view, so the time labels line up under the
        // curve.
        timeParams.setMargins(getDimension(R.dimen.graph_margin), 0, 22, 0);
        timeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        timeContainer.setLayoutParams(timeParams);
        addView(timeContainer);
        addTimes(timeContainer);

        LinearLayout linesLayout = new LinearLayout(getContext());
        linesLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams linesParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The grid shares the graph's horizontal margins and stops above the time row.
        linesParams.setMargins(getDimension(R.dimen.graph_margin), 0, 22, getDimension(R.dimen.time_container_height));
        linesParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        linesLayout.setLayoutParams(linesParams);
        addView(linesLayout);
        addLines(linesLayout);
    }

    /**
     * Adds six rows of equal weight to the vertical layout, each with a line_height strip pinned
     * to its bottom, so the lines fall at every sixth of the height.
     */
    private void addLines(LinearLayout linesLayout) {

        for (int i = 0; i < 6; i++) {
            RelativeLayout layout = new RelativeLayout(getContext());
            // A weight of 1 with MATCH_PARENT height makes each row share the layout's height
            // equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(0, 0, 0, 0);
            layout.setLayoutParams(params);
            linesLayout.addView(layout);

            // Set up a view to act as a line.
            View view = new View(getContext());
            view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.E560alpha));

            // Set LayoutParams for the line.  Make it the length and width, then add it.
            LayoutParams viewParams = new LayoutParams(LayoutParams.MATCH_PARENT, getDimension(R.dimen.line_height));
            viewParams.setMargins(0, 0, 0, 0);
            viewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            view.setLayoutParams(viewParams);
            layout.addView(view);
        }


    }

    /**
     * The list is only filled when mGraphNumber is 0, so other graphs get no side labels. The cast
     * needs the result to be an ArrayList.
     */
    private void addBarometricSideNumbers(LinearLayout sideNumbersLayout) {
        ArrayList<Integer> ratingValues = new ArrayList<>();

        if (mGraphNumber == 0) {
            ratingValues = (ArrayList<Integer>) sPredictionToolsPredictionFragment.getPercentForGraph();
        }

        // One label per value (six for the percent graph); other graphs have none to show.
        for (int i = ratingValues.size() - 1; i >= 0; i--) {
            // Walking backwards fills the vertical column from the top with the last value, so
            // higher indices appear higher up.
            AppFontTextView tv = new AppFontTextView(getContext());
            Typeface font = ResourcesCompat.getFont(getContext(), R.font.roboto_medium);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(0, 10, 0, 0);
            tv.setLayoutParams(params);

            tv.setText(ratingValues.get(i).toString() + "%");
            tv.setGravity(Gravity.CENTER);
            tv.setLetterSpacing(0.02f);
            tv.setTypeface(font);
            tv.setTextSize(10);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.grays400));
            sideNumbersLayout.addView(tv);
        }
    }

    /**
     * Five fixed labels of equal weight, each taking a fifth of the width; they do not depend on
     * the forecast hours.
     */
    private void addTimes(LinearLayout timeContainer) {
        String[] times = {"4am", "8am", "12pm", "4pm", "8pm"};
        for (String s : times) {
            AppFontTextView tv = new AppFontTextView(getContext());
            Typeface font = ResourcesCompat.getFont(getContext(), R.font.roboto_medium);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(0, 10, 0, 0);
            tv.setLayoutParams(params);
            tv.setText(s);
            tv.setGravity(Gravity.CENTER);
            tv.setLetterSpacing(0.02f);
            tv.setTypeface(font);
            tv.setTextSize(10);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray700));
            timeContainer.addView(tv);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw draws the children first, including the graph view, which refills its points;
        // the dot below then reads this frame's positions.
        super.draw(canvas);
        if (mHours == null || mHours.isEmpty())
            return;
        // The graph view leaves its points empty when it has no hours, so this stops drawDot from
        // indexing into an empty list.
        if (mGraphView.getPoints().isEmpty())
            return;
        drawDot(canvas);

    }

    /**
     * mCurrentIndex must be a valid index into the graph's points. The points and the y-value
     * strings are added one pair per hour, so the same index picks the matching label.
     */
    private void drawDot(Canvas canvas) {
        // The point is in the graph view's coordinates. Adding graph_margin and mCompensation, the
        // graph view's left and top margins, converts it to this layout's coordinates.
        int x = mGraphView.getPoints().get(mCurrentIndex).x + getDimension(R.dimen.graph_margin);
        int y = mGraphView.getPoints().get(mCurrentIndex).y + mCompensation;

        // compensation for the small space that appears on the left hand side and right hand side of the dot.
        // compensation for both points at the start and end.
        if (mCurrentIndex == 0) {
            x += mStroke;
        }
        if (mCurrentIndex == mGraphView.getPoints().size() - 1) {
            x -= mStroke;
        }

        // The white fill is drawn first and the stroked ring of the same radius is drawn over it,
        // so the ring's colour shows at the edge.
        mDotPaint.setColor(ContextCompat.getColor(getContext(), R.color.white_smt));
        mDotPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, mDotRadius, mDotPaint); // FILL

        mDotPaint.setColor(ContextCompat.getColor(getContext(), R.color.yellow600)); // STROKE
        mDotPaint.setStrokeWidth(mStroke);
        mDotPaint.setAntiAlias(true);
        mDotPaint.setStyle(Paint.Style.STROKE);//set Style to Fill or Stroke
        canvas.drawCircle(x, y, mDotRadius, mDotPaint);
        String text = mGraphView.getYValues().get(mCurrentIndex);
        // The label is drawn 50 px left of and 50 px above the dot's centre.
        canvas.drawText(text, x - 50, y - 50, mTextPaint);
    }

    /**
     * Each call rebuilds every child view, then passes min and max on, which the graph view uses
     * to scale graphs 0 to 2.
     */
    public void setPressureValues(ArrayList<ForecastHour> hours, int currentIndex, int graphNumber, float min, float max) {
        mCurrentIndex = currentIndex;
        mGraphNumber = graphNumber;
        mMin = min;
        mMax = max;
        if (mHours == null)
            mHours = new ArrayList<>(hours);
        removeAllViews();
        initGraph();
        mGraphView.setHours(hours, graphNumber, min, max);
        invalidate();
    }

    /**
     * Only moves the highlighted point and redraws; the index must fit the point list from the
     * last graph draw.
     */
    public void setPressureIndex(int pressureIndex) {
        mCurrentIndex = pressureIndex;
        invalidate();
    }

    /**
     * Casting truncates the pixel size toward zero.
     */
    private int getDimension(int id) {
        return (int) getResources().getDimension(id);
    }

}
