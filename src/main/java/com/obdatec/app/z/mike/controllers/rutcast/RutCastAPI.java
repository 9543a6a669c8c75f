/*
 * Singleton that fetches RutCast content through its own SMTAPI instance's calls, using a request
 * that takes no parameters. It parses the ModelResponse data with Gson into a RutCastResponse and
 * passes the result to the one registered listener. Any failure, from the network or from parsing,
 * gives the listener null instead, so callers must handle a null result. The listener is read only
 * when the reply arrives, and setting a new one replaces the old.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import com.google.gson.Gson;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RutCastAPI extends SMTAPI {
    private static final String TAG = "RutCastAPI";
    private Call<ModelResponse> call;
    private static RutCastAPI rutCastAPI;
    private RutCastAPICallback rutCastAPICallback;
    private SMTAPI api=new SMTAPI();

    private RutCastAPI()
    {

    }
    /**
     * Created on the first call; every later caller shares this instance, and with it the same
     * listener and call field.
     */
    public static RutCastAPI getRutCastAPI()
    {
        if(rutCastAPI==null)
            rutCastAPI=new RutCastAPI();

        return rutCastAPI;
    }


    public void setRutCastAPICallback(RutCastAPICallback rutCastAPICallback) {
        this.rutCastAPICallback = rutCastAPICallback;
    }

    public void getRutCast(){
        // Each request overwrites the call field, so it holds only the most recent request.
        call=api.getCalls().getRutcast();
            call.enqueue(new Callback<ModelResponse>() {
                @Override
                public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                    // A null body or bad JSON delivers a null result to the listener.
                    RutCastResponse rutCastResponse=null;
                    try{
                        Gson gson=new Gson();
                        rutCastResponse=gson.fromJson(response.body().getData(), RutCastResponse.class);
                    }catch(Throwable t)
                    {
                        // Parse errors are only printed to standard output, while FeedBackAPI logs
                        // them through Log.e.
                        System.out.println("Fail");

                    }
                    if(rutCastAPICallback!=null)
                        rutCastAPICallback.onGetRutCastCallBack(rutCastResponse);
                }

                // Network failures deliver a null result to the listener.
                @Override
                public void onFailure(Call<ModelResponse> call, Throwable t) {
                    if(rutCastAPICallback!=null)
                        rutCastAPICallback.onGetRutCastCallBack(null);
                }
            });

    }

    public interface RutCastAPICallback
    {
        void onGetRutCastCallBack(RutCastResponse rutCastResponse);
    }



}
