/*
 * Holds one phone lookup hit, copied from a DataFinderResponse by taking the first entry of its
 * results array. Any null value in that entry becomes an empty string. The five copied fields are
 * read back through getters.
 */
package com.obdatec.app.models;

import com.google.gson.annotations.SerializedName;
import com.obdatec.rest.response.DataFinderResponse;
import com.obdatec.rest.response.map.PhoneSearchResults;

public class PhoneRecord {
    @SerializedName("Phone")
    private String phone;

    @SerializedName("LineType")
    private String lineType;

    @SerializedName("Address")
    private String address;

    @SerializedName("City")
    private String city;

    @SerializedName("WeightedScore")
    private String weightedScore;

    private String maxWeightedScore;

    private String maxRawScore;

    private String normalizedRawScore;

    private String normalizedWeightedScore;

    private String rawMatchCodes;

    private String rawScore;

    public PhoneRecord(String results){

    }

    /**
     * Dereferences phoneSearchResults and its getDatafinder() directly, so both must be non-null.
     * Only results[0] is used, and any further matches are ignored. A null or empty results array
     * leaves all five fields null rather than empty, so callers may see either null or "".
     */
    public PhoneRecord(DataFinderResponse phoneSearchResults) {
        PhoneSearchResults[] results = phoneSearchResults.getDatafinder().getResults();
        if(results!=null && results.length>0) {
            // Each field falls back to "" when the result holds null. For example, a first result
            // with a phone number but no city gives city "" instead of null.
            this.phone = results[0].getPhone()!=null?results[0].getPhone():"";
            this.lineType = results[0].getLineType()!=null?results[0].getLineType():"";
            this.address = results[0].getAddress()!=null?results[0].getAddress():"";
            this.city = results[0].getCity()!=null?results[0].getCity():"";
            this.weightedScore = results[0].getWeightedScore()!=null?results[0].getWeightedScore():"";
        }
    }

    public String getPhone() {
        return phone;
    }

    public String getLineType() {
        return lineType;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getWeightedScore() {
        return weightedScore;
    }
}
