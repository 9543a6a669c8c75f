/*
 * Gson fills the county list from the "counties" field; getCounties returns null when that field
 * was absent.
 */
package com.obdatec.app.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CountyResponse implements Serializable
{

    @SerializedName("counties")
    ArrayList<County> counties;

   public ArrayList<County> getCounties() {
       return counties;
   }
}
