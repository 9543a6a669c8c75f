/*
 * Holds a map rectangle and its center as two-number lists read from JSON by Gson, and builds a
 * Mapbox LatLng from each list on request. The stored order is not fixed, so every getter reads a
 * first value outside -90..90 as a longitude and swaps the pair. Failures while reading a pair are
 * printed, and the getter returns null.
 */
package com.obdatec.app.pinGroups;

import com.google.gson.annotations.SerializedName;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PinGroupBounds implements Serializable {

    @SerializedName("bottom_left")
    private List<Double> bottomLeftCoordinates;

    @SerializedName("top_right")
    private List<Double> topRightCoordinates;

    @SerializedName("center_point")
    private List<Double> centerPointCoordinates;

    /**
     * Starts all three lists empty; Gson calls this constructor and then sets only the keys
     * present in the JSON, so a missing key leaves an empty list.
     */
    public PinGroupBounds() {
        this.topRightCoordinates = new ArrayList<>();
        this.bottomLeftCoordinates = new ArrayList<>();
        this.centerPointCoordinates = new ArrayList<>();
    }

    /**
     * Stores both corners latitude first and leaves the center empty, so on such an instance
     * getCenterPointLat and getCenterPointLng throw IndexOutOfBoundsException while
     * getCenterPointCoordinates returns null.
     */
    public PinGroupBounds(
            Double southWestLat, Double southWestLong, Double northEastLat, Double northEastLong) {
        this.topRightCoordinates = new ArrayList<>();
        this.bottomLeftCoordinates = new ArrayList<>();
        this.centerPointCoordinates = new ArrayList<>();

        this.bottomLeftCoordinates.add(southWestLat);
        this.bottomLeftCoordinates.add(southWestLong);
        this.topRightCoordinates.add(northEastLat);
        this.topRightCoordinates.add(northEastLong);
    }

    public Double getCenterPointLat(){
        try {
            // Example: [-97.5, 35.2] has -97.5 below -90, so it is read as longitude then latitude
            // and gives 35.2. A longitude within ±90 stored first is read as a latitude.
            if (centerPointCoordinates.get(0) > 90 || centerPointCoordinates.get(0) < -90) {
                return new LatLng(centerPointCoordinates.get(1), centerPointCoordinates.get(0)).getLatitude();
            } else {
                return new LatLng(centerPointCoordinates.get(0), centerPointCoordinates.get(1)).getLatitude();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;

    }

    public Double getCenterPointLng() {
        try {
            if (centerPointCoordinates.get(0) > 90 || centerPointCoordinates.get(0) < -90) {
                return new LatLng(centerPointCoordinates.get(1), centerPointCoordinates.get(0)).getLongitude();
            } else {
                return new LatLng(centerPointCoordinates.get(0), centerPointCoordinates.get(1)).getLongitude();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    public LatLng getBottomLeftCoordinates() {
        try {
            if (bottomLeftCoordinates.get(0) > 90 || bottomLeftCoordinates.get(0) < -90) {
                return new LatLng(bottomLeftCoordinates.get(1), bottomLeftCoordinates.get(0));
            } else {
                return new LatLng(bottomLeftCoordinates.get(0), bottomLeftCoordinates.get(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public LatLng getTopRightCoordinates() {
        try {
            if (topRightCoordinates.get(0) > 90 || topRightCoordinates.get(0) < -90) {
                return new LatLng(topRightCoordinates.get(1), topRightCoordinates.get(0));
            } else {
                return new LatLng(topRightCoordinates.get(0), topRightCoordinates.get(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public LatLng getCenterPointCoordinates() {
        try {
            if (centerPointCoordinates.get(0) > 90 || centerPointCoordinates.get(0) < -90) {
                return new LatLng(centerPointCoordinates.get(1), centerPointCoordinates.get(0));
            } else {
                return new LatLng(centerPointCoordinates.get(0), centerPointCoordinates.get(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
