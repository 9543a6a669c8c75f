/*
 * Fetches a forecast for a point and posts user feedback through the shared SMTAPI client,
 * reporting to one ForecastAPICallbacks listener given by constructor or setter. The forecast
 * payload is parsed from ModelResponse.getData() into ForecastModel. It is returned with a LatLng
 * built from the requested coordinates, which ties the result to the point it was asked for.
 * Feedback success carries no data, and failures of either request go to getForecastFailure.
 */
package com.obdatec.rest.request;

import android.util.Log;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.response.forecast.ForecastModel;

import java.util.Date;

public class ForecastAPI extends SMTAPI {
//    forecast api calls
    private ForecastAPICallbacks forecastAPICallbacks;

    public void setForecastAPICallbacks(ForecastAPICallbacks forecastAPICallbacks) {
        this.forecastAPICallbacks = forecastAPICallbacks;
    }

    public interface ForecastAPICallbacks{
        void getForecastSuccess(ForecastModel forecastModel, LatLng latlng);
        void getForecastFailure(Throwable t);

        void getFeedbackSuccess();
    }

//    default constructor
    public ForecastAPI() {
    }

    /**
     * Supplies the listener at creation, so it is present before any request starts.
     */
    public ForecastAPI(ForecastAPICallbacks callbacks) {
        this.forecastAPICallbacks = callbacks;
    }

//    get forecast api
    public void getForecast(
            String species_id,
            Date date,
            Integer days,
             final Double latitude,
             final Double longitude,
            String user_pin_id,
            String user_pin_slug,
            String poi_id,
            String poi_slug,
            String city_id,
            String city_slug,
            String county_id,
            String county_slug
    ) {

        Log.i("ForecastAPI", "getForecast: called");
        // Forwards species_id, the coordinates, and the user pin id and slug, followed by two
        // fixed true flags.
        call(getCalls().getForecast(
                species_id,
                latitude,
                longitude,
                user_pin_id,
                user_pin_slug,
                true,
                true
                ),
                new SMTAPICallbacks(){
                    @Override
                    public void onSuccess(ModelResponse response) {
                        try {

                            ForecastModel forecastModel = new Gson().fromJson(response.getData(), ForecastModel.class);

                            // latitude and longitude are final so the callback can build the
                            // LatLng. Unboxing either one when it is null throws, and that is
                            // reported through getForecastFailure.
                            LatLng latLng = new LatLng(latitude, longitude);

                            forecastAPICallbacks.getForecastSuccess(forecastModel,latLng);
                        } catch (Throwable t) {
                            forecastAPICallbacks.getForecastFailure(t);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        forecastAPICallbacks.getForecastFailure(t);
                    }
                });
    }

    //    post feedback
    public void postFeedback(
            String feedback
    ) {

        Log.i("ForecastAPI", "postFeedback: called");
        call(getCalls().postFeedback(
                feedback
                ),
                new SMTAPICallbacks(){
                    @Override
                    public void onSuccess(ModelResponse response) {
                        try {

                            // The feedback response body is not read; an exception from the
                            // listener here is routed to getForecastFailure.
                            forecastAPICallbacks.getFeedbackSuccess();
                        } catch (Throwable t) {
                            forecastAPICallbacks.getForecastFailure(t);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        forecastAPICallbacks.getForecastFailure(t);
                    }
                });
    }
}
