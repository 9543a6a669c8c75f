/*
 * Singleton client for the feedback endpoints, issuing its Retrofit calls through its own SMTAPI
 * instance's getCalls(). getRutCastFeedBack fetches the questions for a form id, parses the
 * ModelResponse data with Gson into a RutCastFeedBackResponse, and hands it to the one registered
 * listener. The listener gets null whenever the call or the parse fails. The two post methods send
 * a FeedBackContentsList and only log the outcome. The listener field is read when the reply
 * arrives, so a listener set after the request but before the reply still receives it.
 */
package com.obdatec.app.z.mike.controllers.rutcast;

import android.util.Log;

import com.google.gson.Gson;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedBackAPI extends SMTAPI {
    private static final String TAG = "RutCastAPI";
    /**
     * Every request overwrites this field, so it only ever refers to the latest call made through
     * the singleton.
     */
    private Call<ModelResponse> call;
    private static FeedBackAPI feedBackAPI;
    /**
     * There is a single slot, so each call to setRutCastFeedBackAPI replaces the previous
     * listener, and only the last registrant receives results.
     */
    private RutCastFeedBackAPICallBack feedBackAPICallback;
    private SMTAPI api=new SMTAPI();

    private FeedBackAPI()
    {

    }
    /**
     * The instance is created on the first call and shared afterwards, so the listener and the
     * call field are common to every user of this class.
     */
    public static FeedBackAPI getFeedBackAPI()
    {
        if(feedBackAPI==null)
            feedBackAPI=new FeedBackAPI();

        return feedBackAPI;
    }

    public void setRutCastFeedBackAPI(RutCastFeedBackAPICallBack feedBackAPICallback)
    {
        this.feedBackAPICallback=feedBackAPICallback;
    }
    public void getRutCastFeedBack(int form_id){
        call=api.getCalls().getRutFeedBackQuestions(form_id);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                // A null body (non-2xx reply) or malformed JSON throws here.
                // The error is logged and the listener, if set, receives null.
                RutCastFeedBackResponse rutCastFeedBackResponse=null;
                try{
                    Gson gson=new Gson();
                    rutCastFeedBackResponse=gson.fromJson(response.body().getData(),RutCastFeedBackResponse.class);
                }catch(Throwable t)
                {
                    Log.e(TAG,"onResponse: ",t);

                }
                if(feedBackAPICallback!=null)
                    feedBackAPICallback.getRutCastFeedBackCallBack(rutCastFeedBackResponse);
            }

            // On a network failure the error is logged and the listener, if set, receives null.
            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                Log.e(TAG,"onFailure: ",t);
                if(feedBackAPICallback!=null)
                    feedBackAPICallback.getRutCastFeedBackCallBack(null);
            }
        });

    }

    public void postRutCastFeedback(FeedBackContentsList feedBackContentsList)
    {
        call=api.getCalls().submitRutFeedBack(feedBackContentsList);
        call.enqueue(new Callback<ModelResponse>() {
            // Retrofit calls onResponse for any HTTP reply, including error statuses, so this
            // success line is logged whenever the server answered at all.
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                Log.d(TAG,"onResponse: success");
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                Log.e(TAG,"onFailure: ",t);

            }
        });
    }

    public void postReviewFeedback(FeedBackContentsList feedBackContentsList){
        // Sends to the same submitRutFeedBack endpoint as postRutCastFeedback, with the same
        // logging-only handling.
        call=api.getCalls().submitRutFeedBack(feedBackContentsList);
        call.enqueue(new Callback<ModelResponse>() {
            @Override
            public void onResponse(Call<ModelResponse> call, Response<ModelResponse> response) {
                Log.d(TAG,"onResponse: success");
            }

            @Override
            public void onFailure(Call<ModelResponse> call, Throwable t) {
                Log.e(TAG,"onFailure: ",t);

            }
        });
    }

    /**
     * Receives either the parsed response or null, so implementations must handle a null argument.
     */
    public interface RutCastFeedBackAPICallBack
    {
        void getRutCastFeedBackCallBack(RutCastFeedBackResponse rutCastFeedBackResponse);
    }
}
