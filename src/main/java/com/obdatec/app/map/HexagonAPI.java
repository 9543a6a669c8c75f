package com.obdatec.app.map;

import android.util.Log;

import com.obdatec.app.api.predeprecation.HexagonResult;
import com.obdatec.app.api.predeprecation.HexagonService;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs in to the Hexagon imagery service (the HD satellite base layers) and keeps the access
 * token in UserDefaultsController, where the base layer tile requests read it.
 */
public class HexagonAPI {

    private static final String TAG = "HexagonAPI";

    /**
     * Asks for a new token. A reply without a token, or a failure, is logged and leaves the stored
     * token as it was.
     */
    public void authenticateHexagon() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("grant_type", "client_credentials");
        HexagonService.INSTANCE.getHexagonAPI().getToken(parameters).enqueue(new Callback<HexagonResult>() {
            @Override
            public void onResponse(Call<HexagonResult> call, Response<HexagonResult> response) {
                HexagonResult result = response.body();
                if (result != null && result.getAccess_token() != null) {
                    UserDefaultsController.setHexagonToken(result.getAccess_token());
                } else {
                    Log.e(TAG, "authenticateHexagon: no token, code " + response.code());
                }
            }

            @Override
            public void onFailure(Call<HexagonResult> call, Throwable t) {
                Log.e(TAG, "authenticateHexagon: ", t);
            }
        });
    }

    /**
     * The token stored by the last successful authenticateHexagon, or null before the first one.
     */
    public String getHexagonString() {
        return UserDefaultsController.getHexagonToken();
    }
}
