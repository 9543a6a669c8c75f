/*
 * Wraps the dialog_add_pin_huntarea layout, a RelativeLayout sheet holding a title text, separator
 * and close images, a frame with a RecyclerView of switches, and two buttons. inflate builds the
 * tree and calls bind. bind finds each child by id in declaration order and aborts with a
 * NullPointerException naming the first missing id; otherwise it builds a binding whose fields are
 * all non-null. markerBottomSheet is the root itself, so it always matches getRoot.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class DialogAddPinHuntareaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMarkerText;

  @NonNull
  public final ImageView buttonSeparator;

  @NonNull
  public final ImageView customMarkerCloseImageview;

  @NonNull
  public final FrameLayout huntAreaSwitches;

  /**
   * bind only locates this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView huntareaSwitchesRecyclerView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout markerBottomSheet;

  @NonNull
  public final Button moreOptionsBtn;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ImageView titleSeparator;

  private DialogAddPinHuntareaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addMarkerText, @NonNull ImageView buttonSeparator,
      @NonNull ImageView customMarkerCloseImageview, @NonNull FrameLayout huntAreaSwitches,
      @NonNull RecyclerView huntareaSwitchesRecyclerView,
      @NonNull RelativeLayout markerBottomSheet, @NonNull Button moreOptionsBtn,
      @NonNull Button nextBtn, @NonNull ImageView titleSeparator) {
    this.rootView = rootView;
    this.addMarkerText = addMarkerText;
    this.buttonSeparator = buttonSeparator;
    this.customMarkerCloseImageview = customMarkerCloseImageview;
    this.huntAreaSwitches = huntAreaSwitches;
    this.huntareaSwitchesRecyclerView = huntareaSwitchesRecyclerView;
    this.markerBottomSheet = markerBottomSheet;
    this.moreOptionsBtn = moreOptionsBtn;
    this.nextBtn = nextBtn;
    this.titleSeparator = titleSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPinHuntareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPinHuntareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater and handled by addView below, so parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.dialog_add_pin_huntarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPinHuntareaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Lookups stop at the first gap: if hunt_area_switches is present but
    // huntarea_switches_recycler_view is not, the break happens with id set to the latter and the
    // buttons and title separator are never checked.
    missingId: {
      id = R.id.add_marker_text;
      TextView addMarkerText = ViewBindings.findChildViewById(rootView, id);
      if (addMarkerText == null) {
        break missingId;
      }

      id = R.id.button_separator;
      ImageView buttonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeparator == null) {
        break missingId;
      }

      id = R.id.custom_marker_close_imageview;
      ImageView customMarkerCloseImageview = ViewBindings.findChildViewById(rootView, id);
      if (customMarkerCloseImageview == null) {
        break missingId;
      }

      id = R.id.hunt_area_switches;
      FrameLayout huntAreaSwitches = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaSwitches == null) {
        break missingId;
      }

      id = R.id.huntarea_switches_recycler_view;
      RecyclerView huntareaSwitchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (huntareaSwitchesRecyclerView == null) {
        break missingId;
      }

      // The root is taken directly by cast because child lookups start below it; this step leaves
      // id unchanged and cannot break out.
      RelativeLayout markerBottomSheet = (RelativeLayout) rootView;

      id = R.id.more_options_btn;
      Button moreOptionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.title_separator;
      ImageView titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      // Fields are passed in declaration order, and rootView and markerBottomSheet receive the
      // same view.
      return new DialogAddPinHuntareaBinding((RelativeLayout) rootView, addMarkerText, buttonSeparator,
          customMarkerCloseImageview, huntAreaSwitches, huntareaSwitchesRecyclerView,
          markerBottomSheet, moreOptionsBtn, nextBtn, titleSeparator);
    }
    // Only reached after a break; getResourceName converts the failed id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
