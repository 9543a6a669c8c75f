/*
 * Lists the accessor pairs for Comment, whose author is a linked UserModel.
 */
package io.realm;

import com.obdatec.rest.response.user.UserModel;

/**
 * One realmGet$ and realmSet$ pair per stored field of Comment.
 */
public interface com_obdatec_app_models_CommentRealmProxyInterface {
    public String realmGet$activityLogCommentId();
    public void realmSet$activityLogCommentId(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public String realmGet$createdTimestamp();
    public void realmSet$createdTimestamp(String value);
    /**
     * isFlagged and isDeleted are boxed Booleans, so each can be null as well as true or false.
     */
    public Boolean realmGet$isFlagged();
    public void realmSet$isFlagged(Boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public UserModel realmGet$user();
    public void realmSet$user(UserModel value);
}
