/*
 * Groups pin types under a named category decoded from JSON, with its id and the list of PinType
 * entries found under "pins".
 */
package com.obdatec.app.data.maps.get;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PinTypeCategory implements Serializable {

    @SerializedName("user_pin_type_category_id")
    private Double pinTypeCategoryId;

    @SerializedName("name")
    private String categoryName;

    @SerializedName("pins")
    private ArrayList<PinType> pinTypes;

    public Double getPinTypeCategoryId() {
        return pinTypeCategoryId;
    }

    public void setPinTypeCategoryId(Double pinTypeCategoryId) {
        this.pinTypeCategoryId = pinTypeCategoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns the stored list itself, so changes made by callers alter this category.
     */
    public ArrayList<PinType> getPinTypes() {
        return pinTypes;
    }

    public void setPinTypes(ArrayList<PinType> pinTypes) {
        this.pinTypes = pinTypes;
    }
}
