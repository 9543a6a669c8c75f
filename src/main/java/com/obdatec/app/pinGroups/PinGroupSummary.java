/*
 * Realm-stored, Gson-mapped digest of a pin group: its ids, name, center coordinates and sport
 * type. The copy constructor pulls these from a full PinGroup. It reads the center point and sport
 * type inside a block that catches NullPointerException, so missing bounds do not stop the summary
 * from being built.
 */
package com.obdatec.app.pinGroups;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class PinGroupSummary extends RealmObject implements Serializable {
    @SerializedName("user_pin_group_id")
    private String userPinGroupId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("name")
    private String name;
    @SerializedName("center_latitude")
    private double centerLatitude;
    @SerializedName("center_longitude")
    private double centerLongitude;

  @SerializedName("sport_type_id")
  private String sportTypeId;

    /**
     * Empty Realm Constructor
     *
     */
    public PinGroupSummary() {
        super();
    }
    public PinGroupSummary(PinGroup pg){
      super();

      // Id, user id and name are set before the guarded block, so these survive even when the
      // bounds chain below fails.
      setUserPinGroupId(pg.getUserPinGroupId());
      setUserId(pg.getUserId());
      setName(pg.getName());
      // If getBounds() or its center point is null, both coordinates stay 0.0, and setSportTypeId
      // is skipped too because it follows them in the same try. For example, a group with null
      // bounds gives center (0.0, 0.0) and a null sport type.
      try{
        setCenterLatitude(pg.getBounds().getCenterPointCoordinates().getLatitude());
        setCenterLongitude(pg.getBounds().getCenterPointCoordinates().getLongitude());

        setSportTypeId(pg.getSportTypeId());
      }catch(NullPointerException e){
        // The exception is only logged at debug level, and the object is still constructed with
        // whatever was set.
        Log.d("PGSummary", "PinGroupSummary: " + e);
      }
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getCenterLatitude() {
        return centerLatitude;
    }

    public void setCenterLatitude(double centerLatitude) {
        this.centerLatitude = centerLatitude;
    }

    public double getCenterLongitude() {
        return centerLongitude;
    }

    public void setCenterLongitude(double centerLongitude) {
        this.centerLongitude = centerLongitude;
    }

  public String getSportTypeId() {
    return sportTypeId;
  }

  public void setSportTypeId(String sportTypeId) {
    this.sportTypeId = sportTypeId;
  }
}
