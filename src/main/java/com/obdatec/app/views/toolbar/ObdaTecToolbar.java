package com.obdatec.app.views.toolbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.obdatec.app.R;

/**
 * The app's plain toolbar, with shortcuts for its usual navigation icons (back arrow, close cross)
 * and for dropping its shadow.
 */
public class ObdaTecToolbar extends Toolbar {

    public ObdaTecToolbar(Context context) {
        super(context);
    }

    public ObdaTecToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObdaTecToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNavigationIconAsBackIcon() {
        setNavigationIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_back_inverse));
    }

    public void setNavigationIconAsCloseIcon() {
        setNavigationIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_close_inverse));
    }

    public void hideElevation() {
        setElevation(0);
    }
}
