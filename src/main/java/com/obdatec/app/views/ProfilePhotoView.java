/*
 * A profile photo widget that inflates its layout into itself and loads pictures into the photo
 * view with Glide. bind attaches the click listener, then either loads the user's image URL
 * through Image.getSmallUrl and shows the camera icon, or shows the camera-add icon when there is
 * no user or URL. Local files can be loaded rotated and resized, and the photo can be reset to the
 * placeholder.
 */
package com.obdatec.app.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.obdatec.app.R;
import com.obdatec.app.z.mike.data.utils.helpers.Image;
import com.obdatec.rest.response.user.UserModel;

public class ProfilePhotoView extends RelativeLayout {
    private ImageView profileImage;
    private ImageView cameraIcon;

    /**
     * Only the two-argument constructor exists, so the view must be created with attributes, as
     * from XML.
     */
    public ProfilePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context)
                .inflate(R.layout.profile_photo, this);

        profileImage = findViewById(R.id.photo_image_view);
        cameraIcon = findViewById(R.id.camera_icon);
    }

    public void bind(UserModel user, View.OnClickListener listener) {
        profileImage.setOnClickListener(listener);
        // A null user or URL leaves the photo view as it was and only switches the icon.
        if (user != null && user.getImageUrl() != null) {
            setCameraIcon();
            ((RequestBuilder) Glide.with(getContext()).load(Image.getSmallUrl(user.getImageUrl()))
                    .placeholder(R.drawable.profile_image_placeholder))
                    .into(profileImage);
        } else {
            setCameraAddIcon();
        }
    }

    public void setCameraAddIcon() {
        cameraIcon.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.camera_add));
    }

    public void setCameraIcon() {
        cameraIcon.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.camera));
    }

    /**
     * Loads a local file rotated by the given degrees at a 500 × 500 px target size.
     */
    public void loadImageFromFile(Uri fileUri, int rotationDegrees) {
        Glide.with(getContext()).load(fileUri)
                .placeholder(R.drawable.profile_image_placeholder)
                .transform(new Rotate(rotationDegrees))
                .override(500, 500)
                .into(profileImage);
    }

    /**
     * Shows the placeholder; the camera icon is left unchanged.
     */
    public void clearImage() {
        Glide.with(getContext()).load(R.drawable.profile_image_placeholder)
                .into(profileImage);
    }

    public ImageView getProfileImageView() { return profileImage; }
}
