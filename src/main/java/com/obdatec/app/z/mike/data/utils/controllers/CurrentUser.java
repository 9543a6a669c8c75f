/*
 * Persists a UserModel in Realm as a JSON string keyed by its user id, and rebuilds the model from
 * that JSON when asked.
 */
package com.obdatec.app.z.mike.data.utils.controllers;

import com.google.gson.Gson;
import com.obdatec.rest.response.user.UserModel;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class CurrentUser extends RealmObject {

    @PrimaryKey
    private String userId;
    private String serializedUserModel;
    /**
     * Realm does not store this field, so objects Realm builds through the no-arg constructor
     * start with it null, which is why getUser creates one when missing.
     */
    @Ignore
    private Gson gson;

    public CurrentUser() {
    }

    CurrentUser(UserModel currentUserModel) {
        this.userId = currentUserModel.getUserId();
        this.gson = new Gson();
        this.serializedUserModel = gson.toJson(currentUserModel);
    }

    UserModel getUser() {
        if (gson == null)
            gson = new Gson();

        return gson.fromJson(this.serializedUserModel, UserModel.class);
    }
}
