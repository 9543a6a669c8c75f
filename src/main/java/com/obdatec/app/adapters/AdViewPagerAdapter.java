/*
 * Shows ad media as a swipeable set of zoomable images and, when an image is tapped, records a
 * click and opens whatever the ad points to. The caller sets media with setMedia after
 * construction, and the pager sees zero pages until it does. Each page inflates pager_item, loads
 * the large-size image with Glide, and attaches a tap listener. A tap branches on the type of the
 * ad held by the single ActivityLogModel shared by all pages. EXISTING_LOG opens the full-photo
 * viewer; other types go through manageAdImageClicks to a per-type handler. Handlers create the
 * AdvertisementAPI lazily and reuse it for later clicks.
 */
package com.obdatec.app.adapters;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.advertisements.Advertisement;
import com.obdatec.app.advertisements.AdvertisementAPI;
import com.obdatec.app.advertisements.VideoAdFragment;
import com.obdatec.app.common.UrlUpdater;
import com.obdatec.app.log.feed.FullPhotoActivity;
import com.obdatec.app.models.Media;
import com.obdatec.app.properties.PropertyDetailActivity;
import com.obdatec.app.z.mike.controllers.gear.GearDetailFragment;
import com.obdatec.rest.response.activitylog.ActivityLogModel;

import java.util.ArrayList;
import java.util.List;

public class AdViewPagerAdapter extends PagerAdapter {

    private static final String TAG = "AdViewPagerAdapter";
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Null until setMedia is called. getCount treats null as an empty list.
     */
    private List<Media> media;
    /**
     * One log entry for the whole pager: its ad decides what a tap on any page does.
     */
    private ActivityLogModel advertisementLog;
    /**
     * Created by the first handler that posts a click, then reused for every later click.
     */
    private AdvertisementAPI advertisementAPI;

    public AdViewPagerAdapter(Context context, ActivityLogModel logModel) {
        this.context = context;
        advertisementLog= logModel;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so instantiateItem, which indexes media, is not reached
        // before setMedia.
        return media == null ? 0 : media.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the inflated view itself as the page key, so identity comparison
        // is enough.
        return view == o;
    }

