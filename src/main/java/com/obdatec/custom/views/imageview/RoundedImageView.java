/*
 * Shows an image clipped to a rounded-corner shape, loads images from a URL with Glide, and draws
 * a follow toggle. The rounded drawable set as the background provides the outline, and on
 * Lollipop and later the view clips its content to it. The follow methods choose a background and
 * icon pair from a user's following flag, and the toggle method also flips that flag on the model.
 */
package com.obdatec.custom.views.imageview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.data.notifications.Notification;
import com.obdatec.rest.response.user.UserModel;

public class RoundedImageView extends AppCompatImageView {

    public RoundedImageView(final Context context) {
        super(context);
        init(context);
    }

    public RoundedImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoundedImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context) {
        setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rounded_corners));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Before Lollipop there is no outline clipping, so only the background shape is
            // rounded and the image itself isn't.
            setClipToOutline(true);
        }
    }

    public void setImageFromURL(String url) {
        // A null URL starts no request and leaves the current image in place.
        if (url != null) {
            Glide.with(getContext())
                    .load(url)
                    .into(this);
        }
    }

    public void setNotificationListFollowButton(Notification notification) {
        // Replacing the background also replaces the rounded shape set in init.
        if (notification.getActingUser().isFollowing()) {
            setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.follow_activated, null));
            setImageResource(R.drawable.user_followed);
        } else {
            setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.follow_normal, null));
            setImageResource(R.drawable.user_follow);
        }
    }

    public void toggleNotificationListFollowButton(UserModel followedUser) {
        // Shows the state after the tap and writes it back to the model: a user who was followed
        // gets the plain follow icon and isFollowing becomes false, and the reverse for a user who
        // wasn't.
        if (followedUser.isFollowing()) {
            setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.follow_normal, null));
            setImageResource(R.drawable.user_follow);
            followedUser.setIsFollowing(false);
        } else {
            setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.follow_activated, null));
            setImageResource(R.drawable.user_followed);
            followedUser.setIsFollowing(true);
        }
    }
}
