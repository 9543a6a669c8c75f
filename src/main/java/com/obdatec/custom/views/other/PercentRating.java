/*
 * Shows a percentage as a coloured pill: the constructor inflates the pill layout into this view
 * and finds its text view, then setPercentage turns a fraction into a whole percent and initPill
 * writes the text and picks a background tint by band.
 */
package com.obdatec.custom.views.other;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.obdatec.app.R;

import java.math.BigDecimal;

public class PercentRating extends ConstraintLayout {

    private int percent;
    private TextView percentText;

    public PercentRating(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.prediction_percentage, this);
        percentText = findViewById(R.id.percent_text);
    }

    public void setPercentage(double percent){
        // Takes a fraction, not a percentage. For example, 0.456 becomes 45 because the decimals are
        // dropped. Values outside 0..1 are not clamped.
        this.percent = BigDecimal.valueOf(percent).movePointRight(2).intValue();
        initPill();
    }

    /**
     * Bands are checked from the lowest up, so each value takes the first band it is under: below
     * 20 red, 20 to 39 light red, 40 to 59 yellow, 60 to 79 light green, otherwise green. For
     * example 45 gives "45%" on yellow; negatives fall to red and anything over 100 to green.
     */
    private void initPill() {
        percentText.setText(percent+"%");
        if(percent<20){
            percentText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(),R.color.clr_red)));
        } else if(percent<40){
            percentText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(),R.color.light_red)));
        } else if(percent<60){
            percentText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(),R.color.yellow)));
        }else if(percent<80){
            percentText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(),R.color.light_green)));
        }else {
            percentText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(),R.color.green_percent)));
        }
    }

}
