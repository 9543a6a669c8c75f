/*
 * Static helpers for pin groups on the map. getNearbyPinGroups keeps groups whose center lies
 * within 600 of the camera target and records that distance on each kept group. getNearestPinGroup
 * then compares those recorded distances, so it should be given that method's output.
 * getPinGroupOptions builds the action menu for a group based on ownership and whether any of its
 * pins allow wind.
 */
package com.obdatec.app.pinGroups;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.obdatec.app.R;
import com.obdatec.app.compareWind.sWindComparison;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;

import java.util.ArrayList;

public class PinGroupTools {
  public static ArrayList<PinGroup> getNearbyPinGroups(CameraPosition cameraPosition, ArrayList<PinGroup> listOfPinGroups){
    ArrayList<PinGroup> nearbyPinGroups = new ArrayList<>();
    for (PinGroup pinGroup : listOfPinGroups){
      try{
        // Groups without bounds or a center point are skipped, as is everything when the camera
        // has no target.
        if(pinGroup.getBounds() == null || cameraPosition.target == null || pinGroup.getBounds().getCenterPointCoordinates() == null){
          continue;
        }
        double distanceFromMapCenter = cameraPosition.target.distanceTo(pinGroup.getBounds().getCenterPointCoordinates());

        double maxDistance = 600;
        // The limit is inclusive: a distance of exactly 600 is kept, while 600.1 is dropped.
        if(distanceFromMapCenter > maxDistance){
          continue;
        }
        else{
          // This mutates the caller's PinGroup objects, so the stored distance reflects the most
          // recent camera position passed in.
          pinGroup.setDistanceToMapCenter(distanceFromMapCenter);
          nearbyPinGroups.add(pinGroup);
        }

      }catch(Exception e){
        e.printStackTrace();
      }
    }
    return nearbyPinGroups;
  }

  /**
   * Returns null for an empty list. Because the comparison is strict, ties keep the earlier entry;
   * distances [300, 120, 120] give the group at index 1.
   */
  public static PinGroup getNearestPinGroup(ArrayList<PinGroup> nearbyPinGroups){
    PinGroup nearestPinGroup = null;
    if(nearbyPinGroups.size() > 0){
      nearestPinGroup = nearbyPinGroups.get(0);
      for (int index = 1; index < nearbyPinGroups.size(); index++){
        if(nearbyPinGroups.get(index).getDistanceToMapCenter() < nearestPinGroup.getDistanceToMapCenter()){
          nearestPinGroup = nearbyPinGroups.get(index);
        }
      }
    }
    return nearestPinGroup;
  }

  public static class PinGroupOption {
    public int optionId;
    public String title;
    /**
     * Holds a drawable resource id (R.drawable values), not a string.
     */
    public int imageUrl;

    public PinGroupOption(int optionId, String title, int imageUrl){
      this.optionId = optionId;
      this.title = title;
      this.imageUrl = imageUrl;
    }
  };

  /**
   * Option ids are fixed: 100 Share Access, 102 Best Stand, 104 Forecast, 105 Send, added in that
   * order. Only the owner gets 100 and 105, 102 appears only when at least one pin allows wind,
   * and 104 is always present. For example, an owner with no wind pins gets [100, 104, 105].
   */
  public static ArrayList<PinGroupOption> getPinGroupOptions(PinGroup pinGroup){
    ArrayList<PinGroupOption> pinGroupOptions = new ArrayList<>();
    // Ownership means the group's user id equals the signed-in user id from
    // UserDefaultsController.
    if(pinGroup.getUserId().equals(UserDefaultsController.getUserId())){
      if(sWindComparison.getWindComparison().getAllowsWindPins(pinGroup.getPins()).size() > 0){
        pinGroupOptions.add(new PinGroupOption(100,"Share Access",R.drawable.ic_share));
        pinGroupOptions.add(new PinGroupOption(102,"Best Stand",R.drawable.ic_compare_stands));
        pinGroupOptions.add(new PinGroupOption(104,"Forecast",R.drawable.ic_forecast));
        pinGroupOptions.add(new PinGroupOption(105,"Send",R.drawable.ic_send_gray));
      }else{
        pinGroupOptions.add(new PinGroupOption(100,"Share Access",R.drawable.ic_share));
        pinGroupOptions.add(new PinGroupOption(104,"Forecast",R.drawable.ic_forecast));
        pinGroupOptions.add(new PinGroupOption(105,"Send",R.drawable.ic_send_gray));
      }
    }else{
      if(sWindComparison.getWindComparison().getAllowsWindPins(pinGroup.getPins()).size() > 0){
        pinGroupOptions.add(new PinGroupOption(102,"Best Stand",R.drawable.ic_compare_stands));
        pinGroupOptions.add(new PinGroupOption(104,"Forecast",R.drawable.ic_forecast));
      }else{
        pinGroupOptions.add(new PinGroupOption(104,"Forecast",R.drawable.ic_forecast));
      }
    }

    return pinGroupOptions;
  }


}
