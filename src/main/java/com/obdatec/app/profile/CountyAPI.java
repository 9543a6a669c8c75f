package com.obdatec.app.profile;

import com.google.gson.Gson;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CountyAPI extends SMTAPI
{
    private static CountyAPI countyAPI;
    private Call<ModelResponse> call;
    private CountyAPICallbacks countyAPICallbacks;
    private SMTAPI api = new SMTAPI();

    private CountyAPI()
    {
    }

    /**
     * Lazily creates the one shared instance on the first call; every later call returns that same
     * object.
     */
    public static CountyAPI getCountyAPI()
    {
        if (countyAPI == null) {
            countyAPI = new CountyAPI();
        }
        return countyAPI;
    }

    /**
     * Only one listener is kept, so setting a new one replaces the previous listener; a request
     * already sent still answers the listener that was set when it was made.
     */
    public void setOngetCountyCallback(CountyAPICallbacks countyCallback)
    {
        countyAPICallbacks = countyCallback;
    }

    public void getCounty(int regionID)
    {
        // Each request replaces the stored call; the second argument is always 500.
        call = api.getCalls().getCounty(regionID,500);
        final CountyAPICallbacks callbacks = countyAPICallbacks;
        call.enqueue(new Callback<ModelResponse>()
        {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response)
            {
                CountyResponse countyResponse = null;
                try {
                    // A missing body or data Gson cannot map lands in the catch, and the listener
                    // then receives null.
                    countyResponse = new Gson().fromJson(response.body().getData(),CountyResponse.class);
                } catch (Throwable e) {
                    System.out.println("Fail");
                }
                callbacks.onGetCountyCallback(countyResponse);

            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t)
            {

            }
        });
    }

    public interface CountyAPICallbacks
    {
        void onGetCountyCallback(CountyResponse countyResponse);
    }
}
