/*
 * Queries the species catalogue with optional filters and paging, and delivers the resulting list
 * to one registered OnGetSpeciesCallbacks receiver. getSpecies passes every argument straight to
 * the inherited request builder. On success the data is parsed with Gson into a SpeciesResponse
 * and its species list is forwarded. Any exception during parsing or delivery, or a failed
 * request, goes to onGetSpeciesFailure.
 */
package com.obdatec.rest.request;

import android.util.Log;

import com.google.gson.Gson;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.response.specie.SpeciesModel;
import com.obdatec.rest.response.specie.SpeciesResponse;

import java.util.List;

public class SpeciesAPI extends SMTAPI {
    private OnGetSpeciesCallbacks mOnGetSpeciesCallbacks;

    /**
     * Must be set before a getSpecies response arrives, since neither callback path checks for a
     * missing receiver.
     */
    public void setOnGetSpeciesCallbacks(OnGetSpeciesCallbacks getSpeciesCallbacks){
        mOnGetSpeciesCallbacks = getSpeciesCallbacks;
    }
    public interface OnGetSpeciesCallbacks{
        void onGetSpeciesSuccess(List<SpeciesModel> species);
        void onGetSpeciesFailure(Throwable error);

    }
    public void getSpecies(String species_id, String parent_species_id, String query, Boolean show_children,
                           Integer level, Boolean require_predictable, Boolean require_leaf, Integer offset, Integer limit ) {

        Log.i("SpeciesAPI", "getSpecies: called");

        call(getCalls().getSpecies( species_id,  parent_species_id,  query,  show_children,
                 level,  require_predictable,  require_leaf,  offset,  limit),
                new SMTAPICallbacks() {
                    @Override
                    public void onSuccess(ModelResponse response) {
                        try {
                            SpeciesResponse speciesResponse = new Gson().fromJson(response.getData(), SpeciesResponse.class);

                            List<SpeciesModel> speciesList = speciesResponse.getSpecies();

                            mOnGetSpeciesCallbacks.onGetSpeciesSuccess(speciesList);

                        } catch (Throwable error) {
                            mOnGetSpeciesCallbacks.onGetSpeciesFailure(error);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mOnGetSpeciesCallbacks.onGetSpeciesFailure(t);
                    }
                });
    }
}
