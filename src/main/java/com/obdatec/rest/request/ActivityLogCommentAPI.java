/*
 * Fetches, posts, deletes and flags comments on an activity log through the shared SMTAPI client,
 * using getCalls() to build each request and call() to run it. Fetch and post results are parsed
 * from ModelResponse.getData() and passed to the single OnCommentCallbacks listener. Delete only
 * records an analytics event, and flag discards its outcome. Each fetch asks for comments sorted
 * by comment id ascending, from offset 0, at most 100.
 */
package com.obdatec.rest.request;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obdatec.app.models.Comment;
import com.obdatec.app.models.Comments;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ActivityLogCommentAPI extends SMTAPI {

    // Fixed query settings for getComments: sort key, sort direction, starting offset and maximum
    // count per request.
    private static final String COMMENT_SORT_BY_ID = "activitylog_comment_id";
    private static final String COMMENT_ORDER_BY_ASC = "ASC";
    private static final int COMMENT_OFFSET = 0;
    private static final int COMMENT_LIMIT = 100;

    private OnCommentCallbacks mOnCommentCallbacks;

    public interface OnCommentCallbacks {
        void onGetCommentsSuccess(List<Comment> comments);
        void onGetCommentsFailure(Throwable t);

        void onPostCommentSuccess(Comment comment);
        void onPostCommentFailure(Throwable t);
    }

    public void setOnCommentCallbacks(
            OnCommentCallbacks onCommentCallbacks) {
        mOnCommentCallbacks = onCommentCallbacks;
    }

    // Passes null as the comment id, leaving that filter out of the request.
    public void getComments(final String activityLogId) {
        getComments(activityLogId, null);
    }

    // The listener is called without a null check on every outcome, so setOnCommentCallbacks must
    // run first.
    public void getComments(final String activityLogId, final String activityLogCommentId) {
        call(getCalls().getComments(activityLogId,
                activityLogCommentId,
                COMMENT_SORT_BY_ID,
                COMMENT_ORDER_BY_ASC,
                COMMENT_OFFSET,
                COMMENT_LIMIT),
                new SMTAPICallbacks(){
                    @Override
                    public void onSuccess(ModelResponse response) {
                        try {
                            Comments comments = new Gson().fromJson(response.getData(),
                                    Comments.class);
                            // Any exception, whether thrown while parsing or inside the listener
                            // itself, ends up in onGetCommentsFailure.
                            mOnCommentCallbacks.onGetCommentsSuccess(comments.list());
                        } catch (Throwable t) {
                            mOnCommentCallbacks.onGetCommentsFailure(t);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mOnCommentCallbacks.onGetCommentsFailure(t);
                    }
                });
    }

    public void postComment(final String activityLogId, String commentText) {
        call(getCalls().postComment(activityLogId, commentText),
                new SMTAPICallbacks(){
                    @Override
                    public void onSuccess(ModelResponse response) {
                        try {
                            Gson gson = new Gson();
                            // The created comment sits under a comment key inside data. The
                            // payload is therefore read as a JsonObject first, and only that
                            // member is converted to Comment.
                            JsonObject data = gson.fromJson(response.getData(), JsonObject.class);
                            Comment comment = gson.fromJson(data.get("comment"), Comment.class);

                            mOnCommentCallbacks.onPostCommentSuccess(comment);

                            // The event is sent after the listener, so it is skipped if the
                            // listener throws. Its activitylog_comment_id parameter is filled with
                            // activityLogId.
                            EventBuilder.createAnalyticsEvent("activitylog_comment_create")
                                    .addParameter("activitylog_comment_id", activityLogId)
                                    .incrementCounter("activitylog_comment_count")
                                    .sendEvent();
                        } catch (Throwable t) {
                            mOnCommentCallbacks.onPostCommentFailure(t);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mOnCommentCallbacks.onPostCommentFailure(t);
                    }
                });
    }

    // Success sends only an analytics event. Failure does nothing, and no listener is told of
    // either outcome.
    public void deleteComment(final String activityLogCommentId) {
        call(getCalls().deleteComment(activityLogCommentId),
                new SMTAPICallbacks(){
                    @Override
                    public void onSuccess(ModelResponse response) {
                        EventBuilder.createAnalyticsEvent("activitylog_comment_delete")
                                .addParameter("activitylog_comment_id", activityLogCommentId)
                                .sendEvent();
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    // The outcome of the flag request, success or failure, is discarded.
    public void flagComment(final String activityLogCommentId) {
        call(getCalls().postCommentFlag(activityLogCommentId),
                new SMTAPICallbacks(){
                    @Override
                    public void onSuccess(ModelResponse response) {

                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }
}
