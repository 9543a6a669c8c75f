/*
 * Persisted Realm object, filled by Gson from JSON, for a city: its id and name, a Region, its
 * coordinates and a UTC offset kept as the string received. Every public getter and setter
 * forwards to a realmGet$/realmSet$ method that reads or writes the field directly on an unmanaged
 * instance. The @Expose marks matter only to a Gson instance set to skip fields without them, and
 * every field here carries one.
 */
package com.obdatec.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_obdatec_app_models_CityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class City extends RealmObject implements Serializable, com_obdatec_app_models_CityRealmProxyInterface {
    @SerializedName("city_id")
    @Expose
    private String cityId;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("region")
    @Expose
    private Region region;

    /**
     * Boxed Doubles, so a city with no coordinates in the JSON returns null from getLatitude and
     * getLongitude rather than 0.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    /**
     * Kept as text; nothing in this class parses or checks its format.
     */
    @SerializedName("utc_offset")
    @Expose
    private String utcOffset;

    /**
     * Injects the Realm context only when this instance is a Realm proxy subclass.
     */
    public City() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCityId() {
        return realmGet$cityId();
    }

    public void setCityId(String cityId) {
        realmSet$cityId(cityId);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public Region getRegion() {
        return realmGet$region();
    }

    public void setRegion(Region region) {
        realmSet$region(region);
    }

    public Double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(Double latitude) {
        realmSet$latitude(latitude);
    }

    public Double getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(Double longitude) {
        realmSet$longitude(longitude);
    }

    public String getUtcOffset() {
        return realmGet$utcOffset();
    }

    public void setUtcOffset(String utcOffset) {
        realmSet$utcOffset(utcOffset);
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$cityId() {
        return cityId;
    }

    @Override
    public Double realmGet$latitude() {
        return latitude;
    }

    @Override
    public Double realmGet$longitude() {
        return longitude;
    }

    @Override
    public Region realmGet$region() {
        return region;
    }

    @Override
    public String realmGet$utcOffset() {
        return utcOffset;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$cityId(String cityId) {
        this.cityId = cityId;
    }

    @Override
    public void realmSet$latitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$region(Region region) {
        this.region = region;
    }

    @Override
    public void realmSet$utcOffset(String utcOffset) {
        this.utcOffset = utcOffset;
    }
}
