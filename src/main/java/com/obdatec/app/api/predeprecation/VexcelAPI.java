/*
 * Fetches a Vexcel authorization through SMTAPI and stores the wmts_url from the response in
 * UserDefaultsController as the Vexcel token. getVexcelString only reads that stored value, so it
 * returns whatever the last successful fetch saved, or the earlier value while a fetch is still
 * running.
 */
package com.obdatec.app.api.predeprecation;

import android.util.Log;

import com.google.gson.Gson;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VexcelAPI extends SMTAPI {

    /**
     * Calls go through this held instance, not through the inherited SMTAPI state.
     */
    private SMTAPI api = new SMTAPI();
    /**
     * Holds the most recent call; each getVexcelAuth replaces it.
     */
    private Call<ModelResponse> call;

    public void getVexcelAuth(){
        call = api.getCalls().getVexcelAuth();
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                // A null body or a parse error is logged, and the stored token is left unchanged.
                try {
                    Gson gson = new Gson();
                    VexcelAuthResponse vexcelAuthResponse = gson.fromJson(response.body().getData(), VexcelAuthResponse.class);
                    UserDefaultsController.setVexcelToken(vexcelAuthResponse.getWmts_url());
                } catch (Exception e) {
                    Log.e("VexcelTAG", "onResponse: ", e);
                }
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                // A transport failure is only logged; the stored token keeps its previous value.
                Log.e("MainActivity", "onFailure: ", t);
            }
        });
    }

    public String getVexcelString(){
        return UserDefaultsController.getVexcelToken();
    }
}
