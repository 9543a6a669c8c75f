/*
 * Counter names that EventBuilder.incrementCounter stores; on sendEvent, EventTracker adds 1 to
 * the Mixpanel people property of that name and logs a Facebook event with it.
 */
package com.obdatec.app.tracking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CounterEvents {

    String GEAR_VIEW_COUNT = "gear_view_count";
    String GEAR_MY_GEAR_VIEW_COUNT = "gear_my_gear_view_count";
    String GEAR_WISH_LIST_VIEW_COUNT = "gear_wish_list_view_count";
    String MAP_VIEW_COUNT = "map_view_count";
    String USER_FOLLOW_COUNT = "user_following_count";

    // counters for feed
    String ACTIVITYLOG_FEED_VIEW_COUNT = "activitylog_feed_view_count";
    String ACTIVITYLOG_LIKE_COUNT = "activitylog_like_count";
    String ACTIVITYLOG_COMMENT_COUNT = "activitylog_comment_count";

    // ELITE
    String PRO_PURCHASE = "pro_purchase";


}
