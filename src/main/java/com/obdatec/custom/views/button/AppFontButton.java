/*
 * Defines a button that uses the app font and can switch between two preset looks,
 * follow/following and grant/remove access. Each preset clears the padding, removes the press
 * animator on newer Android versions, and then sets the text colour, label and background from
 * resources. Both presets use the same two background drawables and differ only in their labels.
 */
package com.obdatec.custom.views.button;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.obdatec.app.R;
import com.obdatec.app.common.AppFont;

public class AppFontButton extends AppCompatButton {
    /**
     * Kept from the constructor so colour resources can be resolved later in setColorFromResource.
     */
    private Context mContext;

    public AppFontButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public AppFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppFontButton(Context context) {
        super(context);
        init(context);
    }

    private void init(final Context context) {
        mContext = context;
        setTypeface(AppFont.get());
    }

    public void setTextFromResource(int text) {
        // All caps is turned off so the string resource shows in its own case.
        setAllCaps(false);
        setText(getResources().getString(text));
    }

    public void setColorFromResource(int color) {
        setTextColor(ContextCompat.getColor(mContext, color));
    }

    public void setFollowButton(boolean isFollowing) {
        setPadding(0,0,0,0);
        // The state list animator exists only from Lollipop on. Setting it to null removes the
        // default elevation animation when the button is pressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStateListAnimator(null);
        }

        // A true value gives the filled "following" look with light text, and false gives the
        // "follow" look in the primary colour.
        if (isFollowing) {
            setColorFromResource(R.color.white_smt);
            setTextFromResource(R.string.following);
            setBackgroundResource(R.drawable.button_following);
        } else {
            setColorFromResource(R.color.primary);
            setTextFromResource(R.string.follow);
            setBackgroundResource(R.drawable.button_follow);
        }
    }

    public void setAccessButton(boolean isAccessGranted) {
        setPadding(0,0,0,0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStateListAnimator(null);
        }

        // Access reuses the follow drawables, with granted access shown in the "following" look.
        if (isAccessGranted) {
            setColorFromResource(R.color.white_smt);
            setTextFromResource(R.string.remove_access);
            setBackgroundResource(R.drawable.button_following);
        } else {
            setColorFromResource(R.color.primary);
            setTextFromResource(R.string.grant_access);
            setBackgroundResource(R.drawable.button_follow);
        }
    }
}
