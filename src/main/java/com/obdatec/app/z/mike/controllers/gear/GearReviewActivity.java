/*
 * Screen for writing a review of one gear item. It reads a gear slug from its launching intent,
 * loads that gear from the local store, and shows its image, its title and an editable star
 * rating. Tapping the toolbar's publish action posts the text and rating. newIntent saves the gear
 * to the store before building the intent, so the lookup in configureViews finds it by slug. A
 * successful post closes the screen; a failure shows a toast and leaves the entered review in
 * place for another try.
 */
package com.obdatec.app.z.mike.controllers.gear;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.z.mike.data.utils.controllers.sRealmController;
import com.obdatec.custom.views.other.SMTRatingView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.GearAPI;
import com.obdatec.rest.response.gear.Gear;

public class GearReviewActivity extends Activity {

    private static final String GEAR_KEY = "GEAR_KEY";
    /**
     * One API client per activity, used by publishReview for every attempt.
     */
    private final GearAPI gearAPI = new GearAPI();
    private Gear gear;
    private SMTRatingView ratingBar;
    private EditText review;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configureViews sets the layout, so it must run before configureAppBar looks up the
        // toolbar.
        configureViews();
        configureAppBar();
    }

    private void configureViews() {
        setContentView(R.layout.fragment_gear_review);
        // The slug comes from the extra written by newIntent; the lookup assumes the intent
        // carries extras.
        String gearSlug = getIntent().getExtras().getString(GEAR_KEY);
        gear = sRealmController.getInstance().getGear(gearSlug);
        ImageView gearPreview = findViewById(R.id.gear_preview);
        AppFontTextView gearTitle = findViewById(R.id.gear_title);
        ratingBar = findViewById(R.id.rating);
        Bitmap ratingStarBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_star);
        review = findViewById(R.id.gear_review_text);

        // Glide loads the gear's image URL into the preview, showing the missing-image drawable
        // both while loading and on failure.
        Glide.with(this)
                .load(gear.getImageUrl())
                .placeholder(R.drawable.missingimage)
                .error(R.drawable.missingimage)
                .into(gearPreview);

        gearTitle.setText(gear.getTitle());
        ratingBar.setSize((int) getResources().getDimension(R.dimen.gear_rating_picker_height));
        ratingBar.setNoRatingBasedColor();
        // The rating starts at 0 and is then made editable so the user picks the stars.
        ratingBar.setRating(ratingStarBitmap, 0);
        ratingBar.setIsEditable();
    }

    private void configureAppBar() {
        SMTToolbar toolbar = findViewById(R.id.gear_review_toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white_smt));
        toolbar.setTintColor(R.color.darker_text);
        toolbar.hideElevation();
        toolbar.setTitle(R.string.write_review_title);

        SMTToolbar.OnToolbarListener listener = new SMTToolbar.OnToolbarListener() {
            @Override
            public void onLeftToolbarItemClick() {
                finish();
            }

            @Override
            public void onRightToolbarItemClick() {
                publishReview();
            }
        };

        toolbar.setLeftIcon(R.drawable.ic_back_inverse, listener);
        // The right side is a text action rather than an icon; both toolbar items share the
        // listener above.
        toolbar.setRightText(R.string.log_create_publish, listener);
    }

    private void publishReview() {
        // Sends the gear id with the text and rating as they are at the moment of the tap.
        gearAPI.postGearReview(gear.getId(), review.getText().toString(), ratingBar.getRating(), getPostGearReviewCallback());
    }

    private SMTAPI.APICallback<ModelResponse> getPostGearReviewCallback() {
        return new SMTAPI.APICallback<ModelResponse>() {
            @Override
            public void onSuccess(ModelResponse response) {
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure a long toast is shown and the activity stays open with the input
                // kept.
                Toast.makeText(getBaseContext(),"Failed to post review. Please try again", Toast.LENGTH_LONG).show();
            }
        };
    }

    /**
     * Saves the gear to the local store when the store is available and puts only the slug in the
     * intent, which configureViews later reads back.
     */
    public static Intent newIntent(Gear gear, Context context) {
        Intent intent = new Intent(context, GearReviewActivity.class);
        sRealmController realmController = sRealmController.getInstance();
        if(realmController != null) {
            realmController.saveGearItem(gear);
        }
        intent.putExtra(GEAR_KEY, gear.getSlug());
        return intent;
    }
}
