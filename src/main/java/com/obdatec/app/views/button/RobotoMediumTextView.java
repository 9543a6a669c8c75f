/*
 * Text view that sets the platform's medium sans-serif family in every constructor, so code-built
 * and inflated instances look the same.
 */
package com.obdatec.app.views.button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view in the medium weight of the app font (Roboto Medium, the platform sans-serif-medium).
 */
public class RobotoMediumTextView extends AppCompatTextView {

    public RobotoMediumTextView(Context context) {
        super(context);
        init();
    }

    public RobotoMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RobotoMediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Unlike its sibling views, this asks for the family by name instead of using AppFont;
        // running after super, it replaces any typeface that XML set.
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
