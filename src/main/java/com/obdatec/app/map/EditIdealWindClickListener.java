/*
 * Forwards a click to the owning sheet's listener as an ideal-wind edit request, then dismisses
 * that sheet.
 */
package com.obdatec.app.map;

import android.view.View;

class EditIdealWindClickListener implements View.OnClickListener {

  final PinBottomSheet pinBottomSheet;

  EditIdealWindClickListener(final PinBottomSheet pinBottomSheet) {
    this.pinBottomSheet = pinBottomSheet;
  }

  @Override
  public void onClick(View view) {
    pinBottomSheet.listener.editIdealWind();
    pinBottomSheet.dismiss();
  }
}
