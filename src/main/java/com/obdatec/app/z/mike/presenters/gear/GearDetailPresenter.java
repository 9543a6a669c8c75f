/*
 * Drives a product detail screen through DetailViewContract, starting either from a Gear passed in
 * or from a slug alone. It draws whatever gear it already has, then asks GearAPI for the full
 * record and its reviews by slug. The favourite and owned toggles change the local gear at once,
 * redraw, and send a request whose callback either confirms the flag or flips it back and shows an
 * error. Every callback reads the gear field at the moment it runs, so a record that arrives from
 * the detail request replaces the one that later actions and rollbacks use. The getter methods
 * derive button labels, icons, and price and variant visibility from that same field.
 */
package com.obdatec.app.z.mike.presenters.gear;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.controllers.gear.GearWebViewActivity;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI.APICallback;
import com.obdatec.rest.request.GearAPI;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.gear.GearResponse;
import com.obdatec.rest.response.gear.GearReview;

import java.util.List;

/**
 * Most user actions return early while gear is still null, so the buttons do nothing until some
 * record is known.
 */
public class GearDetailPresenter {

    private final String TAG = "GearDetailPresenter";

    private final DetailViewContract view;
    private final Resources resources;
    private final String slug;
    private final GearAPI gearAPI;
    /**
     * Not final because a successful detail request replaces it. It stays null when the screen was
     * opened by slug and no record has arrived yet.
     */
    private Gear gear;


    /**
     * The gear argument may be null, but slug is used for both requests, so it must identify the
     * product in either case.
     */
    public GearDetailPresenter(DetailViewContract view, Resources resources, Gear gear,
                               String slug, GearAPI gearAPI) {
        this.view = view;
        this.resources = resources;
        this.gear = gear;
        this.slug = slug;
        this.gearAPI = gearAPI;
    }

    /**
     * The loading view goes up first and is then covered by any gear already held. The analytics
     * event carries the full gear parameters when a record exists, and only the slug otherwise.
     */
    public void onViewLoaded() {
        view.showLoadingView();

        EventBuilder event = EventBuilder.createAnalyticsEvent("view_product");
        if (gear != null) {
            view.showGearDetails(gear);
            event.addGearParameters(gear);
        } else {
            event.addParameter("product_slug", slug);
        }
        event.sendEvent();

        fetchData();
    }

    /**
     * The two requests go out back to back, each with its own callback. Retry reissues both, even
     * if only one of them failed before.
     */
    private void fetchData() {
        gearAPI.getGearDetail(slug, getGearDetailCallback());
        gearAPI.getGearReviews(slug, getGearReviewCallback());
    }

    /**
     * The total comes from the current gear; for example, page 2 of a record with 5 image URLs
     * calls updateImageProgress(2, 5).
     */
    public void onImagePagerChanged(int position) {
        if (gear != null) {
            view.updateImageProgress(position, gear.getImageUrls().size());
        }
    }

