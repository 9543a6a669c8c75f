/*
 * Shows one category banner image and reports taps on it. The category is fixed at construction,
 * and the header image is loaded then too. bind only attaches the click listener, so taps do
 * nothing until bind has been called.
 */
package com.obdatec.app.z.mike.views.viewHolders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.rest.response.gear.category.GearCategoryModel;

public class BannerItemViewHolder extends SMTViewHolder {

    private final OnCategoryClickHandler categoryClickHandler;
    private ImageView banner;
    private GearCategoryModel category;

    /**
     * The category is needed before setUpBannerView runs, so it is stored first.
     */
    public BannerItemViewHolder(GearCategoryModel category, View itemView, OnCategoryClickHandler categoryClickListener) {
        super(itemView);
        this.category = category;

        this.categoryClickHandler = categoryClickListener;

        setUpBannerView(itemView);
    }

    public void bind() {

        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always reports the constructor's category, since nothing replaces it later.
                categoryClickHandler.onClick(category);
            }
        });
    }

    private void setUpBannerView(@NonNull View itemView) {
        banner = itemView.findViewById(R.id.banner_image_view);
        // Loaded once in the constructor, so the image always matches the category given there.
        String url = category.getHeaderUrl();
        Glide.with(banner.getContext())
                .load(url)
                .into(banner);
    }

    public interface OnCategoryClickHandler {
        void onClick(GearCategoryModel category);
    }

}
