/*
 * Builds the welcome pager's pages in code, each a FrameLayout with a centre-cropped picture
 * filling it and a white, centred caption raised above the bottom edge. The pager calls
 * instantiateItem to build and attach a page and destroyItem to detach it, and isViewFromObject
 * matches the two because the page view itself is the returned key. The item list is stored by
 * reference, so getCount reports its current size.
 */
package com.obdatec.app.welcome;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.viewpager.widget.PagerAdapter;

import com.obdatec.app.common.AppFont;

import java.util.List;

/**
 * Pages of the welcome launch screen: each a full-size picture with its caption near the bottom.
 * Items are (caption, picture) pairs.
 */
public class ImagePagerAdapter extends PagerAdapter {

    /**
     * Caption placement: 32 dp from each side, 160 dp above the bottom, 22 sp text.
     */
    private static final int CAPTION_MARGIN_DP = 32;
    private static final int CAPTION_BOTTOM_MARGIN_DP = 160;
    private static final int CAPTION_TEXT_SIZE_SP = 22;

    private final Context context;
    private final List<Pair<String, Bitmap>> items;

    public ImagePagerAdapter(Context context, List<Pair<String, Bitmap>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works because instantiateItem returns the page view as its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Pair<String, Bitmap> item = items.get(position);

        FrameLayout page = new FrameLayout(context);

        ImageView imageView = new ImageView(context);
        // CENTER_CROP fills the page keeping aspect ratio, trimming whichever side overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(item.second);
        page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView caption = new TextView(context);
        caption.setText(item.first);
        caption.setTextColor(Color.WHITE);
        caption.setTypeface(AppFont.get());
        // Sp units make the caption follow the user's font-scale setting.
        caption.setTextSize(TypedValue.COMPLEX_UNIT_SP, CAPTION_TEXT_SIZE_SP);
        caption.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams captionParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        int margin = dp(CAPTION_MARGIN_DP);
        // BOTTOM gravity pins the caption to the page bottom; this bottom margin lifts it.
        captionParams.setMargins(margin, 0, margin, dp(CAPTION_BOTTOM_MARGIN_DP));
        page.addView(caption, captionParams);

        // The page must be in the container before it is returned as the key.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the FrameLayout from instantiateItem, so this cast holds.
        container.removeView((View) object);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, e.g. 32 dp at density 1.5 gives exactly 48 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
