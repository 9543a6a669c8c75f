package com.obdatec.app.log.feed;

/**
 * Actions a log row asks its list to carry out. Positions are adapter positions of the row.
 */
public interface OnLogInteractionListener {

    void likeActivityLog(String activityLogId);

    void unlikeActivityLog(String activityLogId);

    void openComments(int position);

    void openSearch(int position);

    void openProSubscription();

    void flagLog(int logAdapterPosition, String activityLogId);

    void deleteLog(int logAdapterPosition, String activityLogId);
}
