/*
 * Maps a search response with hyphenated JSON keys into fields: the input query, query time, an
 * array of PhoneSearchResults, result count, query id and version. The SerializedName annotations
 * bind those hyphenated keys, which cannot be Java field names. The query time and result count
 * stay unparsed strings, so callers must convert numResults themselves before using it as a
 * number.
 */
package com.obdatec.rest.response.map;

import com.google.gson.annotations.SerializedName;

public class Datafinder {

    @SerializedName("input-query")
    private InputQuery inputQuery;

    @SerializedName("query-time")
    private String queryTime;

    @SerializedName("results")
    private PhoneSearchResults[] results;

    @SerializedName("num-results")
    private String numResults;

    @SerializedName("query-id")
    private String queryId;

    @SerializedName("version")
    private String version;

    public InputQuery getInputQuery() {
        return inputQuery;
    }

    public void setInputQuery(InputQuery inputQuery) {
        this.inputQuery = inputQuery;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }

    public PhoneSearchResults[] getResults() {
        return results;
    }

    public void setResults(PhoneSearchResults[] results) {
        this.results = results;
    }

    public String getNumResults() {
        return numResults;
    }

    public void setNumResults(String numResults) {
        this.numResults = numResults;
    }

    public String getQueryId() {
        return queryId;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Formats every field under its JSON key name inside one bracketed line.
     */
    @Override
    public String toString() {
        return "ClassPojo [input-query = " + inputQuery + ", query-time = " + queryTime + ", results = " + results + ", num-results = " + numResults + ", query-id = " + queryId + ", version = " + version + "]";
    }

}
