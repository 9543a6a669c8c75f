/*
 * Progress bar whose indeterminate drawable is tinted with one color. The shorter constructors
 * pass into the three-argument one, which reads the color from XML attributes when they exist,
 * falls back to the primary color, and hands it to setColorFilter.
 */
package com.obdatec.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.obdatec.app.R;

public class AppProgressBar extends ProgressBar {

    public AppProgressBar(Context context) {
        this(context, null);
    }

    public AppProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        int primaryColor = ContextCompat.getColor(getContext(), R.color.primary);
        
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppProgressBar);
            // Index 0 is the first attribute of the AppProgressBar styleable; the primary color is
            // the default when that attribute is absent.
            primaryColor = a.getColor(0, ContextCompat.getColor(getContext(), R.color.primary));
            a.recycle();
        }
              
                
        setColorFilter(primaryColor);
    }

    public void setColorFilter(int color) {
        if (getIndeterminateDrawable() != null) {
            // SRC_IN keeps the drawable's shape and alpha but replaces its color; a bar without an
            // indeterminate drawable is left as it is.
            getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
