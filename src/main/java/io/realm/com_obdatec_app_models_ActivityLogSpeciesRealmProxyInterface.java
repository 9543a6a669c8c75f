/*
 * Lists the accessor pairs for ActivityLogSpecies, which links one Species to its counts and a
 * rating.
 */
package io.realm;

import com.obdatec.app.models.Species;

/**
 * One realmGet$ and realmSet$ pair per stored field of ActivityLogSpecies.
 */
public interface com_obdatec_app_models_ActivityLogSpeciesRealmProxyInterface {
    public String realmGet$activityLogSpeciesId();
    public void realmSet$activityLogSpeciesId(String value);
    public Species realmGet$species();
    public void realmSet$species(Species value);
    /**
     * seenNum and harvestedNum are boxed Integers that may be null; ratingPercent is a primitive
     * double and cannot be null.
     */
    public Integer realmGet$seenNum();
    public void realmSet$seenNum(Integer value);
    public Integer realmGet$harvestedNum();
    public void realmSet$harvestedNum(Integer value);
    public double realmGet$ratingPercent();
    public void realmSet$ratingPercent(double value);
}
