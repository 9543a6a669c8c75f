/*
 * Inflates a GPS button layout and swaps the signal icon in it according to a numeric signal
 * value. Colours and the initial signal are read from the GpsDashboardView attribute set in init.
 * setSignal stores a value and picks the icon through updateGPSSignalStrength, while setNoSignal
 * shows the no-signal icon directly.
 */
package com.obdatec.app.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obdatec.app.R;

public class GpsButtonView extends FrameLayout {
    public static class Units {
        public static final boolean IMPERIAL = true;
        public static final boolean INTERNATIONAL = false;
    }

    private FrameLayout layout = null;

    protected int backgroundColor = Color.WHITE;
    protected int textColor = Color.GRAY;
    protected float signal = 30;

    private ImageView gpsButtonSignalValue;

    public GpsButtonView(Context context) {
        super(context);
        init(null, 0);
    }

    public GpsButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public GpsButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        // Reads from the GpsDashboardView styleable; with a null attribute set, as from the
        // one-argument constructor, every read falls back to the field defaults.
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.GpsDashboardView, defStyle, 0);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layout = (FrameLayout) inflater.inflate(R.layout.map_gps_button_view, this, true);

        backgroundColor = a.getColor(R.styleable.GpsDashboardView_gpsBackgroundColor, backgroundColor);
        textColor = a.getColor(R.styleable.GpsDashboardView_gpsTextColor, textColor);
        // The signal attribute is only stored; the icon changes once setSignal or
        // updateGPSSignalStrength is called.
        signal = a.getFloat(R.styleable.GpsDashboardView_gpsSignal, signal);

        gpsButtonSignalValue = findViewById(R.id.gps_button_signal_value);

        // The TypedArray must be recycled after the last read and must not be used afterwards.
        a.recycle();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public float getSignal() {
        return signal;
    }

    public void setSignal(float signal) {
        this.signal = signal;
        updateGPSSignalStrength(this.signal);
        invalidate();
    }

    public void setNoSignal() {
        gpsButtonSignalValue.setImageResource(R.drawable.ic_no_signal);
        invalidate();
    }

    /**
     * Bounds are tested in ascending order and the first one at or above the value wins. A value
     * of 25 skips 15 and 20 and shows the two-bar icon. A value of 15 or any negative value shows
     * six bars. Anything above 100 shows no signal, and so does NaN, since every comparison with
     * it fails.
     */
    public void updateGPSSignalStrength(float signalStrength) {

        if (signalStrength <= 15) {
            gpsButtonSignalValue.setImageResource(R.drawable.ic_signal_6_bar);
        }else if (signalStrength <= 20) {
            gpsButtonSignalValue.setImageResource(R.drawable.ic_signal_5_bar);
        } else if (signalStrength <= 30) {
            gpsButtonSignalValue.setImageResource(R.drawable.ic_signal_2_bar);
        } else if (signalStrength <= 100) {
            gpsButtonSignalValue.setImageResource(R.drawable.ic_signal_1_bar);
        } else {
            gpsButtonSignalValue.setImageResource(R.drawable.ic_no_signal);
        }
    }
}
