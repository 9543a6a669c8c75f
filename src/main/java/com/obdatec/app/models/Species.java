/*
 * Describes one species by id, name, description and image URLs, with a parent species id and a
 * list of ActivityLogSpecies children. Realm stores it and Gson fills it from JSON. The parent is
 * referenced only by id, while the children are held as linked objects.
 */
package com.obdatec.app.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class Species extends RealmObject implements Serializable{

    /**
     * Starts children as an empty RealmList so that getChildren on a new instance returns an empty
     * list instead of null.
     */
    public Species(){
        this.children = new RealmList<>();
    }
    @SerializedName("species_id")
    private String speciesId;
    @SerializedName("name")
    private String name;

    @SerializedName("thumbnail_url")
    private String thumbnailUrl;
    /**
     * Only the parent's id is kept, not a link to the parent object, so reaching the parent means
     * looking up a Species whose speciesId matches.
     */
    @SerializedName("parent_species_id")
    private String parentSpeciesId;
    /**
     * The children are ActivityLogSpecies entries, not Species objects.
     */
    @SerializedName("children")
    private RealmList<ActivityLogSpecies> children;
    @SerializedName("description")
    private String description;
    @SerializedName("icon_url")
    private String iconUrl;

    public String getParentSpeciesId() {
        return parentSpeciesId;
    }

    public void setParentSpeciesId(String parentSpeciesId) {
        this.parentSpeciesId = parentSpeciesId;
    }

    public RealmList<ActivityLogSpecies> getChildren() {
        return children;
    }

    /**
     * Replaces the list reference rather than copying into it, so passing null undoes the empty
     * list set by the constructor.
     */
    public void setChildren(RealmList<ActivityLogSpecies> children) {
        this.children = children;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSpeciesId() {
        return speciesId;
    }

    public void setSpeciesId(String speciesId) {
        this.speciesId = speciesId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

}
