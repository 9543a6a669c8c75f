/*
 * Wraps server calls made through SMTAPI's call helper and getCalls(): fetching map categories and
 * saving one layer's settings. Both category methods send the same request and use Gson to parse
 * the response data into MapCategoriesResponse. They differ only in which listener type they
 * notify. The listener may be null, in which case results are dropped.
 */
package com.obdatec.app.map.MapMenu;

import android.util.Log;

import com.google.gson.Gson;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;

import javax.annotation.Nullable;

public class MapLayersApi extends SMTAPI {
    private static final String TAG = "MapLayersAPI";

    public void getAvailableMapCategories(@Nullable final MapLayersListener listener){
        call(getCalls().getAvailableMapCategories(), new SMTAPICallbacks() {
            @Override
            public void onSuccess(final ModelResponse response) {
                final MapCategoriesResponse mapCategoriesResponse = new Gson().fromJson(response.getData(), MapCategoriesResponse.class);

                // Success is reported only when the parsed categories are non-null; a null list
                // reaches neither callback, so the listener hears nothing for that call.
                if(mapCategoriesResponse.getMapCategories() != null && listener != null){
                    listener.onMapCategoriesReceived(mapCategoriesResponse.getMapCategories());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (listener != null) {
                    listener.onMapCategoriesFailed();
                }
            }
        });


    }

    /**
     * Same request and parsing as the overload above, reporting through sMapMenu's category
     * listener instead of MapLayersListener.
     */
    public void getAvailableMapCategories(@Nullable final sMapMenu.GetMapLayerCategoriesListener listener){
        call(getCalls().getAvailableMapCategories(), new SMTAPICallbacks() {
            @Override
            public void onSuccess(final ModelResponse response) {
                final MapCategoriesResponse mapCategoriesResponse = new Gson().fromJson(response.getData(), MapCategoriesResponse.class);

                if(mapCategoriesResponse.getMapCategories() != null && listener != null){
                    listener.onMapLayersCategoriesReceived(mapCategoriesResponse.getMapCategories());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (listener != null) {
                    listener.onMapLayersCategoriesFailed();
                }
            }
        });


    }

    /**
     * Sends the layer's expanded, on and favorited flags; the outcome is only logged, so callers
     * get no result and a failed save is not retried here.
     */
    public void updateMapLayerSettings(int layerID, boolean isExpanded, boolean isOn, boolean isFavorited) {
        call(getCalls().updateMapLayerSettings(layerID, isExpanded, isOn, isFavorited), new SMTAPICallbacks() {
            @Override
            public void onSuccess(ModelResponse response) {
                Log.i(TAG, "onSuccess: LAYER UPDATED");
            }

            @Override
            public void onFailure(Throwable t) {
                Log.i(TAG, "onFailure: LAYER UPDATE FAILED");
            }
        });
    }

}
