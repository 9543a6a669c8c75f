/*
 * Looks up phone records by name and address through a separate DataFinder endpoint, not the app's
 * shared client. The constructor builds a dedicated Retrofit instance with a Gson converter and
 * keeps the caller's Callback. searchPhoneRecord enqueues one request per call, and that Callback
 * receives the parsed DataFinderResponse or the failure directly.
 */
package com.obdatec.rest.request;

import com.obdatec.foundation.ServerAddress;
import android.util.Log;

import com.obdatec.rest.response.DataFinderResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class PhoneAPI
{

    private static final String PHONE_URL= "https://api.datafinder.com/";

    private DataFinderCalls mCalls;
    private Callback<DataFinderResponse> delegate;



    /**
     * The same delegate is reused for every search, so results from overlapping searches reach one
     * Callback in the order they complete.
     */
    public PhoneAPI(Callback<DataFinderResponse> passedDelegate){

        Log.d("PhoneAPI", "PhoneAPI: creating PhoneAPI object");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerAddress.of(PHONE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        delegate=passedDelegate;
        mCalls = retrofit.create(DataFinderCalls.class);
        Log.d("PhoneAPI", "PhoneAPI: created PhoneAPI object");
    }

    public void searchPhoneRecord(String first, String last, String address, String city, String state, String zipCode)
    {
        Log.d("PhoneAPI", "searchPhoneRecord: searching Phone Records");

        mCalls.getPhoneNumber(first,last,address,city,state,zipCode).enqueue(delegate);
        Log.d("PhoneAPI", "searchPhoneRecord: call enqueued");


    }


    public interface DataFinderCalls
    {
        @GET("qdf.php?service=phone&k2=YOUR_DATAFINDER_API_KEY")
        Call<DataFinderResponse> getPhoneNumber(@Query("d_first") String first, @Query("d_last") String last, @Query("d_fulladdr") String address, @Query("d_city") String city, @Query("d_state") String state, @Query("d_zip") String zip);

    }

}
