/*
 * Persisted Realm object, filled by Gson from JSON, holding a country's id and name. The public
 * getters and setters forward to realmGet$/realmSet$ methods that read or write the fields
 * directly on an unmanaged instance.
 */
package com.obdatec.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_obdatec_app_models_CountryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Country extends RealmObject implements Serializable,
        com_obdatec_app_models_CountryRealmProxyInterface {
    @SerializedName("country_id")
    @Expose
    private String countryId;

    @SerializedName("country")
    @Expose
    private String country;

    /**
     * Injects the Realm context only when this instance is a Realm proxy subclass.
     */
    public Country() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCountryId() {
        return realmGet$countryId();
    }

    public void setCountryId(String countryId) {
        realmSet$countryId(countryId);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$countryId() {
        return countryId;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$countryId(String countryId) {
        this.countryId = countryId;
    }
}
