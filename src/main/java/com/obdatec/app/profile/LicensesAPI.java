/*
 * Fetches the licenses and regulations for one region through the shared SMTAPI call mechanism and
 * parses the response data with Gson into a list of RegulationCategory.
 */
package com.obdatec.app.profile;

import com.google.gson.Gson;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;

import java.util.List;

public class LicensesAPI extends SMTAPI {


    public void getLicensesAndRegulations(final APICallback<List<RegulationCategory>> callback, String regionId) {
        call(getCalls().getLicensesAndRegulations(regionId), new SMTAPI.SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                // Any throwable is caught here, from parsing or from the caller's own onSuccess,
                // and is routed to onFailure, so a success handler that throws also ends up on the
                // failure path.
                try {
                    RegulationResponse regulationResponse = new Gson().fromJson(response.getData(), RegulationResponse.class);
                    callback.onSuccess(regulationResponse.getCategories());
                } catch (Throwable th) {
                    callback.onFailure(th);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }
}
