/*
 * Radio button whose text color follows its checked state: init applies the app font and caches
 * two resolved colors, and the setChecked override repaints the text from those cached values.
 */
package com.obdatec.app.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.obdatec.app.R;
import com.obdatec.app.common.AppFont;

public class AppCheckRadioButton extends AppCompatRadioButton {

    /**
     * Resolved color ints, not resource ids; both stay 0 until init has run.
     */
    private int textColorChecked;
    private int textColorDefault;

    public AppCheckRadioButton(Context context) {
        super(context);
        init();
    }

    public AppCheckRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppCheckRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Runs after super so the color matches the state the base class has just stored.
        setTextColor(checked ? textColorChecked : textColorDefault);
    }

    private void init() {
        setTypeface(AppFont.get());
        textColorChecked = ContextCompat.getColor(getContext(), R.color.primary);
        textColorDefault = ContextCompat.getColor(getContext(), R.color.dark_text);

        // Starts in the default color because a new button is unchecked.
        setTextColor(textColorDefault);
    }
}
