/*
 * Models the JSON response to creating a pin group, which Gson fills through the @SerializedName
 * keys: a meta block with a code and a message, and a data block that holds one user pin group.
 * The pin group carries its area, bounds, access users and a GeoJSON shape string.
 * getPinGroupShapeList turns that string into lists of LatLng points that a Mapbox map can draw.
 * BoundsArray holds the bottom-left, top-right and center points as plain lists of doubles.
 * Instances share no state, and nothing is computed until getPinGroupShapeList is called.
 */
package com.obdatec.app.augment.model;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.obdatec.app.pinGroups.AccessUser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DAOPostNewPinGroup {

    /**
     * This is the status part of the response. It is null if the JSON has no meta key, so check it
     * before calling getMeta().getCode().
     */
    @SerializedName("meta")
    @Expose
    private DAOPostNewPinGroup.Meta meta;
    /**
     * This is the payload, and it stays null when the key is absent.
     */
    @SerializedName("data")
    @Expose
    private DAOPostNewPinGroup.Data data;

    public DAOPostNewPinGroup.Meta getMeta() {
        return meta;
    }

    public void setMeta(DAOPostNewPinGroup.Meta meta) {
        this.meta = meta;
    }

    public DAOPostNewPinGroup.Data getData() {
        return data;
    }

    public void setData(DAOPostNewPinGroup.Data data) {
        this.data = data;
    }

    /**
     * These are non-static inner classes, so creating one in code needs an enclosing
     * DAOPostNewPinGroup instance, as in outer.new Data().
     */
    public class Data {

        @SerializedName("user_pin_group")
        @Expose
        private DAOPostNewPinGroup.UserPinGroup userPinGroup;

        public DAOPostNewPinGroup.UserPinGroup getUserPinGroup() {
            return userPinGroup;
        }

        public void setUserPinGroup(DAOPostNewPinGroup.UserPinGroup userPinGroup) {
            this.userPinGroup = userPinGroup;
        }

    }

    public class Meta {

        @SerializedName("code")
        @Expose
        private Integer code;
        @SerializedName("message")
        @Expose
        private String message;

        public Integer getCode() {
            return code;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

    }

    public class UserPinGroup {

        @SerializedName("user_pin_group_id")
        @Expose
        private String userPinGroupId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("sport_type_id")
        @Expose
        private Integer sportTypeId;

        /**
         * This is typed Object, so Gson stores whatever the JSON holds here: null, a String, or a
         * Double for a number.
         */
        @SerializedName("city_id")
        @Expose
        private Object cityId;

        @SerializedName("created_ts")
        @Expose
        private String createdTs;

        @SerializedName("species_id")
        @Expose
        private Integer speciesId;

        @SerializedName("slug")
        @Expose
        private String slug;

        /**
         * Elements stay as generic Gson values (maps, lists, strings or doubles), not typed
         * objects, and the field is null until the JSON supplies the key.
         */
        @SerializedName("pins")
        @Expose
        private List<Object> pins = null;

        @SerializedName("area")
        @Expose
        private Double area;

        /**
         * This holds the GeoJSON geometry as text, which is the input that getPinGroupShapeList
         * parses.
         */
        @SerializedName("shape")
        @Expose
        private String shape;

        @SerializedName("bounds")
        @Expose
        private String bounds;

        @SerializedName("last_modified_ts")
        @Expose
        private String lastModifiedTs;

        @SerializedName("bounds_array")
        @Expose
        private DAOPostNewPinGroup.BoundsArray boundsArray;

        @SerializedName("access_users")
        private ArrayList<AccessUser> users;

        public String getUserPinGroupId() {
            return userPinGroupId;
        }

        public void setUserPinGroupId(String userPinGroupId) {
            this.userPinGroupId = userPinGroupId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public ArrayList<AccessUser> getUsers() {
            return users;
        }

        public void setUsers(ArrayList<AccessUser> users) {
            this.users = users;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBounds() {
            return bounds;
        }

        public void setBounds(String bounds) {
            this.bounds = bounds;
        }

        public String getCreatedTs() {
            return createdTs;
        }

        public void setCreatedTs(String createdTs) {
            this.createdTs = createdTs;
        }

        public Integer getSportTypeId() {
            return sportTypeId;
        }

        public void setSportTypeId(Integer sportTypeId) {
            this.sportTypeId = sportTypeId;
        }

        public Object getCityId() {
            return cityId;
        }

        public void setCityId(Object cityId) {
            this.cityId = cityId;
        }

        public Integer getSpeciesId() {
            return speciesId;
        }

        public void setSpeciesId(Integer speciesId) {
            this.speciesId = speciesId;
        }

        public String getSlug() {
            return slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public Double getArea() {
            return area;
        }

        public void setArea(Double area) {
            this.area = area;
        }

        public String getShape() {
            return shape;
        }

        public void setShape(String shape) {
            this.shape = shape;
        }

        public String getLastModifiedTs() {
            return lastModifiedTs;
        }

        public void setLastModifiedTs(String lastModifiedTs) {
            this.lastModifiedTs = lastModifiedTs;
        }

        public DAOPostNewPinGroup.BoundsArray getBoundsArray() {
            return boundsArray;
        }

        public void setBoundsArray(DAOPostNewPinGroup.BoundsArray boundsArray) {
            this.boundsArray = boundsArray;
        }

        public List<Object> getPins() {
            return pins;
        }

        public void setPins(List<Object> pins) {
            this.pins = pins;
        }

        // Parses the GeoJSON shape into rings of LatLng; GeoJSON stores longitude before latitude.
        public ArrayList<ArrayList<LatLng>> getPinGroupShapeList() {
            // The result starts empty, so a null or unparsable shape yields an empty list rather
            // than null.
            ArrayList<ArrayList<LatLng>> pinGroupShapeList = new ArrayList<>();
            String geoJSONPolygon = this.getShape();
            try {

                // This throws on a null or malformed string, and the catch below turns that into
                // an empty or partial result.
                final JSONObject rootObject = new JSONObject(geoJSONPolygon);
                // The coordinates are read before the type is checked, so a geometry without
                // coordinates fails here whatever its type.
                final JSONArray coordinateArray = rootObject.getJSONArray("coordinates");
                // MultiPolygon coordinates have one more level than Polygon: polygons, then rings,
                // then positions.
                if (rootObject.get("type").equals("MultiPolygon")) {
                    // Only the first polygon is read, so any further polygons of a MultiPolygon
                    // add no rings to the result.
                    JSONArray firstPolygon = (JSONArray) coordinateArray.get(0);
                    for (int j = 0; j < firstPolygon.length(); j++) {
                        JSONArray ring = firstPolygon.getJSONArray(j);
                        ArrayList<LatLng> geoLatLngPolygonCoords = new ArrayList<>();
                        for (int i = 0; i < ring.length(); i++) {
                            // Each position is [longitude, latitude], so index 1 is passed first:
                            // [-97.5, 35.2] becomes LatLng(35.2, -97.5).
                            geoLatLngPolygonCoords.add(new LatLng(((JSONArray) ring.get(i)).getDouble(1), ((JSONArray) ring.get(i)).getDouble(0)));
                        }
                        pinGroupShapeList.add(geoLatLngPolygonCoords);
                    }
                } else if (rootObject.get("type").equals("Polygon")) {
                    // Each element of a Polygon's coordinates is one ring, and in GeoJSON the
                    // first ring is the outer boundary and any later rings are holes. Each ring
                    // becomes its own list in the result.
                    for (int i = 0; i < coordinateArray.length(); i++) {
                        final JSONArray coordinateArray2 = coordinateArray.getJSONArray(i);
                        ArrayList<LatLng> geoLatLngPolygonCoords = new ArrayList<>();
                        for (int j = 0; j < coordinateArray2.length(); j++) {
                            geoLatLngPolygonCoords.add(new LatLng(((JSONArray) coordinateArray2.get(j)).getDouble(1), ((JSONArray) coordinateArray2.get(j)).getDouble(0)));
                        }
                        pinGroupShapeList.add(geoLatLngPolygonCoords);
                    }
                } else {
                    // Any other type is read the same way as a Polygon, two array levels deep.
                    for (int i = 0; i < coordinateArray.length(); i++) {
                        final JSONArray coordinateArray2 = coordinateArray.getJSONArray(i);
                        ArrayList<LatLng> geoLatLngPolygonCoords = new ArrayList<>();
                        for (int j = 0; j < coordinateArray2.length(); j++) {
                            geoLatLngPolygonCoords.add(new LatLng(((JSONArray) coordinateArray2.get(j)).getDouble(1), ((JSONArray) coordinateArray2.get(j)).getDouble(0)));
                        }
                        pinGroupShapeList.add(geoLatLngPolygonCoords);
                    }
                }
            } catch (Exception e) {
                // Rings added before a failure stay in the result, so a bad ring part way through
                // still returns the rings before it.
                Log.e("TAG", "Exception Loading GeoJSON: " + e.toString());
            }
            return pinGroupShapeList;
        }

    }

    /**
     * Points arrive as plain lists of doubles that are indexed by position, and no LatLng
     * conversion is done here.
     */
    public class BoundsArray {

        @SerializedName("bottom_left")
        @Expose
        private List<Double> bottomLeft = null;
        @SerializedName("top_right")
        @Expose
        private List<Double> topRight = null;
        @SerializedName("center_point")
        @Expose
        private List<Double> centerPoint = null;

        public List<Double> getBottomLeft() {
            return bottomLeft;
        }

        public void setBottomLeft(List<Double> bottomLeft) {
            this.bottomLeft = bottomLeft;
        }

        public List<Double> getTopRight() {
            return topRight;
        }

        public void setTopRight(List<Double> topRight) {
            this.topRight = topRight;
        }

        public List<Double> getCenterPoint() {
            return centerPoint;
        }

        public void setCenterPoint(List<Double> centerPoint) {
            this.centerPoint = centerPoint;
        }

    }
}
