/*
 * Shows one forecast day as a horizontally scrolling strip of hourly items. Each item is inflated
 * from a layout and holds a GraphView segment given the previous, current and next values, so
 * neighbouring segments join into one curve. Each item also shows precipitation, an icon, the time
 * and a value label floated to the curve's height. setGraphValues picks the day and tab (0 rating,
 * 1 °F, 2 mph, 3 inHg), clears old items, and builds one item per hour through getGraph, which
 * applies the appearance values stored by the setters. Setters therefore affect only items built
 * afterwards. A marker view can be overlaid at an item index using the item width recorded by the
 * last getGraph call, and the line color also tints the scroll edge glows.
 */
package com.obdatec.custom.views.scrollablebezierlinegraph;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EdgeEffect;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.common.UrlUpdater;
import com.obdatec.app.views.imageview.WindImageView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.rest.response.forecast.ForecastModel;
import com.obdatec.rest.response.forecast.nested.ForecastDay;
import com.obdatec.rest.response.forecast.nested.ForecastHour;
import com.obdatec.rest.response.specie.SpeciesModel;

import java.lang.reflect.Field;
import java.util.List;

public class BezierLineGraph extends HorizontalScrollView {

    // Graph Appearance
    private int mLineWidth = 12;
    /**
     * Default line color; setGraphLineColor replaces it and also recolors the edge glows.
     */
    private int mLineColor = Color.BLUE;
    private int mGradientColorStart = Color.GRAY, mGradientColorEnd = Color.WHITE;
    private int mShadowBlur;
    private int mShadowHeight;
    private int mShadowColor;
    /**
     * -1 is a sentinel; getGraphIndexWidth replaces it with 48dp in pixels on first read.
     */
    private int mGraphIndexWidth = -1;
    /**
     * Overwritten by every getGraph call with the inflated item's layout width, so it stays 0
     * until the first item exists. A marker placed before setGraphValues is therefore positioned
     * as if items had no width.
     */
    private int itemWidth;

    // Public Variables
    public int precipitationAppearanceThreshold = 10;

    // Object References
    private final RelativeLayout mContainerRelativeLayout;
    /**
     * The row of hourly items, held inside the container.
     */
    private final LinearLayout mGraphLinearLayout;
    private Context mContext;
    private View mMarkerView;
    private final LayoutInflater inflater;

    // Changing Variables
    private int height;
    private int width;

    // Boolean Variables
    private boolean didSetViewHeight = false;

    // Constructors
    public BezierLineGraph(Context context) {
        this(context, null);
    }

