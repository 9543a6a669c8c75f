/*
 * Edit text that sets the shared app typeface from AppFont in every constructor, for both
 * code-built and inflated instances.
 */
package com.obdatec.app.views.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.obdatec.app.common.AppFont;

/**
 * Edit text in the regular weight of the app font (Roboto, the platform sans-serif).
 */
public class RobotoRegularEditTextView extends AppCompatEditText {

    public RobotoRegularEditTextView(Context context) {
        super(context);
        init();
    }

    public RobotoRegularEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RobotoRegularEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs after super, so the app font replaces any typeface that the field's XML attributes
        // or style set.
        setTypeface(AppFont.get());
    }
}
