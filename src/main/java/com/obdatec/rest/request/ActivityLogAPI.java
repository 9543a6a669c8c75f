/*
 * Wraps the activity-log endpoints of the shared SMTAPI client. Each public method builds a
 * request through getCalls(), hands it to call() with an anonymous SMTAPICallbacks, and turns the
 * outcome into a call on one of three listener fields. Listing results are parsed from
 * ModelResponse.getData() into ActivityLogResponse, while delete, like and flag requests ignore
 * the body. Deletes and likes also send analytics events before the listener is notified. Each
 * response reaches whatever listener its field holds when the response arrives.
 */
package com.obdatec.rest.request;

import com.google.gson.Gson;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.response.activitylog.ActivityLogModel;
import com.obdatec.rest.response.activitylog.ActivityLogResponse;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ActivityLogAPI extends SMTAPI {

    // Static and not final, so any assignment changes it for every user of the class.
    public static int LOG_LIMIT = 28;

    // Receives the results of both getActivityLogs and deleteActivityLog.
    private OnActivityLogCallbacks mOnActivityLogCallbacks;
    public void setOnGetActivityLogCallbacks(OnActivityLogCallbacks onActivityLogCallbacks) {
        mOnActivityLogCallbacks = onActivityLogCallbacks;
    }
    public interface OnActivityLogCallbacks {
        void onGetActivityLogSuccess(List<ActivityLogModel> activityLogs);
        void onGetActivityLogFailure(Throwable t);
        void onDeleteActivityLogSuccess();
        void onDeleteActivityLogFailure(Throwable t);
    }


    // Every argument is forwarded to getCalls().getActivityLogs in this order, with a fixed true
    // inserted between activitylog_id_lt and sort_by. The nullable wrapper types let callers leave
    // filters out. Results reach mOnActivityLogCallbacks, which this path calls without a null
    // check, so setOnGetActivityLogCallbacks must run first.
    public void getActivityLogs(
            String activitylog_id,
            String slug,
            String by_user_id,
            String by_username,
            Boolean require_following,
            Double latitude,
            Double longitude,
            Integer meters,
            Integer offset,
            Integer limit,
            String activitylog_id_gt,
            String activitylog_id_lt,
            String sort_by,
            String sort_order,
            boolean includeAds,
            boolean includeLandAds) {
        call(getCalls().getActivityLogs(activitylog_id, slug,
                by_user_id, by_username,
                require_following, latitude, longitude, meters, offset, limit, activitylog_id_gt, activitylog_id_lt, true, sort_by, sort_order, includeAds, includeLandAds),
                new SMTAPICallbacks(){
                    @Override
                    public void onSuccess(ModelResponse response) {
                        try {
                            // Parsing happens inside the try. Malformed data is therefore reported
                            // as onGetActivityLogFailure, as is a null payload, where fromJson
                            // returns null and getActivityLogs then throws.
                            ActivityLogResponse activityLogResponse = new Gson().fromJson(response.getData(), ActivityLogResponse.class);
                            List<ActivityLogModel> activityLogs = activityLogResponse.getActivityLogs();
                            mOnActivityLogCallbacks.onGetActivityLogSuccess(activityLogs);
                        } catch (Throwable t) {
                            mOnActivityLogCallbacks.onGetActivityLogFailure(t);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mOnActivityLogCallbacks.onGetActivityLogFailure(t);
                    }
                });
    }

    // activitylog_id is final because the anonymous callback captures it for the analytics event.
    public void deleteActivityLog(
            final String activitylog_id) {
        call(getCalls().deleteActivityLog(activitylog_id),
                new SMTAPICallbacks(){
                    @Override
                    public void onSuccess(ModelResponse response) {
                        // The analytics event is sent only on success and before the listener
                        // runs. Here the listener is optional, unlike in getActivityLogs.
                        EventBuilder.createAnalyticsEvent("activitylog_delete")
                                .addParameter("activitylog_id", activitylog_id)
                                .sendEvent();

                        if (mOnActivityLogCallbacks != null) {
                            mOnActivityLogCallbacks.onDeleteActivityLogSuccess();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mOnActivityLogCallbacks != null) {
                            mOnActivityLogCallbacks.onDeleteActivityLogFailure(t);
                        }
                    }
                });
    }

    // Shared by postActivityLogLike and deleteActivityLogLike. When it is null, results are
    // dropped silently after the analytics event.
    private OnActivityLogLikeCallbacks mOnActivityLogLikeCallbacks;
    public void setOnActivityLogLikeCallbacks(OnActivityLogLikeCallbacks onActivityLogLikeCallbacks) {
        mOnActivityLogLikeCallbacks = onActivityLogLikeCallbacks;
    }

    public interface OnActivityLogLikeCallbacks {
        void onPostActivityLogLikeSuccess();
        void onPostActivityLogLikeFailure(Throwable t);

        void onDeleteActivityLogLikeSuccess();
        void onDeleteActivityLogLikeFailure(Throwable t);
    }

    // Shared by postActivityLogFlag and deleteActivityLogFlag; flag requests send no analytics
    // events.
    private OnActivityLogFlagCallbacks mOnActivityLogFlagCallbacks;
    public void setOnActivityLogFlagCallbacks(OnActivityLogFlagCallbacks onActivityLogFlagCallbacks) {
        mOnActivityLogFlagCallbacks = onActivityLogFlagCallbacks;
    }

    public interface OnActivityLogFlagCallbacks {
        void onPostActivityLogFlagSuccess();
        void onPostActivityLogFlagFailure(Throwable t);

        void onDeleteActivityLogFlagSuccess();
        void onDeleteActivityLogFlagFailure(Throwable t);
    }

    public void postActivityLogLike(final String activitylog_id) {
        call(getCalls().postActivityLogLike(activitylog_id),
                new SMTAPICallbacks(){
                    @Override
                    public void onSuccess(ModelResponse response) {
                        // Besides the id, the like event records a single_tap gesture and bumps
                        // activitylog_like_count, so each successful like increments it once.
                        EventBuilder.createAnalyticsEvent("activitylog_like_create")
                                .addParameter("activitylog_id", activitylog_id)
                                .addParameter("gesture", "single_tap")
                                .incrementCounter("activitylog_like_count")
                                .sendEvent();
                        if (mOnActivityLogLikeCallbacks != null) {
                            mOnActivityLogLikeCallbacks.onPostActivityLogLikeSuccess();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mOnActivityLogLikeCallbacks != null) {
                            mOnActivityLogLikeCallbacks.onPostActivityLogLikeFailure(t);
                        }
                    }
                });
    }

    public void deleteActivityLogLike(final String activitylog_id) {
        call(getCalls().deleteActivityLogLike(activitylog_id),
                new SMTAPICallbacks(){
                    @Override
                    public void onSuccess(ModelResponse response) {
                        // Unlike the create event, the delete event leaves activitylog_like_count
                        // untouched.
                        EventBuilder.createAnalyticsEvent("activitylog_like_delete")
                                .addParameter("activitylog_id", activitylog_id)
                                .sendEvent();
                        if (mOnActivityLogLikeCallbacks != null) {
                            mOnActivityLogLikeCallbacks.onDeleteActivityLogLikeSuccess();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mOnActivityLogLikeCallbacks != null) {
                            mOnActivityLogLikeCallbacks.onDeleteActivityLogLikeFailure(t);
                        }
                    }
                });
    }

    public void postActivityLogFlag(final String activitylog_id) {
        call(getCalls().postActivityLogFlag(activitylog_id),
                new SMTAPICallbacks(){
                    @Override
                    public void onSuccess(ModelResponse response) {
                        // The response body is ignored; success only signals that the server
                        // accepted the flag.
                        if (mOnActivityLogFlagCallbacks != null) {
                            mOnActivityLogFlagCallbacks.onPostActivityLogFlagSuccess();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mOnActivityLogFlagCallbacks != null) {
                            mOnActivityLogFlagCallbacks.onPostActivityLogFlagFailure(t);
                        }
                    }
                });
    }

    public void deleteActivityLogFlag(final String activitylog_id) {
        call(getCalls().deleteActivityLogFlag(activitylog_id),
                new SMTAPICallbacks(){
                    @Override
                    public void onSuccess(ModelResponse response) {
                        // Unflagging mirrors postActivityLogFlag but reports through the delete
                        // pair of listener methods.
                        if (mOnActivityLogFlagCallbacks != null) {
                            mOnActivityLogFlagCallbacks.onDeleteActivityLogFlagSuccess();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mOnActivityLogFlagCallbacks != null) {
                            mOnActivityLogFlagCallbacks.onDeleteActivityLogFlagFailure(t);
                        }
                    }
                });
    }
}
