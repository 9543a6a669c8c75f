/*
 * Shows a promotion screen built from a PromoConfig that the launching intent passes under
 * "promo_config". onCreate wires up the views and click handling, and onResume fills in the texts
 * and starts a bundled video. The buttons either open the subscription dialog or move on to the
 * full brand list, and each button click also sends an analytics event.
 */
package com.obdatec.app.geardiscounts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.obdatec.app.R;
import com.obdatec.app.geardiscounts.model.PromoConfig;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.views.button.RobotoRegularButtonView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public class ActivePromoConfigActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String URL_IDENTIFIER = "url_identifier";
    private ImageView image;
    private VideoView animation;
    private TextView title;
    private TextView subtitle;
    private TextView description;
    private RobotoRegularButtonView buyProBtn;
    private RobotoRegularButtonView viewGearPromosBtn;
    private TextView viewAllProFeaturesBtn;
    private PromoConfig promoConfig;
    private String url;
    private SMTToolbar toolbar;
    private DialogFragment subscriptionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_promo_config);
        // Requires the launching intent to carry extras with a "promo_config" parcelable; with no
        // extras at all, getExtras returns null and this line throws.
        promoConfig = getIntent().getExtras().getParcelable("promo_config");
        animation = (VideoView) findViewById(R.id.animation);
        image = (ImageView) findViewById(R.id.image);
        title = (TextView) findViewById(R.id.title);
        subtitle = (TextView) findViewById(R.id.subtitle);
        description = (TextView) findViewById(R.id.description);
        buyProBtn = (RobotoRegularButtonView) findViewById(R.id.action_buy_pro);
        buyProBtn.setOnClickListener(this);
        viewGearPromosBtn = (RobotoRegularButtonView) findViewById(R.id.action_view_gear_promotions);
        viewGearPromosBtn.setOnClickListener(this);
        viewAllProFeaturesBtn = (TextView) findViewById(R.id.action_view_all_pro_features);
        viewAllProFeaturesBtn.setOnClickListener(this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIconAsBackIcon();
        toolbar.setTitle("Back");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The texts are set here rather than in onCreate, so they are reapplied and the video is
        // restarted every time the activity returns to the foreground.
        title.setText(promoConfig.getTitle());
        subtitle.setText(promoConfig.getSubtitle());
        description.setText(promoConfig.getBody());
        setAnimation(promoConfig.getAnimationUrl());
    }

    private void setAnimation(String animationUrl) {
        // Hides the static image in favour of the video view; the video played is the raw resource
        // new_promotional_animation, addressed through an android.resource URI built from the
        // package name and the resource id.
        image.setVisibility(View.GONE);
        animation.setVisibility(View.VISIBLE);

        Uri video = Uri.parse("android.resource://"
                + getApplicationContext().getPackageName() + "/" + R.raw.new_promotional_animation);

        animation.setVideoURI(video);
        animation.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_buy_pro:
            // The buy button and the "view all pro features" link both lead to the same upgrade
            // path, and the dialog is shown before the event is sent.
            case R.id.action_view_all_pro_features:
                becomePro();
                EventBuilder.createAnalyticsEvent("gear_discounts_pro_modal_upgrade").sendEvent();
                break;
            case R.id.action_view_gear_promotions:
                EventBuilder.createAnalyticsEvent("gear_discounts_pro_modal_view_all").sendEvent();
                actionViewGearPromotionsButton();
                break;
        }
    }

    private void actionViewGearPromotionsButton() {
        startActivity(new Intent(this, GeardiscountsAllBrandsActivity.class));
    }

    private void becomePro() {
        // The dialog is created for the "gear20" source and kept in a field; the "BecomePro" tag
        // lets the fragment manager identify it.
        subscriptionDialog = SubscriptionDialogFactory.getInstance().createSubscriptionDialog("gear20");
        subscriptionDialog.show(getSupportFragmentManager(), "BecomePro");
    }
}
