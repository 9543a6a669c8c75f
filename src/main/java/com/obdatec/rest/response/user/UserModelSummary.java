/*
 * Keeps a reduced user record (id, email, names, username, pro flag, uuid, image URL and an
 * optional full name) as a Realm object that is also Serializable. It can be built from a User,
 * copying the same five fields that UserModel copies, and getFullName and getSmallImageUrl follow
 * the same rules as in UserModel.
 */
package com.obdatec.rest.response.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdatec.app.data.users.User;
import com.obdatec.app.z.mike.data.utils.helpers.Image;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Keeps a minimal amount of information on a user.
 */
public class UserModelSummary extends RealmObject implements Serializable {
    /**
     * Maps the JSON key user_id onto userId and serves as the Realm primary key, so it must be
     * unique among stored summaries.
     */
    @Expose
    @SerializedName("user_id")
    @PrimaryKey
    private String userId;
    private String email;
    private String first_name;
    private String last_name;
    private String username;
    private boolean is_pro;

    private String uuid;

    private String image_url;
    /**
     * When set, getFullName returns it instead of building a name from first_name and last_name.
     */
    private String fullName;

    /**
     * Realm needs this no-argument constructor to create instances.
     */
    public UserModelSummary() {
    }

    /**
     * Copies only the id, username, names and image URL; email, uuid and the pro flag keep their
     * defaults. The user must not be null.
     */
    public UserModelSummary(User user) {

        setUserId(user.getUserId());
        setUsername(user.getUsername());
        setFirstName(user.getFirstName());
        setLastName(user.getLastName());
        setImageUrl(user.getImageUrl());
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String user_id) {
        userId = user_id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        email = value;
    }

    public String getFirstName() {
        return first_name;
    }

    public void setFirstName(String value) {
        first_name = value;
    }

    public String getLastName() {
        return last_name;
    }

    public void setLastName(String value) {
        last_name = value;
    }

    public String getUsername() {
        return username;
    }

    public String getUsernameWithAt() {
        return "@" + username;
    }

    public void setUsername(String value) {
        username = value;
    }

    public String getImageUrl() {

        return image_url;
    }

    /**
     * Returns null when there is no image URL, rather than calling Image.getSmallUrl with null.
     */
    public String getSmallImageUrl() {

        if (image_url != null) {
            return Image.getSmallUrl(image_url);
        } else {
            return null;
        }
    }

    public void setImageUrl(String image_url_str) {

        image_url = image_url_str;
    }

    public boolean isPro() {
        return is_pro;
    }

    public void setIsPro(boolean value) {
        is_pro = value;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Same order as in UserModel: with fullName null, first_name "Ann" and last_name null, it
     * returns "Ann"; with no names at all, it returns "".
     */
    public String getFullName() {

        if (fullName != null)
            return fullName;

        if (first_name != null && last_name != null)
            return String.format("%s %s", first_name, last_name);
        else if (first_name != null)
            return first_name;
        else if (last_name != null)
            return last_name;
        else
            return "";

    }
}