    public BezierLineGraph(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BezierLineGraph(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        mContainerRelativeLayout = new RelativeLayout(context);
        ViewGroup.LayoutParams containerRelativeLayoutParams = new FrameLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT);
        mContainerRelativeLayout.setLayoutParams(containerRelativeLayoutParams);
        // HorizontalScrollView accepts a single direct child, so the graph row and any marker
        // share this container. Its WRAP_CONTENT width is what lets the content scroll.
        addView(mContainerRelativeLayout);

        mGraphLinearLayout = new LinearLayout(context);
        mGraphLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams graphLinearLayoutParams = new FrameLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT);
        mGraphLinearLayout.setLayoutParams(graphLinearLayoutParams);
        // Added first, so a marker added later is drawn above the row.
        mContainerRelativeLayout.addView(mGraphLinearLayout);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        width = canvas.getWidth();
        height = canvas.getHeight();
    }

    // Graph Line Color
    public void setGraphLineColor(int color) {
        mLineColor = color;

        setEdgeGlowColor(getGraphLineColor());
    }

    public int getGraphLineColor() {
        return mLineColor;
    }

    // Graph Line Width
    public void setGraphLineWidth(int lineWidth) {
        // Converts dp to pixels; 4dp on a 480 dpi screen gives 4 × 3 = 12 px.
        mLineWidth = (int)convertDpToPixel(lineWidth, mContext);
    }

    public int getGraphLineWidth() {
        return mLineWidth;
    }

    // Graph Gradient Colors
    public void setGraphGradientColors(int gradientColorStart, int gradientColorEnd) {
        mGradientColorStart = gradientColorStart;
        mGradientColorEnd = gradientColorEnd;
    }

    public int[] getGraphGradientColorStart() {
        return new int[] { mGradientColorStart, mGradientColorEnd };
    }

    // Graph Shadow
    public void setGraphShadow(int height, int color) {
        // The blur is converted to pixels, but the shadow height is half the raw value without
        // conversion.
        mShadowBlur = (int)convertDpToPixel(height, mContext);
        mShadowHeight = height / 2;
        mShadowColor = color;
    }

    public int[] getGraphShadow() {
        return new int[] { mShadowBlur, mShadowHeight, mShadowColor };
    }

    /**
     * Returns the inner container instead of the window's root view, so callers reach the view
     * that holds both the graph row and the marker.
     */
    @Override
    public ViewGroup getRootView() {
        return mContainerRelativeLayout;
    }

    public void setMarkerViewAtIndex(View markerView, int index, boolean shouldOffsetContainersForMarker) {
        // Only one marker is shown at a time; later calls are ignored until removeMarkerView
        // clears it.
        if (mMarkerView != null) return;

        mMarkerView = markerView;
        // The marker needs LayoutParams with fixed pixel width and height before this call,
        // because both values feed arithmetic directly.
        int markerHeight = markerView.getLayoutParams().height;
        // Centers the marker on item index. With itemWidth 150, index 2 and a 40 px marker: 300 +
        // 75 - 20 = 355.
        int x = (itemWidth * index) + (itemWidth / 2) - (markerView.getLayoutParams().width / 2);
        mMarkerView.setTranslationX(x);
        mContainerRelativeLayout.addView(markerView);

        if (shouldOffsetContainersForMarker) {
            // Pushes the graph row down by the marker height so the marker sits above it.
            // removeMarkerView does not restore this margin.
            RelativeLayout.LayoutParams graphLayoutParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT);
            graphLayoutParams.setMargins(0, markerHeight, 0, 0);
            mGraphLinearLayout.setLayoutParams(graphLayoutParams);
        }
    }

    public void removeMarkerView() {
        if (mMarkerView != null) {
            mContainerRelativeLayout.removeView(mMarkerView);
            mMarkerView = null;
        }
    }

    // Graph Index Width
    public void setGraphIndexWidth(int width) {
        mGraphIndexWidth = (int)convertDpToPixel(width, mContext);
    }

    public int getGraphIndexWidth() {
        if (mGraphIndexWidth <= -1) {
            mGraphIndexWidth = (int)convertDpToPixel(48, mContext);
        }
        return mGraphIndexWidth;
    }

    // Set All Values
    public void setGraphValues(ForecastModel forecast, SpeciesModel species, int dayIndex, int tabIndex) {
        // dayIndex must be a valid index into the forecast list.
        ForecastDay day = forecast.getForecast().get(dayIndex);
        List<ForecastHour> hourList = day.getHours();
        // Clears the previous items so repeated calls rebuild the strip instead of appending.
        mGraphLinearLayout.removeAllViews();

        for (int i = 0; i < hourList.size(); i++) {
            switch(tabIndex) {
                case 0:
                    // Rating uses a fixed 0..1 range, while the other tabs use that day's own
                    // minimum and maximum.
                    drawRatingGraph(hourList, i, 0.0, 1.0, day, species, tabIndex);
                    break;

                case 1:
                    drawTempGraph(hourList, i, day.getTemp().getMinF(), day.getTemp().getMaxF(), tabIndex);
                    break;

                case 2:
                    drawWindGraph(hourList, i, day.getWind().getMinMph(), day.getWind().getMaxMph(), tabIndex);
                    break;

                case 3:
                    drawPressureGraph(hourList, i, day.getPressure().getMinInhg(), day.getPressure().getMaxInhg(), tabIndex);
                    break;

                default:
                    // An unknown tab adds no items, leaving the strip empty after the clear above.
                    Log.d("BezierLineGraph", "Tab Index out of bounds");
                    break;
            }
        }
    }

    // Rating Graph
    private void drawRatingGraph(List<ForecastHour> hourList, int index, double min, double max,
                                 ForecastDay forecastForDay, SpeciesModel species, int tabIndex) {
        GraphView graphView = getGraph(hourList.get(index), min, max, tabIndex);

        // The first and last items repeat their own value for the missing neighbour. Hourly values
        // 10, 20, 30 give the triples (10,10,20), (10,20,30) and (20,30,30).
        if (index == 0) {
            graphView.setValues((float)hourList.get(index).getRating().getPercent(), (float)hourList.get(index).getRating().getPercent(), (float)hourList.get(index + 1).getRating().getPercent());
        } else if (index == hourList.size() - 1) {
            graphView.setValues((float)hourList.get(index - 1).getRating().getPercent(), (float)hourList.get(index).getRating().getPercent(), (float)hourList.get(index).getRating().getPercent());
        } else {
            graphView.setValues((float)hourList.get(index - 1).getRating().getPercent(), (float)hourList.get(index).getRating().getPercent(), (float)hourList.get(index + 1).getRating().getPercent());
        }
    }

    // Temperature Graph
    private void drawTempGraph(List<ForecastHour> hourList, int index, double min, double max, int tabIndex) {
        GraphView graphView = getGraph(hourList.get(index), min, max, tabIndex);

        if (index == 0) {
            graphView.setValues((float)hourList.get(index).getTemp().getF(), (float)hourList.get(index).getTemp().getF(), (float)hourList.get(index + 1).getTemp().getF());
        } else if (index == hourList.size() - 1) {
            graphView.setValues((float)hourList.get(index - 1).getTemp().getF(), (float)hourList.get(index).getTemp().getF(), (float)hourList.get(index).getTemp().getF());
        } else {
            graphView.setValues((float)hourList.get(index - 1).getTemp().getF(), (float)hourList.get(index).getTemp().getF(), (float)hourList.get(index + 1).getTemp().getF());
        }
    }

    // Wind Graph
    private void drawWindGraph(List<ForecastHour> hourList, int index, double min, double max, int tabIndex) {
        GraphView graphView = getGraph(hourList.get(index), min, max, tabIndex);

        if (index == 0) {
            graphView.setValues((float)hourList.get(index).getWind().getMph(), (float)hourList.get(index).getWind().getMph(), (float)hourList.get(index + 1).getWind().getMph());
        } else if (index == hourList.size() - 1) {
            graphView.setValues((float)hourList.get(index - 1).getWind().getMph(), (float)hourList.get(index).getWind().getMph(), (float)hourList.get(index).getWind().getMph());
        } else {
            graphView.setValues((float)hourList.get(index - 1).getWind().getMph(), (float)hourList.get(index).getWind().getMph(), (float)hourList.get(index + 1).getWind().getMph());
        }
    }

    // Pressure Graph
    private void drawPressureGraph(List<ForecastHour> hourList, int index, double min, double max, int tabIndex) {
        GraphView graphView = getGraph(hourList.get(index), min, max, tabIndex);

        if (index == 0) {
            graphView.setValues(hourList.get(index).getPressure().getInhg(), hourList.get(index).getPressure().getInhg(), hourList.get(index + 1).getPressure().getInhg());
        } else if (index == hourList.size() - 1) {
            graphView.setValues(hourList.get(index - 1).getPressure().getInhg(), hourList.get(index).getPressure().getInhg(), hourList.get(index).getPressure().getInhg());
        } else {
            graphView.setValues(hourList.get(index - 1).getPressure().getInhg(), hourList.get(index).getPressure().getInhg(), hourList.get(index + 1).getPressure().getInhg());
        }
    }

    private GraphView getGraph(final ForecastHour forecastHour, final double min, final double max, Integer tabIndex) {
        // Inflate Layout
        View item = inflater.inflate(R.layout.smt_scrollable_bezier_graph_item, mGraphLinearLayout, false);
        // The item width is fixed by the layout resource and feeds marker positioning.
        itemWidth = item.getLayoutParams().width;

        // Graph Index Container
        RelativeLayout graphIndexContainer = item.findViewById(R.id.graph_index_container);
        // Replaces the index container's width with getGraphIndexWidth, which is 48dp unless set.
        RelativeLayout.LayoutParams graphIndexContainerParams = new RelativeLayout.LayoutParams(getGraphIndexWidth(), MATCH_PARENT);
        graphIndexContainer.setLayoutParams(graphIndexContainerParams);

        // Add Item to Graph
        mGraphLinearLayout.addView(item);

        // Set Graph View
        final GraphView graphView = item.findViewById(R.id.graph_view);
        // Appearance values are copied into the GraphView now; later setter calls do not reach
        // items already built.
        graphView.setMinimumValue((float)min);
        graphView.setMaximumValue((float)max);
        graphView.setLineColor(getGraphLineColor());
        graphView.setLineWidth(getGraphLineWidth());
        graphView.setGradient(getGraphGradientColorStart()[0], getGraphGradientColorStart()[1]);
        graphView.setShadow(getGraphShadow()[0], getGraphShadow()[1], getGraphShadow()[2]);

        // Set Precipitation Percentage String
        AppFontTextView precipitationTextView = item.findViewById(R.id.precipitation_text_view);
        precipitationTextView.setText(forecastHour.getCondition().getPrecipitationPercentAsString(precipitationAppearanceThreshold));

        // Icon Image View
        ImageView iconImageView = item.findViewById(R.id.icon_image_view);
        // Glide loads the density-specific icon URL asynchronously into the item's image view.
        Glide.with(getContext())
                .load(UrlUpdater.getUrlForDensity(getContext(), forecastHour.getCondition().getIconSmallUrl()))
                .fitCenter()
                .into(iconImageView);

        // Set Time String
        AppFontTextView timeTextView = item.findViewById(R.id.time_text_view);
        timeTextView.setText(forecastHour.getTimeAsHourAMPM());

        // A null tab returns a bare graph item with no floating label; an int argument is never
        // null here.
        if (tabIndex == null) {
            return graphView;
        }

        // Key Information Container
        FrameLayout keyInformationLayout = item.findViewById(R.id.floating_top);
        keyInformationLayout.setVisibility(View.VISIBLE);

        // Final so the layout listener below can capture it.
        final float passoverValue;

        switch (tabIndex) {
            case 0:
                passoverValue = (float)forecastHour.getRating().getPercent();
                TextView ratingTextView = (TextView)inflater.inflate(R.layout.smt_rating_view, keyInformationLayout, false);
                ratingTextView.setText(forecastHour.getRating().getPercentAsString());
                keyInformationLayout.addView(ratingTextView);
                break;

            case 1:
                passoverValue = (float)forecastHour.getTemp().getF();
                TextView tempTextView = (TextView)inflater.inflate(R.layout.smt_temp_view, keyInformationLayout, false);
                tempTextView.setText(Math.round(forecastHour.getTemp().getF()) + "°");
                keyInformationLayout.addView(tempTextView);
                break;

            case 2:
                passoverValue = (float)forecastHour.getWind().getMph();
                View windView = inflater.inflate(R.layout.smt_wind_view, keyInformationLayout, false);
                WindImageView windImageView = windView.findViewById(R.id.wind_view);
                TextView windSpeedTextView = windView.findViewById(R.id.wind_speed_text_view);
                windImageView.setWindDegree(forecastHour.getWind().getDegree());
                windSpeedTextView.setText(forecastHour.getWind().getWindSpeed());
                keyInformationLayout.addView(windView);
                break;

            case 3:
                passoverValue = forecastHour.getPressure().getInhg();
                View pressureView = inflater.inflate(R.layout.smt_pressure_view, keyInformationLayout, false);
                TextView pressureTextView = pressureView.findViewById(R.id.pressure_text_view);
                pressureTextView.setText(forecastHour.getPressure().getInhg() + "");
                keyInformationLayout.addView(pressureView);
                break;

            default:
                // An unknown tab makes the label container visible but leaves it empty, positioned
                // as if the value were 0.
                passoverValue = 0;
                break;
        }

        // Heights are known only after layout; the listener removes itself on its first call, so
        // each item is positioned once.
        graphView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                graphView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // The full value range of the day; below it, the drawable height leaves out the
                // shadow blur and line width.
                float onePercentValue = (float)(max - min);
                int onePercentHeight = graphView.getHeight() - (getGraphShadow()[0] + getGraphLineWidth());

                double passoverPercent = passoverValue - min;
                double percentage = passoverPercent / onePercentValue;

                double topPercentage = 1.0 - percentage;
                int translationY = (int)(onePercentHeight * topPercentage);
                translationY += (getGraphShadow()[0] * 2) + getGraphLineWidth();
                keyInformationLayout.setTranslationY(translationY);
            }
        });

        return graphView;
    }

    public void scrollToIndex(int index) {
    }

    // On Layout
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;
    }

    // Set Edge Glow Color Method
    private void setEdgeGlowColor(final int color) {
        try {
            // Names of HorizontalScrollView's private left and right EdgeEffect fields, read by
            // reflection. Any exception is logged and leaves the glow unchanged.
            String[] fieldNames = {"mEdgeGlowLeft", "mEdgeGlowRight"};

            for (int i = 0; i < 2; ++i) {
                Field field = HorizontalScrollView.class.getDeclaredField(fieldNames[i]);

                field.setAccessible(true);
                setEdgeEffectColor((EdgeEffect)field.get(this), color);
            }
        } catch (Exception e) {
            Log.d("setEdgeGlowColor", e.toString());
        }
    }

    private void setEdgeEffectColor(final EdgeEffect edgeEffect, final int color) {
        try {
            // From API 21 EdgeEffect has a public setColor; older versions tint the effect's edge
            // and glow drawables instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                edgeEffect.setColor(color);

                return;
            }

            Field edge = EdgeEffect.class.getDeclaredField("mEdge");
            Field glow = EdgeEffect.class.getDeclaredField("mGlow");

            edge.setAccessible(true);
            glow.setAccessible(true);

            Drawable edgeEffectEdge = (Drawable)edge.get(edgeEffect);
            Drawable edgeEffectGlow = (Drawable)glow.get(edgeEffect);

            // SRC_IN keeps each drawable's alpha shape and replaces its color.
            edgeEffectEdge.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            edgeEffectGlow.setColorFilter(color, PorterDuff.Mode.SRC_IN);

            edgeEffectEdge.setCallback(null); // free up any references
            edgeEffectGlow.setCallback(null); // free up any references
        } catch (Exception e) {
            Log.d("setEdgeEffectColor", e.toString());
        }
    }

    // Utilities
    private float convertDpToPixel(float sp, Context context) {
        float px = sp;
        Resources r = context.getResources();

        // 160 dpi is the baseline where 1dp equals 1px, so the factor is densityDpi / 160.
        px *= r.getDisplayMetrics().densityDpi / 160f;

        return px;
    }
}