    @Nullable
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        // The view is inflated with attachToRoot false and added below, so that this same view can
        // be returned as the key.
        View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);

        // The stored filename is turned into its large-size URL. centerInside keeps the whole
        // image visible, and the placeholder colour fills the view while loading.
        PhotoView imageView = (PhotoView) itemView.findViewById(R.id.imageView);
        //noinspection ResultOfMethodCallIgnored
        Glide.with(context)
                .load(UrlUpdater.getLargeUrl(media.get(position).getFilename()))
                .centerInside()
                .placeholder(R.color.log_item_background)
                .into(imageView);

        // PagerAdapter requires instantiateItem to add the page view to the container itself.
        container.addView(itemView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EXISTING_LOG opens the full-photo viewer instead of running the ad's own action.
                // Every other type goes through the type switch.
                if(advertisementLog.getAd().getType() == Advertisement.EXISTING_LOG){
                    manageExistingLogAdImageClicks(container, position);
                }else {
                    manageAdImageClicks();
                }

            }
        });
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast assumes the root of pager_item is a LinearLayout.
        container.removeView((LinearLayout) object);
    }

    /**
     * This does not call notifyDataSetChanged, so an attached pager sees the new list only after
     * the caller notifies it.
     */
    public void setMedia(List<Media> media) {
        this.media=media;
    }

    private void manageAdImageClicks() {
        // GEAR and GEAR_ALT both open gear details. Any type not listed here does nothing on tap
        // and posts no click.
        switch (advertisementLog.getAd().getType()) {
            case Advertisement.EXTERNAL_LINK:
                handleExternalLinkClick();
                break;
            case Advertisement.DEEP_LINK:
                handleDeeplinkClick();
                break;
            case Advertisement.GEAR:
            case Advertisement.GEAR_ALT:
                handleGearClick();
                break;
            case Advertisement.PROPERTY:
                handlePropertyClick(advertisementLog.getAd().getPropertyId());
                break;
            case Advertisement.CHROME:
                handleChromeLinkAdClick(advertisementLog);
                break;
        }
    }

    /**
     * Collects the raw filenames of all media, not the large URLs, and sends them with the tapped
     * index. For example, tapping the third of three pages sends currentPhoto 2. The click is
     * posted after the viewer starts.
     */
    private void manageExistingLogAdImageClicks(ViewGroup container, int position){
        Intent intent = new Intent(container.getContext(), FullPhotoActivity.class);
        List<String> mediaUrls = new ArrayList<>();
        for(int i = 0; i < media.size(); i++){
            mediaUrls.add(media.get(i).getFilename());
        }
        // The list was built as an ArrayList, so the cast holds and the list goes as a
        // Serializable extra.
        intent.putExtra("media", (ArrayList<String>)mediaUrls);
        intent.putExtra("currentPhoto", position);
        // The activity is started from the application context, which is not an Activity, so a new
        // task flag is needed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(intent);

        if(advertisementAPI == null) {
            advertisementAPI = new AdvertisementAPI();
        }
        advertisementAPI.postClick(String.valueOf(advertisementLog.getAd().getId()));
    }



    /**
     * Does nothing when the ad or its endpoint is null. Otherwise it posts the click first and
     * then opens the endpoint.
     */
    private void handleExternalLinkClick() {
        if (advertisementLog.getAd() != null
                && advertisementLog.getAd().getEndpoint() != null) {
            if(advertisementAPI == null){
                advertisementAPI = new AdvertisementAPI();
            }
            advertisementAPI.postClick(String.valueOf(advertisementLog.getAd().getId()));
            launchWebBrowser(advertisementLog.getAd().getEndpoint());
        }
    }


    /**
     * First tries the explicit launcher component named here, with the URL as data. If that
     * component is not installed, ActivityNotFoundException switches to a plain view intent. Both
     * paths start from MainActivity.getActivityMain().
     */
    private void launchWebBrowser(String URL) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main"));
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            Uri uri = Uri.parse(URL);

            intent.setData(uri);
            MainActivity.getActivityMain().startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // Fallback: any app that handles ACTION_VIEW for this URI.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
            MainActivity.getActivityMain().startActivity(i);
        }
    }

    /**
     * Uses the same null guard as external links. The endpoint string goes to MainActivity's
     * deep-link handling instead of to an intent.
     */
    private void handleDeeplinkClick() {
        if (advertisementLog.getAd() != null
                && advertisementLog.getAd().getEndpoint() != null) {
            Log.i(TAG, "handleDeeplinkClick: " + advertisementLog.getAd().getEndpoint());
            if(advertisementAPI == null){
                advertisementAPI = new AdvertisementAPI();
            }
            advertisementAPI.postClick(String.valueOf(advertisementLog.getAd().getId()));
            MainActivity.getActivityMain().performDeepLinkAction(advertisementLog.getAd().getEndpoint());
        }
    }

    private void handleVideoClick() {
        if (advertisementLog.getAd().getYoutubeVideoId() != null) {
            if(advertisementAPI == null) {
                advertisementAPI = new AdvertisementAPI();
            }
            advertisementAPI.postClick(String.valueOf(advertisementLog.getAd().getId()));

            VideoAdFragment adFragment = VideoAdFragment.newInstance(advertisementLog.getAd().getYoutubeVideoId());
            MainActivity.getActivityMain().getNavController().pushFragment(adFragment);

        }
    }

    /**
     * Needs a non-null, non-empty endpoint; equalsIgnoreCase("") only matches the empty string.
     * The endpoint opens with a plain ACTION_VIEW and no fixed component.
     */
    private void handleChromeLinkAdClick(ActivityLogModel activityLog) {
        if (activityLog.getAd().getEndpoint() != null && !activityLog.getAd().getEndpoint().equalsIgnoreCase("")) {
            if(advertisementAPI == null) {
                advertisementAPI = new AdvertisementAPI();
            }
            advertisementAPI.postClick(String.valueOf(activityLog.getAd().getId()));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(activityLog.getAd().getEndpoint()));
            MainActivity.getActivityMain().startActivity(intent);
        }
    }

    private void handleGearClick() {
        if(advertisementAPI == null) {
            advertisementAPI = new AdvertisementAPI();
        }
        advertisementAPI.postClick(String.valueOf(advertisementLog.getAd().getId()));
        // The ad's gear is read twice without a null check, so GEAR and GEAR_ALT ads must carry
        // gear.
        GearDetailFragment gearDetailFragment = (GearDetailFragment) GearDetailFragment.getInstance(advertisementLog.getAd().getGear(), advertisementLog.getAd().getGear().getSlug(), 0);

        // The detail screen is pushed onto the main activity's own navigation stack, not started
        // as an activity.
        MainActivity.getActivityMain().getNavController().pushFragment(gearDetailFragment);
    }

    /**
     * The id comes from the ad via the PROPERTY case. It travels under the property_id key, with
     * view_source set to log_feed.
     */
    private void handlePropertyClick(String propertyId) {
        if(advertisementAPI == null){
            advertisementAPI = new AdvertisementAPI();
        }
        advertisementAPI.postClick(String.valueOf(advertisementLog.getAd().getId()));
        Intent intent = new Intent(context, PropertyDetailActivity.class);
        intent.putExtra("property_id", propertyId);
        intent.putExtra("view_source", "log_feed");
        MainActivity.getActivityMain().startActivity(intent);
    }
}
