/*
 * Gson-mapped model of a JSON response whose top-level "data" object holds a "user_pin", which in
 * turn nests its pin type, owner and pin group. Each @SerializedName gives the JSON key a field is
 * read from, and @Expose keeps the field when Gson is set to skip fields without that annotation.
 * Apart from getters and setters, the only logic is User_pin.getPinGroupShapeList. It parses the
 * pin's GeoJSON "shape" string into lists of Mapbox LatLng points and returns an empty or partial
 * list rather than throwing when parsing fails.
 */
package com.obdatec.app.augment.model;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Root object; data stays null when the reply has no "data" key, so callers must check it before
 * calling getUser_pin.
 */
public class DAOAddPathPInResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, like the other nested types here, so building one by hand needs an
     * enclosing instance, for example response.new Data().
     */
    public class Data {

        @SerializedName("user_pin")
        @Expose
        private User_pin user_pin;

        public User_pin getUser_pin() {
            return user_pin;
        }

        public void setUser_pin(User_pin user_pin) {
            this.user_pin = user_pin;
        }

    }

    /**
     * Pin record; boxed fields such as latitude, longitude and user_pin_type_id stay null when
     * their keys are missing or null in the JSON.
     */
    public class User_pin {

        @SerializedName("user_pin_id")
        @Expose
        private String user_pin_id;
        @SerializedName("user_id")
        @Expose
        private String user_id;
        @SerializedName("user_pin_group_id")
        @Expose
        private String user_pin_group_id;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Latitude and longitude are boxed Doubles, so unboxing them into double throws
         * NullPointerException when the server omits them.
         */
        @SerializedName("latitude")
        @Expose
        private Double latitude;
        @SerializedName("longitude")
        @Expose
        private Double longitude;
        @SerializedName("created_ts")
        @Expose
        private String created_ts;
        @SerializedName("sport_type_id")
        @Expose
        private String sport_type_id;
        @SerializedName("sport_type_name")
        @Expose
        private String sport_type_name;
        @SerializedName("slug")
        @Expose
        private String slug;
        /**
         * Integer here, while User_pin_type declares its own user_pin_type_id as a String, so
         * comparing the two needs a conversion.
         */
        @SerializedName("user_pin_type_id")
        @Expose
        private Integer user_pin_type_id;
        @SerializedName("species_id")
        @Expose
        private String species_id;
        @SerializedName("subtext")
        @Expose
        private String subtext;
        /**
         * Primitive double, unlike the other numeric fields, so a missing "area" reads as 0.0
         * rather than null.
         */
        @SerializedName("area")
        @Expose
        private double area;
        @SerializedName("distance")
        @Expose
        private Double distance;
        /**
         * Declared as Object, so any JSON type is accepted and Gson supplies a generic value such
         * as a string, number or map.
         */
        @SerializedName("color")
        @Expose
        private Object color;
        @SerializedName("last_modified_ts")
        @Expose
        private String last_modified_ts;
        /**
         * GeoJSON geometry text consumed by getPinGroupShapeList; it is kept as a raw string, not
         * parsed at deserialization.
         */
        @SerializedName("shape")
        @Expose
        private String shape;
        @SerializedName("user_pin_type")
        @Expose
        private User_pin_type user_pin_type;
        @SerializedName("owner")
        @Expose
        private Owner owner;
        @SerializedName("user_pin_group")
        @Expose
        private User_pin_group user_pin_group;
        /**
         * Elements are typed Object, so Gson fills them with generic maps, lists, numbers or
         * strings rather than a wind type. The list stays null when the key is absent.
         */
        @SerializedName("ideal_winds")
        @Expose
        private List<Object> ideal_winds = null;

        public String getUser_pin_id() {
            return user_pin_id;
        }

        public void setUser_pin_id(String user_pin_id) {
            this.user_pin_id = user_pin_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_pin_group_id() {
            return user_pin_group_id;
        }

        public void setUser_pin_group_id(String user_pin_group_id) {
            this.user_pin_group_id = user_pin_group_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public String getCreated_ts() {
            return created_ts;
        }

        public void setCreated_ts(String created_ts) {
            this.created_ts = created_ts;
        }

        public String getSport_type_id() {
            return sport_type_id;
        }

        public void setSport_type_id(String sport_type_id) {
            this.sport_type_id = sport_type_id;
        }

        public String getSport_type_name() {
            return sport_type_name;
        }

        public void setSport_type_name(String sport_type_name) {
            this.sport_type_name = sport_type_name;
        }

        public String getSlug() {
            return slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public Integer getUser_pin_type_id() {
            return user_pin_type_id;
        }

        public void setUser_pin_type_id(Integer user_pin_type_id) {
            this.user_pin_type_id = user_pin_type_id;
        }

        public String getSpecies_id() {
            return species_id;
        }

        public void setSpecies_id(String species_id) {
            this.species_id = species_id;
        }

        public String getSubtext() {
            return subtext;
        }

        public void setSubtext(String subtext) {
            this.subtext = subtext;
        }

        public double getArea() {
            return area;
        }

        public void setArea(double area) {
            this.area = area;
        }

        public Double getDistance() {
            return distance;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        public Object getColor() {
            return color;
        }

        public void setColor(Object color) {
            this.color = color;
        }

        public String getLast_modified_ts() {
            return last_modified_ts;
        }

        public void setLast_modified_ts(String last_modified_ts) {
            this.last_modified_ts = last_modified_ts;
        }

        public String getShape() {
            return shape;
        }

        public void setShape(String shape) {
            this.shape = shape;
        }

        public User_pin_type getUser_pin_type() {
            return user_pin_type;
        }

        public void setUser_pin_type(User_pin_type user_pin_type) {
            this.user_pin_type = user_pin_type;
        }

        public Owner getOwner() {
            return owner;
        }

        public void setOwner(Owner owner) {
            this.owner = owner;
        }

        public User_pin_group getUser_pin_group() {
            return user_pin_group;
        }

        public void setUser_pin_group(User_pin_group user_pin_group) {
            this.user_pin_group = user_pin_group;
        }

        public List<Object> getIdeal_winds() {
            return ideal_winds;
        }

        public void setIdeal_winds(List<Object> ideal_winds) {
            this.ideal_winds = ideal_winds;
        }

        /**
         * Builds one LatLng list per line or ring from shape. A LineString gives one list. A
         * Polygon gives one list per ring. A MultiPolygon gives one list per polygon, with that
         * polygon's rings joined end to end. Any other geometry type yields an empty outer list.
         * The result is never null.
         */
        public ArrayList<ArrayList<LatLng>> getPinGroupShapeList() {
            ArrayList<ArrayList<LatLng>> linePolygon = new ArrayList<ArrayList<LatLng>>();
            // new JSONObject throws on a null or malformed shape; the catch below turns that into
            // a logged error and an empty result.
            try {
                // The shape is a GeoJSON geometry object
                JSONObject jsonObject = new JSONObject(shape);
                // Array coordinates with latitude and longitude information
                JSONArray jsonCoordinates = jsonObject.getJSONArray("coordinates");

                // The coordinates array is read before this check, so a shape without
                // "coordinates" fails even for unsupported types. get("type") also throws when the
                // key is missing.
                if (jsonObject.get("type").equals("LineString")) {
                    ArrayList<LatLng> linePoints = new ArrayList<LatLng>();
                    for (int c = 0; c < jsonCoordinates.length(); c++) {
                        JSONArray coordinatePoint = jsonCoordinates.getJSONArray(c);
                        // GeoJSON stores each position as [longitude, latitude], so index 1
                        // becomes the LatLng latitude and index 0 the longitude. For example,
                        // [-97.5, 35.2] becomes LatLng(35.2, -97.5). Going through toString and
                        // Double.valueOf accepts both JSON numbers and numeric strings.
                        LatLng point = new LatLng(Double.valueOf(coordinatePoint.get(1).toString()), Double.valueOf(coordinatePoint.get(0).toString()));
                        linePoints.add(point);
                    }
                    // The line is added only after every point has parsed, so one bad point drops
                    // the whole LineString instead of adding part of it.
                    linePolygon.add(linePoints);
                } else if (jsonObject.get("type").equals("MultiPolygon")) {
                    // Each pass handles one polygon. For example, [[[outer ring], [hole]],
                    // [[second outer]]] gives two lists, the first holding the outer ring's points
                    // followed directly by the hole's points.
                    for (int c = 0; c < jsonCoordinates.length(); c++) {
                        JSONArray coordinatePoint = jsonCoordinates.getJSONArray(c);
                        ArrayList<LatLng> multiPoint = new ArrayList<LatLng>();
                        for (int i = 0; i < coordinatePoint.length(); i++) {
                            JSONArray coordinatePoint2 = (JSONArray) coordinatePoint.get(i);
                            // Appends every position of the current ring to the same multiPoint
                            // list, so the ring boundaries inside one polygon are not kept.
                            for (int j = 0; j < coordinatePoint2.length(); j++) {
                                coordinatePoint.getJSONArray(i);
                                LatLng point = new LatLng((((JSONArray) coordinatePoint2.get(j)).getDouble(1)), (((JSONArray) coordinatePoint2.get(j)).getDouble(0)));
                                multiPoint.add(point);
                            }

                        }
                        // One list per polygon is added, even when it came out empty because the
                        // polygon had no rings.
                        linePolygon.add(multiPoint);

                    }

                } else if (jsonObject.get("type").equals("Polygon")) {
                    // Polygon coordinates nest three deep: rings, then positions, then numbers.
                    // Each ring gets its own list, so a polygon with one hole yields two lists,
                    // the outer ring first, as GeoJSON orders them.
                    for (int c = 0; c < jsonCoordinates.length(); c++) {
                        JSONArray coordinatePoint = jsonCoordinates.getJSONArray(c);
                        ArrayList<LatLng> multiPoint = new ArrayList<LatLng>();
                        for (int i = 0; i < coordinatePoint.length(); i++) {
                            JSONArray coordinatePoint2 = (JSONArray) coordinatePoint.get(i);
                            // Uses getDouble, which also converts numeric strings and throws for
                            // non-numeric values; the same [longitude, latitude] swap applies
                            // here.
                            LatLng point = new LatLng((((JSONArray) coordinatePoint.get(i)).getDouble(1)), (((JSONArray) coordinatePoint.get(i)).getDouble(0)));
                            multiPoint.add(point);

                        }
                        // Rings are added one at a time, so a failure in a later ring still leaves
                        // the earlier rings in the result.
                        linePolygon.add(multiPoint);

                    }

                }

            } catch (Exception ex) {
                // Catching every exception makes the method return whatever was collected before
                // the failure: nothing for a bad LineString, but finished rings or polygons for
                // the other types.
                Log.e("TAG", "Exception Loading GeoJSON: " + ex.toString());

            }
            // Callers get an empty list, not an exception, for a null shape, unsupported types
            // such as Point, and parse errors; they should check isEmpty before drawing.
            return linePolygon;
        }

    }

    /**
     * Pin group record nested in the pin. Its shape is also a raw string but is not parsed in this
     * class, and bounds is kept as unparsed text.
     */
    public class User_pin_group {

        @SerializedName("user_pin_group_id")
        @Expose
        private String user_pin_group_id;
        @SerializedName("user_id")
        @Expose
        private String user_id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("bounds")
        @Expose
        private String bounds;
        @SerializedName("created_ts")
        @Expose
        private String created_ts;
        /**
         * sport_type_id and species_id are Integers here but Strings in User_pin, so the same key
         * maps to different Java types depending on the nesting level.
         */
        @SerializedName("sport_type_id")
        @Expose
        private Integer sport_type_id;
        /**
         * Object accepts whatever JSON type the server sends, including null.
         */
        @SerializedName("city_id")
        @Expose
        private Object city_id;
        @SerializedName("species_id")
        @Expose
        private Integer species_id;
        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("shape")
        @Expose
        private String shape;
        @SerializedName("last_modified_ts")
        @Expose
        private String last_modified_ts;

        public String getUser_pin_group_id() {
            return user_pin_group_id;
        }

        public void setUser_pin_group_id(String user_pin_group_id) {
            this.user_pin_group_id = user_pin_group_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public String getCreated_ts() {
            return created_ts;
        }

        public void setCreated_ts(String created_ts) {
            this.created_ts = created_ts;
        }

        public Integer getSport_type_id() {
            return sport_type_id;
        }

        public void setSport_type_id(Integer sport_type_id) {
            this.sport_type_id = sport_type_id;
        }

        public Object getCity_id() {
            return city_id;
        }

        public void setCity_id(Object city_id) {
            this.city_id = city_id;
        }

        public Integer getSpecies_id() {
            return species_id;
        }

        public void setSpecies_id(Integer species_id) {
            this.species_id = species_id;
        }

        public String getSlug() {
            return slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public String getShape() {
            return shape;
        }

        public void setShape(String shape) {
            this.shape = shape;
        }

        public String getLast_modified_ts() {
            return last_modified_ts;
        }

        public void setLast_modified_ts(String last_modified_ts) {
            this.last_modified_ts = last_modified_ts;
        }

    }

    /**
     * Pin type details. Boolean fields are boxed, so a missing flag reads as null, and using it
     * directly in a condition throws NullPointerException when it is unboxed.
     */
    public class User_pin_type {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("pin_image")
        @Expose
        private String pin_image;
        @SerializedName("is_predictible")
        @Expose
        private Boolean is_predictible;
        @SerializedName("sport_type_id")
        @Expose
        private Integer sport_type_id;
        @SerializedName("pin_url")
        @Expose
        private String pin_url;
        /**
         * String here, while User_pin.user_pin_type_id is an Integer.
         */
        @SerializedName("user_pin_type_id")
        @Expose
        private String user_pin_type_id;
        @SerializedName("icon_url")
        @Expose
        private String icon_url;
        @SerializedName("allows_wind")
        @Expose
        private Boolean allows_wind;

        public String getUser_pin_type_id() {
            return user_pin_type_id;
        }

        public void setUser_pin_type_id(String user_pin_type_id) {
            this.user_pin_type_id = user_pin_type_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPin_image() {
            return pin_image;
        }

        public void setPin_image(String pin_image) {
            this.pin_image = pin_image;
        }

        public Boolean getIs_predictible() {
            return is_predictible;
        }

        public void setIs_predictible(Boolean is_predictible) {
            this.is_predictible = is_predictible;
        }

        public Integer getSport_type_id() {
            return sport_type_id;
        }

        public void setSport_type_id(Integer sport_type_id) {
            this.sport_type_id = sport_type_id;
        }

        public String getPin_url() {
            return pin_url;
        }

        public void setPin_url(String pin_url) {
            this.pin_url = pin_url;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public Boolean getAllows_wind() {
            return allows_wind;
        }

        public void setAllows_wind(Boolean allows_wind) {
            this.allows_wind = allows_wind;
        }

    }

    /**
     * Pin owner. last_name and image_url are typed Object, so Gson supplies whatever JSON value
     * arrives, and callers must check its type before using it as text.
     */
    public class Owner {

        @SerializedName("user_id")
        @Expose
        private String user_id;
        @SerializedName("first_name")
        @Expose
        private String first_name;
        @SerializedName("last_name")
        @Expose
        private Object last_name;
        @SerializedName("username")
        @Expose
        private String username;
        @SerializedName("is_ambassador")
        @Expose
        private Boolean is_ambassador;
        @SerializedName("is_pro")
        @Expose
        private Boolean is_pro;
        @SerializedName("is_elite")
        @Expose
        private Boolean is_elite;
        @SerializedName("image_url")
        @Expose
        private Object image_url;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public Object getLast_name() {
            return last_name;
        }

        public void setLast_name(Object last_name) {
            this.last_name = last_name;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public Boolean getIs_ambassador() {
            return is_ambassador;
        }

        public void setIs_ambassador(Boolean is_ambassador) {
            this.is_ambassador = is_ambassador;
        }

        public Boolean getIs_pro() {
            return is_pro;
        }

        public void setIs_pro(Boolean is_pro) {
            this.is_pro = is_pro;
        }

        public Boolean getIs_elite() {
            return is_elite;
        }

        public void setIs_elite(Boolean is_elite) {
            this.is_elite = is_elite;
        }

        public Object getImage_url() {
            return image_url;
        }

        public void setImage_url(Object image_url) {
            this.image_url = image_url;
        }

    }


}
