/*
 * Realm-stored form of an access grant, reading the same JSON keys for timestamps, share and
 * active flags and the user, held as a DBUser. It has no admin, invite or edit-marker fields and
 * no setters.
 */
package com.obdatec.app.pinGroups;

import com.google.gson.annotations.SerializedName;
import com.obdatec.app.data.users.DBUser;
import com.obdatec.rest.response.user.UserModel;

import io.realm.RealmObject;

import java.io.Serializable;

public class DBAccessUser extends RealmObject implements Serializable {

    @SerializedName("start_ts")
    private String startTs;

    @SerializedName("end_ts")
    private String endTs;

    @SerializedName("allow_share")
    private boolean isAllowedToShare;

    @SerializedName("is_active")
    private boolean isActive;

    @SerializedName("user")
    private DBUser user;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public DBAccessUser() {
    }

    /**
     * Only the user is set; the flags stay false and the timestamps null.
     */
    public DBAccessUser(UserModel model) {
        this.user = new DBUser(model);
    }

    public String getStartTs() {
        return startTs;
    }

    public String getEndTs() {
        return endTs;
    }

    public boolean isAllowedToShare() {
        return isAllowedToShare;
    }

    public boolean isActive() {
        return isActive;
    }

    public DBUser getUser() {
        return user;
    }
}
