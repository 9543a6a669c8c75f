package com.obdatec.app.profile;

/**
 * A state (region) whose hunting licenses and regulations can be looked up: the server's region
 * id, its name and its postal abbreviation.
 */
public class LicenseRegion {

    private final String regionId;
    private final String region;
    private final String abbreviation;

    public LicenseRegion(String regionId, String region, String abbreviation) {
        this.regionId = regionId;
        this.region = region;
        this.abbreviation = abbreviation;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegion() {
        return region;
    }
}
