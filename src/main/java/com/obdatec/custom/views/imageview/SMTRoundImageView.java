/*
 * Circular avatar view based on CircleImageView. Its URL method sets a clear circle background
 * colour and the default avatar drawable.
 */
package com.obdatec.custom.views.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.obdatec.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SMTRoundImageView extends CircleImageView {
    private Context mContext;

    public SMTRoundImageView(Context context) {
        super(context);
        init(context);
    }

    public SMTRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SMTRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context context) {
        // Stored so the colour and drawable resources can be resolved in setImageFromURL.
        mContext = context;
    }

    public void setImageFromURL(String url) {
        // The clear background colour lets whatever is behind the circle show through any
        // transparent parts of the avatar.
        setCircleBackgroundColor(ContextCompat.getColor(mContext, R.color.clear));
        setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_avatar));
    }
}
