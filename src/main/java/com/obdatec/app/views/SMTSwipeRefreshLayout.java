/*
 * A SwipeRefreshLayout whose spinner uses the app's primary colour. The one-argument constructor
 * delegates to the two-argument one, so both paths set the colour.
 */
package com.obdatec.app.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obdatec.app.R;

public class SMTSwipeRefreshLayout extends SwipeRefreshLayout {

    public SMTSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SMTSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.primary));
    }
}
