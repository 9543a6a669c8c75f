/*
 * Builds a land owner record from a map feature query result held as a Gson JsonObject. The
 * constructor reads the owner's names first and then the address fields and acreage, turning a
 * missing key or a JSON null into an empty string, or into 0.0 for acres. A PhoneRecord is not
 * read from the feature; setPhoneRecord builds one later from a DataFinderResponse.
 */
package com.obdatec.app.models;

import android.util.Log;

import com.google.gson.JsonObject;
import com.obdatec.rest.response.DataFinderResponse;

import org.json.JSONException;

public class LandOwner {

  private String firstName;
  private String lastName;
  private String address;
  private String city;
  private String state;
  private String zip;
  private PhoneRecord phoneRecord;
  private Double acres;


  public LandOwner(JsonObject featureInfo) {
    this.parseFeatureQueryReponse(featureInfo);
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public String getZip() {
    return zip;
  }

  public void setZip(String zip) {
    this.zip = zip;
  }


  public PhoneRecord getPhoneRecord() {
    return phoneRecord;
  }

  /**
   * Replaces any earlier phone record with a new one built from the given response.
   */
  public void setPhoneRecord(DataFinderResponse finderResponse) {
    phoneRecord = new PhoneRecord(finderResponse);
  }


  public Double getAcres() {
    return acres;
  }

  //
  // Private methods
  //

  private void parseFeatureQueryReponse(JsonObject featureInfo) {
    /**
     * Expected feature info
     * 'own1_last'
     * 'own1_frst'
     * 'address'
     * 'city'
     * 'state'
     * 'zip'
     * 'acres'
     **/

    try {
      // Names are read before the address, so an exception in captureName leaves every address
      // field and acres unset.
      captureName(featureInfo);
      captureAddress(featureInfo);

    } catch (JSONException e) {
      // Only JSONException is caught; Gson conversion errors, such as a NumberFormatException for
      // an acres value like "n/a", are a different type and leave the constructor.
      Log.e("LandOwner", "parseFeatureQueryReponse: " + e.getLocalizedMessage());
    }
  }

  private void captureName(JsonObject featureInfo) throws JSONException {
    // A missing key or a null value counts as absent. Any other value goes straight to getAsString.
    this.lastName = (featureInfo.get("own1_last") != null && !featureInfo.get("own1_last").isJsonNull()) ? featureInfo.get("own1_last").getAsString() : "";
    this.firstName = (featureInfo.get("own1_frst") != null && !featureInfo.get("own1_frst").isJsonNull()) ? featureInfo.get("own1_frst").getAsString() : "";
  }

  private void captureAddress(JsonObject featureInfo) throws JSONException {
    this.address = (featureInfo.get("address") != null && !featureInfo.get("address").isJsonNull()) ? featureInfo.get("address").getAsString() : "";
    this.city = (featureInfo.get("city") != null && !featureInfo.get("city").isJsonNull()) ? featureInfo.get("city").getAsString() : "";
    this.state = (featureInfo.get("state") != null && !featureInfo.get("state").isJsonNull()) ? featureInfo.get("state").getAsString() : "";
    this.zip = (featureInfo.get("zip") != null && !featureInfo.get("zip").isJsonNull()) ? featureInfo.get("zip").getAsString() : "";
    // A numeric string such as "12.5" also converts through getAsDouble; a missing or null value
    // gives 0.0.
    this.acres = (featureInfo.get("acres") != null && !featureInfo.get("acres").isJsonNull()) ? featureInfo.get("acres").getAsDouble() : Double.valueOf("0");
  }
}
