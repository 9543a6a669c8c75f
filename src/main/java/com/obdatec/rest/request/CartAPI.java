/*
 * Requests a checkout URL for a cart from an external checkout service, using its own Retrofit
 * client rather than SMTAPI. The cart is wrapped in a CartRequest and posted to prepare_checkout.
 * The url from the reply is then handed to an SMTAPI.APICallback<String>.
 */
package com.obdatec.rest.request;

import com.obdatec.foundation.ServerAddress;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.response.gear.cart.CartRequest;
import com.obdatec.rest.response.gear.cart.GetCartResponse;
import com.obdatec.rest.response.gear.cart.PostCartResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class CartAPI {
    /**
     * Built once per CartAPI instance; the base URL passes through ServerAddress.of and JSON is
     * converted with Gson.
     */
    private final Calls calls = new Retrofit.Builder()
            .baseUrl(ServerAddress.of("https://checkout.twotap.com/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Calls.class);

    public void getCartUrl (GetCartResponse cartResponse,
                            final SMTAPI.APICallback<String> cartUrlCallback) {
        calls.getGetCartUrl(new CartRequest(cartResponse)).enqueue(new Callback<PostCartResponse>() {
            @Override
            public void onResponse(Call<PostCartResponse> call, Response<PostCartResponse> response) {
                if (response.isSuccessful()) {
                    cartUrlCallback.onSuccess(response.body().getUrl());
                } else {
                    // A non-2xx reply carries no Throwable, so the callback gets null and must
                    // accept it.
                    cartUrlCallback.onFailure(null);
                }
            }

            @Override
            public void onFailure(Call<PostCartResponse> call, Throwable t) {
                cartUrlCallback.onFailure(t);
            }
        });
    }

    //Retrofit calls
    private interface Calls {

        @POST("prepare_checkout")
        Call<PostCartResponse> getGetCartUrl(@Body CartRequest cart);
    }

}
