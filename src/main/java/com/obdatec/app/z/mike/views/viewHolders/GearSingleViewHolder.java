/*
 * Binds one gear item into a product card: price, optional struck-through price, title,
 * description, a Glide-loaded image, a star rating, review count, sale badge and free-shipping
 * marks. A holder built in deal-of-the-week mode also runs a countdown. It registers itself with
 * the fragment as its GearTimerHandler and repeatedly posts a Runnable on a Handler that rewrites
 * the countdown text every 30 seconds until stopTimer removes it. The countdown reads the gear
 * field stored by bind, so bind must run before startTimer.
 */
package com.obdatec.app.z.mike.views.viewHolders;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.custom.views.other.SMTRatingView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ProBadgeView;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.gear.GearTimerHandler;

public class GearSingleViewHolder implements GearTimerHandler {

    private static final String TAG = "GearSingleViewHolder";
    private final AppFontTextView productPrice;
    private final AppFontTextView productStrikePrice;
    private final AppFontTextView productTitle;
    private final AppFontTextView productDescription;
    private final ImageView productImage;
    private final SMTRatingView averageRating;
    private final AppFontTextView dealCountdown;
    private final ProBadgeView saleBadge;
    private final ImageView trendingIcon;
    private final AppFontTextView numberOfReviews;
    private final View itemView;
    private final GearFeaturedViewHolder.ThumbnailClickHandler clickHandler;
    private final Bitmap ratingStar;
    private final boolean dealOfTheWeek;
    private final ImageView freeShippingIcon;
    private final AppFontTextView freeShippingText;
    /**
     * Created with the no-argument Handler constructor, so it posts to the Looper of the thread
     * that built this holder, which must have one.
     */
    private Handler mHandler;
    private Gear gear;
    private SMTFragment fragment;

    public GearSingleViewHolder(View view, GearFeaturedViewHolder.ThumbnailClickHandler clickHandler,
                                boolean dealOfTheWeek, SMTFragment fragment) {
        this.dealOfTheWeek = dealOfTheWeek;
        this.fragment = fragment;
        this.productPrice = view.findViewById(R.id.thumbnail_price);
        this.productStrikePrice = view.findViewById(R.id.thumbnail_strike_price);
        this.productTitle = view.findViewById(R.id.single_item_title);
        this.productDescription = view.findViewById(R.id.single_item_description);
        this.productImage = view.findViewById(R.id.gear_thumbnail_image);
        this.averageRating = view.findViewById(R.id.single_rating_bar);
        this.dealCountdown = view.findViewById(R.id.ends_in_text);
        this.saleBadge = view.findViewById(R.id.sale_badge);
        this.trendingIcon = view.findViewById(R.id.trending_icon);
        this.freeShippingIcon = view.findViewById(R.id.shipping_icon);
        this.freeShippingText = view.findViewById(R.id.free_shipping_text);
        this.numberOfReviews = view.findViewById(R.id.number_of_reviews_text_view);
        this.itemView = view;
        this.clickHandler = clickHandler;
        mHandler = new Handler();
        // Decoded once per holder and passed to the rating view on each bind.
        this.ratingStar = BitmapFactory.decodeResource(view.getResources(), R.drawable.icon_star);
    }

