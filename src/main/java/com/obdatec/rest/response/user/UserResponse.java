package com.obdatec.rest.response.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of GET user and PUT user: {user, users:[...]}. A lookup by id has the user first in users;
 * an update returns the changed user under user.
 */
public class UserResponse {

    @Expose
    @SerializedName("user")
    private UserModel user;

    @Expose
    @SerializedName("users")
    private List<UserModel> users;

    public UserModel getUser() {
        return user;
    }

    public List<UserModel> getUsers() {
        return users;
    }
}
