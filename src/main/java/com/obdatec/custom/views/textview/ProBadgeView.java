/*
 * Shows a fixed, upper-cased label on a badge background, and stays hidden until setVisibility is
 * given a user whose isPro returns true.
 */
package com.obdatec.custom.views.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.obdatec.app.R;
import com.obdatec.rest.response.user.UserModel;

/**
 * Pro badge view
 */

public class ProBadgeView extends AppFontTextView {

    public ProBadgeView(Context context) {
        super(context);
        init();
    }

    public ProBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // Starts hidden until a user is supplied.
        this.setVisibility(GONE);
        this.setTextColor(ContextCompat.getColor(getContext(), R.color.white_smt));
        this.setText(R.string.pro);
        this.setAllCaps(true);
        this.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.pro_badge_background));
    }

    /**
     * Overloads View.setVisibility(int): shows the badge for pro users and, for other users, hides
     * it without keeping its space.
     */
    public void setVisibility(@NonNull UserModel user) {
        this.setVisibility(user.isPro() ? VISIBLE : GONE);
    }
}
