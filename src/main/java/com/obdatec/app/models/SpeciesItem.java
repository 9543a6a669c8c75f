/*
 * Pairs a Species with counts of how many were seen and harvested and a rating percentage, all
 * keyed by an activitylog_species_id. Realm stores it and Gson fills it from JSON. Each accessor
 * only reads or writes its own field. No totals or percentages are computed here; every value
 * arrives as sent.
 */
package com.obdatec.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class SpeciesItem extends RealmObject implements Serializable {

    @SerializedName("activitylog_species_id")
    @Expose
    private String activitylogSpeciesId;
    /**
     * seenNum and harvestedNum are boxed Integers, so they stay null when the JSON omits them.
     * Unboxing them in arithmetic without a null check would throw a NullPointerException.
     */
    @SerializedName("seen_num")
    @Expose
    private Integer seenNum;
    @SerializedName("harvested_num")
    @Expose
    private Integer harvestedNum;
    /**
     * The rating is stored exactly as received, with no clamping. A value outside 0 to 100 is kept
     * as is.
     */
    @SerializedName("rating_percent")
    @Expose
    private Double ratingPercent;
    /**
     * The nested species object becomes a linked Species in Realm and may be null when the JSON
     * has no species key.
     */
    @SerializedName("species")
    @Expose
    private Species species;

    /**
     * Realm requires a public no-argument constructor, which Gson can also use when building
     * instances.
     */
    public SpeciesItem() {
    }

    /**
     * 
     * @return
     *     The activitylogSpeciesId
     */
    public String getActivitylogSpeciesId() {
        return activitylogSpeciesId;
    }

    /**
     * 
     * @param activitylogSpeciesId
     *     The activitylog_species_id
     */
    public void setActivitylogSpeciesId(String activitylogSpeciesId) {
        this.activitylogSpeciesId = activitylogSpeciesId;
    }

    /**
     * 
     * @return
     *     The seenNum
     */
    public Integer getSeenNum() {
        return seenNum;
    }

    /**
     * 
     * @param seenNum
     *     The seen_num
     */
    public void setSeenNum(Integer seenNum) {
        // The setter does no range checking, so a negative count such as -1 is stored unchanged.
        this.seenNum = seenNum;
    }

    /**
     * 
     * @return
     *     The harvestedNum
     */
    public Integer getHarvestedNum() {
        return harvestedNum;
    }

    /**
     * 
     * @param harvestedNum
     *     The harvested_num
     */
    public void setHarvestedNum(Integer harvestedNum) {
        this.harvestedNum = harvestedNum;
    }

    /**
     * 
     * @return
     *     The ratingPercent
     */
    public Double getRatingPercent() {
        return ratingPercent;
    }

    /**
     * 
     * @param ratingPercent
     *     The rating_percent
     */
    public void setRatingPercent(Double ratingPercent) {
        this.ratingPercent = ratingPercent;
    }

    /**
     * 
     * @return
     *     The species
     */
    public Species getSpecies() {
        return species;
    }

    /**
     * 
     * @param species
     *     The species
     */
    public void setSpecies(Species species) {
        this.species = species;
    }

}
