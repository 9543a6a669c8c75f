/*
 * Fetches states by id through a Retrofit call and hands the Gson-parsed StateResponse to one
 * registered listener. getStateAPI returns a single shared instance, so setOnGetStateCallback
 * replaces the listener for every user of that instance. The listener must be set before
 * getState's response arrives. Otherwise the null listener throws inside onResponse, and the catch
 * turns that into a console message. Network failures and parse errors are only printed and never
 * reach the listener.
 */
package com.obdatec.app.profile;

import com.google.gson.Gson;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StateAPI extends SMTAPI {
    private static StateAPI stateAPI;
    private SMTAPI api = new SMTAPI();
    private Call<ModelResponse> call;
    private StateAPICallbacks stateAPICallbacks;

    private StateAPI() { }

    public static StateAPI getStateAPI() {
        if(stateAPI == null)
            stateAPI = new StateAPI();
        return stateAPI;
    }

    public void setOnGetStateCallback(StateAPICallbacks callbacks) {
        this.stateAPICallbacks = callbacks;
    }

    public void getState(int id) {
        // Each call overwrites the call field, so it only ever refers to the most recent request.
        call = api.getCalls().getState(id);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                try {
                    Gson gson = new Gson();
                    StateResponse stateResponse = gson.fromJson(response.body().getData(), StateResponse.class);
                    stateAPICallbacks.onGetStateCallback(stateResponse);
                } catch (Throwable throwable) {
                    System.out.println("Fail");
                }
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                System.out.println(t);
            }
        });
    }


    public interface StateAPICallbacks {
        void onGetStateCallback(StateResponse stateResponse);
    }
}
