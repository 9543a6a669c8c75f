package com.obdatec.app.views.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.obdatec.app.common.AppFont;

/**
 * The button of an empty state that sends the user to turn on a device service (location for the
 * forecast). A button in the app font whose label keeps its resource case.
 */
public class ServiceButton extends AppCompatButton {

    public ServiceButton(Context context) {
        super(context);
        init();
    }

    public ServiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ServiceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(AppFont.get());
        setAllCaps(false);
    }
}
