/*
 * Gson-mapped payload of a pin group socket event: the group data, an action string and the user
 * who made the change. Every type here implements Serializable, so the whole event can go through
 * Java serialization.
 */
package com.obdatec.app.pinGroups;

import com.google.gson.annotations.SerializedName;
import com.obdatec.app.data.socketobjects.UserPinGroupSocketEventData;

import java.io.Serializable;

public class PinGroupSocketEventData implements Serializable {
  @SerializedName("user_pin_group")
  private UserPinGroupSocketEventData userPinGroupSocketEventData;
  @SerializedName("action")
  private String action;
  @SerializedName("modifier_user")
  private ModifierUser modifierUser = new ModifierUser();

  public UserPinGroupSocketEventData getUserPinGroupSocketEventData() {
    return userPinGroupSocketEventData;
  }

  public void setUserPinGroupSocketEventData(
      UserPinGroupSocketEventData userPinGroupSocketEventData) {
    this.userPinGroupSocketEventData = userPinGroupSocketEventData;
  }

  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public ModifierUser getModifierUser() {
    return modifierUser;
  }

  public void setModifierUser(ModifierUser modifierUser) {
    this.modifierUser = modifierUser;
  }

  /**
   * ModifierUser is a non-static inner class, so each instance keeps a reference to its enclosing
   * event, and serializing it also serializes that event. Its fields have no SerializedName, so
   * the JSON keys are the field names user_id and username.
   */
  public class ModifierUser implements Serializable{
    String user_id;
    String username;

      public String getUser_id() {
          return user_id;
      }

      public void setUser_id(String user_id) {
          this.user_id = user_id;
      }

      public String getUsername() {
          return username;
      }

      public void setUsername(String username) {
          this.username = username;
      }
  }
}
