/*
 * Records a species with counts of animals seen and harvested for a log entry. The three annotated
 * fields are marked for Gson serialization under the given names, while isDefault only tracks
 * whether the no-argument constructor built the object. Equality and hashing look only at the
 * species id, so two details for the same species match whatever their counts.
 */
package com.obdatec.app.log.create.detail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdatec.app.models.Species;

public class HarvestDetail implements Detail {

    @Expose
    @SerializedName("species")
    private Species species;

    @Expose
    @SerializedName("seen")
    private Integer seen;

    @Expose
    @SerializedName("harvested")
    private Integer harvested;

    /**
     * Set only by the constructors; setSpecies leaves it alone, so a detail built empty stays
     * invalid even after a species is set.
     */
    private boolean isDefault;

    public HarvestDetail() {
        isDefault = true;
        species = null;
    }

    public HarvestDetail(Species species) {
        isDefault = false;
        this.species = species;
        // Counts start at zero here but stay null after the no-argument constructor.
        harvested = seen = 0;
    }

    public Species getSpecies() {
        return species;
    }

    @Override
    public boolean isValidEntry() {
        return species != null && !isDefault;
    }

    public Integer getHarvested() {
        return harvested;
    }

    public void setHarvested(Integer harvested) {
        this.harvested = harvested;
    }

    public Integer getSeen() {
        return seen;
    }

    public void setSeen(Integer seen) {
        this.seen = seen;
    }

    public void setSpecies(Species species) {
        this.species = species;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HarvestDetail that = (HarvestDetail) o;

        if (this.getSpecies().getSpeciesId() != null)
            return this.getSpecies().getSpeciesId().equals(that.getSpecies().getSpeciesId());
        else
            return that.getSpecies().getSpeciesId() == null;
    }

    @Override
    public int hashCode() {
        return this.getSpecies().getSpeciesId() != null ? this.getSpecies().getSpeciesId().hashCode() : 0;
    }

    @Override
    public int getDetailType() {
        return 2;
    }
}
