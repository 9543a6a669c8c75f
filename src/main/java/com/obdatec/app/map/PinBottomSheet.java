/*
 * Shows the actions for one map pin, rebuilt from a marker id and a serialized location stored in
 * fragment arguments. onCreateView reads those arguments, wires the buttons in initButtons, then
 * uses location.isUserPin() to choose between showing rename and delete or showing add-to-pins.
 * Rename, delete and add-to-pins pass the request to the host's LocationBottomSheetListener and
 * then dismiss. Share opens a system chooser instead. On dismissal the CurrentMarkerDelegate is
 * told to drop the current marker, so the host must set both the listener and the delegate before
 * the sheet is shown.
 */
package com.obdatec.app.map;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ShareActionProvider;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obdatec.app.R;
import com.obdatec.rest.response.location.LocationModel;

public class PinBottomSheet extends BottomSheetDialogFragment {

  private static final String TAG = "PinBottomSheet";

  private static final String MARKER_ID_ARG = "markerId";
  private static final String LOCATION_ARG = "location";

  private TextView name;
  private TextView subtext;

  private Button deleteButton;
  private Button renameButton;
  private Button addToPinsButton;
  private Long markerId;
  private LocationModel location;
  private CurrentMarkerDelegate currentMarkerDelegate;

  /**
   * Packs the id and location into the arguments Bundle, which the framework restores when the
   * fragment is recreated; putLong unboxes markerId, so it must not be null.
   */
  public static PinBottomSheet newInstance(Long markerId, LocationModel location) {
    Bundle bundle = new Bundle();
    PinBottomSheet fragment = new PinBottomSheet();
    bundle.putLong(MARKER_ID_ARG, markerId);
    bundle.putSerializable(LOCATION_ARG, location);

    fragment.setArguments(bundle);
    return fragment;
  }

  private ShareActionProvider shareActionProvider;
  /**
   * Package-private so EditIdealWindClickListener can reach it; the click handlers call it without
   * a null check, so it must be set before any action is tapped.
   */
  LocationBottomSheetListener listener;

  public void setLocationBottomSheetListener(LocationBottomSheetListener listener) {
    this.listener = listener;
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_pin_bottom_sheet, container, false);
    // Both fields come only from arguments; without them location stays null and the isUserPin
    // check below throws.
    if (getArguments() != null) {
      markerId = getArguments().getLong(MARKER_ID_ARG);
      location = (LocationModel) getArguments().getSerializable(LOCATION_ARG);
    }
    name = v.findViewById(R.id.location_title);
    subtext = v.findViewById(R.id.location_subtext);

    // Must run before the mode choice below, because the visibility changes there use the buttons
    // found here.
    initButtons(v);

    if (location.isUserPin()) {
      showUserBottomSheet();
    } else {
      showPoiBottomSheet();
    }

    return v;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // A touch outside dismisses the sheet, which also runs onDismiss and with it the delegate
    // callback.
    dialog.setCanceledOnTouchOutside(true);
    return dialog;
  }

  private void initButtons(View v) {
    Button editIdealWind = v.findViewById(R.id.edit_ideal_wind);
    Button shareButton = v.findViewById(R.id.bottom_sheet_share);
    renameButton = v.findViewById(R.id.bottom_sheet_rename);
    deleteButton = v.findViewById(R.id.bottom_sheet_delete);
    addToPinsButton = v.findViewById(R.id.bottom_sheet_add_to_pins);

    if (!location.getPinType().allowsWind()) { // if markerType does not support wind
      editIdealWind.setVisibility(View.GONE);
    }
    editIdealWind.setVisibility(View.GONE);
    shareButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Shares plain text ending in the location's object slug through the system chooser;
            // unlike the other actions, the sheet stays open.
            ShareCompat.IntentBuilder.from(getActivity())
                .setType("text/plain")
                .setText("https://pins.example/map/pin/" + location.getObjectSlug())
                .startChooser();
          }
        });

    renameButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            listener.renamePin(markerId);
            dismiss();
          }
        });

    deleteButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            listener.deleteMarker();
            dismiss();
          }
        });

    addToPinsButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            listener.addToUserPins(location);
            dismiss();
          }
        });
  }

  private void showPoiBottomSheet() {
    deleteButton.setVisibility(View.GONE);
    renameButton.setVisibility(View.GONE);
    addToPinsButton.setVisibility(View.VISIBLE);
    bindTitle();
  }

  private void showUserBottomSheet() {
    deleteButton.setVisibility(View.VISIBLE);
    renameButton.setVisibility(View.VISIBLE);
    addToPinsButton.setVisibility(View.GONE);
    bindTitle();
  }

  private void bindTitle() {
    name.setText(location.getName());
    // A null or empty subtext hides the line rather than leaving a blank gap.
    if (location.getSubtext() != null && !location.getSubtext().isEmpty()) {
      subtext.setText(location.getSubtext());
      subtext.setVisibility(View.VISIBLE);
    } else {
      subtext.setVisibility(View.GONE);
    }
  }

  public interface LocationBottomSheetListener {
    void deleteMarker();

    void editIdealWind();

    void renamePin(Long markerId);

    void addToUserPins(LocationModel location);
  }

  public void setCurrentMarkerInterface(CurrentMarkerDelegate interfaceCurrentMarker) {
    this.currentMarkerDelegate = interfaceCurrentMarker;
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    // Runs on every dismissal path, whether a button called dismiss() or the user touched outside,
    // so the delegate always hears of it; it must be set beforehand or this throws.
    this.currentMarkerDelegate.dismissCurrentMarker();
    dismiss();
  }

  public interface CurrentMarkerDelegate {
    void dismissCurrentMarker();
  }
}