    /**
     * Sends a plain-text ACTION_SEND intent whose body is the share_gear string, filled with a
     * fixed app name and the gear's share URL.
     */
    public void onShareSelected() {
        if (gear == null) {
            return;
        }

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.share_gear, "Huntwise", gear.getShareUrl()));
        share.setType("text/plain");
        view.startActivity(share);
    }

    public void onRetrySelected() {
        fetchData();
    }

    public void onAverageRatingSelected() {
        view.scrollToReviews();
    }

    public void onPrimaryButtonSelected() {
        if (gear == null) {
            return;
        }
        Log.i(TAG, "onPrimaryButtonSelected: ");
        showGearOnWebsite();
    }

    /**
     * The check order matches getSecondaryButtonStringRes. Owned gear opens a log (the "post a
     * photo" label), a favourite is removed, and anything else is added as a favourite.
     */
    public void onSecondaryButtonSelected() {
        if (gear == null) {
            return;
        }

        if (gear.isOwned()) {
            view.createLog(gear);
        } else if (gear.isFavorite()) {
            // removing a favorite
            EventBuilder.createAnalyticsEvent("remove_from_wish_list")
                    .addGearParameters(gear)
                    .sendEvent();
            // The flag is flipped and the screen redrawn before the request finishes.
            // getRemoveFavoriteCallback sets it again on success or restores true on failure.
            gear.setIsFavorite(false);
            gearAPI.deleteGearFavorite(gear.getId(), getRemoveFavoriteCallback());
            view.showGearDetails(gear);
        } else {
            // adding a favorite
            EventBuilder.createAnalyticsEvent("add_to_wish_list")
                    .addGearParameters(gear)
                    .sendEvent();
            gear.setIsFavorite(true);
            gearAPI.postGearFavorite(gear.getId(), getAddFavoriteCallback());
            view.showGearDetails(gear);
        }
    }

    /**
     * Toggles owned state in the same optimistic way. Only the add path sends an analytics event,
     * and both paths redraw afterwards.
     */
    public void onTernaryButtonSelected() {
        if (gear == null) {
            return;
        }

        if (gear.isOwned()) {
            gear.setIsOwned(false);
            gearAPI.deleteGearBackpack(gear.getId(), getRemoveBackpackCallback());
        } else {
            EventBuilder.createAnalyticsEvent("add_to_my_gear")
                    .addGearParameters(gear)
                    .sendEvent();
            gear.setIsOwned(true);
            gearAPI.postGearBackpack(gear.getId(), getAddBackpackCallback());
        }

        view.showGearDetails(gear);
    }

    public void onWriteReviewSelected() {
        if (gear != null) {
            view.showWriteReview(gear);
        }
    }

    // region Visibility Helpers

    public boolean changeVariantVisibility(int oldVisibility) {
        return oldVisibility != getVariantVisibility();
    }

    public float getVariantAlpha() {
        return getVariantVisibility() == View.GONE ? 0f : 1f;
    }

    /**
     * When hidden, the layout is shifted up by its own height (a 120 px layout gets -120), and
     * when shown it sits at 0.
     */
    public int getVariantY(View variantLayout) {
        return getVariantVisibility() == View.GONE ? -variantLayout.getHeight() : 0;
    }

    /**
     * The variant row shows only when gear exists, has at least one variant display option, and is
     * neither in the cart nor owned.
     */
    public int getVariantVisibility() {
        return gear != null && gear.getVariantDisplayOptions().size() > 0 && !gear.isInCart() && !gear.isOwned() ?
                View.VISIBLE : View.GONE;
    }

    /**
     * Owned takes precedence over favourite here, just as it does in onSecondaryButtonSelected.
     */
    public int getSecondaryButtonStringRes() {
        if (gear != null && gear.isOwned()) {
            return R.string.post_a_photo;
        } else if (gear != null && gear.isFavorite()) {
            return R.string.remove_from_favorites;
        } else {
            return R.string.add_to_favorites;
        }
    }

    public int getSecondaryButtonDrawableRes() {
        if (gear != null && gear.isOwned()) {
            return R.drawable.icon_post_photo;
        } else if (gear != null && gear.isFavorite()) {
            return R.drawable.icon_star_remove;
        } else {
            return R.drawable.icon_star_add;
        }
    }

    public int getPrimaryButtonDrawableRes() {
        return R.drawable.icon_store;
    }

    public int getTernaryButtonDrawableRes() {
        return R.drawable.gear_icon;
    }

    public int getPrimaryButtonStringRes() {
        return R.string.view_on_website;
    }

    public int getTernaryButtonStringRes() {
        if (gear != null && gear.isOwned()) {
            return R.string.remove_from_my_gear;
        } else {
            return R.string.add_to_my_gear;
        }
    }

    /**
     * The strike price needs a discounted gear that is not owned, and getPriceVisibility hides the
     * price as well for owned gear.
     */
    public int getStrikePriceVisibility() {
        return gear != null && gear.isDiscounted() && !gear.isOwned() ?
                View.VISIBLE : View.GONE;
    }

    public int getPriceVisibility() {
        return gear != null && !gear.isOwned() ?
                View.VISIBLE : View.GONE;
    }

    // endregion Visibility Helpers

    // region Data Callbacks

    private APICallback<GearResponse> getGearDetailCallback() {
        return new APICallback<GearResponse>() {
            @Override
            public void onSuccess(GearResponse result) {
                // A non-empty list replaces gear with its first item. An empty list keeps any gear
                // passed in, and the error view appears only when there is nothing to show.
                List<Gear> gears = result.getGear();
                if (gears.size() > 0) {
                    gear = gears.get(0);
                    view.showGearDetails(gear);
                } else if (gear == null) {
                    view.showErrorView();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failure is silent when a gear is already on screen.
                if (gear == null) {
                    view.showErrorView();
                }
            }
        };
    }

    private APICallback<List<GearReview>> getGearReviewCallback() {
        return new APICallback<List<GearReview>>() {
            @Override
            public void onSuccess(List<GearReview> result) {
                view.showGearReviews(result);
            }

            // Review failures leave the review area as it was.
            @Override
            public void onFailure(Throwable t) {

            }
        };
    }

    /**
     * Success re-applies the flag already set in onSecondaryButtonSelected. Failure restores false
     * and shows error_adding_to formatted with the favourites label.
     */
    private APICallback<ModelResponse> getAddFavoriteCallback() {
        return new APICallback<ModelResponse>() {
            @Override
            public void onSuccess(ModelResponse result) {
                if (gear != null) {
                    gear.setIsFavorite(true);
                    view.showGearDetails(gear);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (gear != null) {
                    gear.setIsFavorite(false);
                    view.showGearDetails(gear);
                }
                view.showApiError(String.format(resources.getString(R.string.error_adding_to),
                        resources.getString(R.string.favorites)));
            }
        };
    }

    /**
     * The mirror of the add callback: success keeps false, and failure restores true and reports
     * with error_removing_from.
     */
    private APICallback<ModelResponse> getRemoveFavoriteCallback() {
        return new APICallback<ModelResponse>() {
            @Override
            public void onSuccess(ModelResponse result) {
                if (gear != null) {
                    gear.setIsFavorite(false);
                    view.showGearDetails(gear);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (gear != null) {
                    gear.setIsFavorite(true);
                    view.showGearDetails(gear);
                }
                view.showApiError(String.format(resources.getString(R.string.error_removing_from),
                        resources.getString(R.string.favorites)));
            }
        };
    }

    /**
     * The same confirm-or-revert pattern for owned state, using the my_gear label in the error
     * text.
     */
    private APICallback<ModelResponse> getAddBackpackCallback() {
        return new APICallback<ModelResponse>() {
            @Override
            public void onSuccess(ModelResponse result) {
                if (gear != null) {
                    gear.setIsOwned(true);
                    view.showGearDetails(gear);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (gear != null) {
                    gear.setIsOwned(false);
                    view.showGearDetails(gear);
                }
                view.showApiError(String.format(resources.getString(R.string.error_adding_to),
                        resources.getString(R.string.my_gear)));
            }
        };
    }

    private APICallback<ModelResponse> getRemoveBackpackCallback() {
        return new APICallback<ModelResponse>() {
            @Override
            public void onSuccess(ModelResponse result) {
                if (gear != null) {
                    gear.setIsOwned(false);
                    view.showGearDetails(gear);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (gear != null) {
                    gear.setIsOwned(true);
                    view.showGearDetails(gear);
                }
                view.showApiError(String.format(resources.getString(R.string.error_removing_from),
                        resources.getString(R.string.my_gear)));
            }
        };
    }

    // endregion Data Callbacks

    // region Open Gear Link

    private void showGearOnWebsite() {
        // Opens only when the URL is non-empty. The intent is built on and started from the
        // activity returned by MainActivity.getActivityMain(), and carries the URL under
        // "url_identifier".
        if (gear != null && !gear.getUrl().equalsIgnoreCase("")) {
            Intent intent = new Intent(MainActivity.getActivityMain(), GearWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url_identifier", gear.getUrl());
            intent.putExtras(bundle);
            MainActivity.getActivityMain().startActivity(intent);
        }
    }
    // endregion Open Gear Link
}
