/*
 * Shows one gear item's detail screen: it looks up a stored gear by slug, hands it to a presenter,
 * and renders whatever the presenter sends back through the view-contract callbacks (details,
 * reviews, image progress, navigation, errors). Views are inflated and wired once in onViewLoad.
 * Each resume that passes the network check asks the presenter to load again, so showGearDetails
 * can run more than once on the same views. Taps on the buttons, toolbar, pager, rating and review
 * link are all forwarded to the presenter, which also decides visibilities, labels and icons. A
 * deal countdown is refreshed every 30 seconds by a self-reposting runnable on a handler; it is
 * started from showGearDetails and stopped on detach or once the deal has ended.
 */
package com.obdatec.app.z.mike.controllers.gear;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.adapters.GearImagePagerAdapter;
import com.obdatec.app.log.create.LogCreateActivity;
import com.obdatec.app.z.mike.data.utils.controllers.sRealmController;
import com.obdatec.app.z.mike.presenters.gear.DetailViewContract;
import com.obdatec.app.z.mike.presenters.gear.GearDetailPresenter;
import com.obdatec.app.z.mike.views.viewAdapter.GearReviewViewHolderAdapter;
import com.obdatec.app.z.mike.views.viewAdapter.GearVariantAdapter;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.other.SMTRatingView;
import com.obdatec.custom.views.progress.DotsProgressBar;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.textview.ProBadgeView;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.foundation.SMTFragment;
import com.obdatec.rest.request.GearAPI;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.gear.GearReview;
import com.obdatec.rest.response.gear.GearTimerHandler;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class GearDetailFragment extends SMTFragment implements DetailViewContract, GearTimerHandler {

    /**
     * Argument keys: getInstance writes both into the bundle, and onViewLoad reads the slug back.
     */
    private static final String SLUG_KEY = "SLUG_KEY";
    private static final String CART_COUNT_KEY = "CART_COUNT_KEY";
    private static final String EMPTY = "";
    private static final String TAG = "GearDetailFragment";
    /**
     * Created in onViewLoad; every listener and callback below calls into it, so none of them may
     * run before onViewLoad.
     */
    private GearDetailPresenter presenter;
    private GearReviewViewHolderAdapter reviewsAdapter;
    private AppFontTextView price, strikePrice, title, madeBy, soldBy, about, numberOfReviews, dealCountdown;
    private SMTRatingView averageRating;
    private AppFontButton primaryActionButton, secondaryActionButton, ternaryActionButton;
    private DotsProgressBar gearImageProgress;
    private ViewPager viewPager;
    /**
     * Decoded once in configureViews and reused each time showGearDetails sets the average rating.
     */
    private Bitmap ratingStar;
    private ScrollView gearDetailScrollView;
    private AppCompatSpinner variantSpinner;
    private View noReviewsView, writeReview;
    private SMTToolbar toolbar;
    private ProBadgeView saleBadge;
    /**
     * Created in onViewLoad on the thread that runs it; until then startTimer and stopTimer do
     * nothing because both check it for null.
     */
    private Handler mHandler;
    /**
     * First read from the local store in onViewLoad, then replaced in showGearDetails;
     * setDealCountdown reads it on every tick.
     */
    private Gear gear;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewLoad() {
        super.onViewLoad();
        mHandler = new Handler();
        setDetailGearTimerHandler(this);
        String gearSlug = getArguments().getString(SLUG_KEY, EMPTY); // falls back to an empty slug when none was passed
        // The gear that getInstance may have saved under this slug; it goes to the presenter
        // together with the slug.
        gear = sRealmController.getInstance().getGear(gearSlug);
        presenter = new GearDetailPresenter(this, getResources(), gear, gearSlug, new GearAPI());
        // Order matters: configureViews sets the layout and finds the views that configureAppBar
        // and configureListeners then use.
        configureViews();
        configureAppBar();
        configureListeners();
    }

    @Override
    public void onViewShown() {
        super.onViewShown();
        // The navigation drawer stays disabled while this screen is shown.
        getParentActivity().disableDrawer();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume reloads through the presenter, so coming back from the review or log screen
        // refreshes the data; with no network nothing is requested on this resume.
        if (verifyNetworkAvailable()) {
            presenter.onViewLoaded();
        }
        // The main activity's tab-switch flag is cleared on every resume, whether or not a load
        // was started.
        MainActivity.getActivityMain().isSwitchingTabs = false;
    }

    private void configureAppBar() {
        toolbar = findViewById(R.id.gear_detail_toolbar);
        // The background colour is resolved to a colour value here, while setTintColor is given
        // the resource id.
        toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_smt));
        toolbar.setTintColor(R.color.darker_text);
        toolbar.hideElevation();

        SMTToolbar.OnToolbarListener listener = new SMTToolbar.OnToolbarListener() {
            @Override
            public void onLeftToolbarItemClick() {
                // Both toolbar icons share this listener: the left one pops this fragment off the
                // stack and the right one asks the presenter to share.
                pop();
            }

            @Override
            public void onRightToolbarItemClick() {
                presenter.onShareSelected();
            }
        };
        toolbar.setLeftIcon(R.drawable.ic_back_inverse, listener);
        toolbar.setRightIcon(R.drawable.ic_share, listener);
    }

    private void configureViews() {
        // The layout must be set before any findViewById below. The loading and error layouts are
        // registered here, and setMainView at the end marks the scroll view as the content that
        // showContentView reveals.
        setContentView(R.layout.fragment_gear_detail);
        setLoadingView(R.layout.loading_view);
        setErrorView(R.layout.error_state_with_retry, R.string.error_getting_gear);

        dealCountdown = findViewById(R.id.deal_countdown);
        price = findViewById(R.id.price);
        strikePrice = findViewById(R.id.strike_price);
        title = findViewById(R.id.name);
        averageRating = findViewById(R.id.average_rating_bar);
        madeBy = findViewById(R.id.made_by);
        soldBy = findViewById(R.id.sold_by);
        about = findViewById(R.id.about);
        // OR-ing in the strike-through flag keeps whatever paint flags the view already has.
        strikePrice.setPaintFlags(strikePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        gearDetailScrollView = findViewById(R.id.gear_detail_view);
        gearImageProgress = findViewById(R.id.gear_image_progress);
        primaryActionButton = findViewById(R.id.primary_action_button);
        secondaryActionButton = findViewById(R.id.secondary_action_button);
        ternaryActionButton = findViewById(R.id.ternary_action_button);
        noReviewsView = findViewById(R.id.no_reviews);
        writeReview = findViewById(R.id.write_review);
        saleBadge = findViewById(R.id.sale_badge);

        ratingStar = BitmapFactory.decodeResource(getResources(), R.drawable.icon_star);

        averageRating.setNoRatingBasedColor();
        // getDimension returns pixels as a float; the cast drops the fraction.
        averageRating.setSize((int) getResources().getDimension(R.dimen.gear_average_rating_height));


        numberOfReviews = findViewById(R.id.number_of_reviews);

        viewPager = findViewById(R.id.gear_image_viewpager);
        // The pager and the review list start empty; showGearDetails and showGearReviews later
        // replace their contents instead of creating new adapters.
        viewPager.setAdapter(new GearImagePagerAdapter(getContext(), new ArrayList<String>()));

        variantSpinner = findViewById(R.id.variant_spinner);

        RecyclerView reviewsView = findViewById(R.id.gear_reviews);
        reviewsAdapter = new GearReviewViewHolderAdapter(new ArrayList<GearReview>());
        reviewsView.setLayoutManager(new LinearLayoutManager(getContext()));
        reviewsView.setAdapter(reviewsAdapter);

        setMainView(gearDetailScrollView);
    }

    private void configureListeners() {
        // The retry button is looked up inside the error view; the null check lets an error layout
        // without that button still load.
        AppFontButton retryButton = getErrorView().findViewById(R.id.retry_button);
        if (retryButton != null) {
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.onRetrySelected();
                }
            });
        }

        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    //intentionally blank
                }

                @Override
                public void onPageSelected(int position) {
                    // Only page selection is forwarded, as the zero-based index of the selected
                    // image.
                    presenter.onImagePagerChanged(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    //intentionally blank
                }
            });
        }

        primaryActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onPrimaryButtonSelected();
            }
        });

        secondaryActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onSecondaryButtonSelected();
            }
        });

        ternaryActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onTernaryButtonSelected();
            }
        });

        writeReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onWriteReviewSelected();
            }
        });

        averageRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onAverageRatingSelected();
            }
        });
    }

    @Override
    public void showGearDetails(Gear gear) {
        // The countdown reads this field; a screen opened by slug has no gear until now.
        this.gear = gear;
        // The countdown is only touched when the merchant and its end time both exist. With
        // minutesUntilDealEnds at -1, "Deal has ended" is shown and no timer starts; at 0 or more
        // the timer starts, and its first tick fills in the text.
        if (gear.getGearMerchant() != null) {
            if (gear.getGearMerchant().getEndsAt() != null) {
                if (gear.getGearMerchant().getMinutesUntilDealEnds() > -1) {
                    dealCountdown.setVisibility(View.VISIBLE);
                    // startTimer runs one countdown update at once and then one every 30 s; a
                    // reload calling it again drops the pending tick first.
                    startTimer();
                }
                else {
                    dealCountdown.setVisibility(View.VISIBLE);
                    dealCountdown.setText("Deal has ended");
                }
            }
        }

        // The presenter decides visibility, but the text is set either way, so it is ready if the
        // view is shown later.
        price.setVisibility(presenter.getPriceVisibility());
        price.setText(gear.getPrice(getContext()));

        strikePrice.setVisibility(presenter.getStrikePriceVisibility());
        strikePrice.setText(gear.getStrikePrice(getContext()));

        title.setText(gear.getTitle());

        madeBy.setText(gear.getBrand());
        soldBy.setText(gear.getSoldBy());

        about.setHtmlText(gear.getDescription());

        // Resets the image progress dots to the first of N images, N being the number of image
        // URLs.
        gearImageProgress.updateProgress(0, gear.getImageUrls().size());

        averageRating.setRating(ratingStar, gear.getAverageRating());
        numberOfReviews.setText(getString(R.string.gear_reviews, gear.getRatingCount()));
        // The adapter set in configureViews is a GearImagePagerAdapter, so this normally updates
        // its list in place.
        if (viewPager.getAdapter() instanceof GearImagePagerAdapter) {
            ((GearImagePagerAdapter) viewPager.getAdapter()).updateList(gear.getImageUrls());
        }

        updateVariantSpinner(gear);

        // The primary button is styled only when the gear has a non-empty URL; otherwise it is
        // hidden.
        if(gear != null && gear.getUrl() != null && !gear.getUrl().equalsIgnoreCase("")) {
            updateButton(primaryActionButton, presenter.getPrimaryButtonStringRes(), presenter.getPrimaryButtonDrawableRes(), R.color.white_smt);
        } else {
            primaryActionButton.setVisibility(View.GONE);
        }
        // updateButton only sets the label and icon; it does not change the buttons' visibility.
        // Each button gets its own tint colour.
        updateButton(secondaryActionButton, presenter.getSecondaryButtonStringRes(), presenter.getSecondaryButtonDrawableRes(), R.color.darker_text);
        updateButton(ternaryActionButton, presenter.getTernaryButtonStringRes(), presenter.getTernaryButtonDrawableRes(), R.color.light_text);

        // The sale badge follows the gear's discount flag on every call, so a reload can show or
        // hide it.
        if (gear.isDiscounted()) {
            saleBadge.setText("On Sale");
            saleBadge.setVisibility(View.VISIBLE);
        } else {
            saleBadge.setVisibility(View.GONE);
        }
        // Switches from the loading view to the content once every field above is filled.
        showContentView();
    }

    @Override
    public void showFragment(Fragment fragment) {
        push(fragment);
    }

    @Override
    public void showGearReviews(List<GearReview> gearReviews) {
        // The whole review list is replaced; an empty list shows the no-reviews placeholder, and
        // one or more reviews hide it.
        reviewsAdapter.updateReviews(gearReviews);
        if (gearReviews.size() < 1) {
            noReviewsView.setVisibility(View.VISIBLE);
        }
        else {
            noReviewsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWriteReview(Gear gear) {
        // newIntent saves the gear to the local store and passes only its slug.
        startActivity(GearReviewActivity.newIntent(gear, getContext()));
    }

    @Override
    public void showApiError(String error) {
        toast(error);
    }

    @Override
    public void updateImageProgress(int position, int totalImages) {
        gearImageProgress.updateProgress(position, totalImages);
    }

    private void updateVariantSpinner(Gear gear) {
        // An adapter is created only when the gear has variant options and none exists yet, so
        // later reloads keep the first adapter and its current selection.
        if (gear.getVariantDisplayOptions().size() > 0 && variantSpinner.getAdapter() == null) {
            GearVariantAdapter variantAdapter = new GearVariantAdapter(getContext(), new ArrayList<String>(gear.getVariantDisplayOptions()), gear);
            variantSpinner.setAdapter(variantAdapter);
        }
        // The presenter decides from the current visibility whether the spinner should change; if
        // so, alpha and Y are animated to its values, and the final visibility is set only when
        // the animation ends.
        if (presenter.changeVariantVisibility(variantSpinner.getVisibility())) {
            variantSpinner.animate()
                    .alpha(presenter.getVariantAlpha())
                    .translationY(presenter.getVariantY(variantSpinner))
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            variantSpinner.setVisibility(presenter.getVariantVisibility());
                        }
                    });
        }
    }

    private void updateButton(AppFontButton view, @StringRes int string, @DrawableRes int icon, @ColorRes int tint) {
        // The icon is resolved with the current theme and wrapped so DrawableCompat.setTint
        // applies the tint colour.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), icon, getContext().getTheme());
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, ResourcesCompat.getColor(getResources(), tint, getContext().getTheme()));

        view.setText(string);
        // The tinted icon is placed before the text at its intrinsic size; the other sides are
        // cleared.
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void scrollToReviews() {
        // Focusing writeReview inside the reviews section makes the scroll view bring that section
        // toward view.
        gearDetailScrollView.requestChildFocus(findViewById(R.id.reviews_view), writeReview);
        // scroll a further three quarters of the view height to bring the reviews into view
        gearDetailScrollView.scrollBy(0,
                (int)(gearDetailScrollView.getHeight() * .75));
    }

    @Override
    public int getSelectedVariant() {
        // Returns the value the variant adapter maps the selected position to, or 0 when there is
        // no adapter because the gear has no variants.
        int selectedPosition = variantSpinner.getSelectedItemPosition();
        if (variantSpinner.getAdapter() != null) {
            return ((GearVariantAdapter)variantSpinner.getAdapter()).getValueForPosition(selectedPosition);
        }
        else {
            return 0;
        }
    }

    @Override
    public void createLog(Gear gear) {
        Intent logIntent = new Intent(getActivity(), LogCreateActivity.class);
        // The gear is saved to the store before the log screen is launched, because only its slug
        // travels in the extra.
        sRealmController.getInstance().saveGearItem(gear);
        logIntent.putExtra("EXTRA_GEAR_ITEM", gear.getSlug());
        getActivity().startActivity(logIntent);
    }

    /**
     * Factory method: it saves the gear to the local store when both the store and the gear are
     * present, and puts the slug and count in the arguments. With a null gear, onViewLoad uses
     * whatever is already stored under that slug.
     */
    public static SMTFragment getInstance(Gear gear, String gearSlug, int count) {
        SMTFragment gearDetailFragment = new GearDetailFragment();
        Bundle bundle = new Bundle();
        sRealmController realmController = sRealmController.getInstance();
        if(realmController != null && gear != null) {
            realmController.saveGearItem(gear);
        }
        bundle.putString(SLUG_KEY, gearSlug);
        bundle.putInt(CART_COUNT_KEY, count);
        gearDetailFragment.setArguments(bundle);
        return gearDetailFragment;
    }

    @Override
    public void showCartCount(int count) {
    }

    void startRepeatingTask() {
        // Runs the first update at once on the calling thread. Every later update comes from the
        // handler; a pending update is dropped first so only one chain runs.
        mHandler.removeCallbacks(mStatusChecker);
        mStatusChecker.run();
    }

    void stopRepeatingTask() {
        mHandler.removeCallbacks(mStatusChecker);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pending countdown ticks are removed so the handler does not keep updating views after
        // the fragment is detached.
        stopRepeatingTask();
    }

    /**
     * Updates the dealCountdown TextView with an appropriate String based on the
     * deal end time from the merchant's end date.
     */
    private void setDealCountdown() {
        int hour,minute,days;
        if (gear != null && gear.getGearMerchant() != null) {
            if (gear.getGearMerchant().getEndsAt() != null) {
                days = gear.getGearMerchant().getDaysUntilDealEnds();
                hour = gear.getGearMerchant().getHoursUntilDealEnds();
                minute = gear.getGearMerchant().getMinutesUntilDealEnds();

                // Worked cases: days 2, hours 5 gives "Deal ends in 2 days, 5 hours"; days 1 gives
                // the singular "day"; days 0, hour 3, minute 42 gives "Deal ends in 3:42"; minute
                // 7 is padded to "3:07". A negative minute count falls through to the ended text
                // and stops the timer.
                if (days > 1) {
                    dealCountdown.setText("Deal ends in " + days + " days, " + hour + " hours");
                }
                else if (days == 1) {
                    dealCountdown.setText("Deal ends in " + days + " day, " + hour + " hours");
                }
                else if (hour >= 0 && minute >= 10) {
                    dealCountdown.setText("Deal ends in " + hour + ":" + minute);
                }
                else if (minute >= 0 && minute <= 9) {
                    dealCountdown.setText("Deal ends in " + hour + ":0" + minute);
                }
                else {
                    dealCountdown.setText("Deal has ended");
                    this.stopTimer();
                }

            }
        }
    }

    /**
     * Runnable that updates the deal countdown and posts itself again after a delay
     */
    Runnable mStatusChecker = new Runnable() {
        @Override
        public void run() {
            try {
                setDealCountdown();
            }
            finally {
                // Reposting in finally schedules the next tick 30000 ms (30 s) later even if
                // setDealCountdown throws; the exception still propagates after the post.
                mHandler.postDelayed(mStatusChecker, 30000);
            }
        }
    };

    /**
     * Calls startRepeatingTask() if the mHandler is not null
     */
    @Override
    public void startTimer() {
        // mHandler is null until onViewLoad runs, so an early call is ignored.
        if(mHandler != null) {
            startRepeatingTask();
        }
    }

    /**
     * Calls stopRepeatingTask() if the mHandler is not null
     */
    @Override
    public void stopTimer() {
        if(mHandler != null) {
            stopRepeatingTask();
        }
    }
}
