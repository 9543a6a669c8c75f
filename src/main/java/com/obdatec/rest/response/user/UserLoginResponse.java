package com.obdatec.rest.response.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of a sign-in or registration reply (POST user, user/login/email, user/login/facebook): the
 * user, the JWT and the session token the other requests send.
 */
public class UserLoginResponse {

    @Expose
    @SerializedName("user")
    private UserModel user;

    @Expose
    @SerializedName("jwt")
    private String jwt;

    @Expose
    @SerializedName("token")
    private String token;

    public UserModel getUser() {
        return user;
    }

    public String getJwt() {
        return jwt;
    }

    public String getToken() {
        return token;
    }
}
