package com.obdatec.rest.response.gear.merchant;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * The shop selling a gear item, stored by Realm with the merchant's offer.
 */
public class Merchant extends RealmObject implements Serializable {

    @SerializedName("merchant_id")
    private int id;
    @SerializedName("title")
    private String title;

    public Merchant() {
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
