/*
 * Hosts one hourly chart and overlays a marker on the selected hour. setPressureValues stores the
 * selection, chart type and range, clears all children and rebuilds them in initGraph: a GraphView
 * for the curve, a left column of five axis labels, a bottom row of time labels and six grid
 * lines. The GraphView computes its points during its own draw, and this container's draw then
 * reads those points and value strings to place a dot and label at mCurrentIndex. setPressureIndex
 * only moves the selection and redraws, so it shows a marker only after setPressureValues has
 * supplied hours.
 */
package com.obdatec.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.obdatec.app.R;
import com.obdatec.app.z.mike.controllers.prediction.prediction.sPredictionTools;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.rest.response.forecast.nested.ForecastHour;

import java.util.ArrayList;
import java.util.List;

public class GraphContainer extends RelativeLayout {

    /**
     * Filled from the first list passed to setPressureValues and only tested for emptiness in
     * draw; the plotted points come from the GraphView's own copy.
     */
    private List<ForecastHour> mHours;
    /**
     * Cell height minus line height minus two strokes; used as the GraphView's top margin and
     * added back to each point's y in drawDot.
     */
    private int mCompensation = 0;
    public static final int STROKE_WIDTH = 4;
    public static final int DOT_RADIUS = 8;
    /**
     * DOT_RADIUS converted to pixels; at density 2.0 this is 16.
     */
    private float mDotRadius;
    public Paint mDotPaint = new Paint();
    public GraphView mGraphView;
    public Paint mTextPaint = new Paint();
    private int mCurrentIndex;
    /**
     * STROKE_WIDTH in pixels, truncated to int; at density 2.0 it is 8.
     */
    private int mStroke;
    /**
     * Chart type: 0, 1 and 2 pick the percent, temperature and wind label sets, and any other
     * value picks pressure; GraphView uses the same numbering for its data.
     */
    private int mGraphNumber;
    private float mMin;
    private float mMax;


    public GraphContainer(Context context) {
        super(context);
    }

