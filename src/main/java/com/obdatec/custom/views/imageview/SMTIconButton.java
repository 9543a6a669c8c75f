/*
 * Displays a tinted icon centred inside its bounds without scaling it up, over the touch-feedback
 * background.
 */
package com.obdatec.custom.views.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.obdatec.app.R;

public class SMTIconButton extends AppCompatImageView {
    /**
     * Kept from the constructor to resolve the colour and background resources in setIcon.
     */
    private Context mContext;

    public SMTIconButton(Context context) {
        super(context);
        init(context);
    }

    public SMTIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SMTIconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    public void setIcon(Integer icon, int color) {
        // A null icon keeps the current image, but the tint and touch background are still
        // applied.
        if (icon != null) {
            setImageResource(icon);
        }
        // color is a colour resource id, resolved to a colour value before it is used as the tint.
        setColorFilter(ContextCompat.getColor(mContext, color));
        setBackground(ContextCompat.getDrawable(mContext, R.drawable.default_touch));
    }
}
