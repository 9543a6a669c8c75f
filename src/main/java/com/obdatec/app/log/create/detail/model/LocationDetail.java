/*
 * Wraps a Location whose name and subtext serve as the detail's title and subtitle. The entry is
 * valid once the name is non-empty.
 */
package com.obdatec.app.log.create.detail.model;

import com.obdatec.app.data.Location;

public class LocationDetail implements Detail {

    private Location location;

    public LocationDetail() {
        // An empty name and subtext give callers empty strings and keep the new detail invalid
        // until a title is set.
        this.location = new Location();
        this.location.setName("");
        this.location.setSubtext("");
    }

    public LocationDetail(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public boolean isValidEntry() {
        return !this.location.getName().isEmpty();
    }

    public String getLocationSubtitle() {
        return this.location.getSubtext();
    }

    public String getLocationTitle() {
        return this.location.getName();
    }

    public void setLocationTitle(String s) {
        this.location.setName(s);
    }

    public void setLocation(Location location){
        this.location = location;
    }

    @Override
    public int getDetailType() {
        return 5;
    }
}
