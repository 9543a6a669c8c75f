/*
 * Binds one gear item into a thumbnail card: image, title, star rating, price, a struck-through
 * original price when discounted, and an on-sale badge. Depending on the price's length, the
 * strike price goes either next to the price or onto a separate overflow line, and the title's
 * line limit shrinks to match. It is a plain helper, not a RecyclerView holder;
 * FeaturedItemViewHolder creates one for each thumbnail bind and calls bind right away.
 */
package com.obdatec.app.z.mike.views.viewHolders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.custom.views.other.SMTRatingView;
import com.obdatec.custom.views.textview.ProBadgeView;
import com.obdatec.rest.response.gear.Gear;

public class GearFeaturedViewHolder {

    private final View itemView;
    private final GearFeaturedViewHolder.ThumbnailClickHandler clickHandler;
    private final ImageView thumbnailImage;
    private final TextView thumbnailTitle;
    private final TextView thumbnailPrice;
    private final TextView thumbnailStrikePrice;
    private final TextView overflowPrice;
    private final SMTRatingView averageRating;
    private final ProBadgeView onSaleBadge;
    /**
     * Decoded once per instance in the constructor, then handed to the rating view on every bind.
     */
    private final Bitmap ratingStar;

    private final static String TAG = "GearFeaturedViewHolder";


    public GearFeaturedViewHolder(View itemView, GearFeaturedViewHolder.ThumbnailClickHandler clickHandler) {
        this.thumbnailPrice = itemView.findViewById(R.id.thumbnail_price);
        this.thumbnailStrikePrice = itemView.findViewById(R.id.thumbnail_strike_price);
        this.overflowPrice = itemView.findViewById(R.id.overflow_strike_price);
        this.thumbnailTitle = itemView.findViewById(R.id.thumbnail_title);
        this.thumbnailImage = itemView.findViewById(R.id.gear_thumbnail_image);
        this.averageRating = itemView.findViewById(R.id.rating_bar);
        this.onSaleBadge = itemView.findViewById(R.id.sale_badge);

        this.itemView = itemView;
        this.clickHandler = clickHandler;

        Resources resources = itemView.getResources();
        this.ratingStar = BitmapFactory.decodeResource(resources, R.drawable.icon_star);
    }

    public void bind(final Gear gear) {
        Context context = itemView.getContext();

        // Rating size and colour mode are set before the rating value on each bind.
        averageRating.setSize((int) context.getResources().getDimension(R.dimen.gear_rating_height));
        averageRating.setNoRatingBasedColor();
        averageRating.setRating(ratingStar, gear.getAverageRating());
        thumbnailPrice.setText(gear.getPrice(context));

        // Long discounted prices move the strike price to its own line, leaving less room for the title
        if (gear.getPrice(context).length() > 6 && gear.isDiscounted()) {
            // Example: a 7-character formatted price on a discounted gear hides the inline strike
            // price and uses the overflow line instead; a 6-character price, or any gear that
            // isn't discounted, takes the else branch.
            thumbnailStrikePrice.setVisibility(View.GONE);
            setStrikePrice(gear, overflowPrice);
            // Two title lines leave space for the extra overflow price line; the inline layout
            // allows three.
            thumbnailTitle.setMaxLines(2);
        } else {
            overflowPrice.setVisibility(View.GONE);
            setStrikePrice(gear, thumbnailStrikePrice);
            thumbnailTitle.setMaxLines(3);
        }
        thumbnailTitle.setText(gear.getTitle());

        String url = gear.imageUrl;

        // When present, the merchant's image URL replaces gear.imageUrl, which serves only as the
        // fallback.
        if (gear.getGearMerchant() != null && gear.getGearMerchant().getImageUrl() != null) {
            url = gear.getGearMerchant().getImageUrl();
        }

        // An exception thrown while starting the load is only logged, so the rest of bind still
        // sets the description, click listener and badge.
        try {
            Glide.with(thumbnailImage.getContext())
                    .load(url)
                    .placeholder(R.drawable.missingimage)
                    .error(R.drawable.missingimage)
                    .into(this.thumbnailImage);
        } catch (Exception error) {
            Log.i(TAG, "bind: error loading image");
        }

        this.thumbnailImage.setContentDescription(gear.getTitle());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onClick(gear);
            }
        });

        // The badge is set in both branches so that a reused view never keeps the badge from an
        // earlier discounted item.
        if (gear.isDiscounted()) {
            onSaleBadge.setText("On Sale");
            onSaleBadge.setVisibility(View.VISIBLE);
        } else {
            onSaleBadge.setVisibility(View.GONE);
        }
    }

    private void setStrikePrice(Gear gear, TextView priceView) {
        Context context = itemView.getContext();
        // When the gear isn't discounted the view is hidden but still gets text and the strike
        // flag; in the overflow branch the gear is always discounted, so that line is shown.
        priceView.setVisibility(gear.isDiscounted() ?
                View.VISIBLE : View.GONE);

        priceView.setText(gear.getStrikePrice(context));
        // OR-ing the flag adds strike-through while keeping the view's other paint flags.
        priceView.setPaintFlags(priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public interface ThumbnailClickHandler {
        void onClick(Gear gear);
    }
}
