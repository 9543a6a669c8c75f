package com.obdatec.app.augment.model.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdatec.app.pinGroups.AccessUser;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = Constants.TABLE_NAME)
public class DBOfflinePinGroup {

    private static final String TAG = "PinGroup";

    @PrimaryKey(autoGenerate = true)
    public int uid;

    /**
     * This id is not unique in the table, and the DAO's single-row lookup pairs it with userId.
     */
    @SerializedName("user_pin_group_id")
    private String userPinGroupId;

    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("acres")
    private Double acres;

    @Expose
    @SerializedName("area")
    private Double area;

    @SerializedName("name")
    private String name;

    @SerializedName("created_ts")
    private String createdTs;

    /**
     * These ids are stored as text with an empty-string default, while the server model holds the
     * sport and species ids as Integer and the city id as Object, so copying between the two needs
     * a conversion such as String.valueOf.
     */
    @SerializedName("sport_type_id")
    private String sportTypeId = "";

    @SerializedName("city_id")
    private String cityId = "";

    @SerializedName("species_id")
    private String speciesId = "";

    @SerializedName("slug")
    private String slug = "";

    @SerializedName("shape")
    private String shape;

    @SerializedName("pin_count")
    private Double pinCount;

    @SerializedName("last_modified_ts")
    private String lastModifiedTs;

    /**
     * This field is primitive, so an unset coordinate reads as 0.0 rather than null.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    /**
     * The Java name is boundsString while the JSON key is bounds, so the Room column is named
     * boundsString and Gson uses bounds.
     */
    @SerializedName("bounds")
    private String boundsString;

    /**
     * Room cannot store a List directly. Converters turns it into JSON text in the users column.
     */
    @SerializedName("access_users")
    private List<AccessUser> users;

    /**
     * position, isDownloadStatus and progressValue start at -1 in a new object, and Room
     * overwrites them with the stored column values when it loads a row.
     */
    private int position = -1;

    private int isDownloadStatus = -1;

    public int getIsDownloadStatus() {
        return isDownloadStatus;
    }

    public void setIsDownloadStatus(int isDownloadStatus) {
        this.isDownloadStatus = isDownloadStatus;
    }

    /**
     * This defaults to false, and Room stores it as an integer column.
     */
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getProgressValue() {
        return progressValue;
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
    }

    private int progressValue = -1;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getBoundsString() {
        return boundsString;
    }

    public void setBoundsString(String boundsString) {
        this.boundsString = boundsString;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getUserPinGroupId() {
        return userPinGroupId;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getCreatedTs() {
        return createdTs;
    }

    public String getSportTypeId() {
        return sportTypeId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getSpeciesId() {
        return speciesId;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * This returns the same field as getShape.
     */
    public String getPinGroupShape() {
        return shape;
    }

    public Double getPinCount() {
        return pinCount;
    }

    public Double getArea() {
        return area;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public Double getAcres() {
        return acres;
    }

    public void setAcres(Double acres) {
        this.acres = acres;
    }

    public void setUserPinGroupId(String userPinGroupId) {
        this.userPinGroupId = userPinGroupId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCreatedTs(String createdTs) {
        this.createdTs = createdTs;
    }

    public void setSportTypeId(String sportTypeId) {
        this.sportTypeId = sportTypeId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setPinCount(Double pinCount) {
        this.pinCount = pinCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastModifiedTs() {
        return lastModifiedTs;
    }

    public void setLastModifiedTs(String lastModifiedTs) {
        this.lastModifiedTs = lastModifiedTs;
    }

    public void setSpeciesId(String speciesId) {
        this.speciesId = speciesId;
    }

    /**
     * The distance is a column like the rest, so a value set in memory persists only after an
     * insert or update.
     */
    private Double distanceToMapCenter = 0.0;

    public Double getDistanceToMapCenter() {
        return distanceToMapCenter;
    }

    public void setDistanceToMapCenter(Double distanceToMapCenter) {
        this.distanceToMapCenter = distanceToMapCenter;
    }

    /**
     * The empty-string default means a new object holds no null here until null is set explicitly.
     */
    private String mapImageUrl = "";

    public void setMapImageUrl(String mapImageUrl) {
        this.mapImageUrl = mapImageUrl;
    }

    public String getMapImageUrl() {
        return mapImageUrl;
    }

    public String getShape() {
        return shape;
    }

    public List<AccessUser> getUsers() {
        return users;
    }

    public void setUsers(List<AccessUser> users) {
        this.users = users;
    }

    /**
     * Owner is an inner, non-static class, so an instance needs an enclosing DBOfflinePinGroup.
     * last_name and image_url are typed Object, so Gson stores whatever JSON type arrives, such as
     * a String, or null for a JSON null.
     */
    public class Owner implements Serializable {
        @SerializedName("user_id")
        @Expose
        private String user_id;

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

    }
}
