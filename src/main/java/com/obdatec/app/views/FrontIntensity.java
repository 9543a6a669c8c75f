/*
 * Compound view that inflates an icon-and-label layout into itself and sets the label from the
 * first FrontIntensity styleable attribute. setImage later loads a circle-cropped image from a URL
 * with Glide, and passing active as true turns both the icon tint and the label black.
 */
package com.obdatec.app.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obdatec.app.R;

public class FrontIntensity extends ConstraintLayout {

    private ImageView icon;
    public TextView name;

    public FrontIntensity(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        // Using this as the root attaches the layout's children directly to this ConstraintLayout,
        // so the findViewById calls below can locate them.
        LayoutInflater.from(mContext).inflate(R.layout.prediction_day_intensity_item, this);
        icon = findViewById(R.id.front_image);
        name = findViewById(R.id.front_type);
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.FrontIntensity);
        name.setText(a.getString(0));
        a.recycle();
    }

    public void setImage(String url, boolean active)
    {
        RequestBuilder<Drawable> causes_glide = Glide
                .with(getContext())
                .load(url)
                .circleCrop();
        causes_glide.into(icon);
        // There is no else branch: passing false keeps whatever tint and text color the views
        // already have.
        if(active) {
            icon.setForegroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.black)));
            name.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.black)));
        }
    }

}