    public GraphContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GraphContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called after removeAllViews, so each setPressureValues call rebuilds every child from
     * scratch and replaces mGraphView with a new instance.
     */
    private void initGraph() {
        float density = getResources().getDisplayMetrics().density;
        mDotRadius = DOT_RADIUS * density;
        mStroke = (int) (STROKE_WIDTH * density);
        mCompensation = getDimension(R.dimen.cell_height) - getDimension(R.dimen.line_height) - mStroke * 2;
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.orange_hunt));
        mTextPaint.setTextSize(45f);

        // A ViewGroup flagged as not drawing can have its own draw skipped, and then the
        // overridden draw that paints the dot would never run.
        setWillNotDraw(false);


        mGraphView = new GraphView(getContext());
        LayoutParams graphParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The left margin leaves room for the label column and the bottom margin for the time row,
        // so the curve's origin sits at (graph_margin, mCompensation) here; drawDot adds the same
        // two offsets.
        graphParams.setMargins(getDimension(R.dimen.graph_margin), mCompensation, 22, getDimension(R.dimen.time_container_height));
        mGraphView.setLayoutParams(graphParams);
        addView(mGraphView);


        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams linearParams = new LayoutParams(getDimension(R.dimen.graph_margin), LayoutParams.MATCH_PARENT);
        linearParams.setMargins(0,0,0,0);
        linearParams.addRule(ALIGN_PARENT_LEFT);
        linearLayout.setLayoutParams(linearParams);
        // The padding limits the five equally weighted labels to the band between half a cell from
        // the top and the time row plus six line heights from the bottom.
        linearLayout.setPadding(0, getDimension(R.dimen.cell_height) / 2, 0, getDimension(R.dimen.time_container_height) / 2 + getDimension(R.dimen.line_height) * 6);
        addView(linearLayout);
        addBarometricSideNumbers(linearLayout);

        LinearLayout linearTimeLayout = new LinearLayout(getContext());
        linearTimeLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams linearTimeLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, getDimension(R.dimen.time_container_height));
        linearTimeLayoutParams.setMargins(getDimension(R.dimen.graph_margin),0,22,0);
        linearTimeLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
        linearTimeLayout.setLayoutParams(linearTimeLayoutParams);
        addView(linearTimeLayout);
        addTimes(linearTimeLayout);


        // Added last, so in child order the grid lines draw over the curve and labels.
        LinearLayout linearBackgroundLayout = new LinearLayout(getContext());
        linearBackgroundLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams linearBackgroundLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        linearBackgroundLayoutParams.setMargins(getDimension(R.dimen.graph_margin),0,22,getDimension(R.dimen.time_container_height));
        linearBackgroundLayoutParams.addRule(ALIGN_PARENT_RIGHT);
        linearBackgroundLayout.setLayoutParams(linearBackgroundLayoutParams);
        addView(linearBackgroundLayout);
        addLines(linearBackgroundLayout);
    }

    private void addLines(LinearLayout linearBackgroundLayout) {
        // Six equally weighted rows each pin a line to their bottom edge, giving six evenly spaced
        // horizontal lines across the plot area.
        for(int y = 0; y < 6; y++){
            RelativeLayout background = new RelativeLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
            layoutParams.setMargins(0,0,0,0);
            background.setLayoutParams(layoutParams);
            linearBackgroundLayout.addView(background);
            View line = new View(getContext());
            line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.E560alpha));
            LayoutParams viewParams = new LayoutParams(LayoutParams.MATCH_PARENT, getDimension(R.dimen.line_height));
            viewParams.setMargins(0,0,0,0);
            viewParams.addRule(ALIGN_PARENT_BOTTOM);
            line.setLayoutParams(viewParams);
            background.addView(line);
        }
    }

    private void addBarometricSideNumbers(LinearLayout linearLayout) {
        ArrayList<Integer> numbers = new ArrayList<>();
        // Each cast assumes the helper returns an ArrayList instance.
        switch (mGraphNumber){
            case 0:
                numbers = (ArrayList<Integer>) sPredictionTools.getPercentForGraph();
                break;
            case 1:
                numbers = (ArrayList<Integer>) sPredictionTools.getTempForGraph(mMin, mMax);
                break;
            case 2:
                numbers = (ArrayList<Integer>) sPredictionTools.getWindForGraph(mMin, mMax);
                break;
            default:
                numbers = (ArrayList<Integer>) sPredictionTools.getBarometricPressuresForGraph();
                break;
        }
        // Reads indices 4 down to 0, so the list needs at least five entries; index 4 ends up at
        // the top of the column and index 0 at the bottom.
        for(int i = 4; i >= 0 ; i--){
            int num = numbers.get(i);
            AppFontTextView textView = new AppFontTextView(getContext());
            Typeface face = ResourcesCompat.getFont(getContext(), R.font.roboto_medium);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);

            textView.setLayoutParams(layoutParams);
            textView.setText(String.valueOf(num));
            textView.setGravity(Gravity.CENTER);
            textView.setLetterSpacing(0.02f);
            textView.setTypeface(face);
            textView.setTextSize(10);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.grays400));
            linearLayout.addView(textView);
        }
    }

    private void addTimes(LinearLayout linearLayout){
        // Five fixed labels in equal-width cells along the bottom row, regardless of how many
        // hours are supplied.
        String [] timeNumbers = new String[]{"4am", "8am", "12pm", "4pm", "8pm"};
        for(String num : timeNumbers){
            AppFontTextView textView = new AppFontTextView(getContext());
            Typeface face = ResourcesCompat.getFont(getContext(), R.font.roboto_medium);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);

            textView.setLayoutParams(layoutParams);
            textView.setText(num);
            textView.setGravity(Gravity.CENTER);
            textView.setLetterSpacing(0.02f);
            textView.setTypeface(face);
            textView.setTextSize(10);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray700));
            linearLayout.addView(textView);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw draws the child GraphView first, and its draw fills the points list read
        // below.
        super.draw(canvas);
        // Skips the overlay when there are no hours or the GraphView has produced no points.
        if (mHours == null || mHours.isEmpty() || mGraphView.getPoints().isEmpty())
            return;
        drawDot(canvas);
    }

    private void drawDot(Canvas canvas) {
        // mCurrentIndex must lie within the points list; the left margin converts GraphView x into
        // this container's coordinates.
        int x = mGraphView.getPoints().get(mCurrentIndex).x + getDimension(R.dimen.graph_margin);
        int y = mGraphView.getPoints().get(mCurrentIndex).y + mCompensation;
        // The end points sit at the curve's edges, for example the first at x = -stroke in
        // GraphView terms, so shifting by one stroke pulls the dot inward.
        if(mCurrentIndex == 0)
            x += mStroke;
        if(mCurrentIndex == mGraphView.getPoints().size()-1)
            x -= mStroke;

        // A white filled disc is drawn first, then an orange ring of the same radius over it,
        // giving an outlined dot.
        mDotPaint.setColor(ContextCompat.getColor(getContext(), R.color.white_smt));
        mDotPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, mDotRadius, mDotPaint);
        mDotPaint.setColor(ContextCompat.getColor(getContext(), R.color.orange_hunt));
        mDotPaint.setStrokeWidth(mStroke);
        mDotPaint.setAntiAlias(true);
        mDotPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(x, y, mDotRadius, mDotPaint);
        // yValues is filled in the same loop as the points, so the same index gives the value for
        // this dot, for example "45%".
        String text = mGraphView.getYValues().get(mCurrentIndex);
        // Places the label 50 pixels left of and above the dot's center.
        canvas.drawText(text, x - 50, y - 50, mTextPaint);
    }

    public void setPressureValues(ArrayList<ForecastHour> hours, int index, int graph, float min, float max) {
        mCurrentIndex = index;
        mGraphNumber = graph;
        mMin = min;
        mMax = max;
        // Only the first call stores hours; later calls pass their list straight to the new
        // GraphView.
        if(mHours == null)mHours = new ArrayList<>(hours);
        removeAllViews();
        initGraph();
        // The GraphView must be created by initGraph before it receives the data.
        mGraphView.setHours(hours, graph, min, max);
        invalidate();
    }

    public void setPressureIndex(int index){
        mCurrentIndex = index;
        invalidate();
    }

    private int getDimension(int id) {
        return (int) (getResources().getDimension(id));
    }


}
