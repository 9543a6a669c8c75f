/*
 * Reads a LocationModel from the PIN_GROUP_LOCATION intent extra, requests a forecast for it and
 * shows the result as a PredictionDayFragment in prediction_frame_layout. If the extra is absent,
 * or the request fails, it shows error_text_view instead. On re-creation the request runs again
 * only when no fragment is already in the frame. The network callback checks the activity state
 * before committing the fragment transaction.
 */
package com.obdatec.app.pinGroups;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.obdatec.app.R;
import com.obdatec.app.data.prediction.Prediction;
import com.obdatec.app.z.mike.controllers.prediction.prediction.PredictionDayFragment;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.foundation.SMTActivity;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.response.forecast.ForecastModel;
import com.obdatec.rest.response.location.LocationModel;

public class PinGroupPredictionActivity extends SMTActivity {
  public static final String PIN_GROUP_LOCATION = "pin_group_location";
  private LocationModel location;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pin_group_prediction);
    if (getIntent().getSerializableExtra(PIN_GROUP_LOCATION) != null) {
      location = (LocationModel) getIntent().getSerializableExtra(PIN_GROUP_LOCATION);
      // A restored activity whose fragment manager already holds the prediction fragment skips the
      // request, so re-creation does not stack a second fragment on top of the restored one.
      if (savedInstanceState == null || getSupportFragmentManager().findFragmentById(R.id.prediction_frame_layout) == null) getForecast();
    }else{
      AppFontTextView view = findViewById(R.id.error_text_view);
      view.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The hunt area's forecast for the last chosen species, shown as its best day in
   * prediction_frame_layout. A failure reveals the error text.
   */
  private void getForecast() {
    SMTAPI api = new SMTAPI();
    api.call(api.getCalls().getForecast(String.valueOf(UserDefaultsController.getLastSelectedSpeciesId(this)),
            location.getLatitude(), location.getLongitude(), null, null, location.getObjectId(), true, true),
        new SMTAPI.SMTAPICallbacks() {
          @Override
          public void onSuccess(ModelResponse response) {
            // Committing after state is saved throws IllegalStateException, so a response that
            // arrives while finishing or in the background is dropped rather than shown.
            if (isFinishing() || getSupportFragmentManager().isStateSaved()) return;
            Prediction prediction = new Prediction();
            prediction.setForecast(new Gson().fromJson(response.getData(), ForecastModel.class));
            prediction.setLocationModel(location);
            // The prediction takes its id from the location's object id, the same value passed to
            // the forecast request above.
            prediction.setId(location.getObjectId());
            getSupportFragmentManager().beginTransaction()
                .add(R.id.prediction_frame_layout, PredictionDayFragment.Companion.newInstance(prediction, 0, true, 0))
                .commit();
          }

          @Override
          public void onFailure(Throwable error) {
            findViewById(R.id.error_text_view).setVisibility(View.VISIBLE);
          }
        });
  }
}
