/*
 * Pages through a set of photos in a ViewPager, inflating one image page per position and loading
 * its large-size URL with Glide. The page count comes from the media list, while the image source
 * prefers the property-photo list when it is set, so setMedia must be called for any page to
 * exist. Tapping a page opens FullPhotoActivity with all media filenames and the tapped index.
 */
package com.obdatec.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.common.UrlUpdater;
import com.obdatec.app.log.feed.FullPhotoActivity;
import com.obdatec.app.models.Media;
import com.obdatec.app.properties.PropertyPhoto;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<PropertyPhoto> propertyPhotos;
    private List<Media> media;
    private Context context;
    private LayoutInflater mLayoutInflater;

    /**
     * The inflater is taken from the given context once and reused for every page.
     */
    public ViewPagerAdapter(Context context) {
        this.context = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Returns 0 until setMedia supplies a list, even if photos were set.
        return media == null ? 0:media.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own root view, which instantiateItem returns as the page
        // object.
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
        // Property photos win over media when both lists are set; position indexes whichever list
        // is chosen, so that list must be at least as long as media.
        if (propertyPhotos!= null) {
            Glide.with(context)
                    .load(UrlUpdater.getLargeUrl(propertyPhotos.get(position).getUrl()))
                    .centerCrop()
                    .placeholder(R.color.log_item_background)
                    .into(imageView);
        } else if (media!= null) {
            Glide.with(context)
                    .load(UrlUpdater.getLargeUrl(media.get(position).getFilename()))
                    .centerCrop()
                    .placeholder(R.color.log_item_background)
                    .into(imageView);
        }

        // PagerAdapter expects instantiateItem to attach its view to the container before
        // returning it.
        container.addView(itemView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "onClick: CLICK");
                Intent intent = new Intent(container.getContext(), FullPhotoActivity.class);
                ArrayList<String> currMedia = new ArrayList<>();
                // The filename list is built from media on each tap, so the viewer gets every
                // filename in page order.
                for (int i =0; i< media.size(); i++) {
                    currMedia.add(media.get(i).getFilename());
                }
                intent.putExtra("media", currMedia);
                intent.putExtra("currentPhoto", position);
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
            }
        });
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The root of pager_item must be a LinearLayout for this cast to succeed.
        container.removeView((LinearLayout) object);
    }

    /**
     * Neither setter notifies the pager; the caller must call notifyDataSetChanged for a new list
     * to show.
     */
    public void setMedia(List<Media> media) {
        this.media = media;
    }

    public void setPhotos(List<PropertyPhoto> propertyPhotos) { this.propertyPhotos = propertyPhotos; }


}
