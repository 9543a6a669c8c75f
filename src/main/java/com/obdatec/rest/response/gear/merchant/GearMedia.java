/*
 * Realm model of one media entry, whose fields are reached through the realmGet$ and realmSet$
 * accessors of the proxy interface. A managed proxy subclass can override these accessors to serve
 * stored values, which is why callers should read through them rather than the fields. Only
 * mediaUrl has a public getter.
 */
package com.obdatec.rest.response.gear.merchant;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_obdatec_rest_response_gear_merchant_GearMediaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * One picture (or other media) of a merchant's offer, stored by Realm.
 */
public class GearMedia extends RealmObject implements Serializable,
        com_obdatec_rest_response_gear_merchant_GearMediaRealmProxyInterface {

    @SerializedName("gear_media_id")
    private String gearMediaId;
    @SerializedName("media_url")
    private String mediaUrl;
    /**
     * For example "image".
     */
    @SerializedName("media_type")
    private String mediaType;

    public GearMedia() {
        // True only for a proxy subclass instance; it then gets its object context injected, while
        // a plain instance skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through the accessor so that a managed proxy returns its stored value instead of this
     * plain field.
     */
    public String getMediaUrl() {
        return realmGet$mediaUrl();
    }

    @Override
    public String realmGet$gearMediaId() {
        return gearMediaId;
    }

    @Override
    public void realmSet$gearMediaId(String value) {
        this.gearMediaId = value;
    }

    @Override
    public String realmGet$mediaUrl() {
        return mediaUrl;
    }

    @Override
    public void realmSet$mediaUrl(String value) {
        this.mediaUrl = value;
    }

    @Override
    public String realmGet$mediaType() {
        return mediaType;
    }

    @Override
    public void realmSet$mediaType(String value) {
        this.mediaType = value;
    }
}
