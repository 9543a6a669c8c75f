/*
 * Stores one search term and its update time as a Realm object keyed by the term, and can also be
 * read from JSON.
 */
package com.obdatec.rest.response.gear;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class SearchItem extends RealmObject implements Serializable{

    @SerializedName("term")
    @PrimaryKey
    String term;

    @SerializedName("updated_at")
    long updatedAt;

    public SearchItem() {
    }

    public SearchItem(String query) {
        term = query;
    }

    public String getText() {
        return term;
    }

    public void setUpdatedAt(long updatedAtTimeStamp) {
        updatedAt = updatedAtTimeStamp;
    }

    /**
     * Equality and hash use only the term, matching the primary key, so the same term with
     * different update times counts as one item.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchItem that = (SearchItem) o;

        return term != null ? term.equals(that.term) : that.term == null;
    }

    @Override
    public int hashCode() {
        return term != null ? term.hashCode() : 0;
    }

}
