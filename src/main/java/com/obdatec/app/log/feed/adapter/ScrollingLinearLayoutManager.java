package com.obdatec.app.log.feed.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list whose smooth scrolls take at most the given duration, however far the target is,
 * so scrolling the feed back to the top stays short.
 */
public class ScrollingLinearLayoutManager extends LinearLayoutManager {

    private final int duration;

    /**
     * @param duration upper bound in milliseconds for each smooth scroll step
     */
    public ScrollingLinearLayoutManager(Context context, int duration) {
        super(context, RecyclerView.VERTICAL, false);
        this.duration = duration;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int calculateTimeForScrolling(int dx) {
                return Math.min(duration, super.calculateTimeForScrolling(dx));
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
