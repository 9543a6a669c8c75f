/*
 * Shows one gear brand's discount page from a Brand parcelable that the launching intent passes
 * under "brand". onCreate fills in the name, description, terms, coupon code and action button,
 * loads the background and logo images with Glide, and logs a Braze view event. What the coupon
 * and buttons show depends on whether the subscription manager reports Elite, Novice or neither.
 * Clicks copy the coupon, open the brand's website after copying the code, or open a subscription
 * dialog for the "gear20" or "gear50" source, each with analytics events. OnBecamePro closes the
 * screen.
 */
package com.obdatec.app.geardiscounts;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.button.MaterialButton;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.geardiscounts.model.Brand;
import com.obdatec.app.geardiscounts.model.ElitePromoConfig;
import com.obdatec.app.map.OnProPurchasedListener;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public class GearBrandDetail extends AppCompatActivity implements View.OnClickListener, OnProPurchasedListener {
    private static final String TAG = GearBrandDetail.class.getSimpleName();
    private ImageView image;
    private TextView name;
    private TextView coupon;
    private TextView description;
    private RelativeLayout layout;
    private TextView termsAndConditions;
    private MaterialButton actionOrangeBtn;
    private TextView actionBottomText;
    private Brand brand;
    private ElitePromoConfig elitePromoConfig;
    private String backgroundUrl;
    private String imageUrl;
    private String websiteUrl;
    private SMTToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gear_brand_detail);
        // Requires extras with a "brand" parcelable; without extras, getExtras returns null and
        // onCreate throws.
        brand = getIntent().getExtras().getParcelable("brand");
        layout = (RelativeLayout) findViewById(R.id.layout);
        image = (ImageView) findViewById(R.id.image);
        name = (TextView) findViewById(R.id.name);
        description = (TextView) findViewById(R.id.description);
        coupon = (TextView) findViewById(R.id.coupon);
        actionOrangeBtn = (MaterialButton) findViewById(R.id.action_orange_button);
        actionBottomText = (TextView) findViewById(R.id.action_bottom_text);
        termsAndConditions = (TextView) findViewById(R.id.terms);
        coupon.setOnClickListener(this);
        actionOrangeBtn.setOnClickListener(this);
        actionBottomText.setOnClickListener(this);
        // These labels are only first values: the subscription check further down always
        // overwrites actionOrangeBtn's text, and for Elite it hides actionBottomText.
        actionOrangeBtn.setText("Visit site for " + brand.getDiscountPro() + " off");
        actionBottomText.setText("Get " + brand.getDiscountElite() + " off with Elite membership");
        // An empty background URL falls back to a fixed default image; getBackgroundUrl must not
        // return null, since isEmpty is called on it.
        backgroundUrl = !brand.getBackgroundUrl().isEmpty() ? brand.getBackgroundUrl() : "https://static-assets.example/v3/images/gear_discounts/brand_discount_background_filter.png";
        imageUrl = brand.getImageUrl();
        name.setText(brand.getName());
        description.setText(brand.getBrandDescription());

        //Check subscription status and set the coupon code accordingly
        if (MainActivity.getActivityMain().getSubscriptionLevelManager().isElite()) {
            coupon.setText(brand.getCouponCodeElite());
        } else {
            coupon.setText(brand.getCouponCodePro());
        }
        if (MainActivity.getActivityMain().getSubscriptionLevelManager().isPro()) {
            actionOrangeBtn.setIcon(null);
        }
        websiteUrl = brand.getWebsiteUrl();
        // The activity is the Glide lifecycle owner, so both loads are tied to this screen;
        // onLoadCleared keeps the last drawable.
        Glide.with(this).asDrawable().load(backgroundUrl).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                layout.setBackground(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        Glide.with(this).asDrawable().load(imageUrl).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                image.setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIconAsBackIcon();
        toolbar.setTitle(brand.getName());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Three cases, checked in order. Elite gets the Elite discount on a gray button, and the
        // Elite upsell line is hidden. Novice gets the Pro discount on a gray button. Anyone else
        // gets an "Unlock" label and the coupon is hidden; for example, a brand at "20%" reads
        // "Unlock for 20% off".
        if (MainActivity.getActivityMain().getSubscriptionLevelManager().isElite()) {
            actionOrangeBtn.setText("Visit site for " + brand.getDiscountElite() + " off with Elite");
            actionOrangeBtn.setIcon(null);
            actionOrangeBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.button_dark_gray_rectangle));
            actionBottomText.setVisibility(View.INVISIBLE);
        } else if (MainActivity.getActivityMain().getSubscriptionLevelManager().isNovice()) {
            actionOrangeBtn.setText("Visit site for " + brand.getDiscountPro() + " off");
            actionOrangeBtn.setIcon(null);
            actionOrangeBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.button_dark_gray_rectangle));
        } else {
            actionOrangeBtn.setText("Unlock for " + brand.getDiscountPro() + " off");
            actionOrangeBtn.setCompoundDrawables(null, null, null, null);
            coupon.setVisibility(View.GONE);
        }
        termsAndConditions.setText(brand.getTermsAndConditions());

        // Logs a Braze custom event for this view with the brand's slug, its id and a fixed "All
        // Promotions" category.
        Braze appboy = Braze.getInstance(this);
        BrazeProperties properties = new BrazeProperties();
        properties.addProperty("slug", brand.getSlug());
        properties.addProperty("id", brand.getBrandId());
        properties.addProperty("category", "All Promotions");
        appboy.logCustomEvent("gear_brand_detail_view", properties);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coupon:
                // copy to clipboard
                EventBuilder.createAnalyticsEvent("gear_discounts_code_copied")
                        .addParameter("brand_slug", brand.getSlug())
                        .sendEvent();
                // Reached through the coupon view's click, and that view is GONE in the "Unlock"
                // case, so this path only copies for Elite and Novice users.
                copyClippboard();
                break;
            case R.id.action_orange_button:
                if (!MainActivity.getActivityMain().getSubscriptionLevelManager().isNovice()) {
                    // After the dialog is shown, sends a brand-specific event tagged with the
                    // detail view and a generic pro_view event tagged with the gear20 source.
                    openBecomePro();
                    EventBuilder.createAnalyticsEvent("gear_discounts_brand_detail_pro_view")
                            .addParameter("brand_slug", brand.getSlug())
                            .sourceView("gear_discount_detail")
                            .sendEvent();
                    EventBuilder.createAnalyticsEvent("pro_view")
                            .sourceView("gear20")
                            .sendEvent();
                } else if (MainActivity.getActivityMain().getSubscriptionLevelManager().isElite()) {
                    // openWebBrowser also copies the coupon, so the user gets the code and the
                    // toast before the site opens.
                    openWebBrowser();
                    EventBuilder.createAnalyticsEvent("gear_discounts_code_used")
                            .addParameter("brand_slug", brand.getSlug())
                            .sendEvent();
                } else {
                    openWebBrowser();
                    EventBuilder.createAnalyticsEvent("gear_discounts_code_used")
                            .addParameter("brand_slug", brand.getSlug())
                            .sendEvent();
                }
                break;
            case R.id.action_bottom_text:
                EventBuilder.createAnalyticsEvent("gear_discounts_elite_view")
                        .addParameter("brand_slug", brand.getSlug())
                        .sendEvent();
                EventBuilder.createAnalyticsEvent("pro_view")
                        .sourceView("gear50")
                        .sendEvent();
                EventBuilder.createAnalyticsEvent("elite_view")
                        .sourceView("gear50")
                        .sendEvent();
                // All three events are sent on every tap, but the gear50 dialog opens only for
                // non-Elite users; for Elite users this text is already hidden in onCreate.
                if (!MainActivity.getActivityMain().getSubscriptionLevelManager().isElite()) {
                    openBecomeElite();
                }
                break;
        }
    }

    private void copyClippboard() {
        ClipboardManager clipboardManager = (ClipboardManager) GearBrandDetail.this.getSystemService(CLIPBOARD_SERVICE);
        // Copy the same code that is shown to the user
        String couponCode = MainActivity.getActivityMain().getSubscriptionLevelManager().isElite()
                ? brand.getCouponCodeElite() : brand.getCouponCodePro();
        // The "coupon" label only describes the clip; the copied text is the code itself.
        ClipData clip = ClipData.newPlainText("coupon", couponCode);
        clipboardManager.setPrimaryClip(clip);
        displayToastMessage("Promo code copied!");
    }

    private void openWebBrowser() {
        copyClippboard();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        // If no installed app can handle this URI, startActivity throws ActivityNotFoundException.
        browserIntent.setData(Uri.parse(websiteUrl));
        startActivity(browserIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void displayToastMessage(String message) {
        // Builds a custom-view toast from the geardiscounts_message layout, writes the message
        // into its message TextView and shows it with the long duration.
        Toast toast = new Toast(GearBrandDetail.this);
        View toastDesign = View.inflate(GearBrandDetail.this, R.layout.geardiscounts_message, null);
        TextView toastMessage = (TextView) toastDesign.findViewById(R.id.message);
        toastMessage.setText(message);
        toast.setView(toastDesign);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    private void openBecomePro() {
        // The Pro and Elite dialogs differ only in the source passed to the factory, "gear20"
        // versus "gear50", and both use the same fragment tag.
        SubscriptionDialogFactory.getInstance().createSubscriptionDialog(this, "gear20")
                .show(getSupportFragmentManager(), "membership dialog");
    }

    private void openBecomeElite() {
        SubscriptionDialogFactory.getInstance().createSubscriptionDialog(this, "gear50")
                .show(getSupportFragmentManager(), "membership dialog");
    }

    @Override
    public void OnBecamePro() {
        finish();
    }
}
