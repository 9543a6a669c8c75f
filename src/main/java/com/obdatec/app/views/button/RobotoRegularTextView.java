/*
 * Text view that sets the shared app typeface from AppFont in every constructor, for both
 * code-built and inflated instances.
 */
package com.obdatec.app.views.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obdatec.app.common.AppFont;

/**
 * Text view in the regular weight of the app font (Roboto, the platform sans-serif).
 */
public class RobotoRegularTextView extends AppCompatTextView {

    public RobotoRegularTextView(Context context) {
        super(context);
        init();
    }

    public RobotoRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RobotoRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs after super, so the app font replaces any typeface that XML attributes or a style
        // set.
        setTypeface(AppFont.get());
    }
}
