package com.obdatec.custom.views.scrollablebezierlinegraph;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root of one hour column of the scrollable bezier graph (smt_scrollable_bezier_graph_item): the
 * column's graph segment, icon, precipitation and time. BezierLineGraph sizes it to the graph's
 * index width.
 */
public class GraphIndexContainer extends RelativeLayout {

    public GraphIndexContainer(Context context) {
        super(context);
    }

    public GraphIndexContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GraphIndexContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
