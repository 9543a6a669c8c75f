/*
 * Persisted Realm object, filled by Gson from JSON, holding one species' counts on an activity
 * log: how many were seen and harvested, a rating percentage and the Species itself. Every public
 * getter and setter goes through the matching realmGet$/realmSet$ method, which on an unmanaged
 * instance just reads or writes the field. The constructor does extra work only when the instance
 * is a Realm proxy.
 */
package com.obdatec.app.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_obdatec_app_models_ActivityLogSpeciesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ActivityLogSpecies extends RealmObject implements Serializable,
        com_obdatec_app_models_ActivityLogSpeciesRealmProxyInterface {
    @SerializedName("activitylog_species_id")
    private String activityLogSpeciesId;

    @SerializedName("species")
    private Species species;

    @SerializedName("seen_num")
    private Integer seenNum;

    @SerializedName("harvested_num")
    private Integer harvestedNum;

    /**
     * A primitive double, so a missing JSON value leaves 0.0, while the Integer counts stay null.
     */
    @SerializedName("rating_percent")
    private double ratingPercent;

    /**
     * Only a Realm-generated proxy subclass passes this check; a plain new ActivityLogSpecies
     * skips the injection.
     */
    public ActivityLogSpecies() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getactivityLogSpeciesId() {
        return realmGet$activityLogSpeciesId();
    }

    public void setactivityLogSpeciesId(String activitylogSpeciesId) {
        realmSet$activityLogSpeciesId(activitylogSpeciesId);
    }

    public Integer getSeenNum() {
        return realmGet$seenNum();
    }

    public void setSeenNum(Integer seenNum) {
        realmSet$seenNum(seenNum);
    }

    public Integer getHarvestedNum() {
        return realmGet$harvestedNum();
    }

    public void setHarvestedNum(Integer harvestedNum) {
        realmSet$harvestedNum(harvestedNum);
    }

    public double getRatingPercent() {
        return realmGet$ratingPercent();
    }

    /**
     * Accepts a boxed Double that is unboxed for the primitive setter, so passing null throws
     * NullPointerException.
     */
    public void setRatingPercent(Double ratingPercent) {
        realmSet$ratingPercent(ratingPercent);
    }

    public Species getSpecies() {
        return realmGet$species();
    }

    public void setSpecies(Species species) {
        realmSet$species(species);
    }

    /**
     * These accessors back every public getter and setter above, so any change to how a field is
     * stored belongs here.
     */
    @Override
    public String realmGet$activityLogSpeciesId() {
        return activityLogSpeciesId;
    }

    @Override
    public Integer realmGet$harvestedNum() {
        return harvestedNum;
    }

    @Override
    public double realmGet$ratingPercent() {
        return ratingPercent;
    }

    @Override
    public Integer realmGet$seenNum() {
        return seenNum;
    }

    @Override
    public Species realmGet$species() {
        return species;
    }

    @Override
    public void realmSet$activityLogSpeciesId(String activityLogSpeciesId) {
        this.activityLogSpeciesId = activityLogSpeciesId;
    }

    @Override
    public void realmSet$harvestedNum(Integer harvestedNum) {
        this.harvestedNum = harvestedNum;
    }

    @Override
    public void realmSet$ratingPercent(double ratingPercent) {
        this.ratingPercent = ratingPercent;
    }

    @Override
    public void realmSet$seenNum(Integer seenNum) {
        this.seenNum = seenNum;
    }

    @Override
    public void realmSet$species(Species species) {
        this.species = species;
    }
}
