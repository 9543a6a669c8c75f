/*
 * Binds bottom_sheet_placeholder, a RelativeLayout-rooted tree holding four numbered pin
 * ImageViews, four numbered Switches, four CardViews, a close ImageView and a TextView, each
 * exposed as a final field. inflate builds the tree and passes the root to bind. bind searches for
 * fourteen child ids in the alphabetical order of the field names and returns the binding only
 * when all are found. A missing id stops the search and surfaces as a NullPointerException naming
 * it. markerBottomSheet is the root itself and so matches getRoot.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class BottomSheetPlaceholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView areaPin1;

  @NonNull
  public final ImageView areaPin2;

  @NonNull
  public final ImageView areaPin3;

  @NonNull
  public final ImageView areaPin4;

  /**
   * Typed as android.widget.Switch, so the layout must declare that framework class or a subclass
   * at this id.
   */
  @NonNull
  public final Switch areaSwitch1;

  @NonNull
  public final Switch areaSwitch2;

  @NonNull
  public final Switch areaSwitch3;

  @NonNull
  public final Switch areaSwitch4;

  @NonNull
  public final ImageView customMarkerCloseImageview;

  /**
   * Declared in alphabetical order of names, so the four CardViews appear as four, one, three, two
   * rather than in numeric order.
   */
  @NonNull
  public final CardView huntAreaFour;

  @NonNull
  public final CardView huntAreaOne;

  @NonNull
  public final CardView huntAreaThree;

  @NonNull
  public final CardView huntAreaTwo;

  /**
   * Holds the root itself, set by casting rootView in bind.
   */
  @NonNull
  public final RelativeLayout markerBottomSheet;

  @NonNull
  public final TextView text1;

  /**
   * Arguments follow the same alphabetical order as the fields. Reordering them here requires
   * matching the call at the end of bind.
   */
  private BottomSheetPlaceholderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView areaPin1, @NonNull ImageView areaPin2, @NonNull ImageView areaPin3,
      @NonNull ImageView areaPin4, @NonNull Switch areaSwitch1, @NonNull Switch areaSwitch2,
      @NonNull Switch areaSwitch3, @NonNull Switch areaSwitch4,
      @NonNull ImageView customMarkerCloseImageview, @NonNull CardView huntAreaFour,
      @NonNull CardView huntAreaOne, @NonNull CardView huntAreaThree, @NonNull CardView huntAreaTwo,
      @NonNull RelativeLayout markerBottomSheet, @NonNull TextView text1) {
    // Plain field copies. The binding keeps references only and does no further lookups after
    // construction.
    this.rootView = rootView;
    this.areaPin1 = areaPin1;
    this.areaPin2 = areaPin2;
    this.areaPin3 = areaPin3;
    this.areaPin4 = areaPin4;
    this.areaSwitch1 = areaSwitch1;
    this.areaSwitch2 = areaSwitch2;
    this.areaSwitch3 = areaSwitch3;
    this.areaSwitch4 = areaSwitch4;
    this.customMarkerCloseImageview = customMarkerCloseImageview;
    this.huntAreaFour = huntAreaFour;
    this.huntAreaOne = huntAreaOne;
    this.huntAreaThree = huntAreaThree;
    this.huntAreaTwo = huntAreaTwo;
    this.markerBottomSheet = markerBottomSheet;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root is inflated without container layout parameters and is not attached.
   */
  @NonNull
  public static BottomSheetPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so attaching is a separate addView step. That step assumes parent is
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPlaceholderBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      // Pins are checked one through four before any switch. A layout lacking both area_pin3 and
      // area_switch1 therefore reports area_pin3.
      ImageView areaPin1 = ViewBindings.findChildViewById(rootView, R.id.area_pin1);
      if (areaPin1 == null) {
        id = R.id.area_pin1;
        break missingId;
      }

      ImageView areaPin2 = ViewBindings.findChildViewById(rootView, R.id.area_pin2);
      if (areaPin2 == null) {
        id = R.id.area_pin2;
        break missingId;
      }

      ImageView areaPin3 = ViewBindings.findChildViewById(rootView, R.id.area_pin3);
      if (areaPin3 == null) {
        id = R.id.area_pin3;
        break missingId;
      }

      ImageView areaPin4 = ViewBindings.findChildViewById(rootView, R.id.area_pin4);
      if (areaPin4 == null) {
        id = R.id.area_pin4;
        break missingId;
      }

      Switch areaSwitch1 = ViewBindings.findChildViewById(rootView, R.id.area_switch1);
      if (areaSwitch1 == null) {
        id = R.id.area_switch1;
        break missingId;
      }

      Switch areaSwitch2 = ViewBindings.findChildViewById(rootView, R.id.area_switch2);
      if (areaSwitch2 == null) {
        id = R.id.area_switch2;
        break missingId;
      }

      Switch areaSwitch3 = ViewBindings.findChildViewById(rootView, R.id.area_switch3);
      if (areaSwitch3 == null) {
        id = R.id.area_switch3;
        break missingId;
      }

      Switch areaSwitch4 = ViewBindings.findChildViewById(rootView, R.id.area_switch4);
      if (areaSwitch4 == null) {
        id = R.id.area_switch4;
        break missingId;
      }

      ImageView customMarkerCloseImageview = ViewBindings.findChildViewById(rootView, R.id.custom_marker_close_imageview);
      if (customMarkerCloseImageview == null) {
        id = R.id.custom_marker_close_imageview;
        break missingId;
      }

      // Because of the alphabetical order, hunt_area_four is checked before hunt_area_one. With
      // both missing, the error names hunt_area_four.
      CardView huntAreaFour = ViewBindings.findChildViewById(rootView, R.id.hunt_area_four);
      if (huntAreaFour == null) {
        id = R.id.hunt_area_four;
        break missingId;
      }

      CardView huntAreaOne = ViewBindings.findChildViewById(rootView, R.id.hunt_area_one);
      if (huntAreaOne == null) {
        id = R.id.hunt_area_one;
        break missingId;
      }

      CardView huntAreaThree = ViewBindings.findChildViewById(rootView, R.id.hunt_area_three);
      if (huntAreaThree == null) {
        id = R.id.hunt_area_three;
        break missingId;
      }

      CardView huntAreaTwo = ViewBindings.findChildViewById(rootView, R.id.hunt_area_two);
      if (huntAreaTwo == null) {
        id = R.id.hunt_area_two;
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById examines only descendants of the root.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout markerBottomSheet = (RelativeLayout) rootView;

      // The final lookup. Passing it means all fourteen children exist and the constructor below
      // receives no null.
      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        id = R.id.text1;
        break missingId;
      }

      return new BottomSheetPlaceholderBinding((RelativeLayout) rootView, areaPin1, areaPin2,
          areaPin3, areaPin4, areaSwitch1, areaSwitch2, areaSwitch3, areaSwitch4,
          customMarkerCloseImageview, huntAreaFour, huntAreaOne, huntAreaThree, huntAreaTwo,
          markerBottomSheet, text1);
    }
    // Reached only through a break, with id set by the failed check. The name comes from the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
