/*
 * Adds a membership badge on top of the app-font button. Each public style method passes a
 * background, a text colour and a label to one shared setter, which also fixes the text size. A
 * new button starts in the free-trial look, and setStyle or setLayerStyle switch between the pro
 * and standard looks based on the user model.
 */
package com.obdatec.custom.views.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.obdatec.app.R;
import com.obdatec.rest.response.user.UserModel;

public class MembershipButton extends AppFontButton {

    public MembershipButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MembershipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MembershipButton(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Called after the parent constructor has already set the font, so the free-trial look is
        // the starting state.
        setStandard();
    }

    public void setLayerPro() {
        // Differs from setPro only in its background, which is the standard app colour instead of
        // the pro background.
        setProAttributes(R.drawable.app_color_button_normal, R.color.white_smt, R.string.pro);
    }

    public void setStandard() {
        setProAttributes(R.drawable.app_color_button_normal, R.color.white_smt, R.string.free_trial);
    }

    public void setPro() {
        setProAttributes(R.drawable.pro_background, R.color.white_smt, R.string.pro);
    }

    private void setProAttributes(int background, int textColor, int label) {
        setBackground(AppCompatResources.getDrawable(getContext(), background));
        setTextColor(ContextCompat.getColor(getContext(), textColor));
        // No unit is given, so the size is taken as scaled pixels.
        setTextSize(12.0f);
        setText(label);
    }

    public void setStyle(UserModel mUserModel) {
        // A null user leaves the current look unchanged.
        if (mUserModel != null) {
            if (mUserModel.isPro()) {
                setPro();
            } else {
                setStandard();
            }
        }
    }

    public void setLayerStyle(UserModel mUserModel) {
        if (mUserModel.isPro()) {
            setLayerPro();
        } else {
            setStandard();
        }
    }

}
