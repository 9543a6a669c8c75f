package com.obdatec.app.pinGroups;

import android.os.Bundle;
import android.view.View;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.foundation.SMTActivity;
import com.obdatec.rest.response.location.LocationModel;

public class PinGroupPredictionActivity extends SMTActivity {
  public static final String PIN_GROUP_LOCATION = "pin_group_location";
  private LocationModel location;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pin_group_prediction);
    // Without a location extra the activity stays open and only reveals the error text view, and
    // location stays null.
    if (getIntent().getSerializableExtra(PIN_GROUP_LOCATION) != null) {
      location = (LocationModel) getIntent().getSerializableExtra(PIN_GROUP_LOCATION);
    }else{
      AppFontTextView view = findViewById(R.id.error_text_view);
      view.setVisibility(View.VISIBLE);
    }
  }
}
