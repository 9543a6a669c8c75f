/*
 * Lists, posts and deletes alerts through the shared SMTAPI client and reports to one
 * AlertAPICallbacks listener stored by setAlertAPICallbacks. Each payload from
 * ModelResponse.getData() is parsed into an AlertModel. Get and delete successes go to
 * getAlertSuccess and post successes to postAlertSuccess. Every failure, parse errors included,
 * goes to getAlertFailure. The listener is invoked without a null check, so it must be set before
 * any request returns.
 */
package com.obdatec.rest.request;

import android.util.Log;

import com.google.gson.Gson;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.response.forecast.AlertModel;

public class AlertAPI extends SMTAPI {
    /**
     * Log tag used by each request method.
     */
    String TAG = "AlertAPI";
//    Alert api calls
    private AlertAPI.AlertAPICallbacks alertAPICallbacks;

    public void setAlertAPICallbacks(AlertAPI.AlertAPICallbacks alertAPICallbacks) {
        this.alertAPICallbacks = alertAPICallbacks;
    }

    public interface AlertAPICallbacks{
        void getAlertSuccess(AlertModel alertModel);
        void getAlertFailure(Throwable t);

        void postAlertSuccess(AlertModel alertModel);
    }






//    get alerts
    public void getAlerts() {

        Log.i(TAG, "getAlerts: called");
        call(getCalls().getAlerts(),
                new SMTAPICallbacks(){
                    @Override
                    public void onSuccess(ModelResponse response) {
                        try {
                            // Parsing is inside the try, so a payload that does not fit AlertModel
                            // becomes a getAlertFailure call.
                            AlertModel alertModel = new Gson().fromJson(response.getData(), AlertModel.class);

                            alertAPICallbacks.getAlertSuccess(alertModel);
                        } catch (Throwable t) {
                            alertAPICallbacks.getAlertFailure(t);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        alertAPICallbacks.getAlertFailure(t);
                    }
                });
    }

    //    post alert
    public void postAlert(
            Integer alert_id,
            String species_id,
            String user_pin_id,
            String name,
            Double latitude,
            Double longitude,
            Float rating,
            String start_date,
            String end_date,
            boolean is_active
    )
    {

        // Arguments go to getCalls().postAlert in the same order. Nullable wrappers let callers
        // omit fields, while the primitive is_active always carries a value.
        Log.i(TAG, "postAlert: called");
        call(getCalls().postAlert(
                alert_id,
                species_id,
                user_pin_id,
                name,
                latitude,
                longitude,
                rating,
                start_date,
                end_date,
                is_active
        ),
                new SMTAPICallbacks(){
                    @Override
                    public void onSuccess(ModelResponse response) {
                        try {

                            AlertModel alertModel = new Gson().fromJson(response.getData(), AlertModel.class);


                            alertAPICallbacks.postAlertSuccess(alertModel);
                        } catch (Throwable t) {
                            // Post failures share getAlertFailure with fetch failures, since the
                            // interface has no separate post failure method.
                            alertAPICallbacks.getAlertFailure(t);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        alertAPICallbacks.getAlertFailure(t);
                    }
                });
    }

    //    delete alerts
    public void deleteAlert(int alert_id) {

        Log.i(TAG, "deleteAlert: called");
        call(getCalls().deleteAlert(alert_id),
                new SMTAPICallbacks(){
                    @Override
                    public void onSuccess(ModelResponse response) {
                        try {

                            // A delete response is parsed like a fetch and reported through
                            // getAlertSuccess. The listener receives whatever AlertModel the
                            // server returns for the delete.
                            AlertModel alertModel = new Gson().fromJson(response.getData(), AlertModel.class);


                            alertAPICallbacks.getAlertSuccess(alertModel);
                        } catch (Throwable t) {
                            alertAPICallbacks.getAlertFailure(t);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        alertAPICallbacks.getAlertFailure(t);
                    }
                });
    }

}
