/*
 * A ConstraintLayout that inflates a rut phase layout into itself and exposes setters for two
 * dates, three phase names and a progress bar. Each setter writes straight into one child view.
 */
package com.obdatec.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdatec.app.R;

public class RutView extends ConstraintLayout {

    private TextView startDate, endDate;
    private ProgressBar bar;
    private TextView prevPhase, currentPhase, nextPhase;

    public RutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context)
                .inflate(R.layout.custom_rut_phase, this);

        startDate = findViewById(R.id.start_date);
        endDate = findViewById(R.id.end_date);
        bar = findViewById(R.id.progressBar);
        // need to disable touch of progress bar
        bar.setEnabled(false);
        prevPhase = findViewById(R.id.previous_phase);
        currentPhase = findViewById(R.id.current_phase);
        nextPhase = findViewById(R.id.next_phase);
    }

    public void setStartDate(String str) {
        startDate.setText(str);
    }

    public void setEndDate(String str) {
        endDate.setText(str);
    }

    /**
     * Scales the fraction by 100 and truncates, so 0.456 becomes 45. A null fraction leaves the
     * bar's previous progress in place.
     */
    public void setProgress(Float fraction) {
        if (fraction != null) {
            int progress = (int) (fraction * 100f);
            bar.setProgress(progress);
        }
    }

    public void setPreviousPhase(String previousPhase) {

        prevPhase.setText(previousPhase);
    }

    public void setCurrentPhase(String phase) {

        currentPhase.setText(phase);
    }

    public void setNextPhase(String nextPhase) {

        this.nextPhase.setText(nextPhase);
    }
}
