/*
 * Asks the server whether an app update is available and reports the result to the callbacks given
 * at construction. The response data is parsed as a JSON object, and its update member is
 * converted to an Update and passed to onSuccess. Any exception along the way, or a failed
 * request, goes to onFailure.
 */
package com.obdatec.rest.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdatec.app.data.update.Update;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;

public class UpdateAPI extends SMTAPI {

    private OnGetUpdateCallbacks callbacks;

    public UpdateAPI(OnGetUpdateCallbacks onGetUpdateCallbacks) {
        callbacks = onGetUpdateCallbacks;
    }

    public void checkForUpdate() {

        call(getCalls().getUpdate(), new SMTAPICallbacks() {

            @Override
            public void onSuccess(ModelResponse response) {
                try {
                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(response.getData(), JsonObject.class);
                    // A missing update member gives null here, which Gson turns into
                    // onSuccess(null) rather than a failure.
                    JsonElement element = jsonObject.get("update");
                    Update update = gson.fromJson(element, Update.class);
                    callbacks.onSuccess(update);
                } catch (Throwable error) {
                    callbacks.onFailure(error);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                callbacks.onFailure(t);
            }
        });
    }

    public interface OnGetUpdateCallbacks {
        void onSuccess(Update update);
        void onFailure(Throwable error);
    }
}
