/*
 * Queries the location endpoint and delivers matches to one listener held in a field rather than
 * to a per-call callback. Both query methods decode a LocationResponse and put its addresses ahead
 * of its other locations before calling the listener, so setOnGetLocationCallbacks must be called
 * before any query.
 */
package com.obdatec.rest.request;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.response.location.LocationModel;
import com.obdatec.rest.response.location.LocationResponse;

import java.util.List;

public class LocationAPI extends SMTAPI {

    private static final String TAG = "LocationAPI";

    /**
     * Shared by every request on this instance. Whichever listener is set when a response arrives
     * receives it, so overlapping queries all report to the same one.
     */
    private OnGetLocationCallbacks mOnGetLocationCallbacks;
    /**
     * Cap on the result count for the wide map query.
     */
    private static final int MAP_LOCATION_LIMIT_ZOOMED_OUT = 200;
    private static final int MAP_LOCATION_LIMIT_ZOOMED_IN = 40;

    public void setOnGetLocationCallbacks(OnGetLocationCallbacks onGetLocationCallbacks) {
        this.mOnGetLocationCallbacks = onGetLocationCallbacks;
    }

    /**
     * Map query around a center point with no search text. Only latitude and longitude vary
     * between calls; three flags are set to true and the result count is capped at
     * MAP_LOCATION_LIMIT_ZOOMED_OUT.
     */
    public void getMapLocationsZoomedOut(LatLng centerCoordinates) {

        call(getCalls().getLocation(null, centerCoordinates.getLatitude(), centerCoordinates.getLongitude(), null,
                true, true, true,
                null, null, null, null, null, MAP_LOCATION_LIMIT_ZOOMED_OUT), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                LocationResponse locationResponse = new Gson().fromJson(modelResponse.getData(), LocationResponse.class);
                List<LocationModel> locations = locationResponse.getLocations();
                if (!locationResponse.getAddresses().isEmpty()) {
                    // Addresses are inserted at index 0 of the list returned by getLocations. For
                    // example, locations [L1, L2] with addresses [A1] give [A1, L1, L2].
                    locations.addAll(0, locationResponse.getAddresses());
                }

                mOnGetLocationCallbacks.onGetLocationSuccess(locations);
            }

            @Override
            public void onFailure(Throwable t) {
                mOnGetLocationCallbacks.onGetLocationFailure(t);
            }
        });
    }

    /**
     * General query: every argument, nulls included, is passed to the request unchanged.
     */
    public void getLocation(String q, Double lat, Double lon,
                            Integer accuracy_meters, Boolean include_user_pins,
                            Boolean include_cities, Boolean include_counties,
                            Boolean include_water, Boolean include_addresses,
                            Integer offset, Integer limit) {

        call(getCalls().getLocation(q, lat, lon, accuracy_meters, include_user_pins,
                include_cities, include_counties, include_water,
                include_addresses, offset, limit), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse modelResponse) {
                // Decoding, merging and the listener call share the try, so an exception in any of
                // them goes to onGetLocationFailure.
                try {
                    LocationResponse locationResponse = new Gson().fromJson(modelResponse.getData(), LocationResponse.class);
                    List<LocationModel> locations = locationResponse.getLocations();
                    if (!locationResponse.getAddresses().isEmpty()) {
                        locations.addAll(0, locationResponse.getAddresses());

                    }

                    mOnGetLocationCallbacks.onGetLocationSuccess(locations);

                } catch (Throwable t) {
                    mOnGetLocationCallbacks.onGetLocationFailure(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mOnGetLocationCallbacks.onGetLocationFailure(t);
            }
        });
    }

    public interface OnGetLocationCallbacks {
        void onGetLocationSuccess(List<LocationModel> locationList);

        void onGetLocationFailure(Throwable t);
    }
}
