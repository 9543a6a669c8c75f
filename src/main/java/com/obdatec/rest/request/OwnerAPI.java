/*
 * Fetches land owners for a map area through the inherited call helper and hands them to a
 * caller-supplied listener. On success the response data is deserialized with Gson into an
 * OwnerApiResponse and its owner list is passed on. Malformed data is printed and becomes a null
 * list rather than an exception.
 */
package com.obdatec.rest.request;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.obdatec.app.models.Owner;
import com.obdatec.app.z.mike.controllers.search.location.OwnerApiResponse;
import com.obdatec.app.z.mike.controllers.search.location.OwnerSearchFragment;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;

import java.util.ArrayList;
import java.util.List;

public class OwnerAPI extends SMTAPI {
    private static final String TAG = "LandOwnerAPI";

    private List<Owner> mOwners=new ArrayList<>();
    private OwnerSearchFragment mOwnerSearchFragment;
    public OwnerAPI() {}

    public interface LandOwnerApiInterface{
        void getLandOwnersSuccess(List<Owner> ownerlist);
    }

    public void searchOwners(String bounds, final LandOwnerApiInterface landOwnerApiInterface){
        call(getCalls().getLandOwners(bounds), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                List<Owner> owners = null;
                try{
                    OwnerApiResponse ownerApiResponse = new Gson().fromJson(response.getData(), OwnerApiResponse.class);
                    // When Gson yields null, for example from absent data, owners stays null and
                    // that null is what the listener receives.
                    if (ownerApiResponse != null) {
                        owners = ownerApiResponse.getOwners();
                    }
                }catch (IllegalStateException | JsonParseException e){
                    e.printStackTrace();
                }
                // A null list still reaches the listener, which then stops its loading state.
                landOwnerApiInterface.getLandOwnersSuccess(owners);

            }

            @Override
            public void onFailure(Throwable t) {
               // A transport failure is only logged; the listener is not called, so the caller
               // gets no result at all for this request.
               Log.d(TAG,"onFailure: ");
            }
        });
    }

}
