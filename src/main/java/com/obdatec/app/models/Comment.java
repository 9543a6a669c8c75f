/*
 * Persisted Realm object, filled by Gson from JSON, for one comment on an activity log: its id,
 * text, creation timestamp, flagged and deleted markers, and the author as a UserModel. The
 * two-argument constructor builds a comment on the device, stamping it with the current time from
 * DateUtils. getElapsedTimeFormatCreatedTimestamp turns the stored timestamp into an elapsed-time
 * string through DateUtils. All field access goes through the realmGet$/realmSet$ methods.
 */
package com.obdatec.app.models;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdatec.app.common.DateUtils;
import com.obdatec.rest.response.user.UserModel;

import io.realm.RealmObject;
import io.realm.com_obdatec_app_models_CommentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Comment extends RealmObject implements Serializable,
        com_obdatec_app_models_CommentRealmProxyInterface {

    @SerializedName("activitylog_comment_id")
    @Expose
    private String activityLogCommentId;

    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("created_ts")
    @Expose
    private String createdTimestamp;

    @SerializedName("is_flagged")
    @Expose
    private Boolean isFlagged;

    @SerializedName("is_deleted")
    @Expose
    private Boolean isDeleted;

    @SerializedName("user")
    @Expose
    private UserModel user;


    public Comment() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets user, text and a fresh timestamp; the id, isFlagged and isDeleted fields stay null
     * here.
     */
    public Comment(UserModel user, String comment) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$user(user);
        realmSet$comment(comment);
        realmSet$createdTimestamp(DateUtils.createApiTimestamp());
    }

    public String getActivityLogCommentId() {
        return realmGet$activityLogCommentId();
    }

    public String getComment() {
        return realmGet$comment();
    }

    /**
     * Passes the raw createdTimestamp string to DateUtils; a Comment built by the no-argument
     * constructor and never filled hands it null.
     */
    public String getElapsedTimeFormatCreatedTimestamp(Context ctx) {
        return DateUtils.getElapsedTime(ctx, realmGet$createdTimestamp());
    }

    public void setUser(UserModel user) {
        realmSet$user(user);
    }

    public UserModel getUser() {
        return realmGet$user();
    }

    @Override
    public String realmGet$activityLogCommentId() {
        return activityLogCommentId;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public String realmGet$createdTimestamp() {
        return createdTimestamp;
    }

    /**
     * isDeleted and isFlagged have no public getter or setter; they are reached only through these
     * realm accessors.
     */
    @Override
    public Boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public Boolean realmGet$isFlagged() {
        return isFlagged;
    }

    @Override
    public UserModel realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$activityLogCommentId(String activityLogCommentId) {
        this.activityLogCommentId = activityLogCommentId;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public void realmSet$createdTimestamp(String createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    @Override
    public void realmSet$isDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void realmSet$isFlagged(Boolean isFlagged) {
        this.isFlagged = isFlagged;
    }

    @Override
    public void realmSet$user(UserModel user) {
        this.user = user;
    }

}
