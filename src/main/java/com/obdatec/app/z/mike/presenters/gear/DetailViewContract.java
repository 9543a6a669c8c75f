package com.obdatec.app.z.mike.presenters.gear;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.gear.GearReview;

import java.util.List;

/**
 * Operations a gear detail screen exposes to its presenter.
 */
public interface DetailViewContract {

    /**
     * Show the loading state while the gear is loading.
     */
    void showLoadingView();

    /**
     * Refresh the gear summary view.
     * @param gear Gear Tracker data.
     */
    void showGearDetails(Gear gear);

    /**
     * Refresh the visible reviews.
     * @param gearReviews List of reviews for this gear.
     */
    void showGearReviews(List<GearReview> gearReviews);

    /**
     * Display the error view.
     */
    void showErrorView();

    /**
     * Display an API error message.
     * @param error Error message to display.
     */
    void showApiError(String error);

    /**
     * Show the write review screen for the gear.
     * @param gear Requisite gear to generate the write review.
     */
    void showWriteReview(Gear gear);

    /**
     * Start an activity for the given intent.
     * @param intent Intent to start.
     */
    void startActivity(Intent intent);

    /**
     * Display the fragment given to the activity.
     * @param fragment Fragment to display.
     */
    void showFragment(Fragment fragment);

    /**
     * Create a log based off of gear.
     * @param gear Gear Tracker data.
     */
    void createLog(Gear gear);

    /**
     * Returns the variant currently selected in the view.
     */
    int getSelectedVariant();

    /**
     * Scroll the view so the reviews section is visible.
     */
    void scrollToReviews();

    /**
     * Update the shopping cart number associated with the user.
     * @param cartItemCount Number of items in the user's cart
     */
    void showCartCount(int cartItemCount);

    /**
     * Update the image progress.
     * @param current Current image
     * @param total Total images
     */
    void updateImageProgress(int current, int total);

}
