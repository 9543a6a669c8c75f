/*
 * Turns the hunt_area_selection_item layout into an object with a RelativeLayout root, an
 * ImageView, a Switch, a CardView and a TextView. inflate creates the views and passes the root to
 * bind, which resolves the four ids in order and builds the object only when all four exist. A
 * missing id produces a NullPointerException naming it, while a view of the wrong class produces a
 * ClassCastException instead.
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

public final class HuntAreaSelectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView areaPin;

  /**
   * Typed as the platform android.widget.Switch; the view with id area_switch must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final Switch areaSwitch;

  @NonNull
  public final CardView huntArea;

  @NonNull
  public final TextView huntAreaTextview;

  private HuntAreaSelectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView areaPin, @NonNull Switch areaSwitch, @NonNull CardView huntArea,
      @NonNull TextView huntAreaTextview) {
    this.rootView = rootView;
    this.areaPin = areaPin;
    this.areaSwitch = areaSwitch;
    this.huntArea = huntArea;
    this.huntAreaTextview = huntAreaTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuntAreaSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuntAreaSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent, if given, only supplies layout parameters; the root is
    // attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.hunt_area_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuntAreaSelectionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.area_pin;
      ImageView areaPin = ViewBindings.findChildViewById(rootView, id);
      if (areaPin == null) {
        break missingId;
      }

      id = R.id.area_switch;
      Switch areaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (areaSwitch == null) {
        break missingId;
      }

      id = R.id.hunt_area;
      CardView huntArea = ViewBindings.findChildViewById(rootView, id);
      if (huntArea == null) {
        break missingId;
      }

      id = R.id.hunt_area_textview;
      TextView huntAreaTextview = ViewBindings.findChildViewById(rootView, id);
      if (huntAreaTextview == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a RelativeLayout fails here even after
      // all four children were found.
      return new HuntAreaSelectionItemBinding((RelativeLayout) rootView, areaPin, areaSwitch,
          huntArea, huntAreaTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
