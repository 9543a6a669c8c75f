/*
 * A View subclass that adds nothing; every constructor passes straight to View, so it behaves as a
 * plain view.
 */
package com.obdatec.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RecommendedPropertyView extends View {

    public RecommendedPropertyView(Context context) {
        super(context);
    }

    public RecommendedPropertyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendedPropertyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This View constructor exists only on API level 21 and above.
     */
    public RecommendedPropertyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
