/*
 * Declares callbacks for actions chosen from a pin's bottom menu. Most are bare signals, but some
 * pass data: a pin type id for editing the type, a list of IdealWindDirection for editing wind,
 * the active pin with its projection pin for prediction, and a coordinate string to copy.
 * onMenuDismissed signals that the menu has closed.
 */
package com.obdatec.app.augment.interfaces;

import com.obdatec.app.augment.ui.map.Info.MarkerLocationData;
import com.obdatec.app.data.maps.post.IdealWindDirection;
import com.obdatec.rest.response.location.LocationModel;

import java.util.ArrayList;

public interface PinBottomMenuListener {
    public void onEditTypePressed(long pinTypeId);
    public void onEditNamePressed();
    public void onEditWindPressed(ArrayList<IdealWindDirection> IdealWindDirections);
    public void onWindCastPressed();
    public void onLogHuntPressed();
    public void onPredictPressed(LocationModel activePin, MarkerLocationData activeProjectionPin);
    public void onSharePressed();
    public void onDeletePressed();
    public void onMovePinPressed();
    public void onMenuDismissed();
    public void copyCoordinates(String pinCoordinates);
}
