package com.obdatec.rest.response.pro;

import com.google.gson.annotations.SerializedName;
import com.obdatec.rest.response.user.UserModel;

/**
 * Data of POST pro/receipt/google: the user as the server sees them after the receipt, whose Pro
 * and Elite flags decide the tier.
 */
public class SyncReceiptModel {

    @SerializedName("user")
    private UserModel user;

    public UserModel getUser() {
        return user;
    }
}
