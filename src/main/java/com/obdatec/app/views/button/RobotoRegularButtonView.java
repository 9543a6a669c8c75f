/*
 * Button that sets the shared app typeface from AppFont in every constructor, for both code-built
 * and inflated instances.
 */
package com.obdatec.app.views.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.obdatec.app.common.AppFont;

/**
 * Button in the regular weight of the app font (Roboto, the platform sans-serif).
 */
public class RobotoRegularButtonView extends AppCompatButton {

    public RobotoRegularButtonView(Context context) {
        super(context);
        init();
    }

    public RobotoRegularButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RobotoRegularButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs after super, so the app font replaces any typeface that the button's XML attributes
        // or style set.
        setTypeface(AppFont.get());
    }
}
