/*
 * Gson fills this Realm model from a listing's JSON, and the getters hand the values out as
 * stored. getPropertyShapeList turns the shape text into LatLng rings of the kind the Mapbox SDK
 * draws. It reads Polygon and MultiPolygon GeoJSON, passing each polygon to addRings, and returns
 * whatever it read.
 */
package com.obdatec.app.properties;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.obdatec.app.models.Species;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A land listing for sale, parsed by Gson and stored by Realm (a user's favourite land). Price and
 * lot size are numbers: callers print them and parse the printed price back to a double.
 */
public class Property extends RealmObject implements Serializable {

    private static final String TAG = "Property";

    /**
     * Realm primary key, so two stored properties cannot share the same id.
     */
    @PrimaryKey
    @SerializedName("property_id")
    private String propertyId;
    /**
     * For example "active" or "sold".
     */
    @SerializedName("status")
    private String status;
    /**
     * Acres.
     */
    @SerializedName("lot_size")
    private Double lotSize;
    /**
     * US dollars.
     */
    @SerializedName("price")
    private Double price;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("state_code")
    private String stateCode;
    @SerializedName("zip")
    private String zip;
    @SerializedName("county")
    private String county;
    @SerializedName("description")
    private String description;
    /**
     * Boxed Doubles: they are null when the listing leaves the coordinate out, so unboxing without
     * a check throws.
     */
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    /**
     * GeoJSON Polygon or MultiPolygon of the property's boundary, as text.
     */
    @SerializedName("shape")
    private String shape;
    @SerializedName("main_image_url")
    private String mainImageUrl;
    /**
     * Path of the listing on the web site, starting with "/".
     */
    @SerializedName("relative_land_url")
    private String relativeLandUrl;
    /**
     * Primitive, so a missing is_favorite reads as false.
     */
    @SerializedName("is_favorite")
    private boolean isFavorite;
    @SerializedName("agent")
    private Agent agent;
    @SerializedName("broker")
    private Broker broker;
    @SerializedName("franchise")
    private Franchise franchise;
    /**
     * No initializer, unlike the three lists below that start empty, so getSpecies returns null
     * when the JSON has no species.
     */
    @SerializedName("species")
    private RealmList<Species> species;
    @SerializedName("details")
    private RealmList<PropertyDetail> details = new RealmList<>();
    @SerializedName("videos")
    private RealmList<PropertyVideo> videos = new RealmList<>();
    @SerializedName("photos")
    private RealmList<PropertyPhoto> photos = new RealmList<>();

    public Property() {
    }

    public String getPropertyId() {
        return propertyId;
    }

    public String getStatus() {
        return status;
    }

    public Double getLotSize() {
        return lotSize;
    }

    public Double getPrice() {
        return price;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getZip() {
        return zip;
    }

    public String getCounty() {
        return county;
    }

    public String getDescription() {
        return description;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMainImageURL() {
        return mainImageUrl;
    }

    public String getRelativeLandUrl() {
        return relativeLandUrl;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * Changes only this object; on an object managed by Realm the write must happen inside a
     * transaction.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public Agent getAgent() {
        return agent;
    }

    public Franchise getFranchise() {
        return franchise;
    }

    /**
     * Returns the RealmList field itself, not a copy, so changes made through it change the
     * property.
     */
    public List<Species> getSpecies() {
        return species;
    }

    public List<PropertyDetail> getDetails() {
        return details;
    }

    public List<PropertyVideo> getVideos() {
        return videos;
    }

    public List<PropertyPhoto> getPhotos() {
        return photos;
    }

    /**
     * The boundary rings as LatLng lists (GeoJSON keeps longitude first). A Polygon gives its
     * rings; a MultiPolygon gives the rings of all its polygons. Empty when there is no shape or it
     * cannot be read.
     */
    public ArrayList<ArrayList<LatLng>> getPropertyShapeList() {
        // Filled in place and returned even when parsing fails part way, so a caller can get the
        // rings read before the error.
        ArrayList<ArrayList<LatLng>> rings = new ArrayList<>();
        if (shape == null || shape.isEmpty()) {
            return rings;
        }
        try {
            // getJSONArray throws when there is no coordinates array; the catch below then returns
            // what was read so far.
            JSONObject geometry = new JSONObject(shape);
            JSONArray coordinates = geometry.getJSONArray("coordinates");
            // Any type other than MultiPolygon, a missing type included, is read as a Polygon.
            // Example: {"type":"MultiPolygon","coordinates":[[[[-90,45],[-89,45],[-89,46]]]]}
            // gives one polygon with one ring of three points: (45,-90), (45,-89) and (46,-89).
            if ("MultiPolygon".equals(geometry.optString("type"))) {
                for (int p = 0; p < coordinates.length(); p++) {
                    addRings(coordinates.getJSONArray(p), rings);
                }
            } else {
                addRings(coordinates, rings);
            }
        } catch (Exception e) {
            Log.e(TAG, "getPropertyShapeList: unreadable shape " + e);
        }
        return rings;
    }

    /**
     * Reads one GeoJSON Polygon, an array of rings that each hold [longitude, latitude] positions,
     * and appends one LatLng list per ring in the same order, so the outer ring comes before any
     * holes.
     */
    private static void addRings(JSONArray polygon, ArrayList<ArrayList<LatLng>> rings) throws Exception {
        for (int r = 0; r < polygon.length(); r++) {
            JSONArray positions = polygon.getJSONArray(r);
            ArrayList<LatLng> ring = new ArrayList<>(positions.length());
            for (int i = 0; i < positions.length(); i++) {
                JSONArray position = positions.getJSONArray(i);
                // Index 1 is latitude and index 0 is longitude: [-90.5, 45.2] becomes LatLng(45.2,
                // -90.5). A third value such as altitude is ignored.
                ring.add(new LatLng(position.getDouble(1), position.getDouble(0)));
            }
            rings.add(ring);
        }
    }
}
