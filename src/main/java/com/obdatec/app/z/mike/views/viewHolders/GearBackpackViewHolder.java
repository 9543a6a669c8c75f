/*
 * Fills a gear thumbnail view with the gear's title and merchant image, and forwards taps on the
 * whole view to a click handler. It is a plain helper that holds views it has looked up, not a
 * RecyclerView holder, so a caller creates it over an existing view and then calls bind.
 */
package com.obdatec.app.z.mike.views.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.rest.response.gear.Gear;

public class GearBackpackViewHolder {

    private final GearFeaturedViewHolder.ThumbnailClickHandler clickHandler;
    private final TextView thumbnailTitle;
    private final ImageView thumbnailImage;
    private final View itemView;

    public GearBackpackViewHolder(@NonNull View itemView, GearFeaturedViewHolder.ThumbnailClickHandler clickHandler) {
        this.thumbnailTitle = itemView.findViewById(R.id.thumbnail_title);
        this.thumbnailImage = itemView.findViewById(R.id.gear_thumbnail_image);
        this.itemView = itemView;
        this.clickHandler = clickHandler;
    }

    public void bind(final Gear gear) {
        Context context = itemView.getContext();

        thumbnailTitle.setText(gear.getTitle());

        // Uses only the merchant's image; unlike GearFeaturedViewHolder, it never falls back to
        // the gear's own image URL.
        String imageUrl = gear.getGearMerchant() != null ? gear.getGearMerchant().getImageUrl() : "";

        // The missing-image drawable is shown while loading and also if the load fails.
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.missingimage)
                .error(R.drawable.missingimage)
                .into(this.thumbnailImage);

        // The title doubles as the image's accessibility description.
        this.thumbnailImage.setContentDescription(gear.getTitle());

        // Each bind replaces the previous listener, so a tap always reports the gear from the
        // latest bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onClick(gear);
            }
        });

    }

    public interface ThumbnailClickHandler {
        void onClick(Gear gear);
    }
}
