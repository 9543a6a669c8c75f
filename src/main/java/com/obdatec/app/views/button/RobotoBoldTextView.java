/*
 * Text view that sets a bold variant of the shared app typeface in every constructor, so the
 * weight holds whether the view is built in code or inflated from XML.
 */
package com.obdatec.app.views.button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obdatec.app.common.AppFont;

/**
 * Text view in the bold weight of the app font (Roboto Bold).
 */
public class RobotoBoldTextView extends AppCompatTextView {

    public RobotoBoldTextView(Context context) {
        super(context);
        init();
    }

    public RobotoBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RobotoBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs after super, so this bold typeface derived from AppFont replaces any typeface that
        // XML attributes set.
        setTypeface(Typeface.create(AppFont.get(), Typeface.BOLD));
    }
}
