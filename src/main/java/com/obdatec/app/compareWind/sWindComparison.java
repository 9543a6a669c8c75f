/*
 * Holds, in one lazily created instance, the forecast and pin locations shared between
 * wind-comparison screens; WindRankAdapter reads its forecast days from here, so setForecast must
 * run first. Helpers build location models from a pin group and keep only pins whose type allows
 * wind.
 */
package com.obdatec.app.compareWind;

import com.obdatec.app.data.maps.get.Pin;
import com.obdatec.app.pinGroups.PinGroup;
import com.obdatec.rest.response.forecast.ForecastModel;
import com.obdatec.rest.response.location.LocationModel;

import java.util.ArrayList;
import java.util.List;

public class sWindComparison {

    private static sWindComparison sWindComparison;
    private ForecastModel forecast;
    private List<LocationModel> locations;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static sWindComparison getWindComparison() {
        if (sWindComparison == null) {
            sWindComparison = new sWindComparison();
        }

        return sWindComparison;
    }

    private sWindComparison() {

    }

    public void setForecast(ForecastModel forecast) {
        this.forecast = forecast;
    }

    public ForecastModel getForecast() {
        return forecast;
    }

    public List<LocationModel> getLocations() {
        return locations;
    }

    public void setLocations(List<LocationModel> locations) {
        this.locations = locations;
    }

    /**
     * Replaces any earlier list with one model per pin of the group, in pin order.
     */
    public void setLocations(PinGroup pinGroup) {

        locations = new ArrayList<>();

        for (Pin pin : (pinGroup).getPins()) {
            locations.add(LocationModel.createPinLocation(pin));
        }

    }


    public ArrayList<Pin> getAllowsWindPins(List<Pin> pins) {


        ArrayList<Pin> allowWindPins = new ArrayList<>();

        for (Pin pin : pins) {
            if (pin.getPinType().allowsWind()) {
                allowWindPins.add(pin);
            }
        }

        return allowWindPins;

    }

    /**
     * Same filter as getAllowsWindPins, but returns location models for the group's pins.
     */
    public ArrayList<LocationModel> getAllowsWindPinGroupLocationModels(PinGroup group) {

        ArrayList<LocationModel> allowsWindLocationModels = new ArrayList<>();

        for (Pin pin : group.getPins()) {

            if (pin.getPinType().allowsWind()) {
                allowsWindLocationModels.add(LocationModel.createPinLocation(pin));
            }
        }

        return allowsWindLocationModels;


    }

    /**
     * Accepts only the codes 0 and 2 to 6; 1 or any other string returns false.
     */
    public static boolean isWindComparableType(String pinType) {
        return  (pinType.equalsIgnoreCase("0") || pinType.equalsIgnoreCase("2") || pinType.equalsIgnoreCase("3") || pinType.equalsIgnoreCase("4") || pinType.equalsIgnoreCase("5") || pinType.equalsIgnoreCase("6"));

    }
}
