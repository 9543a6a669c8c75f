/*
 * Footer view with a video thumbnail, a description and an upgrade button: the constructor
 * inflates the layout and keeps the three child views in public fields, and the setters fill the
 * image, the text and the button's visibility.
 */
package com.obdatec.custom.views.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;

public class VideoFooter extends ConstraintLayout {
    public ImageView thumbnail;
    public TextView thumbnailText;
    public Button upgradeBtn;

    public VideoFooter(Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
        LayoutInflater.from(context).inflate(R.layout.video_footer,this);
        thumbnail = findViewById(R.id.thumbnail);
        thumbnailText = findViewById(R.id.thumbnail_text);
        upgradeBtn = findViewById(R.id.upgrade_button);
    }

    public void setVideo(String url){
        Glide.with(getContext()).load(url).centerInside().into(thumbnail);
    }

    public void setDescription (String description){
        thumbnailText.setText(description);
    }

    /**
     * Only hides the upgrade button when false; passing true leaves its visibility as it is, so a
     * hidden button stays hidden.
     */
    public void isPro(boolean isPro){
        if(!isPro){
            upgradeBtn.setVisibility(GONE);
        }
    }
}