    public void bind(final Gear gear) {
        Context context = itemView.getContext();
        this.gear = gear;

        averageRating.setSize((int) context.getResources().getDimension(R.dimen.gear_rating_height));
        averageRating.setNoRatingBasedColor();
        averageRating.setRating(ratingStar, gear.getAverageRating());

        productPrice.setText(gear.getPrice(context));
        // A discounted item whose formatted price is longer than six characters (seven, say) takes
        // this branch and gets a two-line title. Shorter or undiscounted prices allow three lines.
        if (gear.getPrice(context).length() > 6 && gear.isDiscounted()) {
            productStrikePrice.setVisibility(View.GONE);
            // setStrikePrice sets visibility again from isDiscounted, so the strike price's final
            // visibility here comes from that call.
            setStrikePrice(gear, productStrikePrice);

            productTitle.setMaxLines(2);
        } else {
            setStrikePrice(gear, productStrikePrice);

            productTitle.setMaxLines(3);
        }

        productTitle.setHtmlText(gear.getTitle());
        productDescription.setHtmlText(gear.getDescription());

        Glide.with(context)
                .load(gear.getImageUrl())
                .placeholder(R.drawable.missingimage)
                .error(R.drawable.missingimage)
                .into(productImage);

        productImage.setContentDescription(gear.getTitle());
        // The listener is replaced on every bind and captures this bind's gear, so a click reports
        // the item currently shown.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onClick(gear);
            }
        });

        //If, we are in deal of the week view, we will show deal countdown
        if (dealOfTheWeek) {
            bindDealClock(gear);
        } else {
            dealCountdown.setVisibility(View.INVISIBLE);
        }

        if (gear.isDiscounted()) {
            saleBadge.setText("On Sale");
            saleBadge.setVisibility(View.VISIBLE);
        } else {
            saleBadge.setVisibility(View.GONE);
        }

        // A missing merchant counts as no free shipping.
        if (gear.getGearMerchant() != null && gear.getGearMerchant().isFreeShipping()) {
            freeShippingIcon.setVisibility(View.VISIBLE);
            freeShippingText.setVisibility(View.VISIBLE);
        } else {
            freeShippingIcon.setVisibility(View.GONE);
            freeShippingText.setVisibility(View.GONE);
            // The trending icon is hidden only in this branch; this class sets no other visibility
            // for it.
            trendingIcon.setVisibility(View.GONE);
        }

        // A rating count of 12 shows as "(12)".
        numberOfReviews.setText("("+gear.getRatingCount()+")");
    }

    /**
     * Shown only for discounted gear. OR-ing STRIKE_THRU_TEXT_FLAG into the existing paint flags
     * keeps any flags already set on the text view.
     */
    private void setStrikePrice(Gear gear, TextView strikePrice) {
        Context context = itemView.getContext();
        strikePrice.setVisibility(gear.isDiscounted() ? View.VISIBLE : View.GONE);
        strikePrice.setText(gear.getStrikePrice(context));
        strikePrice.setPaintFlags(strikePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void startTimer() {
        startRepeatingTask();
    }

    @Override
    public void stopTimer() {
        stopRepeatingTask();
    }

    /**
     * A countdown starts only when the merchant and its end time are both present. It shows the
     * countdown view, registers this holder with the fragment and runs the first update at once.
     * Either missing value writes "Deal has ended" instead, without changing the view's
     * visibility.
     */
    private void bindDealClock(Gear gear) {

        if (gear.getGearMerchant() != null) {
            if (gear.getGearMerchant().getEndsAt() != null) {
                dealCountdown.setVisibility(View.VISIBLE);
                fragment.setGearTimerHandler(this);
                startRepeatingTask();
            } else {
                dealCountdown.setText("Deal has ended");
            }
        } else {
            dealCountdown.setText("Deal has ended");
        }

    }

    /**
     * Each run updates the text and then reposts itself after 30000 ms, which is 30 seconds. The
     * loop continues until stopRepeatingTask removes it.
     */
    Runnable mStatusChecker = new Runnable() {

        @Override
        public void run() {
            try {
                setDealCountdown();
            } finally {
                // 100% guarantee that this always happens, even if
                // your update method throws an exception
                mHandler.postDelayed(mStatusChecker, 30000);
            }
        }
    };

    void startRepeatingTask() {
        // Runs the first update synchronously on the caller's thread; each call adds another
        // pending post chain.
        mStatusChecker.run();
    }

    void stopRepeatingTask() {
        // Removes every pending post of this Runnable from the handler, stopping all chains at
        // once.
        mHandler.removeCallbacks(mStatusChecker);
    }


    /**
     * Merchant values are re-read on each tick. Days 3 and hours 5 give "Deal ends in 3 days, 5
     * hours", and days 1 uses the singular "day". Days 0, hours 4, minutes 25 give "4:25". Minutes
     * 7 fail the third test and give "4:07" with a padded zero. Negative minutes fall through to
     * "Deal has ended".
     */
    private void setDealCountdown() {
        int daysUntilDealEnds = gear.getGearMerchant().getDaysUntilDealEnds();
        int hoursUntilDealEnds = gear.getGearMerchant().getHoursUntilDealEnds();
        int minutesUntilDealEnds = gear.getGearMerchant().getMinutesUntilDealEnds();

        if (daysUntilDealEnds > 1) {
            dealCountdown.setText("Deal ends in " + daysUntilDealEnds + " days, " + hoursUntilDealEnds + " hours");
        } else if (daysUntilDealEnds == 1){
            dealCountdown.setText("Deal ends in " + daysUntilDealEnds + " day, " + hoursUntilDealEnds + " hours");
        } else if (hoursUntilDealEnds >= 0 && minutesUntilDealEnds >= 10) {
            dealCountdown.setText("Deal ends in " + hoursUntilDealEnds + ":" + minutesUntilDealEnds);
        } else if (minutesUntilDealEnds >= 0 && minutesUntilDealEnds <= 9) {
            dealCountdown.setText("Deal ends in " + hoursUntilDealEnds + ":0" + minutesUntilDealEnds);
        } else {
            dealCountdown.setText("Deal has ended");
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Cancels pending countdown posts if the holder is finalized.
        stopRepeatingTask();
    }

    public interface ThumbnailClickHandler {
        public void onClick(Gear gear);
    }
}
