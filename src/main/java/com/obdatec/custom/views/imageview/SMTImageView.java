/*
 * Plain image view that can load a picture from a URL with Glide or show a follow or followed icon
 * taken from a notification's acting user. It has no rounded shape or toggle, and its init does
 * nothing.
 */
package com.obdatec.custom.views.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.data.notifications.Notification;

public class SMTImageView extends AppCompatImageView {

    public SMTImageView(Context context) {
        super(context);
        init(context);
    }

    public SMTImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SMTImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Called by every constructor, and public, so a subclass can override it to add setup.
     */
    public void init(Context context) {
    }

    public void setImageFromURL(String url) {
        // A null URL starts no request and keeps whatever image is already shown.
        if (url != null) {
            Glide.with(getContext())
                    .load(url)
                    .into(this);
        }
    }

    public void setNotificationListFollowButton(Notification notification) {
        // The background and icon are chosen together, so the two always show the same follow
        // state.
        if (notification.getActingUser().isFollowing()) {
            setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.follow_activated, null));
            setImageResource(R.drawable.user_followed);
        } else {
            setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.follow_normal, null));
            setImageResource(R.drawable.user_follow);
        }
    }
}
