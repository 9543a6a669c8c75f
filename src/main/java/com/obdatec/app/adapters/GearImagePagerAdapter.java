/*
 * Shows a list of image URLs in a ViewPager, inflating one page per URL and loading each image
 * with Glide. The adapter keeps its own copy of the list, which updateList replaces. Because
 * getItemPosition reports every page as gone, the pager then rebuilds the pages it shows.
 */
package com.obdatec.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the images of one gear item, one URL per page.
 */
public class GearImagePagerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Holds its own elements, so later changes to the caller's list reach the pager only through
     * updateList.
     */
    private final List<String> imageUrls = new ArrayList<>();

    /**
     * A null list makes addAll throw NullPointerException.
     */
    public GearImagePagerAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls.addAll(imageUrls);
    }

    /**
     * Replaces the pages with a copy of the given URLs and redraws the pager.
     */
    public void updateList(List<String> imageUrls) {
        this.imageUrls.clear();
        this.imageUrls.addAll(imageUrls);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page is identified by its own root view, since instantiateItem returns itemView.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false so that inflate returns the page view itself, which is then added
        // once below.
        View itemView = LayoutInflater.from(context).inflate(R.layout.gear_image_view, container, false);
        ImageView imageView = itemView.findViewById(R.id.gear_image_view);
        // fitCenter scales the whole image to fit inside the view without cropping.
        Glide.with(context)
                .load(imageUrls.get(position))
                .fitCenter()
                .into(imageView);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the itemView that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    /**
     * Pages are rebuilt after updateList, since a position may now show another image.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
