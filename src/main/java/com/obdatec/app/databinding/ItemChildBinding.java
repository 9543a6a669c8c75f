/*
 * Wraps the item_child row layout in typed fields: a pin image, a switch, a text view and the root
 * LinearLayout itself. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up each required child by id and throws with the resource name of
 * the first one it cannot find, so an instance only exists when every view was found.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obdatec.app.R;

public final class ItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePin;

  @NonNull
  public final LinearLayout markerMyContent;

  @NonNull
  public final SwitchMaterial markersSwitch;

  @NonNull
  public final TextView txtChildItems;

  private ItemChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePin,
      @NonNull LinearLayout markerMyContent, @NonNull SwitchMaterial markersSwitch,
      @NonNull TextView txtChildItems) {
    this.rootView = rootView;
    this.imagePin = imagePin;
    this.markerMyContent = markerMyContent;
    this.markersSwitch = markersSwitch;
    this.txtChildItems = txtChildItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the root is
    // attached by hand just below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemChildBinding.bind(root);
  }

  @NonNull
  public static ItemChildBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.image_pin;
      ImageView imagePin = ViewBindings.findChildViewById(rootView, id);
      if (imagePin == null) {
        break missingId;
      }

      // No lookup for this one: the root view itself is used, so markerMyContent and getRoot
      // return the same LinearLayout.
      LinearLayout markerMyContent = (LinearLayout) rootView;

      id = R.id.markers_switch;
      SwitchMaterial markersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (markersSwitch == null) {
        break missingId;
      }

      id = R.id.txt_child_items;
      TextView txtChildItems = ViewBindings.findChildViewById(rootView, id);
      if (txtChildItems == null) {
        break missingId;
      }

      return new ItemChildBinding((LinearLayout) rootView, imagePin, markerMyContent, markersSwitch,
          txtChildItems);
    }
    // id still holds whichever lookup failed; for example, a missing switch leaves
    // R.id.markers_switch, whose resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
