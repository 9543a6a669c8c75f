package com.obdatec.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the user's "positive events" (a log published, a property contacted, a wind comparison
 * made) and, every POSITIVE_EVENTS_PER_REQUEST of them, asks its delegate to invite the user to
 * rate the app, until the app is marked rated. The count and the rated flag are kept in
 * shared preferences.
 */
public class sRatingRequester {

    /** Called on the main thread when an invitation to rate is due. */
    public interface RatingRequestDelegate {
        void onRatingMilestoneReached();
    }

    static final int POSITIVE_EVENTS_PER_REQUEST = 3;

    private static final String PREFERENCES = "rating_requester";
    private static final String POSITIVE_EVENTS = "positive_events";
    private static final String APP_RATED = "app_rated";

    private static sRatingRequester ratingRequester;

    private final SharedPreferences preferences;
    private RatingRequestDelegate delegate;

    private sRatingRequester(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static synchronized sRatingRequester getInstance(Context context) {
        if (ratingRequester == null) {
            ratingRequester = new sRatingRequester(context);
        }
        return ratingRequester;
    }

    public void setDelegate(RatingRequestDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Counts one positive event. Once the app is rated nothing is counted any more.
     */
    public void incrementPositiveEvents() {
        if (preferences.getBoolean(APP_RATED, false)) {
            return;
        }
        int count = preferences.getInt(POSITIVE_EVENTS, 0) + 1;
        preferences.edit().putInt(POSITIVE_EVENTS, count).apply();
        if (count % POSITIVE_EVENTS_PER_REQUEST == 0 && delegate != null) {
            delegate.onRatingMilestoneReached();
        }
    }

    /**
     * Marks the app as rated (the user rated it or declined for good), which stops the
     * invitations.
     */
    public void setAppRated(boolean appRated) {
        preferences.edit().putBoolean(APP_RATED, appRated).apply();
    }
}
